// Stand-in for AndroidX ViewModelProvider.Factory (AAR-only library) under its minified name: a creates a view model
// of a class; b does the same given creation extras, which this stand-in does not read.
package androidx.lifecycle;

public interface a0_2 {
    /** create */
    <T extends X_2> T a(Class<T> modelClass);

    /** create with creation extras */
    default <T extends X_2> T b(Class<T> modelClass, Object extras) {
        return a(modelClass);
    }
}
