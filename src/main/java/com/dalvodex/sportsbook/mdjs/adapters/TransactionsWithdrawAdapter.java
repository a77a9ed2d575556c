/*
 * Shows a list of withdraw options in a RecyclerView, one row per WithdrawOption.
 * onCreateViewHolder inflates the row layout, and the ViewHolder finds its two text views once.
 * onBindViewHolder then fills them from the option at that position, and getItem lets callers read
 * the option behind a row. The adapter keeps the list passed to its constructor, or an empty list
 * from the no-argument constructor.
 */
package com.dalvodex.sportsbook.mdjs.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.WithdrawOption;
import com.dalvodex.sportsbook.mdjs.utils.Utils;

import java.util.ArrayList;

public class TransactionsWithdrawAdapter extends RecyclerView.Adapter<TransactionsWithdrawAdapter.ViewHolder> {
    private ArrayList<WithdrawOption> withdrawOptions = new ArrayList<>();

    public TransactionsWithdrawAdapter() {

    }

    public TransactionsWithdrawAdapter(ArrayList<WithdrawOption> withdrawOptions) {
        this.withdrawOptions = withdrawOptions;
    }

    @Override
    public TransactionsWithdrawAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.withdraw_option_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TransactionsWithdrawAdapter.ViewHolder holder, int position) {

        WithdrawOption withdrawOption = withdrawOptions.get(position);

        // With a null option or null details, both views are cleared. With a null bank name,
        // the name view is cleared.
        if (withdrawOption != null && withdrawOption.getPaymentAccountDetails() != null) {
            // A missing bank name becomes an empty string so that a recycled row never keeps the
            // text from an earlier binding.
            holder.paymentMethodName.setText(withdrawOption.getPaymentAccountDetails().getBankName() != null ? withdrawOption.getPaymentAccountDetails().getBankName() : "");

            StringBuilder mStringBuilder = new StringBuilder();

            // The second view holds the display name, then the account reference on a new line
            // only when that reference is non-empty; e.g. display name "Card" and reference "1234"
            // give "Card\n1234", while an empty reference gives just "Card".
            mStringBuilder.append(withdrawOption.getPaymentAccountDetails() != null && withdrawOption.getPaymentAccountDetails().getPaymentMethodDisplayName() != null ? withdrawOption.getPaymentAccountDetails().getPaymentMethodDisplayName() : "");

            if (!Utils.isEmpty(withdrawOption.getAccountReference())) {
                mStringBuilder.append("\n");
                mStringBuilder.append(withdrawOption.getAccountReference());
            }

            holder.paymentMethodAccountReference.setText(mStringBuilder.toString());
        } else {
            holder.paymentMethodName.setText("");
            holder.paymentMethodAccountReference.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return withdrawOptions.size();
    }

    /**
     * Reads the same list that backs the rows, so valid positions run from 0 to getItemCount()-1
     * and any other position throws IndexOutOfBoundsException.
     */
    public WithdrawOption getItem(int position) {
        return withdrawOptions.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView paymentMethodName;
        private TextView paymentMethodAccountReference;

        /**
         * Looks up both text views once per inflated row, so each later bind only sets text.
         */
        public ViewHolder(View v) {

            super(v);
            paymentMethodName = v.findViewById(R.id.payment_method_name);
            paymentMethodAccountReference = v.findViewById(R.id.payment_method_account_reference);
        }
    }
}
