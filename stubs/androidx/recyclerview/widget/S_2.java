// Stand-in for AndroidX RecyclerView.Adapter (AAR-only library) under the minified name the code also uses. Every
// overridable member has its real name and its minified one (a getItemCount, b getItemId, c getItemViewType,
// g onAttachedToRecyclerView, h onBindViewHolder, i onBindViewHolder with payloads, j onCreateViewHolder,
// k onDetachedFromRecyclerView, m onViewAttachedToWindow, n onViewRecycled); each calls the other, so a subclass
// overrides either. The notify methods tell the attached RecyclerViews to rebind.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter stub whose overridable members forward between their full and short names; AndroidX
 * makes getItemCount, onCreateViewHolder and two-argument onBindViewHolder abstract, while here a
 * missing override throws at run time or, for binding, does nothing.
 */
public abstract class S_2<VH extends v0_2> {
    private final List<RecyclerView.AdapterDataObserver> observers = new ArrayList<>();
    private boolean hasStableIds;

    // ---- item count, ids and types ----

    public int getItemCount() {
        return a();
    }

    public int a() {
        throw new IllegalStateException(getClass().getName() + " overrides neither getItemCount nor a");
    }

    public long getItemId(int position) {
        return b(position);
    }

    public long b(int position) {
        return RecyclerView.NO_ID;
    }

    public int getItemViewType(int position) {
        return c(position);
    }

    public int c(int position) {
        return 0;
    }

    public void setHasStableIds(boolean hasStableIds) {
        // AndroidX throws IllegalStateException when this is called while observers are
        // registered; this stub changes the flag at any time.
        this.hasStableIds = hasStableIds;
    }

    public final boolean hasStableIds() {
        return hasStableIds;
    }

    // ---- holders ----

    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public VH onCreateViewHolder(RecyclerView parent, int viewType) {
        return j(parent, viewType);
    }

    public VH j(RecyclerView parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " overrides neither onCreateViewHolder nor j");
    }

    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        i(holder, position, payloads);
    }

    public void i(VH holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    public void onBindViewHolder(VH holder, int position) {
        h(holder, position);
    }

    public void h(VH holder, int position) {
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        g(recyclerView);
    }

    public void g(RecyclerView recyclerView) {
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        k(recyclerView);
    }

    public void k(RecyclerView recyclerView) {
    }

    public void onViewAttachedToWindow(VH holder) {
        m(holder);
    }

    public void m(VH holder) {
    }

    public void onViewRecycled(VH holder) {
        n(holder);
    }

    public void n(VH holder) {
    }

    /** Creates a holder and records its type, as RecyclerView does. */
    public final VH createViewHolder(ViewGroup parent, int viewType) {
        VH holder = onCreateViewHolder(parent, viewType);
        if (holder.itemView.getParent() != null) {
            throw new IllegalStateException("ViewHolder views must not be attached when created.");
        }
        holder.mItemViewType = viewType;
        return holder;
    }

    /** Binds the holder to the position, as RecyclerView does. */
    public final void bindViewHolder(VH holder, int position) {
        holder.mPosition = position;
        holder.mBindingAdapter = this;
        if (hasStableIds) holder.mItemId = getItemId(position);
        // The payload list is always empty here, whereas RecyclerView passes the payloads queued
        // for the holder by notifyItemChanged.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    // ---- observers and notifications ----

    List<RecyclerView.AdapterDataObserver> observerList() {
        return observers;
    }

    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // AndroidX throws IllegalArgumentException for a null or already registered observer; this
        // stub skips duplicates and accepts null.
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // An observer that was never registered is ignored here, while AndroidX throws
        // IllegalStateException.
        observers.remove(observer);
    }

    public final boolean hasObservers() {
        return !observers.isEmpty();
    }

    public final void notifyDataSetChanged() {
        for (RecyclerView.AdapterDataObserver observer : new ArrayList<>(observerList())) observer.onChanged();
    }

    public final void notifyItemChanged(int position) {
        notifyItemRangeChanged(position, 1, null);
    }

    public final void notifyItemChanged(int position, Object payload) {
        notifyItemRangeChanged(position, 1, payload);
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart, itemCount, null);
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        for (RecyclerView.AdapterDataObserver observer : new ArrayList<>(observerList())) observer.onItemRangeChanged(positionStart, itemCount, payload);
    }

    public final void notifyItemInserted(int position) {
        notifyItemRangeInserted(position, 1);
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (RecyclerView.AdapterDataObserver observer : new ArrayList<>(observerList())) observer.onItemRangeInserted(positionStart, itemCount);
    }

    public final void notifyItemRemoved(int position) {
        notifyItemRangeRemoved(position, 1);
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (RecyclerView.AdapterDataObserver observer : new ArrayList<>(observerList())) observer.onItemRangeRemoved(positionStart, itemCount);
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
        for (RecyclerView.AdapterDataObserver observer : new ArrayList<>(observerList())) observer.onItemRangeMoved(fromPosition, toPosition, 1);
    }

    /** notifyDataSetChanged */
    public final void d() {
        notifyDataSetChanged();
    }

    /** notifyDataSetChanged, under the name the code also calls it by */
    public void refresh() {
        notifyDataSetChanged();
    }

    /** notifyItemChanged */
    public final void e(int position) {
        notifyItemChanged(position);
    }

    /** notifyItemRemoved */
    public final void f(int position) {
        notifyItemRemoved(position);
    }
}
