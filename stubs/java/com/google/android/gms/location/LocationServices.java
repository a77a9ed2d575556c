// Stand-in for Google Play services' LocationServices (com.google.android.gms.location), a device
// service that cannot be had here: the API token for a GoogleApiClient and the fused location client.
package com.google.android.gms.location;

import android.app.Activity;

import com.google.android.gms.common.api.Api;

public class LocationServices {

    public static final Api<Void> API = new Api<>();

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
