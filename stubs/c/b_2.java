// Stand-in for AndroidX ActivityResultCallback (AAR-only library) under the minified name the code also uses: i
// receives the result.
package c;

import androidx.activity.result.ActivityResultCallback;

public interface b_2<O> extends ActivityResultCallback<O> {
    void i(Object result);

    @Override
    default void onActivityResult(O result) {
        i(result);
    }
}
