/*
 * Shows the device's position and nearby physical stores on a Google map, and opens a detail
 * screen when a store's info window is tapped. onCreate binds the views and calls
 * buildGoogleClient, which builds the Play services client and asks for the map once fine location
 * is granted. onMapReady sets up the map and calls findMe, which polls the fused provider's last
 * known location and retries on a timer. Once a fix arrives, showLocation places the device marker
 * and requestStores fetches the stores around it, adds their markers and fits the camera to all of
 * them. Permission prompts go through requestPermission, which keeps one pending
 * PermissionCallback that onRequestPermissionsResult fires once and then clears.
 */
package com.dalvodex.sportsbook.mdjs.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dalvodex.sportsbook.mdjs.R;
import com.dalvodex.sportsbook.mdjs.interfaces.OnRequestCompleteStores;
import com.dalvodex.sportsbook.mdjs.models.PhysicalStore;
import com.dalvodex.sportsbook.mdjs.models.responses.ErrorResponse;
import com.dalvodex.sportsbook.mdjs.models.responses.StoresResponse;
import com.dalvodex.sportsbook.mdjs.utils.Requests;

public class FindAStoreActivityRevised extends BaseSubActivity
        implements  OnMapReadyCallback,
                    GoogleApiClient.ConnectionCallbacks,
                    GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code passed to ActivityCompat.requestPermissions; onRequestPermissionsResult ignores
     * results carrying any other code.
     */
    private final int PERMISSION_REQUEST_CODE = 619;
    /**
     * Radius sent with every store query in requestStores, alongside the device's latitude and
     * longitude.
     */
    private static final int DEFAULT_RADIUS = 6;

    /**
     * Receives the outcome of one runtime permission request, along with the permissions that were
     * asked for.
     */
    interface PermissionCallback {
        void onPermissionGranted(String[] permissions);
        void onPermissionRejected(String[] permissions);
    }
    /**
     * The single pending callback: requestPermission overwrites it, and onRequestPermissionsResult
     * clears it after use, so a later result with the same code is ignored.
     */
    private PermissionCallback permissionCallback;

    
    @BindView(R.id.map_stores_rel) RelativeLayout storesContainer;
    @BindView(R.id.list_of_stores) RecyclerView storesRecycler;
    @BindView(R.id.back_btn) ImageView back;
    @BindView(R.id.progress_icon) ProgressBar progress;
    @BindView(R.id.msg_no_stores) TextView noStoresMessage;

    private SupportMapFragment mapFragment;
    /**
     * Built only once fine location is granted, so it stays null otherwise; onStart and onStop
     * check for that.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Set in onMapReady; findMe, showLocation and requestStores use it without a null check, which
     * holds because findMe is first reached from onMapReady.
     */
    private GoogleMap googleMap;
    private FusedLocationProviderClient locationProvider;
    /**
     * Last fix from the fused provider; showLocation and requestStores read it, and the
     * info-window handler passes its coordinates on.
     */
    private Location lastLocation;
    /**
     * Counts the delayed re-polls in findMe; nothing resets it, so the cap of 10 applies across
     * the activity's whole life.
     */
    private int locationRetries;
    /**
     * Device marker set by showLocation; requestStores seeds the camera bounds with its position.
     */
    private Marker lastLocationMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_astore);
        ButterKnife.bind(this);

        back.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                FindAStoreActivityRevised.this.finish();
            }
        });

        // Init vars
        locationProvider = LocationServices.getFusedLocationProviderClient(this);
        lastLocation = null;
        locationRetries = 0;
        lastLocationMarker = null;
        // Map fragment from activity_find_astore; getMapAsync is called on it only after the
        // permission is held.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        // Build Google client
        buildGoogleClient();
    }

    /**
     * Builds the client and requests the map only when fine location is granted. Otherwise it asks
     * for that permission and re-enters itself on a grant, or shows a toast and closes the
     * activity on rejection.
     */
    private void buildGoogleClient() {
        if (hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)) {
            Log.d("FindAStoreActivity", "Has location permission");
            googleApiClient = new GoogleApiClient.Builder(FindAStoreActivityRevised.this)
                    .addConnectionCallbacks(FindAStoreActivityRevised.this)
                    .addOnConnectionFailedListener(FindAStoreActivityRevised.this)
                    .addApi(LocationServices.API)
                    .build();

            // The map callback is registered only here, so onMapReady, and with it the location
            // search, never runs without fine location.
            mapFragment.getMapAsync(FindAStoreActivityRevised.this);
        }else{
            requestPermission(new PermissionCallback(){

                @Override
                public void onPermissionGranted(String[] permissions) {
                    Log.d("FindAStoreActivity", "Location permission granted");
                    buildGoogleClient();
                }

                @Override
                public void onPermissionRejected(String[] permissions) {
                    // The message template receives the permission name through String.format.
                    Toast.makeText(FindAStoreActivityRevised.this, String.format(
                                    getResources().getString(R.string.permission_rejected_message),
                                    Manifest.permission.ACCESS_FINE_LOCATION),
                            Toast.LENGTH_LONG).show();
                    FindAStoreActivityRevised.this.finish();
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * Returns false at the first permission that is not granted; on versions before M, or when no
     * permissions are passed, it returns true.
     */
    private boolean hasPermissions(String ... permissions) {

        // Runtime permissions exist only on Android M (6.0) and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission)
                        != PackageManager.PERMISSION_GRANTED)
                    return false;
            }
        }

        // Default
        return true;
    }

    /**
     * Stores the callback before prompting so onRequestPermissionsResult can find it; a second
     * request made before the first is answered replaces the earlier callback.
     */
    private void requestPermission(PermissionCallback permissionCallback, String ... permissions) {
        this.permissionCallback = permissionCallback;

        ActivityCompat.requestPermissions(this, permissions,
                PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes, or results that arrive with no pending callback, are
        // ignored.
        if (requestCode == PERMISSION_REQUEST_CODE && permissionCallback != null) {
            // An empty result array, which Android reports when the prompt is interrupted, fires
            // neither callback, but the pending one is still cleared below.
            if (grantResults.length > 0) {

                boolean granted = true;
                int i = 0;
                // Every requested permission must be granted: the loop walks grantResults in step
                // with permissions and stops at the first denial, so fine granted with coarse
                // denied counts as a rejection.
                for (String permission : permissions) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }

                    i++;
                }

                if (granted)
                    permissionCallback.onPermissionGranted(permissions);
                else
                    permissionCallback.onPermissionRejected(permissions);
            }

            // Cleared after every matching result, so each callback fires at most once.
            permissionCallback = null;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.d("FindAStoreActivity", "Map ready");

        // Init vars
        this.googleMap = googleMap;

        // Map UI
        this.googleMap.getUiSettings().setZoomControlsEnabled(true);
        // The location button appears only once setMyLocationEnabled is called in findMe.
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        // Returning null from getInfoWindow keeps the map's default window frame and puts the view
        // from getInfoContents inside it: a bold centred title above a snippet of up to four
        // lines.
        this.googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Override
            public View getInfoWindow(Marker m) {
                return null;
            }

            @Override
            public View getInfoContents(Marker m) {

                LinearLayout info = new LinearLayout(getApplicationContext());
                info.setOrientation(LinearLayout.VERTICAL);

                TextView title = new TextView(getApplicationContext());
                title.setTextColor(Color.BLACK);
                title.setGravity(Gravity.CENTER);
                title.setTypeface(null, Typeface.BOLD);
                title.setText(m.getTitle());

                TextView snippet = new TextView(getApplicationContext());
                snippet.setTextColor(Color.BLACK);
                snippet.setMaxLines(4);
                snippet.setText(m.getSnippet());

                info.addView(title);
                info.addView(snippet);

                return info;
            }
        });

        // Find our location
        findMe();
    }

    /**
     * Needs both fine and coarse location. With them, it enables the my-location layer and reads
     * the last known fix; a null result triggers a re-poll after 500 ms, up to 10 times, so
     * roughly five seconds pass before a toast gives up. Without them, it asks again and retries
     * on a grant.
     */
    private void findMe() {

        // Searching
        Log.d("FindAStoreActivity", "Searching");

        // Define permission
        String[] permissions = new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        if (hasPermissions(permissions)) {
            Log.d("FindAStoreActivity", "Has permissions");

            // Enable show position button
            googleMap.setMyLocationEnabled(true);

            // Request location
            requestLocation(new OnSuccessListener () {

                @Override
                public void onSuccess(Object object) {
                    // A found fix is drawn before stores are requested, because requestStores
                    // reads the lastLocationMarker that showLocation sets.
                    if(object != null && object instanceof Location) {
                        Log.d("FindAStoreActivity", "Found location");
                        lastLocation = (Location)object;
                        showLocation();
                        requestStores();

                    } else if (locationRetries < 10) {
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                // The counter is bumped when the delayed run fires, so the cap
                                // counts completed waits.
                                locationRetries++;
                                findMe();
                            }
                        }, 500);

                    } else {
                        Toast.makeText(FindAStoreActivityRevised.this, R.string.location_not_found, Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            requestPermission(new PermissionCallback() {

                @Override
                public void onPermissionGranted(String[] permissions) {
                    Log.d("FindAStoreActivity", "Granted permissions");
                    findMe();
                }

                @Override
                public void onPermissionRejected(String[] permissions) {

                }

            }, permissions);
        }
    }

    private void requestLocation(OnSuccessListener successListener) {
        // Passing the activity scopes the listener to it; getLastLocation reports only a cached
        // fix and may succeed with null.
        locationProvider.getLastLocation().addOnSuccessListener(this, successListener);
    }

    /**
     * Adds the device marker in the hue of logo_blue, jumps to zoom 15 on it, then animates out to
     * zoom 10 over 2000 ms, leaving a wider view centred on the device.
     */
    private void showLocation() {
        double currentLatitude = lastLocation.getLatitude();
        double currentLongitude = lastLocation.getLongitude();
        LatLng loc1 = new LatLng(currentLatitude, currentLongitude);

        lastLocationMarker = googleMap.addMarker(new MarkerOptions()
                .position(loc1)
                .icon(getMarkerColorIcon(R.color.logo_blue)));
        googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                        new LatLng(currentLatitude, currentLongitude),
                        15));

        googleMap.animateCamera(CameraUpdateFactory.zoomTo(10), 2000, null);
    }

    /**
     * Queries stores around lastLocation within DEFAULT_RADIUS. On a non-empty result, it adds a
     * marker per store tagged with that store, wires up the tap handlers, and animates the camera
     * to bounds covering the device marker and every store; a null or empty list changes nothing
     * on screen.
     */
    private void requestStores() {

        // Make the request
        Requests.getStoresRadius(lastLocation.getLatitude(), lastLocation.getLongitude(), DEFAULT_RADIUS, new OnRequestCompleteStores() {

            @Override
            public void success(StoresResponse storesResponse) {

                if (storesResponse.getResponse() != null && storesResponse.getResponse().size() > 0) {

                    Log.d("FindAStoreActivity", "Found stores");

                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    // The bounds start from the device marker so the final view keeps it visible;
                    // showLocation must have run first, or this marker is null.
                    builder.include(lastLocationMarker.getPosition());

                    // Add to map
                    for (PhysicalStore store : storesResponse.getResponse()) {
                        // Coordinates arrive as strings and are parsed with Double.parseDouble,
                        // which throws on text that is not a number.
                        Marker marker = googleMap.addMarker(
                                new MarkerOptions()

                                    .position(new LatLng(
                                            Double.parseDouble(store.getLatitude()),
                                            Double.parseDouble(store.getLongitude())))

                                    .title(getMarketTitle(store))
                                    .snippet(getMarketSnippet(store))
                                    .icon(getMarkerColorIcon(R.color.logo_yellow)));
                        // The tag carries the store object to the info-window handler below.
                        marker.setTag(store);
                        builder.include(marker.getPosition());
                    }

                    googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                        @Override
                        public boolean onMarkerClick(final Marker marker) {
                            // Returning false keeps the map's default handling: it centres on the
                            // marker and opens its info window.
                            return false;
                        }
                    });

                    // A tap on a store's info window opens the store, from the marker's tag; the
                    // device's own marker has none.
                    googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                        @Override
                        public void onInfoWindowClick(Marker marker) {
                            if (marker.getTag() instanceof PhysicalStore) {
                                Intent intent = new Intent(FindAStoreActivityRevised.this, StoreInfoActivity.class);
                                // StoreInfoActivity receives the store plus the device's
                                // coordinates under these extra keys.
                                intent.putExtra("STORE", (PhysicalStore) marker.getTag());
                                intent.putExtra("M_LATITUDE", lastLocation.getLatitude());
                                intent.putExtra("M_LONGITUDE", lastLocation.getLongitude());
                                startActivity(intent);
                            }
                        }
                    });

                    // Zoom to include all
                    LatLngBounds bounds = builder.build();
                    // Padding in pixels kept free on each side of the fitted bounds.
                    int padding = 256;
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                    googleMap.animateCamera(cu);

                }
            }

            @Override
            public void error(ErrorResponse errorResponse) {
                // The text shown comes from the error response's own print method.
                Toast.makeText(FindAStoreActivityRevised.this, errorResponse.print(FindAStoreActivityRevised.this), Toast.LENGTH_LONG).show();
            }

            @Override
            public void failed(String localizedMessage) {
                // A connection failure, matched case-insensitively on its message text, is
                // replaced by a fixed French retry message; any other message is shown as it is.
                if (localizedMessage.trim().toLowerCase().contains("failed to connect to")) {
                    localizedMessage = "Une erreur s'est produite. Veuillez réessayer.";
                }
                Toast.makeText(FindAStoreActivityRevised.this, localizedMessage, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Turns a colour resource into a default pin of the same hue, dropping saturation and value;
     * for example, a pure blue resource with hue 240 gives a pin with hue 240.
     */
    public BitmapDescriptor getMarkerColorIcon(int color) {

        float[] hsv = new float[3];
        Color.colorToHSV(getResources().getColor(color), hsv);
        return BitmapDescriptorFactory.defaultMarker(hsv[0]);
    }

    /**
     * Uses the store description as the title, or the physical_store_no_name string when the
     * description is null or blank; either way the result is trimmed.
     */
    private String getMarketTitle(PhysicalStore store) {

        String title = store.getDescription();
        if (title == null || title.trim().equals(""))
            title = getResources().getString(R.string.physical_store_no_name);

        return title.trim();
    }

    /**
     * Builds a comma-separated snippet from address, street number, city, zip and phone, with
     * nulls turned into empty strings and the city always followed by a line break. For example,
     * address Rue A, number 5, city B, zip 100 and no phone format to "Rue A 5,B\n,100,", and the
     * trailing-comma replace leaves "Rue A 5,B\n,100".
     */
    private String getMarketSnippet(PhysicalStore store) {

        String addr1, addr2, city, tel, zip;

        // Check for nulls
        addr1 = store.getAddress()!=null?store.getAddress():"";
        addr2 = store.getStreetNum()!=null?store.getStreetNum():"";
        city = store.getCity()!=null?(store.getCity()+"\n"):"\n";
        tel = store.getPhoneNum()!=null?store.getPhoneNum():"";
        zip = store.getZipCode()!=null?store.getZipCode():"";

        // Only one leading and one trailing comma are stripped; the first trim removes surrounding
        // whitespace so those anchored patterns can match.
        return String.format("%1$s %2$s,%3$s,%4$s,%5$s", addr1, addr2, city, zip, tel)
                .trim()
                .replaceAll("^,", "")
                .replaceAll(",$", "")
                .trim();
    }

    @Override
    protected void onStart() {
        // The client exists only once permission has been granted, hence the null check; this
        // connect is paired with the disconnect in onStop.
        if (googleApiClient != null)
            googleApiClient.connect();

        super.onStart();
    }

    @Override
    protected void onStop() {
        if (googleApiClient != null)
            googleApiClient.disconnect();

        super.onStop();
    }
}
