// Stand-in for Material BottomSheetDialog (AAR-only library) under its real name: the b4.h_2 stand-in, which does
// the work under the minified name that most callers use.
package com.google.android.material.bottomsheet;

import android.content.Context;

import b4.h_2;

public class BottomSheetDialog extends h_2 {

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
