/*
 * Runs a chain of asynchronous steps. The permission check or request in onCreate leads to findMe,
 * findMe's last known location leads to requestStores, and each outcome of that request ends in
 * showStores, which hides the spinner and shows either the list or the no-stores message.
 * lastLocation is shared state, set by findMe and read both by the request and by the selection
 * listener when a store is tapped. The list and message stay hidden and the spinner visible until
 * showStores runs.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteStores;
import com.dalvodex.sportsbook.mdjs.models.PhysicalStore;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.StoresResponse;
import com.dalvodex.sportsbook.mdjs.utils.ModedEasyAdapter.EasyRecyclerAdapter;
import com.dalvodex.sportsbook.mdjs.utils.Requests;
import com.dalvodex.sportsbook.mdjs.utils.SimpleDividerItemDecoration;
import com.dalvodex.sportsbook.mdjs.viewholders.StoresViewHolder;

import java.util.ArrayList;

/**
 * Store list: after the location permission is granted it reads the device's last known position,
 * lists the stores around it, and opens a tapped store in StoreInfoActivity.
 */
public class FindAStoreActivity extends BaseSubActivity implements View.OnClickListener {

    /**
     * Lets onRequestPermissionsResult ignore the results of other permission requests.
     */
    private static final int PERMISSION_REQUEST_CODE = 619;
    /**
     * Passed unchanged as the radius argument of Requests.getStoresRadius, as the map screen does.
     */
    private static final int DEFAULT_RADIUS = 6;

    @BindView(R.id.map_stores_rel)
    RelativeLayout map_stores_rel;
    @BindView(R.id.list_of_stores)
    RecyclerView list_of_stores;
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.progress_icon)
    ProgressBar progress_icon;
    @BindView(R.id.msg_no_stores)
    TextView msg_no_stores;

    /**
     * Set only when the fused provider returns a location. The list is filled only after that, so
     * a tapped store always has a position to pass.
     */
    private Location lastLocation;

    private StoresViewHolder.SelectionListener selectionListener = new StoresViewHolder.SelectionListener() {
        @Override
        public void onSelection(PhysicalStore store) {
            Intent intent = new Intent(FindAStoreActivity.this, StoreInfoActivity.class);
            // The store and the device's coordinates go to the info screen as extras.
            intent.putExtra("STORE", store);
            intent.putExtra("M_LATITUDE", lastLocation.getLatitude());
            intent.putExtra("M_LONGITUDE", lastLocation.getLongitude());
            startActivity(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_astore_list);
        ButterKnife.bind(this);

        back_btn.setOnClickListener(this);
        list_of_stores.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        list_of_stores.addItemDecoration(new SimpleDividerItemDecoration(this));

        // Both result areas start hidden, so only the spinner shows while the location and stores
        // load.
        map_stores_rel.setVisibility(View.GONE);
        msg_no_stores.setVisibility(View.GONE);
        progress_icon.setVisibility(View.VISIBLE);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            findMe();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                findMe();
            } else {
                // Without the location there is nothing to search around.
                finish();
            }
        }
    }

    private void findMe() {
        // The listener is scoped to this activity's lifecycle. getLastLocation can succeed with no
        // location, for example when none is cached; the instanceof test sends that case, like a
        // null result, to the no-stores message.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, new OnSuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (object instanceof Location) {
                    lastLocation = (Location) object;
                    requestStores();
                } else {
                    showStores(null);
                }
            }
        });
    }

    private void requestStores() {
        // Error and failure are not reported separately; all three outcomes end in showStores, so
        // the spinner is hidden in each case.
        Requests.getStoresRadius(lastLocation.getLatitude(), lastLocation.getLongitude(), DEFAULT_RADIUS, new OnRequestCompleteStores() {
            @Override
            public void success(StoresResponse stores) {
                showStores(stores);
            }

            @Override
            public void error(ErrorResponse error) {
                showStores(null);
            }

            @Override
            public void failed(String whatHappened) {
                showStores(null);
            }
        });
    }

    /**
     * A null or empty answer shows the no-stores message instead of the list.
     */
    private void showStores(StoresResponse stores) {
        progress_icon.setVisibility(View.GONE);
        // The list is shown only when the response, its list and at least one entry exist. The
        // entries are copied into a new ArrayList for the adapter, and taps are routed to
        // selectionListener.
        if (stores != null && stores.getResponse() != null && stores.getResponse().size() > 0) {
            list_of_stores.setAdapter(new EasyRecyclerAdapter<>(this, StoresViewHolder.class,
                    new ArrayList<>(stores.getResponse()), selectionListener));
            map_stores_rel.setVisibility(View.VISIBLE);
            msg_no_stores.setVisibility(View.GONE);
        } else {
            map_stores_rel.setVisibility(View.GONE);
            msg_no_stores.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == back_btn) {
            finish();
        }
    }
}
