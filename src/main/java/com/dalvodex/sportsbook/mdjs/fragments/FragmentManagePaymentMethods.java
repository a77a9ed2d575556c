/*
 * Lists the user's saved payment accounts and lets them add one or open a detail screen. When the
 * view is built it shows the spinner and asks Requests.paymentMethods for the accounts. On success
 * it fills the RecyclerView with PaymentAccountViewHolder rows; a failure or server error hides
 * the spinner and shows a toast or the login prompt. A tapped row is passed to the parent fragment
 * through OnChildFragmentSelectionInterface, which is looked up in onCreate. The add button starts
 * AddPaymentMethodsActivity.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.AddPaymentMethodsActivity;
import com.dalvodex.sportsbook.mdjs.interfaces.OnChildFragmentSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompletePaymentMethods;
import com.dalvodex.sportsbook.mdjs.models.PaymentAccount;
import com.dalvodex.sportsbook.mdjs.models.responses.DepositMethodsResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.utils.Utils;
import com.dalvodex.sportsbook.mdjs.viewholders.PaymentAccountViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentManagePaymentMethods extends Fragment implements View.OnClickListener {

    /**
     * Sent as the source tag when a row selection is passed to the parent.
     */
    public static String TAG_ID = FragmentManagePaymentMethods.class.getSimpleName();

    @BindView(R.id.add_payment_btn)
    Button add_payment_btn;
    @BindView(R.id.list_payment_methods)
    RecyclerView list_payment_methods;
    @BindView(R.id.progress_icon)
    ProgressBar progress_icon;
    private List<PaymentAccount> listPaymentAccount;
    /**
     * Set from the parent fragment in onCreate, and selectionListener calls it, so a row tap needs
     * a parent that implements the interface.
     */
    private OnChildFragmentSelectionInterface onChildFragmentSelectionInterface;

    private MaterialDialog materialDialog;

    public FragmentManagePaymentMethods() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before onCreateView, so the parent callback is in place before any row
        // can be tapped.
        onAttachParentFragment(getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_manage_payment_methods, container, false);
        ButterKnife.bind(this, v);
        add_payment_btn.setOnClickListener(this);
        // Starts empty and is replaced by the server list in the success callback. The adapter is
        // only set there, so the RecyclerView has no adapter while loading.
        listPaymentAccount = new ArrayList<>();

        // The spinner shows and the list is hidden until one of the three callbacks below runs.
        progressBarVisibility(true);
        Requests.paymentMethods(new OnRequestCompletePaymentMethods() {
            @Override
            public void success(DepositMethodsResponse methodsResponse) {
                // The response list itself is the one handed to the adapter below.
                listPaymentAccount = methodsResponse.getResponse();
                progressBarVisibility(false);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                list_payment_methods.setLayoutManager(mLayoutManager);
                list_payment_methods.setAdapter(new EasyRecyclerAdapter<>(
                        getContext(),
                        PaymentAccountViewHolder.class,
                        listPaymentAccount,
                        selectionListener));
                // Adds a divider decoration between rows each time this success path runs.
                list_payment_methods.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
            }

            @Override
            public void failed(String msg) {
                progressBarVisibility(false);
                Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void error(ErrorResponse errorResponse) {
                // A login-required error shows the app's no-login message instead of the server
                // text. Both branches hide the spinner first.
                if(errorResponse.getErrorModel().getRequiredLogin()) {
                    progressBarVisibility(false);
                    Utils.showNoLoginMsg(getContext());
                }
                else {
                    progressBarVisibility(false);
                    Toast.makeText(getContext(), errorResponse.getErrorModel().getErrorMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });

        return v;
    }

    /**
     * A field initialiser, so the listener exists before onCreateView passes it to the adapter.
     */
    private PaymentAccountViewHolder.SelectionListener selectionListener = new PaymentAccountViewHolder.SelectionListener() {
        @Override
        public void onSelection(PaymentAccount paymentAccount) {
            Bundle bundle = new Bundle();
            // The parent receives this fragment's tag, an empty string, the detail fragment's
            // class and a new, empty Bundle.
            onChildFragmentSelectionInterface.onChildFragmentSelected(TAG_ID, "", FragmentManagePaymentsPaymentInfo.class, bundle);
        }
    };

    @Override
    public void onClick(View view) {
        // Compares by identity, so only the bound add button opens the add screen.
        if (view == add_payment_btn) {
            Intent intent = new Intent(getContext(), AddPaymentMethodsActivity.class);
            startActivity(intent);
        }
    }


    /**
     * The cast is attempted and a ClassCastException is caught, so the callback stays unset when
     * the parent is not an OnChildFragmentSelectionInterface. With no parent fragment the argument
     * is null, the cast of null succeeds, and the field is null.
     */
    public void onAttachParentFragment(Fragment parentFragment) {

        try {
            onChildFragmentSelectionInterface = (OnChildFragmentSelectionInterface) parentFragment;
        } catch (ClassCastException e) {
        }
    }

    /**
     * The spinner and the list are never visible together. True shows the spinner and takes the
     * list out of layout with GONE; false does the reverse.
     */
    private void progressBarVisibility(Boolean progress) {
        if (progress){
            progress_icon.setVisibility(View.VISIBLE);
            list_payment_methods.setVisibility(View.GONE);
        } else {
            progress_icon.setVisibility(View.GONE);
            list_payment_methods.setVisibility(View.VISIBLE);

        }
    }
}
