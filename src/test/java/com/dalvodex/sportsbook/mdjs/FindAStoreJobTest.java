/*
 * Runs the store finder with a set GPS position and the per-test backend, reading the map's
 * markers through map, which waits for the fragment's async callback. The first test grants the
 * location permissions and sets a last-known location before building the screen. It then checks
 * the markers, opens one store through its info window, and checks the dial and directions intents
 * that StoreInfoActivity starts. The other two tests cover a refused permission, which gives a
 * toast and finishes the screen, and a granted permission with no known position, whose toast
 * appears only after more than four seconds.
 */
package com.dalvodex.sportsbook.mdjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.dalvodex.sportsbook.mdjs.activities.FindAStoreActivityRevised;
import com.dalvodex.sportsbook.mdjs.activities.StoreInfoActivity;
import com.dalvodex.sportsbook.mdjs.utils.BackendServer;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 45: find a store, from the info tab: the stores of the backend stand-in around the device's
 * position on the map, one opened with its call and directions.
 */
@RunWith(RobolectricTestRunner.class)
public class FindAStoreJobTest {

    @Rule
    public final TestRule backend = BackendServer.forEachTest();

    @Test
    public void theStoresAroundTheDeviceAreOnTheMapAndOneOpensWithCallAndDirections() {
        // Both permissions are granted on the application before any screen exists; without them
        // the screen asks for them, as in the refused case below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.7600);
        here.setLongitude(4.8400);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // This fix, 45.76 and 4.84, is the point the stores are measured from, and it reappears as
        // saddr in the directions URL.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        MainActivity main = InfoScreens.openMenuPage(InfoScreens.PAGE_INFO);
        InfoScreens.clickInfoRow(main, R.string.menu_info_find_a_store);
        // The finder is built from the intent the info row started, so it gets the same extras.
        FindAStoreActivityRevised finder = Robolectric.buildActivity(FindAStoreActivityRevised.class, shadowOf(main).getNextStartedActivity()).setup().get();
        GoogleMap map = map(finder);

        // The device's marker, then the three Lyon stores within 6 km; not the one in Paris
        StartTest.waitFor(() -> map.getMarkers().size() > 1);
        List<String> snippets = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            snippets.add(marker.getSnippet());
        }
        assertEquals(4, map.getMarkers().size());
        // The snippet joins street, city, postcode and phone with commas and one newline, in the
        // form the screen writes it.
        assertTrue(snippets.contains("rue de la Republique 14,Lyon\n,69002,0478000001"));
        assertTrue(!snippets.toString().contains("Paris"));

        // Index 1 is the first store marker, since index 0 is the device's own marker.
        Marker store = map.getMarkers().get(1);
        map.clickInfoWindow(store);
        Intent next = shadowOf(finder).getNextStartedActivity();
        StoreInfoActivity info = Robolectric.buildActivity(StoreInfoActivity.class, next).setup().get();
        // Idling runs the store screen's posted work so its views are filled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tabac du Parc", AccountOverviewJobTest.text(info, R.id.store_title));
        // From (45.76, 4.84) to (45.764, 4.8357) is about 0.44 km north and 0.33 km west, roughly
        // 0.56 km in all, which is shown rounded to one decimal.
        assertEquals("0.6", AccountOverviewJobTest.text(info, R.id.distance_store));

        StartTest.click(info, R.id.call_btn);
        Intent call = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial URI carries the same phone number that ends the store's snippet.
        assertEquals("tel:0478000001", call.getDataString());
        StartTest.click(info, R.id.get_directions_btn);
        Intent directions = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // saddr is the device's fix and daddr the store's position; 45.7600 appears as 45.76
        // because a double prints without trailing zeros.
        assertEquals("http://maps.google.com/maps?saddr=45.76,4.84&daddr=45.764,4.8357", directions.getDataString());
    }

    @Test
    public void withTheLocationRefusedTheScreenSaysSoAndCloses() {
        FindAStoreActivityRevised finder = Robolectric.buildActivity(FindAStoreActivityRevised.class).setup().get();
        // With no permission granted, the screen requests fine location first; the request's code
        // is reused below to report a denial.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(finder).getLastRequestedPermission().requestedPermissions[0]);
        finder.onRequestPermissionsResult(shadowOf(finder).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(finder.getString(R.string.permission_rejected_message), ShadowToast.getTextOfLatestToast());
        assertTrue(finder.isFinishing());
    }

    @Test
    public void withoutAKnownPositionTheScreenRetriesThenSaysSo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FindAStoreActivityRevised finder = Robolectric.buildActivity(FindAStoreActivityRevised.class).setup().get();
        // After 4 seconds of main-looper time there is still no toast, so the retry has not given
        // up yet; after 2 more seconds, 6 in all, the not-found toast has appeared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(finder.getString(R.string.location_not_found), ShadowToast.getTextOfLatestToast());
        // With no position, not even the device's marker is placed.
        assertEquals(0, map(finder).getMarkers().size());
    }

    /**
     * The map stand-in of the screen's map fragment.
     */
    private static GoogleMap map(FindAStoreActivityRevised finder) {
        // A one-element array lets the lambda store the map, since a lambda can only capture
        // effectively final locals.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) finder.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(ready -> map[0] = ready);
        // Idling runs the pending getMapAsync callback; without it map[0] would still be null when
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }
}
