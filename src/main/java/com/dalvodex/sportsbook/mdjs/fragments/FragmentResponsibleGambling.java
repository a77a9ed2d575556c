package com.dalvodex.sportsbook.mdjs.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvodex.sportsbook.mdjs.R;

public class FragmentResponsibleGambling extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static String TAG_ID = FragmentResponsibleGambling.class.getSimpleName();

    @BindView(R.id.responsible_gambling_webview)
    WebView responsible_gambling_webview;

    private String mParam1;
    private String mParam2;

    public FragmentResponsibleGambling() {
        // Required empty public constructor
    }

    public static FragmentResponsibleGambling newInstance(String param1, String param2) {
        FragmentResponsibleGambling fragment = new FragmentResponsibleGambling();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reesponsible_gambling, container, false);

        ButterKnife.bind(this, view);

        // The view background and a black placeholder body keep the WebView black; loadUrl on the
        // next line then replaces the placeholder with the resource page.
        responsible_gambling_webview.setBackgroundColor(Color.parseColor("#000000"));
        responsible_gambling_webview.loadData("<body style='background:#000000;'></body>", "text/html", "utf-8");
        // This URL maps to res/raw/responsible_gambling.html, so the file must keep that name and
        // folder.
        responsible_gambling_webview.loadUrl("file:///android_res/raw/responsible_gambling.html");
        responsible_gambling_webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Consume long clicks so the web content cannot be selected
        responsible_gambling_webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // setOnLongClickListener turns long-clickable on, so this call must come after it to
        // switch it off again.
        responsible_gambling_webview.setLongClickable(false);

        return view;
    }
}
