package app.guestprofile2;

import A5.y_2;

import factory.FeedControllerFactory;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.forum.FeedController;
import app.forum.FeedSection;
import app.forum.adapter.FeedLoadCallback;
import app.forum.adapter.PostListView;
import app.forum2.GroupForumPresenter;
import app.ui.feedback.BaseFragment;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.whistler.guestProfile.GuestProfileProfileWhistler;
import com.galnebex.authentic_detective.dataRack.whistler.guestProfile.GuestProfileWhistlerListeners;
import com.galnebex.authentic_detective.model.forum.post.PostAdditionalData;
import com.galnebex.authentic_detective.model.profile.BusinessProfileAdditionalData;
import com.galnebex.authentic_detective.model.profile.UserProfileAdditionalData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import databinding.ContactUsBinding;

public final class GuestProfileFragment extends BaseFragment implements PostListView, GuestProfileWhistlerListeners {
    public ContactUsBinding binding;
    public FeedController feedHelper;
    public String userId = "";
    public String businessId;
    public GroupForumPresenter presenter;

    @Override
    public final View createContentView(LayoutInflater layoutInflater, CoordinatorLayout coordinatorLayout) {
        y_2.i(layoutInflater, "inflater");
        ContactUsBinding inflatedBinding = ContactUsBinding.bind(layoutInflater.inflate(R.layout.contact_us, coordinatorLayout, false));
        binding = inflatedBinding;
        LinearLayout root = inflatedBinding.getRoot();
        y_2.h(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        y_2.i(view, "view");
        WeakReference reference = new WeakReference<>(this);
        GroupForumPresenter groupForumPresenter = new GroupForumPresenter();
        groupForumPresenter.viewReference = reference;
        presenter = groupForumPresenter;
        userId = GuestProfileProfileWhistler.INSTANCE.getUserID();
        businessId = GuestProfileProfileWhistler.INSTANCE.getBusinessID();
        FeedController feedController = FeedControllerFactory.create(this);
        ContactUsBinding contactUsBinding = binding;
        if (contactUsBinding != null) {
            ARecyclerView aRecyclerView = (ARecyclerView) contactUsBinding.rvPosts;
            y_2.h(aRecyclerView, "rvPosts");
            feedController.setFeedType(aRecyclerView, FeedSection.GUESTS_PROFILE);
            feedController.attachPresenter(new FeedLoadCallback(2, this));
            feedHelper = feedController;
            return;
        }
        y_2.N("binding");
        throw null;
    }

    @Override
    public final void showPosts(ArrayList posts, PostAdditionalData additionalData, int page, int total) {

    }

    @Override
    public final boolean getProfileNextPage() {
        return GuestProfileWhistlerListeners.DefaultImpls.getProfileNextPage(this);
    }

    @Override
    public final void onRepCount(int i) {
        GuestProfileWhistlerListeners.DefaultImpls.onRepCount(this, i);
    }

    @Override
    public final void onPostsLoaded(ArrayList posts, int page, int total) {
        FeedController feedController = feedHelper;
        if (feedController == null) {
            y_2.N("feedHelper");
            throw null;
        }
        feedController.updatePosts(posts, page, total);
        ContactUsBinding contactUsBinding = binding;
        if (contactUsBinding == null) {
            y_2.N("binding");
            throw null;
        }
        View paginationProgressBar = (FrameLayout) contactUsBinding.paginationProgressBar;
        y_2.h(paginationProgressBar, "paginationProgressBar");
        paginationProgressBar.setVisibility(8);
        ContactUsBinding currentBinding = binding;
        if (currentBinding == null) {
            y_2.N("binding");
            throw null;
        }
        View noData = (ATextView) currentBinding.noData;
        y_2.h(noData, "noData");
        // The empty-state text only shows when the first page came back empty.
        noData.setVisibility(posts.isEmpty() && page == 1 ? 0 : 8);
    }

    @Override
    public final void refreshData() {
        GroupForumPresenter groupForumPresenter = presenter;
        if (groupForumPresenter == null) {
            y_2.N("presenter");
            throw null;
        }
        groupForumPresenter.loadPosts(1, requireContext(), userId, businessId);
    }

    @Override
    public final void requestToUpdateProfile() {
        GuestProfileWhistlerListeners.DefaultImpls.requestToUpdateProfile(this);
    }

    @Override
    public final void updateBusinessAdditionalData(BusinessProfileAdditionalData data) {
        GuestProfileWhistlerListeners.DefaultImpls.updateBusinessAdditionalData(this, data);
    }

    @Override
    public final void updateReviews(ArrayList list) {
        GuestProfileWhistlerListeners.DefaultImpls.updateReviews(this, list);
    }

    @Override
    public final void updateUserAdditionalData(UserProfileAdditionalData data) {
        GuestProfileWhistlerListeners.DefaultImpls.updateUserAdditionalData(this, data);
    }

    @Override
    public final void onStart() {
        mCalled = true;
        GuestProfileProfileWhistler.INSTANCE.registerProfileWhistlerListener(this);
    }

    @Override
    public final void onStop() {
        mCalled = true;
        GuestProfileProfileWhistler.INSTANCE.unregisterProfileWhistlerListener(this);
    }

}
