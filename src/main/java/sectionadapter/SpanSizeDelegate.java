/*
 * Installed by SectionAdapter in place of a grid's lookup, with HeaderFooterSpanSize as the
 * function. Each c(position) boxes the position, calls the function with the stored manager and
 * old lookup, and unboxes the Number result to an int.
 */
package sectionadapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

import kotlin.jvm.functions.Function3;

/**
 * Span size lookup that asks the span size function, passing it the layout manager
 * and the previous lookup.
 */
public final class SpanSizeDelegate extends GridLayoutManager.SpanSizeLookup {
    public final Function3 spanSizeFunction;
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * The lookup that was in place before wrapping; the function falls back to it for rows that
     * are not headers or footers.
     */
    public final GridLayoutManager.SpanSizeLookup oldLookup;

    public SpanSizeDelegate(HeaderFooterSpanSize spanSizeFunction, RecyclerView.LayoutManager layoutManager,
            GridLayoutManager.SpanSizeLookup oldLookup) {
        this.spanSizeFunction = spanSizeFunction;
        this.layoutManager = layoutManager;
        this.oldLookup = oldLookup;
    }

    @Override
    public final int c(int position) {
        GridLayoutManager.SpanSizeLookup lookup = this.oldLookup;
        NullChecks.checkNotNullExpressionValue(lookup, "spanSizeLookup");
        return ((Number) spanSizeFunction.invoke(layoutManager, lookup, position)).intValue();
    }
}
