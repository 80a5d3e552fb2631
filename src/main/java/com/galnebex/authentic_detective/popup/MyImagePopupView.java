/*
 * An ImageViewerPopupView subclass built with a null argument to its superclass. Its p override
 * sets inherited H to false and L to a color resource, and o hands off to CollectionJoiner.fail.
 */
package com.galnebex.authentic_detective.popup;

import checks.NullChecks;

import collections.CollectionJoiner;

import android.content.res.Resources;

import com.lxj.xpopup.core.ImageViewerPopupView;

public final class MyImagePopupView extends ImageViewerPopupView {

    protected MyImagePopupView() {
        super(null);
    }

    @Override
    public final void o() {
        CollectionJoiner.fail(null);
        // not reached: fail always throws
        throw null;
    }

    /**
     * getColor with a null theme resolves the color resource without theme attributes.
     */
    @Override
    public final void p() {
        this.H = false;
        Resources resources = this.getResources();
        NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
        this.L = resources.getColor(2131099685, (Resources.Theme) null);
    }
}
