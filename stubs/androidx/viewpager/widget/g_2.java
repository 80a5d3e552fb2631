// Stand-in for AndroidX ViewPager.OnPageChangeListener (AAR-only library) under its minified name; b is
// onPageSelected.
package androidx.viewpager.widget;

public interface g_2 {
    /** onPageSelected */
    void b(int position);

    /**
     * The library declares these abstract.
     */
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    default void onPageScrollStateChanged(int state) {
    }
}
