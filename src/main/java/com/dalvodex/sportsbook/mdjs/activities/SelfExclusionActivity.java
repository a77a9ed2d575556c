package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.adapters.ExcludeDurationAdapter;
import com.dalvodex.sportsbook.mdjs.models.responses.ExcludeInterval;
import com.dalvodex.sportsbook.mdjs.models.responses.HomeResponse;
import com.dalvodex.sportsbook.mdjs.utils.Prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Self-exclusion, first step: the user picks how long to be excluded from the exclude intervals
 * of the cached home configuration, then goes on to choose the products (ChooseProductActivity).
 */
public class SelfExclusionActivity extends BaseSubActivity implements View.OnClickListener {

    private ImageView back_btn;
    private RecyclerView exclude_duration_list;
    private Button self_exclusion_btn;
    private ExcludeDurationAdapter excludeDurationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_exclusion);
        back_btn = (ImageView) findViewById(R.id.back_btn);
        exclude_duration_list = (RecyclerView) findViewById(R.id.exclude_duration_list);
        self_exclusion_btn = (Button) findViewById(R.id.self_exclusion_btn);

        exclude_duration_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        excludeDurationAdapter = new ExcludeDurationAdapter(getExcludeIntervals(), this);
        exclude_duration_list.setAdapter(excludeDurationAdapter);

        back_btn.setOnClickListener(this);
        self_exclusion_btn.setOnClickListener(this);
    }

    /**
     * An empty list when no home response is cached or it carries no exclude intervals.
     */
    private List<ExcludeInterval> getExcludeIntervals() {
        HomeResponse homeResponse = Prefs.getHomeResponse();
        if (homeResponse != null && homeResponse.getHomeConfig() != null
                && homeResponse.getHomeConfig().getLimitOptions() != null
                && homeResponse.getHomeConfig().getLimitOptions().getExcludeIntervals() != null) {
            return homeResponse.getHomeConfig().getLimitOptions().getExcludeIntervals();
        }
        return new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        if (v == back_btn) {
            finish();
        } else if (v == self_exclusion_btn) {
            // The adapter starts with its first interval selected, so a duration is chosen
            // whenever the list is not empty.
            if (excludeDurationAdapter.getDuration() != null) {
                startActivity(new Intent(getBaseContext(), ChooseProductActivity.class));
            }
        }
    }
}
