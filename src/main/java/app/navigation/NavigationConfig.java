// Stand-in for Material NavigationMenuPresenter internals (library code folded into CategoryAdapter mode 0; no job reaches it).
package app.navigation;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.menu.p_2;

/** The navigation menu's settings that CategoryAdapter's mode 0 reads when it builds and binds rows. */
public final class NavigationConfig {
    /**
     * Nothing here assigns a value: every field starts at null, 0 or false until set, so rows
     * bound before setup get no tint, background or padding.
     */
    public p_2 menu;
    public CategoryAdapter adapter;
    public LayoutInflater layoutInflater;
    public View headerLayout;
    public View.OnClickListener onClickListener;
    public ColorStateList iconTintList;
    public ColorStateList itemTextColor;
    public ColorStateList subheaderTextColor;
    public Drawable itemBackground;
    public RippleDrawable itemForeground;
    public int itemTextAppearance;
    public int subheaderTextAppearance;
    public int itemHorizontalPadding;
    public int itemVerticalPadding;
    public int itemIconPadding;
    public int itemIconSize;
    public boolean hasCustomItemIconSize;
    public int itemMaxLines;
    public boolean itemTextBold;
    public int subheaderInsetStart;
    public int subheaderInsetEnd;
    public int dividerInsetStart;
    public int dividerInsetEnd;
    public int separatorPadding;
}
