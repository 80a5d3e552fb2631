// Stand-in for AndroidX AppCompatActivity (AAR-only library): the FragmentActivity stand-in, themed by the
// framework theme that the manifest gives (AppCompat's own themes are not rebuilt).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
