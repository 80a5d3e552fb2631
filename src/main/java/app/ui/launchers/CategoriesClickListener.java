/*
 * Menu click handler with two behaviours chosen by kind: kind 0 closes the menu and opens the
 * all-categories screen for a result, passing the host's categoriesList in a bundle under
 * CATEGORIES_LIST_EXTRAS; any other kind closes the menu and asks the dashboard to load fragment
 * 4.
 */
package app.ui.launchers;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import navigation.ActivityNavigator;

import kotlin.jvm.internal.Intrinsics;

import com.galnebex.authentic_detective.activity.forum.allCategories.AllCategoriesActivity;
import com.galnebex.authentic_detective.dataRack.whistler.dashboard.DashboardWhistler;

public final class CategoriesClickListener implements View.OnClickListener {
    public final BaseActivity host;
    public final int kind;

    public CategoriesClickListener(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity host = this.host;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(host, "this$0");
                Bundle bundle = new Bundle();
                bundle.putSerializable("CATEGORIES_LIST_EXTRAS", host.categoriesList);
                host.closeMenu();
                // allCategoriesLauncher must be registered before the click; if it is null, the
                // click throws an uninitialized-property exception naming it, after the menu has
                // already been closed.
                ActivityResultLauncher launcher = host.allCategoriesLauncher;
                if (launcher != null) {
                    ActivityNavigator.navigateForResult(host, AllCategoriesActivity.class, launcher, bundle);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allCategoriesLauncher");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.closeMenu();
                DashboardWhistler.INSTANCE.loadFragment(4);
                return;
        }
    }
}
