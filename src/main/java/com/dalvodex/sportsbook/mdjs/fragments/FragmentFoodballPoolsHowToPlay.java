/*
 * Shows football pools how-to-play text in a WebView loaded from a raw HTML resource, with an OK
 * button that reports back to the host Activity. onCreateView paints the WebView, loads the page
 * and turns off long press. onAttach takes both callbacks from the Activity, and onDetach drops
 * them.
 */
package com.dalvodex.sportsbook.mdjs.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.MainActivityInterface;
import com.dalvodex.sportsbook.mdjs.interfaces.OnFootballPoolSelectionInterface;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FragmentFoodballPoolsHowToPlay#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FragmentFoodballPoolsHowToPlay extends Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER


    public static String TAG_ID = FragmentFoodballPoolsHowToPlay.class.getSimpleName();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private MainActivityInterface mainActivityInterface;
    private OnFootballPoolSelectionInterface onFootballPoolSelectionInterface;

    @BindView(R.id.ok_gotit_btn)
    Button ok_gotit_btn;
    @BindView(R.id.how_to_play_txt)
    WebView how_to_play_txt;

    public FragmentFoodballPoolsHowToPlay() {
        // Required empty public constructor
    }

    public static FragmentFoodballPoolsHowToPlay newInstance(String param1, String param2) {
        FragmentFoodballPoolsHowToPlay fragment = new FragmentFoodballPoolsHowToPlay();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_foodball_pools_how_to_play, container, false);
        ButterKnife.bind(this, view);


        // The colour and a blank body in the same colour are set before the file loads, so the
        // WebView shows that colour until the page appears.
        this.how_to_play_txt.setBackgroundColor(Color.parseColor("#303030"));
        this.how_to_play_txt.loadData("<body style='background:#303030;'></body>", "text/html", "utf-8");
        this.how_to_play_txt.loadUrl("file:///android_res/raw/football_pools_how_to_play_txt_html.html");
        this.how_to_play_txt.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The listener consumes long presses by returning true, and long-click is also switched
        // off, so the WebView's own long-press handling does not start.
        this.how_to_play_txt.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        this.how_to_play_txt.setLongClickable(false);

        ok_gotit_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Sends this fragment's TAG_ID with an empty string and a null item, leaving the
                // host to decide what OK does.
                onFootballPoolSelectionInterface.onFootballPoolSelected(TAG_ID, "", null);
            }
        });


        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // No exception is thrown here. If the Activity lacks MainActivityInterface, both fields
        // stay null, and the pool callback is set only when the Activity implements both
        // interfaces.
        if (context instanceof MainActivityInterface) {
            this.mainActivityInterface = (MainActivityInterface) context;
            if (context instanceof OnFootballPoolSelectionInterface) {
                onFootballPoolSelectionInterface = (OnFootballPoolSelectionInterface) context;
            }
        }
    }

    /**
     * Clears both callbacks so the detached fragment holds no reference to the Activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.mainActivityInterface = null;
        this.onFootballPoolSelectionInterface = null;
    }
}
