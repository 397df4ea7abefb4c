// Stand-in for Google Play services' GoogleApiAvailability: the device service can't be had here,
// so it always answers available.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    // ConnectionResult.SUCCESS
    public int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }
}
