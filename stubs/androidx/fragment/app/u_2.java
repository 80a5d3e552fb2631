// Stand-in for AndroidX Fragment (AAR-only library) under the minified name the code also uses for it; every
// Fragment is one.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;

public interface u_2 {
    /** setArguments */
    void o0(Bundle args);

    /** requireContext */
    Context l0();

    /** requireActivity */
    FragmentActivity k0();
}
