/*
 * Shows the My Account menu as a vertical list of rows, each pairing a title string with the
 * screen class it opens. The rows are rebuilt in onCreateView into one list, which is handed to
 * EasyRecyclerAdapter together with MyAccountSelectionHolder. A tap reaches selectionListener,
 * which forwards the row and TAG_ID to the parent fragment. That parent is looked up in onCreate,
 * so taps only have an effect when the fragment is nested in a parent that implements
 * OnAccountSelectionInterface.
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
import com.dalvodex.sportsbook.mdjs.activities.Inbox;
import com.dalvodex.sportsbook.mdjs.activities.ResetPasswordStepOneActivity;
import com.dalvodex.sportsbook.mdjs.activities.SelfExclusionActivity;
import com.dalvodex.sportsbook.mdjs.activities.SetPlayLimitActivity;
import com.dalvodex.sportsbook.mdjs.activities.SetPlayLimitAmountActivity;
import com.dalvodex.sportsbook.mdjs.interfaces.OnAccountSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.AccountListItem;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.MyAccountSelectionHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FragmentAccountMyAccount#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentAccountMyAccount extends Fragment {

    /**
     * Simple class name, sent as the first argument of onAccountItemSelected to mark this menu as
     * the source of a selection.
     */
    public static String TAG_ID = FragmentAccountMyAccount.class.getSimpleName();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.accountMyAccountList) RecyclerView accountMyAccountList;

    /**
     * Created with the fragment and cleared rather than replaced in onCreateView; the same
     * instance is what the adapter shows.
     */
    private List<AccountListItem> myAccountSelectionList = new ArrayList<AccountListItem>();
    /**
     * Set from the parent in onAttachParentFragment. It stays null when there is no parent or the
     * parent has another type, and it is nulled again on detach.
     */
    private OnAccountSelectionInterface<AccountListItem> onAccountSelectionInterface;

    private String mParam1;
    private String mParam2;

    public FragmentAccountMyAccount() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FragmentAccountMyAccount.
     */
    public static FragmentAccountMyAccount newInstance(String param1, String param2) {
        FragmentAccountMyAccount fragment = new FragmentAccountMyAccount();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // getParentFragment() is null for a fragment added directly to an activity, and the cast
        // in onAttachParentFragment then leaves the listener null.
        onAttachParentFragment(getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_my_account, container, false);
        // Fills accountMyAccountList from the inflated view, so it has to run before the list is
        // configured below.
        ButterKnife.bind(this, view);
        AccountListItem accountSelection;
        // Clearing first stops the six rows from being added on top of the old ones each time the
        // view is recreated.
        myAccountSelectionList.clear();

        // The order of the adds is the order of the rows on screen: messages, details, password,
        // play limit, deposit limit, self-exclusion.
        accountSelection= new AccountListItem();
        accountSelection.setTitle(getString(R.string.my_account_messages));
        accountSelection.setFragmentIntent(Inbox.class);
        myAccountSelectionList.add(accountSelection);

        accountSelection= new AccountListItem();
        accountSelection.setTitle(getString(R.string.my_account_details));
        accountSelection.setFragmentIntent(FragmentMyDetails.class);
        myAccountSelectionList.add(accountSelection);

        accountSelection= new AccountListItem();
        accountSelection.setTitle(getString(R.string.my_account_password));
        accountSelection.setFragmentIntent(ResetPasswordStepOneActivity.class);
        myAccountSelectionList.add(accountSelection);

        accountSelection= new AccountListItem();
        accountSelection.setTitle(getString(R.string.my_account_play_limit));
        accountSelection.setFragmentIntent(SetPlayLimitActivity.class);
        myAccountSelectionList.add(accountSelection);

        // The play limit's amount screen, which then goes on to the deposit limit's period
        accountSelection= new AccountListItem();
        accountSelection.setTitle(getString(R.string.my_account_deposit_limit));
        accountSelection.setFragmentIntent(SetPlayLimitAmountActivity.class);
        // This is the only row that carries bundle arguments: a DEPOSIT_LIMIT flag set to true,
        // meant for the activity it opens.
        Bundle depositLimit = new Bundle();
        depositLimit.putBoolean("DEPOSIT_LIMIT", true);
        accountSelection.setBundleArgs(depositLimit);
        myAccountSelectionList.add(accountSelection);

        accountSelection= new AccountListItem();
        accountSelection.setTitle(getString(R.string.my_account_exclusion));
        accountSelection.setFragmentIntent(SelfExclusionActivity.class);
        myAccountSelectionList.add(accountSelection);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        accountMyAccountList.setLayoutManager(layoutManager);

        // The adapter is given the holder class, the row list and selectionListener, which is the
        // route by which a tap gets back to this fragment.
        EasyRecyclerAdapter<AccountListItem> selectionListAdapter =
                new EasyRecyclerAdapter<AccountListItem>(getContext(), MyAccountSelectionHolder.class, myAccountSelectionList, selectionListener);
        accountMyAccountList.setAdapter(selectionListAdapter);
        // The divider is added to the newly inflated list on each view creation, so dividers do
        // not stack on one list.
        accountMyAccountList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once this is null, selectionListener ignores later taps.
        onAccountSelectionInterface = null;
    }

    public void onAttachParentFragment(Fragment parentFragment) {
        try {
            // The generic type argument cannot be checked at run time. A parent of another type
            // raises ClassCastException, which is swallowed and leaves the listener as it was; a
            // null parent just assigns null.
            onAccountSelectionInterface = (OnAccountSelectionInterface<AccountListItem>) parentFragment;
        }
        catch (ClassCastException e) {}
    }

    private MyAccountSelectionHolder.SelectionListener selectionListener = new MyAccountSelectionHolder.SelectionListener(){
        @Override
        public void onSelection(AccountListItem selection){
            // The listener is null when there is no suitable parent or after detach, and the tap
            // is then ignored. The second argument is always an empty string.
            if(onAccountSelectionInterface != null) {
                onAccountSelectionInterface.onAccountItemSelected(TAG_ID, "", selection);
            }
        }
    };

}
