// Stand-in for Google Play services' ConnectionResult (com.google.android.gms.common): the outcome of a
// failed GoogleApiClient connection. The GoogleApiClient stand-in never fails, so nothing makes one.
package com.google.android.gms.common;

public class ConnectionResult {
}
