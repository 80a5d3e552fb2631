// Stand-in for AndroidX RecyclerView.ViewHolder (AAR-only library) under the minified name the code also uses: the
// item view of one adapter position. a is itemView; b, c, d and e are the adapter-position getters.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class v0_2 {
    /** itemView */
    public final View a;
    public final View itemView;
    int mPosition = RecyclerView.NO_POSITION;
    int mItemViewType = RecyclerView.INVALID_TYPE;
    long mItemId = RecyclerView.NO_ID;
    RecyclerView mOwnerRecyclerView;
    S_2<?> mBindingAdapter;

    public v0_2(View itemView) {
        if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
        this.a = itemView;
        this.itemView = itemView;
    }

    /**
     * All position getters give the last bound position; the library works out each one
     * separately.
     */
    public final int getAbsoluteAdapterPosition() {
        return mPosition;
    }

    public final int getAdapterPosition() {
        return mPosition;
    }

    public final int getBindingAdapterPosition() {
        return mPosition;
    }

    public final int getLayoutPosition() {
        return mPosition;
    }

    public final int getItemViewType() {
        return mItemViewType;
    }

    public final long getItemId() {
        return mItemId;
    }

    public final S_2<?> getBindingAdapter() {
        return mBindingAdapter;
    }

    /** getAbsoluteAdapterPosition */
    public final int b() {
        return mPosition;
    }

    /** getAdapterPosition */
    public final int c() {
        return mPosition;
    }

    /** getBindingAdapterPosition */
    public final int d() {
        return mPosition;
    }

    /** getLayoutPosition */
    public final int e() {
        return mPosition;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(hashCode()) + " position=" + mPosition + " type=" + mItemViewType + "}";
    }
}
