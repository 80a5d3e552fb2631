// Stand-in for AndroidX ViewModelStore (AAR-only library) under its minified name: the view models of an owner by
// key (a).
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class d0_2 {
    public final LinkedHashMap<String, X_2> a = new LinkedHashMap<>();

    public final void clear() {
        for (X_2 model : a.values()) model.b();
        a.clear();
    }
}
