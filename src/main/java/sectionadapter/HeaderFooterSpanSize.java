/*
 * Span size function called by SpanSizeDelegate. For a position it asks the SectionAdapter for the
 * view type through c. It returns layoutManager.F when that type is a key in headers or footers,
 * and otherwise returns the old lookup's c(position).
 */
package sectionadapter;

import androidx.recyclerview.widget.GridLayoutManager;

import checks.NullChecks;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

// Header and footer rows span the whole grid; all other rows keep the span size
// of the previous lookup.
public final class HeaderFooterSpanSize extends Lambda implements Function3 {
    /**
     * Held as Object but cast to SectionAdapter on every invoke, so any other object throws
     * ClassCastException on the first call.
     */
    public final Object adapter;

    public HeaderFooterSpanSize(Object adapter) {
        super(3);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object layoutManagerArg, Object lookupArg, Object positionArg) {
        GridLayoutManager layoutManager = (GridLayoutManager) layoutManagerArg;
        GridLayoutManager.SpanSizeLookup oldLookup = (GridLayoutManager.SpanSizeLookup) lookupArg;
        int position = ((Number) positionArg).intValue();
        NullChecks.checkNotNullParameter(layoutManager, "layoutManager");
        NullChecks.checkNotNullParameter(oldLookup, "oldLookup");
        SectionAdapter sectionAdapter = (SectionAdapter) adapter;
        int viewType = sectionAdapter.c(position);
        return sectionAdapter.headers.get(viewType) != null || sectionAdapter.footers.get(viewType) != null
                ? layoutManager.F : oldLookup.c(position);
    }
}
