// Stand-in for AndroidX core NestedScrollingChild2, under the name the code imports: a view that scrolls in a
// nested-scrolling parent and can be told to stop a scroll of a given type (0 touch, 1 fling).
package nestedscroll;

public interface NestedScrollTarget {
    void stopNestedScroll(int type);
}
