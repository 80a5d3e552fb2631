/*
 * Inflates the feed layout, wraps its views in a FabListBinding, and then in g0 builds the
 * presenter and the feed controller on that binding. Pull to refresh goes to FeedPresenter for
 * page 1, and the FeedLoadCallback attached to the controller handles paging. e0 and f0 set the
 * static isActive flag and register or unregister this tab with the DashboardWhistler singleton,
 * so dashboard events reach the tab only between those two calls. onCreateView must run before g0
 * and stopLoading, since both read binding.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.whistler.dashboard.DashboardWhistler;
import com.galnebex.authentic_detective.dataRack.whistler.dashboard.DashboardWhistlerListeners;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.forum.FeedSection;
import app.forum.PostDialogState;
import app.forum.adapter.FeedLoadCallback;
import app.ui.binding.FabListBinding;
import app.ui.feedback.BaseFragment;
import factory.FeedControllerFactory;

/**
 * The dashboard's feed tab: posts and featured businesses, one page at a time through
 * FeedPresenter; pull to refresh reloads page 1.
 */
public final class FeedFragment extends BaseFragment implements FeedView, DashboardWhistlerListeners {
    // True while the tab is started
    public static boolean isActive;
    /**
     * Null until onCreateView assigns it; every later method reads views through it.
     */
    public FabListBinding binding;
    /**
     * Created in g0; the refresh lambda reads this field when a refresh fires, not when the
     * listener is set.
     */
    public FeedPresenter presenter;
    /**
     * The controller set up for the main feed on this tab's list.
     */
    public PostDialogState feedController;

    @Override
    public final View onCreateView(LayoutInflater inflater, CoordinatorLayout parent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent; the
        // cast below needs that root to be a FrameLayout.
        View view = inflater.inflate(R.layout.fragment_feed, parent, false);
        // The thirteen looked-up views go in the order FabListBinding's constructor takes them;
        // swapping two views of the same type would still compile but bind the wrong view.
        binding = new FabListBinding((FrameLayout) view, view.findViewById(R.id.feed_caption),
                view.findViewById(R.id.feed_thumbnail), view.findViewById(R.id.feed_title),
                view.findViewById(R.id.feed_switch), view.findViewById(R.id.feed_fab),
                view.findViewById(R.id.feed_icon), view.findViewById(R.id.feed_progress),
                view.findViewById(R.id.feed_overlay), view.findViewById(R.id.feed_join_group),
                view.findViewById(R.id.feed_card), view.findViewById(R.id.feed_list),
                view.findViewById(R.id.feed_refresh), view.findViewById(R.id.feed_empty));
        return view;
    }

    @Override
    public final void g0(View view) {
        // FeedPresenter keeps this fragment as its FeedView and casts it back to FeedFragment to
        // stop the spinner when offline.
        presenter = new FeedPresenter(this);
        PostDialogState controller = FeedControllerFactory.create(this);
        // Reads binding.recyclerList, so it relies on onCreateView having run.
        controller.setFeedType(binding.recyclerList, FeedSection.MAIN_FEED);
        feedController = controller;
        // Pulling down starts again from the first page.
        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(() -> presenter.loadPage(getAppContext(), 1));
        // Loads page 1 now and later pages as the list scrolls.
        controller.attachPresenter(new FeedLoadCallback(3, this));
    }

    @Override
    public final void e0() {
        super.e0();
        // Static, so it is shared by every instance of this fragment, not kept per tab.
        isActive = true;
        DashboardWhistler.INSTANCE.registerDashboardWhistlerListener(this);
    }

    @Override
    public final void f0() {
        super.f0();
        isActive = false;
        // Unregistering here keeps the singleton from calling a stopped tab.
        DashboardWhistler.INSTANCE.unregisterDashboardWhistlerListener(this);
    }

    /**
     * FeedPresenter calls this when no network is available, so the pull-to-refresh spinner does
     * not keep spinning.
     */
    public final void stopLoading() {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
    }

    @Override
    public final void scrollToTheTop() {
        // scrollToPosition jumps straight to the first item, with no animation.
        binding.recyclerList.scrollToPosition(0);
    }

    @Override
    public final void loadFragment(int fragmentType) {
        // This and the listener methods below keep the interface's default behaviour;
        // scrollToTheTop is the only dashboard event this tab handles itself.
        DashboardWhistlerListeners.DefaultImpls.loadFragment(this, fragmentType);
    }

    @Override
    public final void openMyDrawer() {
        DashboardWhistlerListeners.DefaultImpls.openMyDrawer(this);
    }

    @Override
    public final void scrollToTheTopOrShowExitApp() {
        DashboardWhistlerListeners.DefaultImpls.scrollToTheTopOrShowExitApp(this);
    }

    @Override
    public final void slideDownBottomView() {
        DashboardWhistlerListeners.DefaultImpls.slideDownBottomView(this);
    }

    @Override
    public final void slideUpBottomView() {
        DashboardWhistlerListeners.DefaultImpls.slideUpBottomView(this);
    }

    @Override
    public final void updateProfilePicture() {
        DashboardWhistlerListeners.DefaultImpls.updateProfilePicture(this);
    }

    @Override
    public final void updateUnreadNotifications(int count) {
        DashboardWhistlerListeners.DefaultImpls.updateUnreadNotifications(this, count);
    }
}
