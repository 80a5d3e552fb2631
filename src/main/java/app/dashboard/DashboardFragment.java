package app.dashboard;

import app.forum.post.DashboardClickListener;

import app.authenticate.listeners.ForumAdapter;

import app.ui.feedback.BaseFragment;

import callbacks.ResultCallback;

import checks.NullChecks;

import com.google.firebase.FirebaseApp;

import factory.FeedControllerFactory;

import app.forum.PostDialogState;

import app.forum.FeedSection;

import callbacks.MainThreadTask;

import app.sync.TaskRunnable;

import api.WhistlerRegistry;

import app.firestore.internal.PostDelayedRunnable;

import com.google.android.gms.tasks.TaskCompletionSource;

import watchers.TextChangeListener;

import app.ui.adapter.LikeUsersAdapter;

import network.NetworkUtils;

import viewrefs.PostDetailViewRef;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.I_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.b_2;
import com.bumptech.glide.m_2;
import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.DataRack;
import com.galnebex.authentic_detective.dataRack.PriceManagementWhistlerListeners;
import com.galnebex.authentic_detective.dataRack.whistler.chat.RecentWhistler;
import com.galnebex.authentic_detective.dataRack.whistler.dashboard.DashboardWhistler;
import com.galnebex.authentic_detective.dataRack.whistler.dashboard.DashboardWhistlerListeners;
import com.galnebex.authentic_detective.dataRack.whistler.userProfile.UserProfileWhistler;
import com.galnebex.authentic_detective.model.conversations.RecentConversations;

import java.util.ArrayList;
import java.util.Iterator;

import me.relex.circleindicator.CircleIndicator2;

public final class DashboardFragment extends BaseFragment implements HomeView, RecentWhistler, DashboardWhistlerListeners, PriceManagementWhistlerListeners {

    // When set, the next c0() reloads the conversations and clears the flag.
    public static boolean pendingRefresh;
    public PostDetailViewRef binding;
    public HomePresenter presenter;

    public LikeUsersAdapter verifiedSellerAdapter;
    public PostDialogState trendingPostsController;
    public ForumAdapter recentAdapter;

