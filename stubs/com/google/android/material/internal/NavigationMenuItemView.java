// Stand-in for Material NavigationMenuItemView (AAR-only library): one row of a navigation menu, an icon and a
// title in a checkable text view, with an area for the item's action view.
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.r_2;

public class NavigationMenuItemView extends LinearLayout {
    /** Whether a checked item's title is bold. */
    public boolean j;
    /** The title, with the icon as its start drawable. */
    public final CheckedTextView k;
    /** Holds the item's action view. */
    public FrameLayout l;
    private r_2 item;
    private ColorStateList iconTintList;
    private boolean needsEmptyIcon;
    private int iconSize;

    public NavigationMenuItemView(Context context) {
        this(context, null);
    }

    public NavigationMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconSize = (int) (24 * context.getResources().getDisplayMetrics().density);
        k = new CheckedTextView(context);
        k.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        addView(k, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        l = new FrameLayout(context);
        addView(l, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Shows the given menu item. */
    public void a(r_2 menuItem) {
        item = menuItem;
        if (menuItem.getItemId() > 0) {
            setId(menuItem.getItemId());
        }
        setVisibility(menuItem.isVisible() ? VISIBLE : GONE);
        // The item's content description and tooltip are not applied, unlike in the library's item
        // view.
        k.setText(menuItem.getTitle());
        k.setCheckMarkDrawable(null);
        k.setChecked(menuItem.isChecked());
        // Passing null replaces the title's font family with the default, whereas the library
        // keeps the current typeface and changes only its style.
        k.setTypeface(null, j && menuItem.isChecked() ? Typeface.BOLD : Typeface.NORMAL);
        setEnabled(menuItem.isEnabled());
        k.setEnabled(menuItem.isEnabled());
        setIcon(menuItem.getIcon());
        l.removeAllViews();
        View actionView = menuItem.getActionView();
        if (actionView != null) {
            if (actionView.getParent() instanceof ViewGroup) {
                ((ViewGroup) actionView.getParent()).removeView(actionView);
            }
            l.addView(actionView);
        }
    }

    public r_2 getItemData() {
        return item;
    }

    private void setIcon(Drawable icon) {
        if (icon != null) {
            icon = icon.mutate();
            if (iconTintList != null) {
                icon.setTintList(iconTintList);
            }
        } else if (needsEmptyIcon) {
            icon = new ColorDrawable(0);
        }
        if (icon != null) {
            icon.setBounds(0, 0, iconSize, iconSize);
        }
        k.setCompoundDrawablesRelative(icon, null, null, null);
    }

    public void setIconTintList(ColorStateList tintList) {
        iconTintList = tintList;
        if (item != null) {
            setIcon(item.getIcon());
        }
    }

    public void setTextAppearance(int textAppearance) {
        k.setTextAppearance(textAppearance);
    }

    public void setTextColor(ColorStateList colors) {
        k.setTextColor(colors);
    }

    public void setNeedsEmptyIcon(boolean needsEmptyIcon) {
        this.needsEmptyIcon = needsEmptyIcon;
    }

    public void setIconPadding(int padding) {
        k.setCompoundDrawablePadding(padding);
    }

    public void setIconSize(int size) {
        iconSize = size;
        if (item != null) {
            setIcon(item.getIcon());
        }
    }

    public void setMaxLines(int maxLines) {
        k.setMaxLines(maxLines);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (item != null && item.isCheckable() && item.isChecked()) {
            mergeDrawableStates(state, new int[] {android.R.attr.state_checked});
        }
        return state;
    }
}
