/*
 * Lays out one flat list as header views, then data items, then footer views, and maps each
 * position to a view type, a holder and a bind step. Header and footer positions resolve to their
 * keys in the headers and footers arrays and are never bound. Data positions are shifted by the
 * header count into items and bound through the first registered section. j inflates section
 * layouts and attaches the click and long-click listeners, and g installs the span size wrapping
 * for grids.
 */
package sectionadapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.B0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binder.SectionBinder;

import app.network.callback.ItemViewHolder;

import checks.NullChecks;

import com.braintreepayments.api.y1_2;

import util.CoroutineBuilders;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * A RecyclerView adapter made of header views, data items and footer views. The data items
 * are bound by the registered sections.
 *
 * When attached to a RecyclerView that uses a GridLayoutManager, the adapter wraps the
 * span size lookup so that section headers and footers span the whole grid.
 */
public abstract class SectionAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * SectionLongClickListener checks this for null, but it returns false whether or not a handler
     * is set.
     */
    public CoroutineBuilders longPressHandler;
    public final List<T> items;
    /**
     * Keys are view types: c returns the key at a header's index, and j builds a holder around the
     * view stored under that key. Index order is key order, because SparseArray keeps its keys
     * sorted.
     */
    public final SparseArray<View> headers;
    public final SparseArray<View> footers;
    /**
     * Maps view type to SectionDescriptor; j looks up the layout here, and bindItem takes the
     * entry at index 0.
     */
    public final SectionRegistry sectionRegistry = new SectionRegistry();

    public SectionAdapter(List<T> data) {
        NullChecks.checkNotNullParameter(data, "data");
        this.items = data;
        this.headers = new SparseArray<>();
        this.footers = new SparseArray<>();
    }

    @Override
    public final int a() {
        int itemsSize = items.size();
        int headersSize = headers.size();
        int footersSize = footers.size();
        return headersSize + itemsSize + footersSize;
    }

    @Override
    public final int c(int position) {
        SparseArray<View> sparseArray = headers;
        int size = sparseArray.size();
        boolean isHeader = position < size;
        if (isHeader) {
            return sparseArray.keyAt(position);
        } else if (isFooterPosition(position)) {
            // the footer position, but we want the footer item position
            int footerItemPosition = position - sparseArray.size() - (this.a() - sparseArray.size() - this.footers.size());
            return this.footers.keyAt(footerItemPosition);
        } else {
            SectionRegistry registry = this.sectionRegistry;
            boolean hasSections = registry.sections.size() > 0;

            if (hasSections) {
                // map index to section descriptor
                // Get the item position from the beginning of the list
                int form = 0;

                // The index into items after skipping the headers; the fetched item plays no part
                // in choosing the type.
                int to = form + (position - sparseArray.size());
                T section = this.items.get(to);

                sparseArray.size();
                SparseArray<SectionDescriptor> registry2 = registry.sections;

                // Iterate backwards
                for(int sectionPos = registry2.size() - 1; sectionPos >= 0; --sectionPos) {
                    SectionDescriptor desc = registry2.valueAt(sectionPos);
                    return registry2.keyAt(sectionPos);
                }

            }

            // With no sections registered, every data position gets view type 0.
            return 0;
        }
    }

     @Override
    public final void g(RecyclerView recyclerView) {
         // Only a GridLayoutManager is changed: its K lookup is wrapped in a SpanSizeDelegate that
         // keeps the previous lookup for all other rows; calling this again wraps the wrapper.
         NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
        HeaderFooterSpanSize innerSpanSizeFunction = new HeaderFooterSpanSize(this);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.K;
            layoutManager.K = new SpanSizeDelegate(innerSpanSizeFunction, manager, spanSizeLookup);
            layoutManager.w1(layoutManager.F);
        }
    }

    @Override
    public final void h(ItemViewHolder holder, int position) {
        SparseArray<View> headerViews = headers;
        // Header and footer rows are never bound; their stored views are shown as they are.
        if (position < headerViews.size()) {
            return;
        } else if (isFooterPosition(position)) {
            return;
        } else {
            T item = this.items.get(position - headerViews.size());
            bindItem(holder, item, null);
        }
    }

    @Override
    public final void i(ItemViewHolder holder, int position, List payloads) {
        // An empty payload list takes the same bind path in bindItem as a full bind.
        NullChecks.checkNotNullParameter(payloads, "payloads");
        SparseArray<View> headerViews = headers;
        if (position < headerViews.size()) {
            return;
        } else if (isFooterPosition(position)) {
            return;
        } else {
            T item = this.items.get(position - headerViews.size());
            this.bindItem(holder, item, payloads);
        }
    }

    @Override
    public final ItemViewHolder j(RecyclerView parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");
        SparseArray<View> header = this.headers;
        // Header keys are checked before footers and sections, so a key that appears in both
        // resolves to the header view.
        if (header.get(viewType) != null) {
            View view = header.get(viewType);
            NullChecks.checkNotNull(view);
            View headerView = view;

            return new ItemViewHolder(headerView);
        } else if (footers.get(viewType) != null) {
            {
                View footerView = footers.get(viewType);
                NullChecks.checkNotNull(footerView);
                View itemView = footerView;
                return new ItemViewHolder(itemView);
            }
        } else {
            SectionRegistry sectionRegistry = this.sectionRegistry;
            SectionDescriptor sectionDescriptor = (SectionDescriptor)sectionRegistry.sections.get(viewType);
            NullChecks.checkNotNull(sectionDescriptor);

            // The item layout comes from the section's SectionAdapterBase and is inflated into
            // parent without attaching, leaving it to RecyclerView to add.
            int layoutId = sectionDescriptor.sectionAdapter.layoutId;

            Context context = parent.getContext();
            NullChecks.checkNotNullExpressionValue(context, "parent.context");
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            NullChecks.checkNotNullExpressionValue(itemView, "itemView");
            ItemViewHolder sectionHolder = new ItemViewHolder(itemView);
            View sectionItemView = sectionHolder.itemView;
            NullChecks.checkNotNullParameter(sectionItemView, "itemView");

            // The listeners are attached once per created holder, not on each bind, and they
            // capture the holder rather than a position.
            sectionItemView.setOnClickListener(new y1_2(this, 3, sectionHolder));
            sectionItemView.setOnLongClickListener(new SectionLongClickListener(this, sectionHolder));

            return sectionHolder;
        }
    }

    @Override
    public final void m(ItemViewHolder holder) {
        // Header and footer rows get f set on B0_2 layout params; data rows and other kinds of
        // params are left as they are.
        int position = holder.e();
        boolean isHeader = position < this.headers.size();
        if (isHeader) {
            ViewGroup.LayoutParams params = holder.a.getLayoutParams();
            if (params != null) {
                ViewGroup.LayoutParams layoutParams = params;
                if (layoutParams instanceof B0_2) {
                    ((B0_2) layoutParams).f = true;
                    return;
                }
            }

        } else if (isFooterPosition(position)) {
            ViewGroup.LayoutParams footerParams = holder.a.getLayoutParams();
            if (footerParams != null) {
                ViewGroup.LayoutParams layoutParams = footerParams;
                if (layoutParams instanceof B0_2) {
                    ((B0_2) layoutParams).f = true;
                }
            }
        }
    }

    /**
     * Binds through the section at index 0 of the registry, whatever the holder's view type, and
     * casts the item to String, so a non-String item throws ClassCastException. When no section is
     * registered, nothing is bound.
     */
    public final void bindItem(ItemViewHolder holder, T item, List payloads) {
        // Get the actual item position that does not include the headers in its position
        int itemPosInSection = holder.d() - headers.size();

        SectionRegistry registry = this.sectionRegistry;
        registry.getClass();
        SparseArray<SectionDescriptor> descriptors = registry.sections;
        if (descriptors.size() > 0) {
            SectionDescriptor descriptor = descriptors.valueAt(0);
            descriptor.getClass();
            SectionAdapterBase sectionAdapter = descriptor.sectionAdapter;
            // Both branches make the same bind call; payloads only decide which branch runs.
            boolean isMatcher = payloads != null && !((Collection)payloads).isEmpty();
            if (!isMatcher) {
                SectionAdapterBase adapter = sectionAdapter;
                SectionBinder holderBinder = (SectionBinder)adapter;
                holderBinder.bind(holder,(String) item, itemPosInSection);
            } else {
               NullChecks.checkNotNullParameter(payloads, "payloads");

                Object payloadsObj = sectionAdapter;
                Objects.requireNonNull(payloadsObj);

               SectionBinder sectionItemAccessor = (SectionBinder)((SectionBinder)((SectionBinder)payloadsObj));
               sectionItemAccessor.bind(holder, (String)item, itemPosInSection);
            }
       }
    }

    /**
     * a() minus headers and footers equals items.size(), so data rows end at headers plus items.
     * With 2 headers, 5 items and 2 footers, positions 7 and 8 are footers and 6 is the last item.
     */
    public final boolean isFooterPosition(int position) {
        SparseArray<View> sparseArray = this.headers;
        int headerSize = sparseArray.size();
        int itemCount = a();
        int dataItemCount = itemCount - sparseArray.size() - this.footers.size();
        return position >= headerSize + dataItemCount;
  }
}
