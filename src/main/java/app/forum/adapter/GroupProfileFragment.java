/*
 * Shows a forum group's posts, and pauses or releases the shared media player in three overridden
 * hooks. onCreateView inflates the layout and keeps the binding. onViewCreated then builds a
 * GroupForumPresenter that points back to this fragment through a weak reference, plus a feed
 * controller bound to the posts list. bindGroupProfile records the group and, when it is public or
 * already joined, calls loadPosts to ask the presenter for posts. Group post pages reach
 * showGroupPosts through PostListView, which fills the adapters, toggles the empty notice and
 * scrolls. The binding, presenter and feed controller stay null until the two setup methods run in
 * order.
 */
package app.forum.adapter;

import app.adapters.PaginatedAdapter;

import app.callbacks.AnalyticsCollector;
import analytics.AnalyticsSink;

import android.media.AudioTrack;
import android.media.Spatializer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.k_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import assertions.MediaAssertions;

import bandwidth.BandwidthEstimator;
import bandwidth.BandwidthMeterImpl;

import app.ui.feedback.BaseFragment;

import checks.NullChecks;

import utils.ArrayUtils;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.feed.FeedItem;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.forum.post.PostAdditionalData;

import databinding.ContactUsBinding;

import app.rpc.ModalDispatcher;

import factory.FeedControllerFactory;

import app.forum.PostDialogState;
import app.forum.FeedSection;
import app.forum.PostAdapter;

import app.feed.FeedAdapter;

import app.readonly.ListUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

import medialib.PlayerIdRegistry;

import mediautil.MediaLog;
import mediautil.MediaUtil;
import mediautil.PlaybackHandler;

import player.PlayerSession;

import playercore.AudioFocusHelper;
import playercore.ExoPlayerImpl;
import playercore.PlaybackInternal;
import playercore.PlaybackState;
import playercore.PlayerEngine;

import playerevents.PlayerConstants;
import playerevents.PlayerEventTask;

import app.forum2.GroupForumPresenter;

import spatial.SpatializerHelper;

import tasks.MainThreadTask;

import trackselection.AudioSpatializer;

