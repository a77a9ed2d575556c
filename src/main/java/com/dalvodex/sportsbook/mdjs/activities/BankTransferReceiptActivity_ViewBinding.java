/*
 * Wires the receipt screen's close and print icons, its content container and six text views into
 * a BankTransferReceiptActivity by looking each one up by id in a root view, and releases them
 * again. A constructor runs once, after the activity has its layout, and assigns every field.
 * unbind then nulls them all and may be called only once, because a second call finds no target
 * and throws.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvodex.sportsbook.mdjs.R;

public class BankTransferReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in. unbind sets it to null, and that null also marks the
   * bindings as already released.
   */
  private BankTransferReceiptActivity target;

  @UiThread
  public BankTransferReceiptActivity_ViewBinding(BankTransferReceiptActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankTransferReceiptActivity_ViewBinding(BankTransferReceiptActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the given field description if the id is missing
    // from source or the view is not of the stated class.
    target.close = Utils.findRequiredViewAsType(source, R.id.bank_transfer_receipt_close, "field 'close'", ImageView.class);
    target.print = Utils.findRequiredViewAsType(source, R.id.bank_transfer_receipt_print, "field 'print'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.bank_transfer_receipt_content, "field 'content'", LinearLayout.class);
    target.beneficiary = Utils.findRequiredViewAsType(source, R.id.bank_transfer_receipt_beneficiary, "field 'beneficiary'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.bank_transfer_receipt_address, "field 'address'", TextView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_transfer_receipt_bank, "field 'bankName'", TextView.class);
    target.wireTransfer = Utils.findRequiredViewAsType(source, R.id.bank_transfer_receipt_transfer, "field 'wireTransfer'", TextView.class);
    target.referenceNumber = Utils.findRequiredViewAsType(source, R.id.bank_transfer_receipt_reference, "field 'referenceNumber'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.bank_transfer_receipt_amount, "field 'amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankTransferReceiptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind trips the check above and does not reach the
    // field assignments.
    this.target = null;

    target.close = null;
    target.print = null;
    target.content = null;
    target.beneficiary = null;
    target.address = null;
    target.bankName = null;
    target.wireTransfer = null;
    target.referenceNumber = null;
    target.amount = null;
  }
}
