// Stand-in for AndroidX ActivityResultCallback (AAR-only library): receives the parsed result of a launch.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