    public final void stopRefreshing() {
        PostDetailViewRef binding = this.binding;
        if (binding != null) {
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void b0() {
        this.C_3 = true;
        p_2 requestManager = b_2.b(D()).d(this);
        PostDetailViewRef binding = this.binding;
        if (binding != null) {
            requestManager.j(new n_2(binding.scrollViewIcon));
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void c0() {
        this.C_3 = true;
        m_2 imageRequest = (m_2) b_2.b(D()).d(this).g().H(2131886081).c();
        PostDetailViewRef binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        imageRequest.E(binding.scrollViewIcon);
        new Handler(Looper.getMainLooper()).postDelayed(new PostDelayedRunnable(14, this), 300L);
        if (pendingRefresh) {
            pendingRefresh = false;
            HomePresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.loadGroups(r0());
            } else {
                NullChecks.throwUninitialized("presenter");
                throw null;
            }
        }
    }

    @Override
    public final void e0() {
        this.C_3 = true;
        WhistlerRegistry.register(this);
        DashboardWhistler.INSTANCE.registerDashboardWhistlerListener(this);
        WhistlerRegistry.priceWhistlers.put(DashboardFragment.class.getSimpleName(), this);
        onUpdatePrice();
    }

    @Override
    public final void f0() {
        this.C_3 = true;
        WhistlerRegistry.unregister(this);
        DashboardWhistler.INSTANCE.unregisterDashboardWhistlerListener(this);
        WhistlerRegistry.priceWhistlers.remove(DashboardFragment.class.getSimpleName());
        Log.d("TAG", "onStop: ");
    }

    @Override
    public final void g0(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        HomePresenter presenter = new HomePresenter();
        presenter.view = this;
        this.presenter = presenter;
        this.verifiedSellerAdapter = new LikeUsersAdapter(new AdapterClickCallback(this, 0), 2);
        PostDetailViewRef binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(r0(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recyclerView = binding.rvVerifiedSellers;
        recyclerView.setLayoutManager(linearLayoutManager);
        PostDetailViewRef binding2 = this.binding;
        if (binding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        LikeUsersAdapter sellerAdapter = this.verifiedSellerAdapter;
        if (sellerAdapter != null) {
            binding2.rvVerifiedSellers.setAdapter(sellerAdapter);
            final PostDialogState feedController = FeedControllerFactory.create(this);
            PostDetailViewRef binding3 = this.binding;
            if (binding3 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ARecyclerView trendingPosts = binding3.rvTrendingPosts;
            NullChecks.checkNotNullValue(trendingPosts, "rvTrendingPosts");
            feedController.setFeedType(trendingPosts, FeedSection.TRENDING);
            this.trendingPostsController = feedController;
            final SnapHelper snapHelper = new I_2(1);
            PostDetailViewRef binding4 = this.binding;
            if (binding4 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding4.rvTrendingPosts.setOnFlingListener(null);
            PostDetailViewRef binding5 = this.binding;
            if (binding5 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            snapHelper.attachToRecyclerView(binding5.rvTrendingPosts);
            PostDetailViewRef binding6 = this.binding;
            if (binding6 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            // Hook the page indicator to the trending list and its snap helper.
            CircleIndicator2 circleIndicator2 = binding6.pageIndicatorView;
            ARecyclerView rvTrendingPosts = binding6.rvTrendingPosts;
            circleIndicator2.k = rvTrendingPosts;
            circleIndicator2.l = snapHelper;
            circleIndicator2.j = -1;
            RecyclerView.Adapter adapter = rvTrendingPosts.getAdapter();
            int itemCount = adapter == null ? 0 : adapter.getItemCount();
            RecyclerView.LayoutManager layoutManager = circleIndicator2.k.getLayoutManager();
            int snapPosition = -1;
            int i = -1;
            if (layoutManager != null) {
                SnapHelper indicatorSnapHelper = circleIndicator2.l;
                View snapView = indicatorSnapHelper.findSnapView(layoutManager);
                if (snapView != null) {
                    snapPosition = RecyclerView.LayoutManager.N(snapView);
                }
                i = snapPosition;
            }
            circleIndicator2.a(itemCount, i);
            RecyclerView.OnScrollListener scrollListener = circleIndicator2.m;
            rvTrendingPosts.removeOnScrollListener(scrollListener);
            rvTrendingPosts.addOnScrollListener(scrollListener);
            this.recentAdapter = new ForumAdapter(new AdapterClickCallback(this, 1), 8);
            PostDetailViewRef binding7 = this.binding;
            if (binding7 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding7.rvRecent.setAdapter(this.recentAdapter);
            PostDetailViewRef binding8 = this.binding;
            if (binding8 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding8.sliderBannerImages.setOnClickListener(new DashboardClickListener(3));
            PostDetailViewRef binding9 = this.binding;
            if (binding9 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding9.cardCallPersonal.setOnClickListener(new NavigationClickListener(this, 0));
            PostDetailViewRef binding10 = this.binding;
            if (binding10 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding10.cardLiveStream.setOnClickListener(new NavigationClickListener(this, 1));
            PostDetailViewRef binding11 = this.binding;
            if (binding11 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding11.cardVideoCall.setOnClickListener(new NavigationClickListener(this, 2));
            PostDetailViewRef binding12 = this.binding;
            if (binding12 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding12.lblQuestions.setOnClickListener(new NavigationClickListener(this, 3));
            PostDetailViewRef binding13 = this.binding;
            if (binding13 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding13.lblAuthentication.setOnClickListener(new NavigationClickListener(this, 4));
            PostDetailViewRef binding14 = this.binding;
            if (binding14 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding14.cardPhoneCall.setOnClickListener(new NavigationClickListener(this, 5));
            PostDetailViewRef binding15 = this.binding;
            if (binding15 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding15.lblCounts.setOnClickListener(new NavigationClickListener(this, 6));
            PostDetailViewRef binding16 = this.binding;
            if (binding16 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding16.lblResponses.setOnClickListener(new DashboardClickListener(4));
            PostDetailViewRef binding17 = this.binding;
            if (binding17 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding17.closedIcon.setOnClickListener(new NavigationClickListener(this, 7));
            PostDetailViewRef binding18 = this.binding;
            if (binding18 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            binding18.swipeRefreshLayout.setOnRefreshListener(new ResultCallback(19, this));
            PostDetailViewRef binding19 = this.binding;
            if (binding19 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            AEditText aEditText = binding19.etSearch;
            NullChecks.checkNotNullValue(aEditText, "etSearch");
            NetworkUtils.addTextWatcher(aEditText, new TextChangeListener(5, this));
            if (q0().getIntent().getBooleanExtra("SHOULD_OPEN_PROFILE", false)) {
                UserProfileWhistler.INSTANCE.renderState(3);
                DashboardWhistler.INSTANCE.loadFragment(4);
            } else {
                PostDetailViewRef binding20 = this.binding;
                if (binding20 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                binding20.swipeRefreshLayout.setRefreshing(true);
                HomePresenter presenter1 = this.presenter;
                if (presenter1 == null) {
                    NullChecks.throwUninitialized("presenter");
                    throw null;
                }
                presenter1.loadHome(r0());
                HomePresenter presenter2 = this.presenter;
                if (presenter2 == null) {
                    NullChecks.throwUninitialized("presenter");
                    throw null;
                }
                presenter2.loadGroups(r0());
                HomePresenter presenter3 = this.presenter;
                if (presenter3 == null) {
                    NullChecks.throwUninitialized("presenter");
                    throw null;
                }
                presenter3.loadPosts(r0());
            }
            // Request the push token and pass the result back to this fragment.
            FirebaseMessaging firebaseMessaging;
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
            }
            TaskCompletionSource completionSource = new TaskCompletionSource();
            firebaseMessaging.f.execute(new TaskRunnable(firebaseMessaging, 12, completionSource));
            completionSource.getTask().addOnCompleteListener(new MainThreadTask(3, this));
            return;
        }
        NullChecks.throwUninitialized("adapterVerifiedSeller");
        throw null;
    }

    @Override
    public final void loadFragment(int i) {
        DashboardWhistlerListeners.DefaultImpls.loadFragment(this, i);
    }

    @Override
    public final void onUpdatePrice() {
        PostDetailViewRef binding = this.binding;
        if (binding != null) {
            binding.lblPrice.setText(C0(2131951661, String.valueOf(DataRack.INSTANCE.getPriceManagement().getAuthenticationPrice())));
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void openMyDrawer() {
        DashboardWhistlerListeners.DefaultImpls.openMyDrawer(this);
    }

    @Override
    public final void scrollToTheTop() {
        DashboardWhistlerListeners.DefaultImpls.scrollToTheTop(this);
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
    public final void updateRecent() {
        Iterable less = DataRack.INSTANCE.getRecentConversations();
        ArrayList arrayList = new ArrayList<>();
        Iterator it = less.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (!((RecentConversations) next).isSeen()) {
                    arrayList.add(next);
                }
            } else {
                int size = arrayList.size();
                PostDetailViewRef binding = this.binding;
                if (binding != null) {
                    View rootMsgCount = binding.rootMsgCount;
                    NullChecks.checkNotNullValue(rootMsgCount, "rootMsgCount");
                    rootMsgCount.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
                    PostDetailViewRef binding2 = this.binding;
                    if (binding2 != null) {
                        binding2.unreadCountTxt.setText(String.valueOf(size));
                        return;
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        }
    }

    @Override
    public final void updateUnreadNotifications(int i) {
        DashboardWhistlerListeners.DefaultImpls.updateUnreadNotifications(this, i);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, CoordinatorLayout parent) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558573, parent, false);
        int i = 2131361792;
        if (((AImageView) NullChecks.findChildViewById(2131361792, view)) != null) {
            i = 2131361984;
            MaterialCardView cardCallPersonal = (MaterialCardView) NullChecks.findChildViewById(2131361984, view);
            if (cardCallPersonal != null) {
                i = 2131361987;
                ATextView cardLiveStream = (ATextView) NullChecks.findChildViewById(2131361987, view);
                if (cardLiveStream != null) {
                    i = 2131361988;
                    ATextView cardPhoneCall = (ATextView) NullChecks.findChildViewById(2131361988, view);
                    if (cardPhoneCall != null) {
                        i = 2131361989;
                        ATextView cardVideoCall = (ATextView) NullChecks.findChildViewById(2131361989, view);
                        if (cardVideoCall != null) {
                            i = 2131361999;
                            AImageView closedIcon = (AImageView) NullChecks.findChildViewById(2131361999, view);
                            if (closedIcon != null) {
                                i = 2131362018;
                                if (((AImageView) NullChecks.findChildViewById(2131362018, view)) != null) {
                                    i = 2131362039;
                                    if (((AImageView) NullChecks.findChildViewById(2131362039, view)) != null) {
                                        i = 2131362041;
                                        ATextView lblAuthentication = (ATextView) NullChecks.findChildViewById(2131362041, view);
                                        if (lblAuthentication != null) {
                                            i = 2131362060;
                                            ATextView lblCounts = (ATextView) NullChecks.findChildViewById(2131362060, view);
                                            if (lblCounts != null) {
                                                i = 2131362092;
                                                ATextView lblQuestions = (ATextView) NullChecks.findChildViewById(2131362092, view);
                                                if (lblQuestions != null) {
                                                    i = 2131362093;
                                                    ATextView lblResponses = (ATextView) NullChecks.findChildViewById(2131362093, view);
                                                    if (lblResponses != null) {
                                                        i = 2131362250;
                                                        AEditText etSearch = (AEditText) NullChecks.findChildViewById(2131362250, view);
                                                        if (etSearch != null) {
                                                            i = 2131362409;
                                                            CircleIndicator2 pageIndicatorView = (CircleIndicator2) NullChecks.findChildViewById(2131362409, view);
                                                            if (pageIndicatorView != null) {
                                                                i = 2131362424;
                                                                AImageView postScrollIcon = (AImageView) NullChecks.findChildViewById(2131362424, view);
                                                                if (postScrollIcon != null) {
                                                                    i = 2131362443;
                                                                    AImageView scrollViewIcon = (AImageView) NullChecks.findChildViewById(2131362443, view);
                                                                    if (scrollViewIcon != null) {
                                                                        i = 2131362695;
                                                                        FrameLayout sliderBannerImages = (FrameLayout) NullChecks.findChildViewById(2131362695, view);
                                                                        if (sliderBannerImages != null) {
                                                                            i = 2131362700;
                                                                            if (((ALinearLayout) NullChecks.findChildViewById(2131362700, view)) != null) {
                                                                                FrameLayout frameLayout = (FrameLayout) view;
                                                                                i = 2131362757;
                                                                                ACardView rootMsgCount = (ACardView) NullChecks.findChildViewById(2131362757, view);
                                                                                if (rootMsgCount != null) {
                                                                                    i = 2131362803;
                                                                                    ALinearLayout startCetop = (ALinearLayout) NullChecks.findChildViewById(2131362803, view);
                                                                                    if (startCetop != null) {
                                                                                        i = 2131362837;
                                                                                        ARecyclerView rvRecent = (ARecyclerView) NullChecks.findChildViewById(2131362837, view);
                                                                                        if (rvRecent != null) {
                                                                                            i = 2131362864;
                                                                                            ARecyclerView rvTrendingPosts = (ARecyclerView) NullChecks.findChildViewById(2131362864, view);
                                                                                            if (rvTrendingPosts != null) {
                                                                                                i = 2131362866;
                                                                                                ARecyclerView rvVerifiedSellers = (ARecyclerView) NullChecks.findChildViewById(2131362866, view);
                                                                                                if (rvVerifiedSellers != null) {
                                                                                                    i = 2131362958;
                                                                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) NullChecks.findChildViewById(2131362958, view);
                                                                                                    if (swipeRefreshLayout != null) {
                                                                                                        i = 2131363031;
                                                                                                        ATextView lblPrice = (ATextView) NullChecks.findChildViewById(2131363031, view);
                                                                                                        if (lblPrice != null) {
                                                                                                            i = 2131363085;
                                                                                                            ATextView unreadCountTxt = (ATextView) NullChecks.findChildViewById(2131363085, view);
                                                                                                            if (unreadCountTxt != null) {
                                                                                                                this.binding = new PostDetailViewRef(frameLayout, cardCallPersonal, cardLiveStream, cardPhoneCall,
                                                                                                                        cardVideoCall, closedIcon, lblAuthentication, lblCounts, lblQuestions,
                                                                                                                        lblResponses, etSearch, pageIndicatorView, postScrollIcon, scrollViewIcon,
                                                                                                                        sliderBannerImages, rootMsgCount, startCetop, rvRecent,
                                                                                                                        rvTrendingPosts, rvVerifiedSellers, swipeRefreshLayout, lblPrice, unreadCountTxt);
                                                                                                                NullChecks.checkNotNullValue(frameLayout, "getRoot(...)");
                                                                                                                return frameLayout;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
