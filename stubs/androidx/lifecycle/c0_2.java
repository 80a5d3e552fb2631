// Stand-in for AndroidX ViewModelProvider.OnRequeryFactory (AAR-only library) under its minified name: told when an
// existing view model is handed out again.
package androidx.lifecycle;

public interface c0_2 {
    default void c(X_2 viewModel) {
    }
}
