// Stand-in for Play services' GoogleApiActivity (an AAR-only library), the screen that resolves a
// connection error; b is its request code.
package com.google.android.gms.common.api;

import android.app.Activity;

public class GoogleApiActivity extends Activity {
    public static final int b = 0;
}
