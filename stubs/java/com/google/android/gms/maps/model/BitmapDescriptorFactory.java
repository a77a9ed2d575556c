// Stand-in for Google Maps' BitmapDescriptorFactory (com.google.android.gms.maps.model), a map renderer
// that cannot be had here: makes the default marker icon of a hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
