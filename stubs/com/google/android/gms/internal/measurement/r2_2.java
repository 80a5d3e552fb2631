// Stand-in for the minified Play services measurement listener for TCF consent preference changes;
// with no consent store here a change has no effect.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

public final class r2_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object owner;

    public r2_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }
}
