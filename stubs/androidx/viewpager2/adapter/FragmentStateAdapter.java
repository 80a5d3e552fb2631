// Stand-in for AndroidX FragmentStateAdapter (AAR-only library): a ViewPager2 adapter whose pages are fragments; each
// page is a container that the page's fragment, added to the host's FragmentManager, places its view in.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates each page's fragment once and keeps it in a map for as long as the adapter lives; it
 * never removes one or saves its state, unlike AndroidX, which removes the fragments of recycled
 * pages and restores their saved state when they come back.
 */
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    private final FragmentManager fragmentManager;
    private final Map<Long, Fragment> fragments = new HashMap<>();

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        this(fragmentActivity.getSupportFragmentManager());
    }

    public FragmentStateAdapter(Fragment fragment) {
        this(fragment.getChildFragmentManager());
    }

    private FragmentStateAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        super.setHasStableIds(true);
    }

    public abstract Fragment createFragment(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setSaveEnabled(false);
        return new FragmentViewHolder(container);
    }

    @Override
    public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        long itemId = getItemId(position);
        Fragment fragment = fragments.get(itemId);
        if (fragment == null) {
            fragment = createFragment(position);
            fragments.put(itemId, fragment);
        }
        FrameLayout container = (FrameLayout) holder.itemView;
        if (!fragment.isAdded()) {
            final Fragment page = fragment;
            // The view may come later, when the manager is busy with another transaction.
            fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, android.os.Bundle savedInstanceState) {
                    if (f != page) return;
                    fm.unregisterFragmentLifecycleCallbacks(this);
                    placeFragmentView(page, container);
                }
            }, false);
            // Unlike AndroidX, no maximum lifecycle is set here, so the fragments of off-screen
            // pages are not held back at STARTED.
            fragmentManager.beginTransaction().add(fragment, "f" + itemId).commitNow();
        }
        placeFragmentView(fragment, container);
    }

    /** Moves the fragment's view into the page's container. */
    private static void placeFragmentView(Fragment fragment, FrameLayout container) {
        View view = fragment.getView();
        if (view == null || view.getParent() == container) return;
        if (container.getChildCount() > 0) container.removeAllViews();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        throw new UnsupportedOperationException("Stable Ids are required for the adapter to function properly, and the adapter takes care of setting the flag.");
    }
}
