/*
 * Long-click listener that SectionAdapter attaches to each section item view it creates. When the
 * adapter's longPressHandler is set, it reads the holder and header count and checks the handler.
 * It returns false in every case, so Android treats the long press as not consumed.
 */
package sectionadapter;

import android.view.View;

import app.network.callback.ItemViewHolder;

import checks.NullChecks;

// Long click listener for the item views created by the sections
public final class SectionLongClickListener implements View.OnLongClickListener {
    public final SectionAdapter adapter;
    public final ItemViewHolder holder;

    public SectionLongClickListener(SectionAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        SectionAdapter sectionAdapter = adapter;
        NullChecks.checkNotNullParameter(sectionAdapter, "this$0");
        ItemViewHolder viewHolder = holder;
        NullChecks.checkNotNullParameter(viewHolder, "$viewHolder");
        // Without a handler the result is the same false, so other long-click handling on the view
        // still runs.
        if (sectionAdapter.longPressHandler != null) {
            viewHolder.d();
            sectionAdapter.headers.size();
            NullChecks.checkNotNull(sectionAdapter.longPressHandler);
            NullChecks.checkNotNullExpressionValue(v, "v");
            return false;
        } else {
            return false;
        }
    }
}
