// Stand-in for Glide's RequestManagerRetriever (AAR only), minified name manager.r_2: one
// RequestManager per application context. Its static b(type) is the helper that the instantiators
// use to tell why a type cannot be allocated (null when it can).
package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.p_2;

import java.lang.reflect.Modifier;
import java.util.WeakHashMap;

public class r_2 {
    private final WeakHashMap<Context, p_2> managers = new WeakHashMap<>();
    /** Track type and flag of the codec-adapter factory that text.TypedHolder builds under this name. */
    public final int trackType;
    public boolean b;

    public r_2() {
        this(0);
    }

    public r_2(int trackType) {
        this.trackType = trackType;
    }

    public synchronized p_2 get(Context context) {
        // Every context maps to its application context here; Glide ties activity and fragment
        // loads to their lifecycles.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        p_2 manager = managers.get(app);
        if (manager == null) {
            manager = new p_2(app);
            managers.put(app, manager);
        }
        return manager;
    }

    /** get(context). */
    public p_2 c(Context context) {
        return get(context);
    }

    /** get(fragment). */
    public p_2 d(Fragment fragment) {
        if (fragment.getContext() == null) {
            throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
        }
        return get(fragment.getContext());
    }

    /** get(activity). */
    public p_2 e(Activity activity) {
        if (activity.isDestroyed()) {
            throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
        }
        return get(activity);
    }

    public static String b(Class<?> type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + type.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + type.getName();
        }
        return null;
    }
}
