// Stand-in for Google Maps' OnMapReadyCallback (com.google.android.gms.maps), a map renderer that cannot
// be had here: told when the GoogleMap stand-in of a SupportMapFragment is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
