/*
 * Shows one payment account on a card-style layout. The account arrives as a Parcelable under
 * ARG_PAYMENT_METHOD in the fragment arguments and is read in onCreate. onCreateView inflates the
 * layout and binds its card, PayPal, switch and button views through ButterKnife.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.PaymentAccount;

public class FragmentManagePaymentsPaymentInfo extends Fragment {
    /**
     * The key a caller must use when putting the PaymentAccount into the arguments Bundle.
     */
    public static final String ARG_PAYMENT_METHOD = "ARG_PAYMENT_METHOD";
    public static String TAG_ID = FragmentManagePaymentsPaymentInfo.class.getSimpleName();

    @BindView(R.id.visa_card)
    LinearLayout visa_card;
    @BindView(R.id.card_number4)
    TextView card_number4;
    @BindView(R.id.expires_txt)
    TextView expires_txt;
    @BindView(R.id.paypal_card)
    LinearLayout paypal_card;
    @BindView(R.id.paypal_mail_txt)
    TextView paypal_mail_txt;
    @BindView(R.id.primary_payment_switch_btn)
    Switch primary_payment_switch_btn;
    @BindView(R.id.remove_btn)
    Button remove_btn;
    @BindView(R.id.edit_btn)
    Button edit_btn;
    /**
     * Stays null when the fragment was created without arguments or the key is absent.
     */
    private PaymentAccount paymentAccount;

    public FragmentManagePaymentsPaymentInfo() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            paymentAccount = getArguments().getParcelable(ARG_PAYMENT_METHOD);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_manage_payments_visa_payment_info, container, false);
        // Fills the eight @BindView fields, which stay null until this runs.
        ButterKnife.bind(this, v);
        return v;
    }
}
