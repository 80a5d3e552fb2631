// Stand-in for Material AppBarLayout.OnOffsetChangedListener, under the name the code imports: told each time
// the app bar's vertical offset changes.
package appbar;

import com.google.android.material.appbar.AppBarLayout;

public interface OffsetChangedListener {
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
