/*
 * Shows a guest profile's posts. createContentView inflates the contact_us layout and keeps its
 * binding; onViewCreated then builds a presenter that holds a weak reference back to the fragment,
 * copies the user and business IDs from the shared profile whistler, and wires a feed controller
 * to the posts list. refreshData asks the presenter for page 1, and showUserPosts appends a
 * delivered page and updates the spinner and the empty-state text. binding must be set before
 * onViewCreated, and feedHelper before showUserPosts; otherwise they throw. onStart and onStop
 * register and unregister the fragment with the whistler.
 */
package app.guestprofile2;

import checks.NullChecks;

import factory.FeedControllerFactory;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.forum.PostDialogState;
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

/**
 * Receives post pages as a PostListView and profile events as a GuestProfileWhistlerListeners;
 * most of the profile events are forwarded to that interface's default implementations.
 */
public final class GuestProfileFragment extends BaseFragment implements PostListView, GuestProfileWhistlerListeners {
    /**
     * Set only in createContentView; each later use checks it and throws the
     * uninitialized-property error while it is still null.
     */
    public ContactUsBinding binding;
    public PostDialogState feedHelper;
    /**
     * Starts as an empty string and is replaced by the whistler's user ID in onViewCreated.
     */
    public String userId = "";
    public String businessId;
    public GroupForumPresenter presenter;

    @Override
    public final View createContentView(LayoutInflater layoutInflater, CoordinatorLayout coordinatorLayout) {
        NullChecks.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false for attachToRoot inflates the view with the coordinator's layout params
        // without adding it; the caller places the returned root.
        ContactUsBinding inflatedBinding = ContactUsBinding.bind(layoutInflater.inflate(R.layout.contact_us, coordinatorLayout, false));
        binding = inflatedBinding;
        LinearLayout root = inflatedBinding.getRoot();
        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        // The presenter reaches the fragment only through this weak reference, so a load still
        // running after the fragment is gone does not keep the fragment reachable.
        WeakReference reference = new WeakReference<>(this);
        GroupForumPresenter groupForumPresenter = new GroupForumPresenter();
        groupForumPresenter.viewRef = reference;
        presenter = groupForumPresenter;
        // The IDs are copied once per view creation, and refreshData sends these stored copies, so
        // a later change in the whistler reaches requests only after the view is recreated.
        userId = GuestProfileProfileWhistler.INSTANCE.getUserID();
        businessId = GuestProfileProfileWhistler.INSTANCE.getBusinessID();
        // A fresh controller is built for every view and bound to the rvPosts list as the
        // guest-profile feed; it is stored in feedHelper only after that setup completes.
        PostDialogState feedController = FeedControllerFactory.create(this);
        ContactUsBinding contactUsBinding = binding;
        if (contactUsBinding != null) {
            ARecyclerView aRecyclerView = (ARecyclerView) contactUsBinding.rvPosts;
            NullChecks.checkNotNullExpressionValue(aRecyclerView, "rvPosts");
            feedController.setFeedType(aRecyclerView, FeedSection.GUESTS_PROFILE);
            feedController.attachPresenter(new FeedLoadCallback(2, this));
            feedHelper = feedController;
            return;
        }
        // Reached only when createContentView has not set the binding; the helper reports the
        // missing property by name.
        NullChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void showGroupPosts(ArrayList posts, PostAdditionalData additionalData, int page, int total) {

    }

    @Override
    public final boolean getProfileNextPage() {
        // Delegates to the interface's default implementation, as do onRepCount,
        // requestToUpdateProfile and the three update methods below.
        return GuestProfileWhistlerListeners.DefaultImpls.getProfileNextPage(this);
    }

    @Override
    public final void onRepCount(int i) {
        GuestProfileWhistlerListeners.DefaultImpls.onRepCount(this, i);
    }

    @Override
    public final void showUserPosts(ArrayList posts, int page, int total) {
        // Adds the page to the feed first, then hides the pagination spinner, then decides whether
        // to show the empty-state text.
        PostDialogState feedController = feedHelper;
        if (feedController == null) {
            NullChecks.throwUninitializedPropertyAccessException("feedHelper");
            throw null;
        }
        feedController.addPosts(posts, page, total);
        ContactUsBinding contactUsBinding = binding;
        if (contactUsBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View paginationProgressBar = (FrameLayout) contactUsBinding.paginationProgressBar;
        NullChecks.checkNotNullExpressionValue(paginationProgressBar, "paginationProgressBar");
        // 8 is View.GONE, so the spinner is hidden after every delivered page, whether or not it
        // holds posts.
        paginationProgressBar.setVisibility(8);
        ContactUsBinding currentBinding = binding;
        if (currentBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // For example, page 1 with 0 posts sets visibility 0 (VISIBLE), while page 3 with 0 posts
        // sets 8, so posts from earlier pages are not covered by an empty message.
        View noData = (ATextView) currentBinding.noData;
        NullChecks.checkNotNullExpressionValue(noData, "noData");
        // The empty-state text only shows when the first page came back empty.
        noData.setVisibility(posts.isEmpty() && page == 1 ? 0 : 8);
    }

    @Override
    public final void refreshData() {
        GroupForumPresenter groupForumPresenter = presenter;
        if (groupForumPresenter == null) {
            NullChecks.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Always requests page 1 with the IDs stored in onViewCreated; requireContext throws if
        // the fragment is not attached to a context.
        groupForumPresenter.loadUserPosts(1, requireContext(), userId, businessId);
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
        C_3 = true;
        // Paired with the unregister in onStop, so whistler callbacks reach this fragment only
        // between start and stop, and a stopped fragment is not left registered.
        GuestProfileProfileWhistler.INSTANCE.registerProfileWhistlerListener(this);
    }

    @Override
    public final void onStop() {
        C_3 = true;
        GuestProfileProfileWhistler.INSTANCE.unregisterProfileWhistlerListener(this);
    }

}
