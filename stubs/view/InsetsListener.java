// Stand-in for AndroidX OnApplyWindowInsetsListener (library internals, no job reaches them).
package view;

import android.view.View;

public interface InsetsListener {
    Insets onApplyWindowInsets(View view, Insets insets);
}