public final class GroupProfileFragment extends BaseFragment implements PostListView {
    /**
     * Null until onCreateView runs. Every later access throws through
     * NullChecks.throwUninitialized while it is unset, except bindGroupProfile, which returns
     * early instead.
     */
    public ContactUsBinding binding;
    /**
     * Feed controller created at the end of onViewCreated. showGroupPosts reads its adapters, feed
     * type and isLoading flag, and throws if it is unset.
     */
    public PostDialogState feedHelper;
    /**
     * Created in onViewCreated; loadPosts does nothing while it is still null.
     */
    public GroupForumPresenter presenter;
    /**
     * Admin flag from the latest group page's additional data, copied into the feed adapter's
     * showPinned and the trending adapter's isAdmin.
     */
    public boolean isAdmin;
    /**
     * Read only by the page-1 scroll in showGroupPosts; this class never sets it.
     */
    public boolean hasScrolled;
    /**
     * Empty until bindGroupProfile copies the profile's ID; loadPosts passes it to the presenter.
     */
    public String groupId = "";
    public GroupProfile groupProfile = new GroupProfile();
    /**
     * Post to bring into view after page 1 arrives. It is cleared once that page has been scanned,
     * so the smooth scroll happens at most once per value.
     */
    public String scrollToPostId = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, CoordinatorLayout layout) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        ContactUsBinding binding = ContactUsBinding.bind(inflater.inflate(R.layout.fragment_group_profile, layout, false));
        this.binding = binding;
        LinearLayout root = binding.getRoot();
        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        ContactUsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((ARecyclerView) currentBinding.rvPosts).addOnScrollListener(new ScrollListener(0));
        // The presenter holds the fragment only weakly, so pending requests do not keep it
        // reachable; callbacks must check get() for null.
        WeakReference reference = new WeakReference<>(this);
        GroupForumPresenter groupPresenter = new GroupForumPresenter();
        groupPresenter.viewRef = reference;
        this.presenter = groupPresenter;
        PostDialogState controller = FeedControllerFactory.create(this);
        ContactUsBinding postsBinding = this.binding;
        if (postsBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ARecyclerView rvPosts = (ARecyclerView) postsBinding.rvPosts;
        NullChecks.checkNotNullExpressionValue(rvPosts, "rvPosts");
        controller.setFeedType(rvPosts, FeedSection.GROUP_PROFILE);
        controller.attachPresenter(new FeedLoadCallback(0, this));
        this.feedHelper = controller;
    }

    public final void loadPosts() {
        // Private groups load nothing until the user has joined; public groups load regardless of
        // membership.
        if (!this.groupProfile.isPrivateGroup() || this.groupProfile.isJoined()) {
            GroupForumPresenter groupPresenter = this.presenter;
            // A call made before onViewCreated, while presenter is still null, is ignored.
            if (groupPresenter != null) {
                if (groupPresenter == null) {
                    NullChecks.throwUninitialized("presenter");
                    throw null;
                }
                groupPresenter.loadGroupPosts(1, this.r0(), this.groupId);
            }
        }
    }

    @Override
    public final void showUserPosts(ArrayList posts, int currentPage, int lastPage) {
    }

    @Override
    public final void showGroupPosts(ArrayList posts, PostAdditionalData additionalData, int currentPage, int lastPage) {
        additionalData.isUserJoined();
        this.isAdmin = additionalData.isAdmin();
        ContactUsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View progressBar = (FrameLayout) currentBinding.paginationProgressBar;
        NullChecks.checkNotNullExpressionValue(progressBar, "paginationProgressBar");
        // 8 is View.GONE and 0 is View.VISIBLE; these are the values used for every visibility
        // change in this class.
        int hidden = 8;
        progressBar.setVisibility(8);
        PostDialogState controller = this.feedHelper;
        if (controller == null) {
            NullChecks.throwUninitialized("feedHelper");
            throw null;
        }
        boolean admin = this.isAdmin;
        FeedAdapter adapter = controller.adapter;
        if (adapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        adapter.showPinned = admin;
        PostAdapter trendingAdapter = controller.trendingAdapter;
        if (trendingAdapter == null) {
            NullChecks.throwUninitialized("adapterTrendingPosts");
            throw null;
        }
        trendingAdapter.isAdmin = admin;
        if (controller == null) {
            NullChecks.throwUninitialized("feedHelper");
            throw null;
        }
        ArrayList<Post> pinnedPosts = additionalData.getPinnedPosts();
        NullChecks.checkNotNullParameter(pinnedPosts, "pinnedPosts");
        // Row list for the main feed: on page 1 with pinned posts, a single FeedItem carrying all
        // pinned posts comes first, then one FeedItem per post. For example, page 1 with 2 pinned
        // posts and 3 posts gives 4 rows, and page 2 with 3 posts gives 3 rows.
        ArrayList items = new ArrayList<>();
        // Row of the first regular post on page 1 when the pinned row is present.
        int pinnedOffset = 1;
        if (currentPage == 1 && !pinnedPosts.isEmpty()) {
            items.add(new FeedItem(null, null, pinnedPosts));
        }
        ArrayList postItems = new ArrayList<>(ListUtils.sizeOf(posts));
        for (Post post : (ArrayList<Post>) posts) {
            postItems.add(new FeedItem(post, null, null));
        }
        items.addAll(postItems);
        FeedSection section = controller.feedType;
        FeedSection trending = FeedSection.TRENDING;
        int index = 0;
        // The trending adapter takes the raw posts without the pinned row; the other branches give
        // the feed adapter the built items.
        if (section == trending) {
            PaginatedAdapter trendingPaged = controller.trendingAdapter;
            if (trendingPaged == null) {
                NullChecks.throwUninitialized("adapterTrendingPosts");
                throw null;
            }
            trendingPaged.setPageData(posts, currentPage, lastPage);
        } else if (controller.isLoading) {
            FeedAdapter feedAdapter = controller.adapter;
            if (feedAdapter == null) {
                NullChecks.throwUninitialized("adapter");
                throw null;
            }
            feedAdapter.hasMore = feedAdapter.hasMorePages();
            feedAdapter.isLoading = false;
            feedAdapter.hasError = false;
            feedAdapter.currentPage = currentPage;
            feedAdapter.totalPages = lastPage;
            feedAdapter.items = items;
            feedAdapter.d();
        } else {
            PaginatedAdapter pagedAdapter = controller.adapter;
            if (pagedAdapter == null) {
                NullChecks.throwUninitialized("adapter");
                throw null;
            }
            pagedAdapter.setPageData(items, currentPage, lastPage);
        }
        // Cleared after every branch, so the next non-trending page goes through setPageData
        // unless the controller sets isLoading again.
        controller.isLoading = false;
        ContactUsBinding emptyBinding = this.binding;
        if (emptyBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View noData = (ATextView) emptyBinding.noData;
        NullChecks.checkNotNullExpressionValue(noData, "noData");
        // The no-data text shows only on page 1 with no posts and no pinned posts; an empty later
        // page leaves it hidden.
        noData.setVisibility(posts.isEmpty() && additionalData.getPinnedPosts().isEmpty() && currentPage == 1 ? 0 : hidden);
        if (currentPage == 1) {
            // With a target post, this page is scanned for it and the list smooth-scrolls there;
            // otherwise the list jumps to a fixed row.
            if (this.scrollToPostId.length() > 0) {
                for (Object item : posts) {
                    int nextIndex = index + 1;
                    // Guards the int counter against wrapping negative on an enormous list.
                    if (index < 0) {
                        ArrayUtils.throwIndexOverflow();
                        throw null;
                    }
                    // For posts [a, b, c] and target b, the match is at index 1. The scroll goes
                    // to row 2 when a pinned row is present, else to row 1.
                    if (NullChecks.areEqual(((Post) item).getPostID(), this.scrollToPostId)) {
                        ContactUsBinding scrollBinding = this.binding;
                        if (scrollBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        RecyclerView rvPosts = (ARecyclerView) scrollBinding.rvPosts;
                        // Pinned posts occupy the first row, so shift the target by one.
                        if (!additionalData.getPinnedPosts().isEmpty()) {
                            index = nextIndex;
                        }
                        rvPosts.smoothScrollToPosition(index);
                    }
                    index = nextIndex;
                }
                // Cleared whether or not a match was found, so the next page-1 load takes the
                // fixed-row jump.
                this.scrollToPostId = "";
            } else {
                // The jump goes to row 0 normally. It goes to row 1, past the pinned row, only
                // when pinned posts exist and hasScrolled is true.
                ContactUsBinding scrollBinding = this.binding;
                if (scrollBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((ARecyclerView) scrollBinding.rvPosts).scrollToPosition(additionalData.getPinnedPosts().isEmpty() || !this.hasScrolled ? 0 : pinnedOffset);
            }
        }
    }

    /**
     * Applies a loaded group profile, and is ignored while the binding is still null. The
     * private-group notice shows only for a private group the user has not joined, and the posts
     * list is shown exactly when that notice is hidden. For example, private and not joined hides
     * the list and the spinner and loads nothing; private and joined, or public, shows the list
     * and calls loadPosts.
     */
    public final void bindGroupProfile(GroupProfile groupProfile) {
        NullChecks.checkNotNullParameter(groupProfile, "groupProfile");
        if (this.binding == null) {
            return;
        }
        // Stored before loadPosts runs, because loadPosts reads both groupProfile and groupId.
        this.groupProfile = groupProfile;
        this.groupId = groupProfile.getID();
        ContactUsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View rootPrivateGroup = (ALinearLayout) currentBinding.rootPrivateGroup;
        NullChecks.checkNotNullExpressionValue(rootPrivateGroup, "rootPrivateGroup");
        boolean privateGroup = groupProfile.isPrivateGroup();
        int visible = 0;
        rootPrivateGroup.setVisibility(privateGroup && !groupProfile.isJoined() ? 0 : 8);
        ContactUsBinding postsBinding = this.binding;
        if (postsBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View rvPosts = (ARecyclerView) postsBinding.rvPosts;
        NullChecks.checkNotNullExpressionValue(rvPosts, "rvPosts");
        ContactUsBinding privateBinding = this.binding;
        if (privateBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View privateRoot = (ALinearLayout) privateBinding.rootPrivateGroup;
        NullChecks.checkNotNullExpressionValue(privateRoot, "rootPrivateGroup");
        // The posts list is shown only while the private-group notice is hidden.
        rvPosts.setVisibility(privateRoot.getVisibility() == 0 ? 8 : visible);
        // A locked group never triggers a request, so the spinner is hidden here rather than by
        // showGroupPosts.
        if (groupProfile.isPrivateGroup() && !groupProfile.isJoined()) {
            ContactUsBinding progressBinding = this.binding;
            if (progressBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            View progressBar = (FrameLayout) progressBinding.paginationProgressBar;
            NullChecks.checkNotNullExpressionValue(progressBar, "paginationProgressBar");
            progressBar.setVisibility(8);
        }
        if (!groupProfile.isPrivateGroup() || groupProfile.isJoined()) {
            this.loadPosts();
        }
    }

    @Override
    public final void V() {
        PlayerSession session = ModalDispatcher.getPlayerSession();
        PlayerEngine engine = session.player;
        if (engine != null) {
            // Release the shared player held by the session.
            ExoPlayerImpl player = (ExoPlayerImpl) engine;
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(player))).append(" [AndroidXMedia3/1.3.1] [")
                    .append(MediaUtil.deviceInfo).append("] [");
            HashSet moduleNames = PlayerIdRegistry.moduleNames;
            String moduleNamesText;
            // moduleNamesText is read under the PlayerIdRegistry class lock, so the log line sees
            // a value written by other threads.
            synchronized (PlayerIdRegistry.class) {
                moduleNamesText = PlayerIdRegistry.moduleNamesText;
            }
            MediaLog.info("ExoPlayerImpl", builder.append(moduleNamesText).append("]").toString());
            player.V();
            int sdkInt = MediaUtil.sdkInt;
            // Below API 21, the player's own AudioTrack, if any, is released here and its
            // reference dropped.
            if (sdkInt < 21) {
                AudioTrack track = player.N;
                if (track != null) {
                    track.release();
                    player.N = null;
                }
            }
            player.y.M(false);
            player.A.j(false);
            player.B.j(false);
            AudioFocusHelper focusHelper = player.z;
            focusHelper.listener = null;
            focusHelper.release();
            PlaybackInternal internal = player.k;
            // The internal release runs at most once. It is skipped when already released or when
            // the playback looper's thread has died. Otherwise awaitCondition is given
            // releaseTimeoutMs, and released is read while the lock is still held.
            releaseInternal: {
                boolean released;
                synchronized (internal) {
                    if (internal.released || !internal.playbackLooper.getThread().isAlive()) {
                        break releaseInternal;
                    }
                    internal.handler.d(7);
                    internal.awaitCondition(new MainThreadTask(2, internal), internal.releaseTimeoutMs);
                    released = internal.released;
                }
                // Reached only when released is still false after that wait.
                if (!released) {
                    player.l.l(10, new PlayerEventTask(4));
                }
            }
            player.l.k();
            player.i.a.removeCallbacksAndMessages(null);
            BandwidthEstimator bandwidthEstimator = player.s;
            AnalyticsSink analyticsSink = player.q;
            ((BandwidthMeterImpl) bandwidthEstimator).eventDispatcher.x(analyticsSink);
            // The stored state is rewritten step by step: offload sleep is dropped if set, the
            // playback state is set to 1, the loading period is reset to the current period, the
            // buffered position is pulled back to the playback position and the total buffered
            // duration is zeroed.
            PlaybackState state = player.f0;
            if (state.offloadSleeping) {
                player.f0 = state.copyWithoutOffload();
            }
            PlaybackState idleState = player.f0.copyWithPlaybackState(1);
            player.f0 = idleState;
            PlaybackState loadingState = idleState.copyWithLoadingPeriod(idleState.periodId);
            player.f0 = loadingState;
            loadingState.bufferedPositionUs = loadingState.positionUs;
            player.f0.totalBufferedDurationUs = 0L;
            AnalyticsCollector collector = (AnalyticsCollector) player.q;
            PlaybackHandler handler = collector.h;
            // The collector's handler must exist; MediaAssertions.checkNotNull fails otherwise.
            MediaAssertions.checkNotNull(handler);
            handler.post(new k_2(7, collector));
            AudioSpatializer trackSelector = (AudioSpatializer) player.h;
            // On API 32 and above, the spatializer state listener is detached under the track
            // selector's lock, only when both the listener and the handler are set. Nulling them
            // afterwards stops a repeated release from removing them again.
            synchronized (trackSelector.lock) {
                if (sdkInt >= 32) {
                    SpatializerHelper helper = trackSelector.spatializerHelper;
                    if (helper != null) {
                        Object stateListener = helper.stateListener;
                        if ((Spatializer.OnSpatializerStateChangedListener) stateListener != null && (Handler) helper.handler != null) {
                            ((Spatializer) helper.spatializer)
                                    .removeOnSpatializerStateChangedListener((Spatializer.OnSpatializerStateChangedListener) stateListener);
                            ((Handler) helper.handler).removeCallbacksAndMessages(null);
                            helper.handler = null;
                            helper.stateListener = null;
                        }
                    }
                }
            }
            trackSelector.listener = null;
            trackSelector.bandwidthMeter = null;
            player.J();
            // Any output surface the player still owns is released and dropped.
            Surface surface = player.P;
            if (surface != null) {
                surface.release();
                player.P = null;
            }
            player.a0 = PlayerConstants.empty;
            // With the session's player cleared, a later call skips straight to the log line.
            session.player = null;
            session.currentIndex = -1;
        }
        Log.e("TAG", "EXO RELEASE");
        C_3 = true;
    }

    @Override
    public final void b0() {
        ModalDispatcher.getPlayerSession().pausePlayback();
        C_3 = true;
    }

    @Override
    public final void f0() {
        ModalDispatcher.getPlayerSession().pausePlayback();
        C_3 = true;
    }
}
