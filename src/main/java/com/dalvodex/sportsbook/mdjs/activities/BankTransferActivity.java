/*
 * Displays wire-transfer instructions. The beneficiary, address, bank and transfer lines come from
 * string resources, the reference comes from the stored user model, and the amount is the int
 * passed to show. Tapping the notes opens an agencies PDF through PDFActivity, and the close icon
 * acts as back. The print area opens BankTransferReceiptActivity with the shown amount and
 * reference text, but only when the reference is not blank.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.UserModel;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

public class BankTransferActivity extends BaseSubActivity
{
    /**
     * The key is built from the simple class name, giving BankTransferActivity:AmountExtra, which
     * keeps it apart from the receipt screen's amount key.
     */
    public static final String AMOUNT_EXTRA = String.format("%1$s:AmountExtra", BankTransferActivity.class.getSimpleName());

    /**
     * The amount is stored as an int, which setupViews reads back with getIntExtra.
     */
    public static void show(final Context context, final int amount)
    {
        final Intent intent = new Intent(context, BankTransferActivity.class);
        intent.putExtra(AMOUNT_EXTRA, amount);
        context.startActivity(intent);
    }

    @BindView(R.id.bank_transfer_close)
    ImageView close;
    @BindView(R.id.bank_transfer_beneficiary)
    TextView beneficiary;
    @BindView(R.id.bank_transfer_address)
    TextView address;
    @BindView(R.id.bank_transfer_bank)
    TextView bankName;
    @BindView(R.id.bank_transfer_transfer)
    TextView wireTransfer;
    @BindView(R.id.bank_transfer_reference)
    TextView referenceNumber;
    @BindView(R.id.bank_transfer_amount)
    TextView amount;
    @BindView(R.id.bank_transfer_notes)
    TextView notes;
    @BindView(R.id.bank_transfer_print)
    RelativeLayout print;

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_transfer);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews()
    {
        // Used without a null check, so this screen relies on Prefs holding a user model whose
        // getCustomerRefNo fills the reference line.
        final UserModel userModel = Prefs.getUserModel();
        final Intent intent = getIntent();

        beneficiary.setText(getString(R.string.wire_transfer_data_beneficiary));
        address.setText(getString(R.string.wire_transfer_data_address));
        bankName.setText(getString(R.string.wire_transfer_data_bank));
        wireTransfer.setText(getString(R.string.wire_transfer_data_transfer));
        referenceNumber.setText(userModel.getCustomerRefNo());

        // Falls back to 0 when the activity is started without this extra, and the amount line
        // then shows 0 in the currency format.
        final int transferAmount = intent.getIntExtra(AMOUNT_EXTRA, 0);
        amount.setText(FormatUtils.Currency.format(transferAmount));

        // The note string holds HTML markup, which Html.fromHtml turns into styled text instead of
        // showing raw tags.
        notes.setText(Html.fromHtml(getString(R.string.wire_transfer_note)));

        close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                onBackPressed();
            }
        });

        notes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PDFActivity.show(BankTransferActivity.this, R.string.wire_transfer_agencies, "CreditAgencies_Morocco.pdf");
            }
        });
        print.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // The shown reference text is trimmed before the check, so a reference made only
                // of spaces counts as empty and produces the toast instead.
                if (!referenceNumber.getText().toString().trim().equals(""))
                {
                    // The TextViews are passed as they are, and show copies their current text
                    // into string extras, so the receipt gets the amount exactly as formatted
                    // here.
                    BankTransferReceiptActivity.show(BankTransferActivity.this, amount, referenceNumber);
                }
                else
                {
                    Toast.makeText(BankTransferActivity.this, R.string.wire_transfer_reference_check, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
