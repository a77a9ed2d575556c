/*
 * Binds one PaymentAccount to a row built from the payment_account_view_holder layout and reports
 * taps on that row. onSetValues shows the visa layout and fills the method name and card number
 * text from the account. onSetListeners attaches a single click handler to the row's root view.
 * That handler looks up a SelectionListener at click time and passes it the current item.
 */
package com.dalvodex.sportsbook.mdjs.viewholders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.PaymentAccount;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.ItemViewHolder;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.PositionInfo;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.LayoutId;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.annotations.ViewId;

@LayoutId(R.layout.payment_account_view_holder)
public class PaymentAccountViewHolder extends ItemViewHolder<PaymentAccount> {
    @ViewId(R.id.payment_event)
    RelativeLayout payment_event;

    @ViewId(R.id.payment_method_visa)
    RelativeLayout payment_method_visa;

    @ViewId(R.id.payment_method_paypal)
    RelativeLayout payment_method_paypal;
    @ViewId(R.id.payment_method_name)
    TextView payment_method_name;
    @ViewId(R.id.card_number)
    TextView card_number;


    public PaymentAccountViewHolder(View view, PaymentAccount value) {
        super(view, value);
    }

    public PaymentAccountViewHolder(View view) {
        super(view);
    }

    @Override
    public void onSetValues(PaymentAccount value, PositionInfo pos) {
        if (value != null) {
            try {

                // Made visible for every non-null account on each bind.
                payment_method_visa.setVisibility(View.VISIBLE);
                payment_method_name.setText(value.getPaymentMethodName());
                // The card number field shows getPaymentMethod(), not a separate card-number
                // value.
                card_number.setText(value.getPaymentMethod());


            } catch (Exception ex) {

            }
        }
    }

    @Override
    public void onSetListeners() {
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up on each click rather than stored. The call is skipped
                // when no listener is registered or when the holder has no item.
                SelectionListener clickListener = getListener(SelectionListener.class);
                if (clickListener != null && getItem() != null) {
                    clickListener.onSelection(getItem());
                }
            }
        });
    }

    /**
     * Provides a listener for this view holder*
     */
    public interface SelectionListener {
        void onSelection(PaymentAccount selectedItem);
    }


}
