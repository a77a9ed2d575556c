/*
 * Shows the wallet menu as a vertical list whose rows each pair a title with the screen class to
 * open. The rows are rebuilt in onCreateView, where the stored user's infoDisclosure value chooses
 * the withdraw target, and are handed to EasyRecyclerAdapter with WalletSelectionHolder. A tap
 * goes to selectionListener, which forwards enabled rows and TAG_ID to the parent fragment found
 * in onCreate.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.activities.DepositActivity;
import com.dalvodex.sportsbook.mdjs.activities.TransactionHistoryActivity;
import com.dalvodex.sportsbook.mdjs.activities.WithdrawCheckAvailabilityActivity;
import com.dalvodex.sportsbook.mdjs.activities.WithdrawOptionsActivity;
import com.dalvodex.sportsbook.mdjs.interfaces.OnAccountSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.AccountListItem;
import com.dalvodex.sportsbook.mdjs.models.UserModel;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.WalletSelectionHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class FragmentAccountWallet extends Fragment {

    /**
     * Simple class name, sent as the source id with each selection.
     */
    public static String TAG_ID = FragmentAccountWallet.class.getSimpleName();

    @BindView(R.id.accountWalletList) RecyclerView accountWalletList;

    /**
     * Replaced by a new list on every onCreateView, so rows never pile up across view recreations.
     * It is null until the first view is created.
     */
    private List<AccountListItem> walletSelectionList;
    private OnAccountSelectionInterface<AccountListItem> onAccountSelectionInterface;

    public FragmentAccountWallet() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // The parent is looked up here, so taps are passed on only when this fragment is a child
        // of a fragment implementing OnAccountSelectionInterface.
        onAttachParentFragment(getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_wallet, container, false);
        ButterKnife.bind(this, view);

        walletSelectionList = new ArrayList<>();
        AccountListItem walletSelection;

        // The order of the adds is the order of the rows on screen: deposit, withdraw, bets,
        // transaction history, payment methods.
        walletSelection = new AccountListItem();
        walletSelection.setTitle(getString(R.string.wallet_deposit));
        walletSelection.setFragmentIntent(DepositActivity.class);
        walletSelectionList.add(walletSelection);

        // The withdraw row depends on the stored user, so the user model has to be available when
        // the view is created.
        UserModel userModel = Prefs.getUserModel();
        int infoDisclosure = userModel.getInfoDisclosure();
        walletSelection = new AccountListItem();
        walletSelection.setTitle(getString(R.string.wallet_withdraw));
        // An infoDisclosure of 0 sends withdraw to WithdrawCheckAvailabilityActivity; any other
        // value, such as 1, opens WithdrawOptionsActivity directly.
        walletSelection.setFragmentIntent(infoDisclosure == 0 ? WithdrawCheckAvailabilityActivity.class : WithdrawOptionsActivity.class);
        walletSelectionList.add(walletSelection);

        walletSelection = new AccountListItem();
        walletSelection.setTitle(getString(R.string.wallet_bets));
        walletSelection.setFragmentIntent(FragmentMyBets.class);
        walletSelectionList.add(walletSelection);

        walletSelection = new AccountListItem();
        walletSelection.setTitle(getString(R.string.wallet_transaction_history));
        walletSelection.setFragmentIntent(TransactionHistoryActivity.class);
        walletSelectionList.add(walletSelection);

        walletSelection = new AccountListItem();
        walletSelection.setTitle(getString(R.string.wallet_payment_methods));
        walletSelection.setFragmentIntent(FragmentManagePaymentMethods.class);
        walletSelectionList.add(walletSelection);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        accountWalletList.setLayoutManager(layoutManager);

        EasyRecyclerAdapter<AccountListItem> selectionListAdapter =
                new EasyRecyclerAdapter<AccountListItem>(getContext(), WalletSelectionHolder.class, walletSelectionList, selectionListener);
        accountWalletList.setAdapter(selectionListAdapter);
        accountWalletList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the listener gone, selectionListener drops any later taps.
        onAccountSelectionInterface = null;
    }

    public void onAttachParentFragment(Fragment parentFragment) {
        try {
            // A null parent assigns null. A parent of another type throws ClassCastException,
            // which is caught and ignored, and the menu then reacts to no taps.
            onAccountSelectionInterface = (OnAccountSelectionInterface<AccountListItem>) parentFragment;
        }
        catch (ClassCastException e) {}
    }

    private WalletSelectionHolder.SelectionListener selectionListener = new WalletSelectionHolder.SelectionListener(){
        @Override
        public void onSelection(AccountListItem selection){
            // Rows are forwarded only when isEnabled() is true. None of the rows built above sets
            // that value, so it depends on AccountListItem.
            if(onAccountSelectionInterface != null && selection.isEnabled()) {
                onAccountSelectionInterface.onAccountItemSelected(TAG_ID, "", selection);
            }
        }
    };

}
