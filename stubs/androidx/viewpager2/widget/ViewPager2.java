// Stand-in for AndroidX ViewPager2 (AAR-only library): shows one page at a time from a RecyclerView adapter (or a
// FragmentStateAdapter); setCurrentItem changes the page and tells the page-change callbacks; a horizontal swipe
// turns the page when user input is enabled. a is registerOnPageChangeCallback.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.PagesLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.S_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every created page laid out but shows only the current one, and jumps straight to the new
 * page, unlike AndroidX, which lays pages side by side and scrolls between them with a snap
 * helper. Each page change tells the callbacks scrolled, then selected, then idle, and they never
 * see DRAGGING or SETTLING.
 */
public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private final RecyclerView recyclerView;
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private int currentItem;
    private int pendingCurrentItem = -1;
    private boolean userInputEnabled = true;
    private int offscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private int orientation = ORIENTATION_HORIZONTAL;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        recyclerView = new RecyclerView(context);
        recyclerView.setId(View.generateViewId());
        recyclerView.setLayoutManager(new PagesLayoutManager());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                updatePageVisibility();
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(S_2 adapter) {
        recyclerView.setAdapter(adapter);
        if (adapter != null && pendingCurrentItem >= 0) {
            currentItem = clamp(pendingCurrentItem);
            pendingCurrentItem = -1;
        } else {
            currentItem = clamp(currentItem);
        }
        updatePageVisibility();
    }

    /** The same, typed as getAdapter is, so that Kotlin's adapter property can be set. */
    @SuppressWarnings("rawtypes")
    public void setAdapter(RecyclerView.Adapter adapter) {
        setAdapter((S_2) adapter);
    }

    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    private int itemCount() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private int clamp(int item) {
        return Math.max(0, Math.min(item, itemCount() - 1));
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored here, and the page changes at once; AndroidX animates the change
     * when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (recyclerView.getAdapter() == null) {
            pendingCurrentItem = item;
            return;
        }
        if (itemCount() <= 0) return;
        item = clamp(item);
        if (item == currentItem) return;
        currentItem = item;
        updatePageVisibility();
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageScrolled(item, 0f, 0);
            callback.onPageSelected(item);
            callback.onPageScrollStateChanged(SCROLL_STATE_IDLE);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    /** registerOnPageChangeCallback */
    public void a(OnPageChangeCallback callback) {
        registerOnPageChangeCallback(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    public void setUserInputEnabled(boolean enabled) {
        userInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return userInputEnabled;
    }

    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        // The limit is only stored here; AndroidX also uses it to keep that many pages laid out on
        // each side of the current one.
        offscreenPageLimit = limit;
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    public void setOrientation(int orientation) {
        // The orientation is only stored and read by the swipe checks; AndroidX also sets it on
        // its layout manager.
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    /** Only the current page is visible; the others stay created but hidden. */
    void updatePageVisibility() {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View page = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(page);
            int visibility = position == currentItem ? View.VISIBLE : View.INVISIBLE;
            if (page.getVisibility() != visibility) page.setVisibility(visibility);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(recyclerView, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(recyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(recyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        recyclerView.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        updatePageVisibility();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!userInputEnabled) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isSwipe(ev)) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }

    private boolean isSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        float dy = Math.abs(ev.getY() - downY);
        return orientation == ORIENTATION_HORIZONTAL ? dx > touchSlop && dx > dy : dy > touchSlop && dy > dx;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!userInputEnabled) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float delta = orientation == ORIENTATION_HORIZONTAL ? ev.getX() - downX : ev.getY() - downY;
                int size = orientation == ORIENTATION_HORIZONTAL ? getWidth() : getHeight();
                // A swipe turns one page, and only on release once it passes a quarter of the
                // pager's size, so a 1080 px wide pager needs more than 270 px. AndroidX instead
                // follows the finger and snaps, and a fast fling turns the page too.
                if (dragging && Math.abs(delta) > size / 4f) setCurrentItem(currentItem + (delta < 0 ? 1 : -1));
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /** Called as the current page changes. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
