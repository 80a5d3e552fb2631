// Stand-in for AndroidX PagerAdapter (AAR-only library) under its minified name: the pages of a ViewPager; a is
// getCount.
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class a_2 {
    private final DataSetObservable observable = new DataSetObservable();

    /** getCount */
    public abstract int a();

    public int getCount() {
        return a();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    /**
     * The library also tells its own ViewPager directly.
     */
    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
