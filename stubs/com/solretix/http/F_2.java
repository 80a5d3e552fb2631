// Stand-in for a minified class of the bundled com.solretix SDK (library internals, no job reaches them):
// the SDK's checked-change listener interface.
package com.solretix.http;

import android.widget.CompoundButton;

public interface F_2 extends CompoundButton.OnCheckedChangeListener {
}
