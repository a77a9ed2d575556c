/*
 * Binds the nine views of BankTransferActivity by their bank_transfer_ ids: the close icon, six
 * text lines, the notes and the print layout. findRequiredViewAsType checks that each view exists
 * and has the expected class, and names the field in its error. unbind nulls the same fields in
 * the same order. BankTransferActivity relies on these fields being set before setupViews runs,
 * because it calls ButterKnife.bind right after setContentView.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class BankTransferActivity_ViewBinding implements Unbinder
{
    private BankTransferActivity target;

    public BankTransferActivity_ViewBinding(BankTransferActivity target)
    {
        // With no root given, the search uses the activity window's decor view, which contains the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public BankTransferActivity_ViewBinding(BankTransferActivity target, View source)
    {
        this.target = target;

        target.close = Utils.findRequiredViewAsType(source, R.id.bank_transfer_close, "field 'close'", ImageView.class);
        target.beneficiary = Utils.findRequiredViewAsType(source, R.id.bank_transfer_beneficiary, "field 'beneficiary'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.bank_transfer_address, "field 'address'", TextView.class);
        target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_transfer_bank, "field 'bankName'", TextView.class);
        target.wireTransfer = Utils.findRequiredViewAsType(source, R.id.bank_transfer_transfer, "field 'wireTransfer'", TextView.class);
        target.referenceNumber = Utils.findRequiredViewAsType(source, R.id.bank_transfer_reference, "field 'referenceNumber'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.bank_transfer_amount, "field 'amount'", TextView.class);
        target.notes = Utils.findRequiredViewAsType(source, R.id.bank_transfer_notes, "field 'notes'", TextView.class);
        target.print = Utils.findRequiredViewAsType(source, R.id.bank_transfer_print, "field 'print'", RelativeLayout.class);
    }

    @Override
    public void unbind()
    {
        BankTransferActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeated unbind throws
        // instead of acting twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.close = null;
        target.beneficiary = null;
        target.address = null;
        target.bankName = null;
        target.wireTransfer = null;
        target.referenceNumber = null;
        target.amount = null;
        target.notes = null;
        target.print = null;
    }
}
