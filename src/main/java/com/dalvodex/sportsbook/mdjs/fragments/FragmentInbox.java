/*
 * Shows the inbox message list with a bottom bar that switches the list's adapter into and out of
 * multi-select mode. onCreateView binds the views, sets up a vertical list with dividers and wires
 * the buttons. The multiselect button turns selection on and shows the bottom bar; the done button
 * clears the selections and hides it. The adapter is not created here: the selection methods and
 * checkEmptyList expect an EasyRecyclerAdapter to be on the list already, while onResume refreshes
 * it only when one is present.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnAccountSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnChildFragmentSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.AccountListItem;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FragmentInbox extends Fragment {

    public static String TAG_ID = FragmentInbox.class.getSimpleName();

    @BindView(R.id.inbox_messages_list) RecyclerView inbox_messages_list;

    @BindView(R.id.splashProgressBar) ProgressBar splashProgressBar;

    @BindView(R.id.inbox_bottom_snakbar) RelativeLayout inbox_bottom_snakbar;
    @BindView(R.id.inbox_bottom_snakbar_multiselect) RelativeLayout inbox_bottom_snakbar_multiselect;

    @BindView(R.id.multiselect_btn) TextView multiselect_btn;
    @BindView(R.id.done_btn) TextView done_btn;
    @BindView(R.id.delete_items_btn) RelativeLayout delete_items_btn;

    private List<AccountListItem> myAccountSelectionList = new ArrayList<>();
    private OnChildFragmentSelectionInterface onChildFragmentSelectionInterface;
    private OnAccountSelectionInterface<AccountListItem> onAccountSelectionInterface;

    /**
     * True between enableMultiSelect and clearMultiSelect, marking whether the adapter is in
     * multi-select mode.
     */
    private boolean multiselectactive = false;

    public FragmentInbox() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
        // Resolved in onCreate, where the parent fragment is already known, before the view is
        // built.
        onAttachParentFragment(getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_inbox, container, false);
        ButterKnife.bind(this,view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL, false);
        inbox_messages_list.setLayoutManager(layoutManager);
        // Tells the RecyclerView that item changes never alter its own size, so it can skip a full
        // relayout when items change.
        inbox_messages_list.setHasFixedSize(true);
        inbox_messages_list.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        delete_items_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Done leaves multi-select mode and multiselect enters it, so these two buttons drive the
        // state held in multiselectactive.
        done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearMultiSelect();
            }
        });
        multiselect_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enableMultiSelect();
            }
        });

        return view;
    }

    /**
     * Takes a boxed Boolean, so null would throw on unboxing; both callers here pass literals.
     */
    private void visibilityBottomSnakbar(Boolean visible){
        if(visible){
            inbox_bottom_snakbar.setVisibility(View.VISIBLE);
        }else{
            inbox_bottom_snakbar.setVisibility(View.GONE);
        }
    }


    /**
     * Casts the list's adapter, so an EasyRecyclerAdapter must be set before this runs; with no
     * adapter, the call on null throws. Selections are cleared first, then the flag and the bar
     * are reset.
     */
    public void clearMultiSelect(){
        EasyRecyclerAdapter easyRecyclerAdapter = ((EasyRecyclerAdapter) inbox_messages_list.getAdapter());
        easyRecyclerAdapter.clearSelections();
        multiselectactive = false;
        visibilityBottomSnakbar(false);
    }

    /**
     * Sets the flag before switching the adapter into multi-select, then shows the bottom bar. The
     * same adapter precondition as clearMultiSelect applies.
     */
    public void enableMultiSelect(){
        multiselectactive = true;
        EasyRecyclerAdapter easyRecyclerAdapter = (EasyRecyclerAdapter) inbox_messages_list.getAdapter();
        easyRecyclerAdapter.enableMultiSelect();
        visibilityBottomSnakbar(true);
    }
    /**
     * Hides the multi-select bar when the list has no rows, since there is nothing to select, and
     * shows it otherwise. An adapter must be set, or getItemCount is called on null.
     */
    private void checkEmptyList(){
        if(inbox_messages_list.getAdapter().getItemCount() == 0){
            inbox_bottom_snakbar_multiselect.setVisibility(View.GONE);
        }else{
            inbox_bottom_snakbar_multiselect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void onAttachParentFragment(Fragment fragment) {
        // A parent that does not implement the interface leaves the field null, because the cast
        // exception is swallowed.
        try {
            onChildFragmentSelectionInterface = (OnChildFragmentSelectionInterface) fragment;
        } catch (ClassCastException e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Unlike the selection methods, this tolerates a missing adapter. When one is present,
        // every row is rebound from the adapter's current data as the fragment resumes.
        EasyRecyclerAdapter easyRecyclerAdapter = (EasyRecyclerAdapter)inbox_messages_list.getAdapter();
        if (easyRecyclerAdapter != null) {
            easyRecyclerAdapter.notifyDataSetChanged();
        }
    }
}
