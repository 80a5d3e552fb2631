// Stand-in for a minified class of the bundled com.solretix SDK (library internals, no job reaches them):
// the SDK's focus-change listener interface.
package com.solretix.http;

import android.view.View;

public interface J_2 extends View.OnFocusChangeListener {
}
