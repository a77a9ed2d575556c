/*
 * Shows a countdown to the end of sales for the active pool draw, along with that draw's number
 * and jackpot, and lets the user move on through a proceed button. Each time the view is created,
 * the fragment requests the active draw and fills the bound text views in the success callback.
 * Host callbacks are picked up in onAttach and cleared in onDetach. The ButterKnife binding made
 * in onCreateView is released in onDestroyView, so the bound views are only usable between those
 * two calls.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnFootballPoolSelectionInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompletePoolBettingDrawsActive;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.PoolBettingDrawsActiveResponse;
import com.dalvodex.sportsbook.mdjs.utils.FormatUtils;
import com.dalvodex.sportsbook.mdjs.utils.Requests;

import java.sql.Timestamp;

public class FragmentFootballPools extends Fragment {

    /**
     * The simple class name, passed to the host as the sender id in onFootballPoolSelected.
     */
    public static String TAG_ID = FragmentFootballPools.class.getSimpleName();
    private MainActivityInterface mainActivityInterface;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @BindView(R.id.football_pools_num_of_days)
    TextView football_pools_num_of_days;

    @BindView(R.id.football_pools_num_of_hours)
    TextView football_pools_num_of_hours;

    @BindView(R.id.football_pools_num_of_minutes)
    TextView football_pools_num_of_minutes;

    @BindView(R.id.football_pools_draw_num)
    TextView football_pools_draw_num;

    @BindView(R.id.football_pools_jackpot)
    TextView football_pools_jackpot;

    @BindView(R.id.proceed_btn)
    Button proceed_btn;

    private OnFootballPoolSelectionInterface onFootballPoolSelectionInterface;

    private Unbinder unbinder;

    /**
     * Stores both strings in the arguments bundle under ARG_PARAM1 and ARG_PARAM2, so they survive
     * the framework re-creating the fragment.
     */
    public static FragmentFootballPools newInstance(String param1, String param2) {
        FragmentFootballPools fragment = new FragmentFootballPools();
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
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_football_pools, container, false);
        // The Unbinder is kept so onDestroyView can null out the bound views for this view
        // instance.
        unbinder = ButterKnife.bind(this, view);

        Requests.getPoolBettingDrawsActive(new OnRequestCompletePoolBettingDrawsActive() {
            @Override
            public void success(PoolBettingDrawsActiveResponse response) {
                // Any exception thrown while reading the response or setting text is caught and
                // ignored, so the views keep whatever the layout shows.
                try {
                    Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                    long now = timestamp.getTime();

                    // Gets the seconds left until sales end, with both times in milliseconds, and
                    // clamps it at 0 so a passed deadline shows 00/00/00. For example, 200000 s
                    // gives 2 days (172800 s), then 27200 s left gives 7 hours, then 2000 s left
                    // gives 33 minutes.
                    float diff = Math.max(0f, ((response.getActiveDraw().getSalesEnd() - now)/ 1000.0f));
                    // The cast applies to diff before the division, so each step is integer
                    // division that drops any partial day, hour or minute.
                    int num_of_days = (int) diff/86400;
                    int num_of_hours = (int) (diff - (num_of_days*3600*24))/3600;
                    int num_of_minutes = (int) (diff - (num_of_days*3600*24 + num_of_hours*3600))/60;

                    football_pools_draw_num.setText(String.valueOf(response.getActiveDraw().getDrawNumber()));
                    // Pads single digits to two characters: 7 becomes "07" and 12 stays "12".
                    // Hours and minutes below use the same rule.
                    if(num_of_days > 9){
                        football_pools_num_of_days.setText(String.valueOf(num_of_days));
                    }else {
                        football_pools_num_of_days.setText("0"+String.valueOf(num_of_days));
                    }

                    if(num_of_hours > 9){
                        football_pools_num_of_hours.setText(String.valueOf(num_of_hours));
                    }else {
                        football_pools_num_of_hours.setText("0"+String.valueOf(num_of_hours));
                    }

                    if(num_of_minutes > 9) {
                        football_pools_num_of_minutes.setText(String.valueOf(num_of_minutes));
                    }else{
                        football_pools_num_of_minutes.setText("0"+String.valueOf(num_of_minutes));
                    }

                    // The jackpot is multiplied by 100 before FormatUtils.Currency formats it, so
                    // 1.5 is passed as 150.0.
                    football_pools_jackpot.setText(FormatUtils.Currency.format( response.getJackpot()*100.0));
                }
                catch (Exception e){
                }
            }

            // On failure or an error response nothing is shown, and the countdown views keep their
            // layout text.
            @Override
            public void failed(String errorText) {

            }

            @Override
            public void error(ErrorResponse error) {

            }
        });


        proceed_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends this fragment's TAG_ID with an empty action and no payload, leaving the
                // host to decide what comes next.
                onFootballPoolSelectionInterface.onFootballPoolSelected(TAG_ID, "", null);
            }
        });


        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The selection callback is stored only when the host implements both interfaces;
        // otherwise it stays null.
        if (context instanceof MainActivityInterface) {
            mainActivityInterface = (MainActivityInterface) context;

            if (context instanceof OnFootballPoolSelectionInterface) {
                onFootballPoolSelectionInterface = (OnFootballPoolSelectionInterface) context;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding once and then nulling the field matters because a second unbind on a
        // ButterKnife binding throws IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping both host references keeps the fragment from holding the activity after it is
        // detached.
        mainActivityInterface = null;
        onFootballPoolSelectionInterface = null;
    }

}
