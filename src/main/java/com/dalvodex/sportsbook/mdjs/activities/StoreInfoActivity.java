/*
 * Shows one physical store's details and its position on a map, and offers dialing and driving
 * directions. onCreate takes the store object and the user's coordinates from the intent and
 * parses the store's string coordinates into a LatLng. It then requests the map asynchronously and
 * fills the text views. onMapReady later uses that LatLng to place a marker and center the camera.
 * The call and directions buttons read the same store object in onClick.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.models.PhysicalStore;

public class StoreInfoActivity extends BaseSubActivity implements View.OnClickListener, OnMapReadyCallback {
    @BindView(R.id.back_btn)
    ImageView back_btn;
    @BindView(R.id.store_title)
    TextView store_title;
    @BindView(R.id.store_street)
    TextView store_street;
    @BindView(R.id.distance_store)
    TextView distance_store;
    @BindView(R.id.store_data_title)
    TextView store_data_title;
    @BindView(R.id.store_data)
    TextView store_data;
    @BindView(R.id.call_btn)
    Button call_btn;
    @BindView(R.id.get_directions_btn)
    Button get_directions_btn;

    /**
     * Set in onMapReady; it is null until the map fragment delivers the map.
     */
    private GoogleMap mMap;
    private PhysicalStore physicalStore;
    private LatLng storeLocation;
    /**
     * The user's position from the intent, 0 when absent; it is used only as the start point for
     * directions.
     */
    private double dLatitude, dLongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_view);
        ButterKnife.bind(this);

        physicalStore = new PhysicalStore();
        Intent intent = getIntent();
        if (intent != null) {
            physicalStore = intent.getParcelableExtra("STORE");
            dLatitude = intent.getDoubleExtra("M_LATITUDE", 0);
            dLongitude = intent.getDoubleExtra("M_LONGITUDE", 0);
        }

        if (physicalStore.getLatitude() != null && physicalStore.getLongitude() != null) {
            // Coordinates are held as strings; Double.parseDouble throws NumberFormatException for
            // text that is not a number, and storeLocation stays null when either value is
            // missing.
            storeLocation = new LatLng(Double.parseDouble(physicalStore.getLatitude()), Double.parseDouble(physicalStore.getLongitude()));
        }

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // This must run after storeLocation is computed: the map arrives later through onMapReady,
        // which reads that field.
        mapFragment.getMapAsync(this);

        if (physicalStore != null) {
            store_title.setText(physicalStore.getName());
            store_street.setText(physicalStore.getAddress());
            // The store's radius value is what gets shown as the distance text.
            distance_store.setText(physicalStore.getRadius());
            store_data.setText(physicalStore.getDescription());
        }

        back_btn.setOnClickListener(this);
        call_btn.setOnClickListener(this);
        get_directions_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == back_btn) {
            finish();
        }
        else if (view == call_btn) {
            Intent intentDial = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            intentDial.setData(Uri.parse("tel:" + physicalStore.getPhoneNum()));
            startActivity(intentDial);
        }
        else if (view == get_directions_btn) {
            // The route runs from the user's coordinates (saddr) to the store's string coordinates
            // (daddr), and both are inserted as they are.
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?saddr=" + dLatitude  + "," + dLongitude + "&daddr=" + physicalStore.getLatitude() + "," + physicalStore.getLongitude()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // setClassName pins the intent to the Google Maps app's activity, so startActivity
            // throws ActivityNotFoundException when that app is not installed.
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            startActivity(intent);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // setMyLocationEnabled throws SecurityException when location permission is missing;
        // catching it lets the zoom and marker setup below still run.
        try {
            googleMap.setMyLocationEnabled(true);
        } catch (Exception e) {

        }

        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);

        // The marker and camera move happen only when onCreate parsed a location, and the camera
        // centers on the store at zoom level 16.
        if (storeLocation != null) {
            mMap.addMarker(new MarkerOptions().position(storeLocation).title(physicalStore.getName()));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(storeLocation, 16));
        }

    }
}
