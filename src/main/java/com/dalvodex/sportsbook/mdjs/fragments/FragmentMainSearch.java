/*
 * Search screen that debounces typing with a Timer. One second after the last change, a query of
 * at least three characters is sent through Requests.search, and the results replace the list
 * shown in the RecyclerView. While a request runs, the search icon gives way to a progress bar.
 * Tapping a result hides the keyboard and passes the Event to the parent fragment and to the
 * activity when they implement the matching listener. The activity must implement
 * MainActivityInterface.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnEventSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteSearch;
import com.dalvodex.sportsbook.mdjs.interfaces.OnSearchEventSelectionInterface;
import com.dalvodex.sportsbook.mdjs.models.Event;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.SearchResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.SearchSelectionHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FragmentMainSearch extends BaseChildFragment {
    public static String TAG_ID = FragmentMainSearch.class.getSimpleName();

    //Delay after which a request will be send to backend
    private final long DELAY = 1000;

    @BindView(R.id.searchResultsList)
    RecyclerView searchResultsList;
    @BindView(R.id.noResultsTxt)
    TextView noResultsTxt;
    @BindView(R.id.search_query_text)
    EditText search_query_text;
    @BindView(R.id.search_icon)
    ImageView search_icon;
    @BindView(R.id.progess_icon)
    ProgressBar progess_icon;
    @BindView(R.id.rel_cancel_icon)
    RelativeLayout rel_cancel_icon;



    private MainActivityInterface mainActivityInterface;
    private OnEventSelectionInterface<Event> onEventSelectionInterface;
    private OnSearchEventSelectionInterface<Event> onSearchEventSelectionInterface;
    /**
     * Backing list for the adapter. refreshResults replaces it and hands the new list to the
     * adapter.
     */
    private List<Event> searchSelectionList = new ArrayList<>();
    /**
     * Set to true on the timer thread just before the icon update. That update sees true, shows
     * the progress bar and resets the flag, so the next update, from the request callback, sees
     * false and restores the search icon.
     */
    private boolean searchStarted = false;

    /**
     * A cancelled Timer cannot schedule again, so afterTextChanged creates a new one for every
     * change.
     */
    private Timer timer = new Timer();


    public FragmentMainSearch() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

        // A parent without OnEventSelectionInterface is accepted silently and leaves that listener
        // null.
        onAttachParentFragment(getParentFragment());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_main_search, container, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        searchResultsList.setLayoutManager(layoutManager);
        // selectionListener is a field initialiser, so it already exists when the adapter is built
        // here.
        searchResultsList.setAdapter(new EasyRecyclerAdapter<>(getContext(), SearchSelectionHolder.class, searchSelectionList, selectionListener));
        searchResultsList.addItemDecoration(new SimpleDividerItemDecoration(getContext()));


        search_query_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Discards the task scheduled by the previous keystroke.
                if (timer != null) {
                    timer.cancel();
                }
            }


            @Override
            public void afterTextChanged(final Editable s) {
                // The cancel icon is visible only while the box holds text.
                if (s.toString().length() > 0) {
                    rel_cancel_icon.setVisibility(View.VISIBLE);
                } else {
                    rel_cancel_icon.setVisibility(View.GONE);
                }

                //search only once no new characters were typed for DELAY milliseconds
                timer = new Timer();
                // TimerTask runs on the Timer's background thread, which is why the first icon
                // update goes through toggleSearchIconFromThread.
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {


                                // For example "ab" sends nothing and "abc" sends a request.
                                // Shorter queries also leave the current results on screen.
                                if (s.toString().length() >= 3) {
                                    searchStarted = true;
                                    toggleSearchIconFromThread();

                                    // s is read when the task runs, so the request uses the text
                                    // as it stands after the delay.
                                    Requests.search(s.toString(), new OnRequestCompleteSearch() {
                                        @Override
                                        public void success(SearchResponse response) {
                                            // searchStarted was reset by the earlier update, so
                                            // this call restores the search icon and hides the
                                            // progress bar.
                                            toggleSearchIcon();

                                            refreshResults(response.getArticles());
                                        }


                                        @Override
                                        public void error(ErrorResponse response) {
                                            toggleSearchIcon();

                                            // Errors and failures are shown as an empty list,
                                            // which brings up the no-results text.
                                            refreshResults(new ArrayList<Event>());
                                        }


                                        @Override
                                        public void failed(String message) {
                                            toggleSearchIcon();

                                            refreshResults(new ArrayList<Event>());
                                        }
                                    });


                                }


                            }
                        },
                        DELAY
                );


            }
        });

        rel_cancel_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, which hides the cancel icon and schedules a
                // task that sends nothing because the length is 0.
                search_query_text.setText("");
            }
        });


        return view;
    }

    /**
     * Picks the icons from searchStarted rather than from their current state, and consumes the
     * flag when it is true.
     */
    private void toggleSearchIcon() {
        if (searchStarted) {
            searchStarted = false;

            search_icon.setVisibility(View.INVISIBLE);
            progess_icon.setVisibility(View.VISIBLE);
        } else {
            search_icon.setVisibility(View.VISIBLE);
            progess_icon.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Same logic as toggleSearchIcon, posted to the UI thread. It does nothing when there is no
     * activity, and any exception is swallowed.
     */
    private void toggleSearchIconFromThread() {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (searchStarted) {
                                searchStarted = false;

                                search_icon.setVisibility(View.INVISIBLE);
                                progess_icon.setVisibility(View.VISIBLE);
                            } else {
                                search_icon.setVisibility(View.VISIBLE);
                                progess_icon.setVisibility(View.INVISIBLE);
                            }
                        } catch (Exception e) {
                        }

                    }
                });
            }
        } catch (Exception e) {
        }
    }




    /**
     * A non-empty list is used as is and hides the no-results text. An empty list shows that text.
     * A null list clears the results without changing the text's visibility.
     */
    public void refreshResults(List<Event> list){
        searchSelectionList = new ArrayList<>();

        if(list != null){
            if(list.size() > 0){
                searchSelectionList = list;

                noResultsTxt.setVisibility(View.GONE);
            }else{
                noResultsTxt.setVisibility(View.VISIBLE);
            }
        }

        ((EasyRecyclerAdapter) searchResultsList.getAdapter()).setItems(searchSelectionList);
    }


    /**
     * A parent that does not implement the interface leaves the listener null instead of throwing.
     */
    public void onAttachParentFragment(Fragment fragment) {
        try {
            onEventSelectionInterface = (OnEventSelectionInterface) fragment;
        } catch (ClassCastException e) {

        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that does not implement MainActivityInterface makes attachment fail with
        // a RuntimeException.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        // Optional: the activity is notified of selections only when it implements this interface.
        if(context instanceof OnSearchEventSelectionInterface){
            onSearchEventSelectionInterface = (OnSearchEventSelectionInterface) context;
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();

        mainActivityInterface = null;
        onEventSelectionInterface = null;
        onSearchEventSelectionInterface = null;
    }


    @Override
    public void onDestroyView() {
        // Cancels a search that is still waiting, so no request is scheduled after the view is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }


    /**
     * Hides the keyboard, clears focus from the query box, then notifies each listener that is
     * set, using this fragment's TAG_ID and an empty action.
     */
    private SearchSelectionHolder.SelectionListener selectionListener = new SearchSelectionHolder.SelectionListener() {
        @Override
        public void onSelection(Event item) {
            //Hide keyboard
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(search_query_text.getWindowToken(), 0);

            //Remove focus
            search_query_text.clearFocus();

            if (onEventSelectionInterface != null) {
                onEventSelectionInterface.onEventSelected(TAG_ID, "", item);
            }
            if (onSearchEventSelectionInterface != null) {
                onSearchEventSelectionInterface.onSearchEventSelected(TAG_ID, "", item);
            }
        }
    };

}
