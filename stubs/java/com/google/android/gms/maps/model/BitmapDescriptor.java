// Stand-in for Google Maps' BitmapDescriptor (com.google.android.gms.maps.model), a map renderer that
// cannot be had here: a marker icon, known only by its hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
