// Stand-in for a minified class of the bundled com.solretix SDK (library internals, no job reaches them):
// the SDK's own screen, with the toggle, its label and the input view that its listeners reach through
// L, W and H; G0 and H0 are its obfuscation counters; E0 refers to its context;
// Y takes the state it shows next.
package com.solretix.http;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class setTextLocales extends Activity {
    public static int G0;
    public static int H0 = 1;
    public View toggleView;
    public TextView toggleLabel;
    public View inputView;
    public Reference<Context> E0 = new WeakReference<>(this);

    public t_2 state;

    /** Takes the state that the screen shows next. */
    public void Y(t_2 state) {
        this.state = state;
    }

    public static View L(setTextLocales activity) {
        return activity.toggleView;
    }

    public static TextView W(setTextLocales activity) {
        return activity.toggleLabel;
    }

    public static View H(setTextLocales activity) {
        return activity.inputView;
    }
}
