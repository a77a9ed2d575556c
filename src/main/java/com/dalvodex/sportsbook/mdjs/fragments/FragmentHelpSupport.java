/*
 * Shows a help screen as an expandable list of questions, each of which expands to a single
 * answer; both come from string-array resources. onCreate resolves the parent fragment as a
 * selection callback. onCreateView binds the views, builds the question list and the
 * question-to-answer map in initData, and hands both to HelpSupportExpanadableListAdapter. The
 * callback reference is dropped again in onDetach.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.adapters.HelpSupportExpanadableListAdapter;
import com.dalvodex.sportsbook.mdjs.interfaces.OnAccountSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnChildFragmentSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.AccountListItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FragmentHelpSupport extends Fragment {
    public static String TAG_ID= FragmentHelpSupport.class.getSimpleName();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private List<String> questionList;
    /**
     * Keyed by question text, so two identical questions would share one entry, and the later
     * answer would replace the earlier one.
     */
    private HashMap<String,List<String>> answerHash;
    private ExpandableListAdapter listAdapter;

    @BindView(R.id.help_and_support_exp_list) ExpandableListView help_and_support_exp_list;


    private String mParam1;
    private String mParam2;

    private List<AccountListItem> myAccountSelectionList = new ArrayList<>();
    private OnChildFragmentSelectionInterface onChildFragmentSelectionInterface;
    private OnAccountSelectionInterface<AccountListItem> onAccountSelectionInterface;

    /**
     * Stores both strings in the argument bundle under the ARG_PARAM keys; the framework keeps
     * that bundle when it recreates the fragment.
     */
    public static FragmentHelpSupport newInstance(String param1, String param2) {
        FragmentHelpSupport fragment = new FragmentHelpSupport();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentHelpSupport() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        // Runs in onCreate because the parent fragment is already known here, before any view
        // exists.
        onAttachParentFragment(getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_help_and_support, container, false);
        ButterKnife.bind(this,view);

        initData();
        listAdapter = new HelpSupportExpanadableListAdapter(getContext(),questionList,answerHash);
        help_and_support_exp_list.setAdapter(listAdapter);
        // A null divider removes the separator lines drawn between the list items.
        help_and_support_exp_list.setDivider(null);
        return view;
    }


    private void initData(){
        questionList = new ArrayList<>();

        // The questions come back as a fixed-size list in resource order, and that order is the
        // group order the adapter shows.
        questionList = Arrays.asList(getResources().getStringArray(R.array.help_support_questions));

        answerHash = new HashMap<>();
        String[] anwsersArray = getResources().getStringArray(R.array.help_support_answers);
        // Answers are paired with questions by index, so answer i goes under question i. The
        // answers array must not be longer than the questions array, or get(i) throws; extra
        // questions simply get no map entry. For example, 10 questions and 10 answers give 10
        // entries, each a one-element list.
        for(int i=0; i< anwsersArray.length; i++){
            List<String> tempList = new ArrayList<>();
            tempList.add(anwsersArray[i]);
            answerHash.put(questionList.get(i),tempList);
        }
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.onChildFragmentSelectionInterface = null;
    }

    public void onAttachParentFragment(Fragment fragment) {
        try {
            // If the parent does not implement the interface, the exception is swallowed and the
            // field stays null. A null parent casts to null without error.
            onChildFragmentSelectionInterface = (OnChildFragmentSelectionInterface) fragment;
        } catch (ClassCastException e) {

        }
    }
}
