/*
 * Shows the reviews on a guest profile screen, for either a business or a user. Profile data and
 * review lists arrive through update calls, and each is forwarded to the PostHolder adapter along
 * with the business, user, own-review id and hasMyReview flag. Add and edit screens start through
 * two result launchers, whose callbacks write the returned review back into the adapter. The
 * binding and adapter are set in onCreateView and onViewCreated and must exist before any update
 * call, since the update calls dereference them.
 */
package app.review;

import checks.NullChecks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.CallbackDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import app.forum.adapter.PostHolder;
import app.http.PostRequest;
import app.ui.feedback.BaseFragment;

import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.whistler.guestProfile.GuestProfileProfileWhistler;
import com.galnebex.authentic_detective.dataRack.whistler.guestProfile.GuestProfileWhistlerListeners;
import com.galnebex.authentic_detective.model.profile.BusinessProfileAdditionalData;
import com.galnebex.authentic_detective.model.profile.UserProfileAdditionalData;

import contract.StartForResultContract;

import java.util.ArrayList;

import clicks.ClickListener;

import app.presenter.ReviewPresenterHolderRef;
import app.presenter.ReviewView;

/**
 * Lists the reviews of a guest profile, either of a business or of a user.
 */
public final class ReviewsFragment extends BaseFragment implements ReviewView, GuestProfileWhistlerListeners {

    /**
     * Created in onViewCreated; its result is handled by ReviewResultCallback with kind 0.
     */
    public ActivityResultLauncher addReviewLauncher;
    public static final int defaultRequestCode;

    public PostHolder adapterReviews;
    public BusinessProfileAdditionalData businessAdditionalData = new BusinessProfileAdditionalData();
    public PostRequest binding;
    /**
     * Replaced wholesale by updateReviews and reused by the two additional-data updates, which
     * rebuild the adapter list from it.
     */
    public ArrayList reviews = new ArrayList<>();
    /**
     * Set to true when business data arrives and to false when user data arrives; updateReviews
     * passes whichever value was set last.
     */
    public boolean hasMyReview;
    /**
     * Created in onViewCreated; ReviewResultCallback kind 1 replaces the review at
     * selectedPosition.
     */
    public ActivityResultLauncher editReviewLauncher;
    /**
     * The index the edit result callback overwrites in the adapter list; it is read when the edit
     * result arrives.
     */
    public int selectedPosition;
    public UserProfileAdditionalData userAdditionalData = new UserProfileAdditionalData();
    public ReviewPresenterHolderRef presenter;

    static {
        defaultRequestCode = 0;
    }

    @Override
    public final void onResume() {
        // Marks the lifecycle callback as handled.
        C_3 = true;
        // Registering here and unregistering in onPause means profile updates reach this fragment
        // only while it is resumed.
        GuestProfileProfileWhistler.INSTANCE.registerProfileWhistlerListener(this);
    }

    @Override
    public final void onPause() {
        // Marks the lifecycle callback as handled.
        C_3 = true;
        GuestProfileProfileWhistler.INSTANCE.unregisterProfileWhistlerListener(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, CoordinatorLayout parent) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, so the parent supplies only layout params; the root
        // view is returned for the fragment to attach.
        PostRequest b = PostRequest.bind(inflater.inflate(2131558577, parent, false));
        this.binding = b;
        FrameLayout root = (FrameLayout) b.sslSocketFactory;
        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        // The presenter receives this fragment as its ReviewView.
        this.presenter = new ReviewPresenterHolderRef(this);
        CallbackDispatcher bridge = new CallbackDispatcher(10, this);
        this.adapterReviews = new PostHolder(bridge);
        PostRequest bindingForLayout = this.binding;
        if (bindingForLayout == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        RecyclerView reviewRecycler = (RecyclerView) bindingForLayout.headers;
        reviewRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        PostRequest bindingForAdapter = this.binding;
        if (bindingForAdapter == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        RecyclerView reviewRecycler0 = (RecyclerView) bindingForAdapter.headers;
        PostHolder holder = this.adapterReviews;
        if (holder == null) {
            NullChecks.throwUninitializedProperty("adapterReviews");
            throw null;
        }
        reviewRecycler0.setAdapter(holder);
        // Both launchers are registered during view creation, so they exist before any click can
        // start a screen; kind 0 adds a review and kind 1 edits one.
        StartForResultContract addContract = new StartForResultContract();
        this.addReviewLauncher = registerForResult(new ReviewResultCallback(this, 0), addContract);
        StartForResultContract editContract = new StartForResultContract();
        this.editReviewLauncher = registerForResult(new ReviewResultCallback(this, 1), editContract);
        PostRequest bindingForButton = this.binding;
        if (bindingForButton == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        ((AFrameLayout) bindingForButton.text).setOnClickListener(new ClickListener(13, this));
    }

    @Override
    public final void updateBusinessAdditionalData(BusinessProfileAdditionalData additionalData) {
        NullChecks.checkNotNullParameter(additionalData, "additionalData");
        this.businessAdditionalData = additionalData;
        PostRequest currentBinding = this.binding;
        if (currentBinding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        AFrameLayout buttonAdd = (AFrameLayout) currentBinding.text;
        NullChecks.checkNotNullExpressionValue(buttonAdd, "btnAddReview");
        // 0 is View.VISIBLE and 8 is View.GONE, so the add button shows only when the business
        // data says a review may be added.
        buttonAdd.setVisibility(additionalData.shouldShowReviewButton() ? 0 : 8);
        // Business mode always sets hasMyReview, whatever the data holds, and passes it along with
        // the own-review id and a null user.
        this.hasMyReview = true;
        PostHolder adapterReviews0 = this.adapterReviews;
        if (adapterReviews0 == null) {
            NullChecks.throwUninitializedProperty("adapterReviews");
            throw null;
        }
        PostHolder.updateReviewListWithDefaults(adapterReviews0, this.reviews, this.businessAdditionalData.getBusiness(), null, this.businessAdditionalData.getMyReview().getReviewId(), this.hasMyReview, 4);
    }

    @Override
    public final void updateReviews(ArrayList reviews) {
        NullChecks.checkNotNullParameter(reviews, "reviews");
        this.reviews = reviews;
        PostRequest bindingForNoData = this.binding;
        if (bindingForNoData == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        ATextView tvNoData = (ATextView) bindingForNoData.correlationId;
        NullChecks.checkNotNullExpressionValue(tvNoData, "noData");
        // The empty-state text shows only for an empty list, and the pagination progress bar is
        // hidden in both cases.
        tvNoData.setVisibility(reviews.isEmpty() ? 0 : 8);
        PostRequest bindingForProgress = this.binding;
        if (bindingForProgress == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
        FrameLayout progress = (FrameLayout) bindingForProgress.url;
        NullChecks.checkNotNullExpressionValue(progress, "paginationProgressBar");
        progress.setVisibility(8);
        PostHolder adapterReviews0 = this.adapterReviews;
        if (adapterReviews0 == null) {
            NullChecks.throwUninitializedProperty("adapterReviews");
            throw null;
        }
        // Passes both the business and the user data; whichever mode has not been loaded still
        // holds the empty objects the fields start with.
        adapterReviews0.updateReviewList(reviews, this.businessAdditionalData.getBusiness(), this.userAdditionalData.getUser(), this.businessAdditionalData.getMyReview().getReviewId(), this.hasMyReview);
    }

    // Users mode

    @Override
    public final void updateUserAdditionalData(UserProfileAdditionalData additionalData) {
        NullChecks.checkNotNullParameter(additionalData, "additionalData");
        this.userAdditionalData = additionalData;
        // User mode clears hasMyReview and passes a null business and a null own-review id to the
        // adapter.
        this.hasMyReview = false;
        PostHolder adapterReviews0 = this.adapterReviews;
        if (adapterReviews0 == null) {
            NullChecks.throwUninitializedProperty("adapterReviews");
            throw null;
        }
        PostHolder.updateReviewListWithDefaults(adapterReviews0, this.reviews, null, additionalData.getUser(), null, this.hasMyReview, 10);
    }

    // Default implementations of the listener interface

    @Override
    public final boolean getProfileNextPage() {
        // Each of these four overrides forwards to the interface's DefaultImpls helpers, so this
        // fragment keeps the shared default behaviour for paging, counts, refresh and profile
        // update requests.
        return GuestProfileWhistlerListeners.DefaultImpls.getProfileNextPage(this);
    }

    @Override
    public final void onRepCount(int count) {
        GuestProfileWhistlerListeners.DefaultImpls.onRepCount(this, count);
    }

    @Override
    public final void refreshData() {
        GuestProfileWhistlerListeners.DefaultImpls.refreshData(this);
    }

    @Override
    public final void requestToUpdateProfile() {
        GuestProfileWhistlerListeners.DefaultImpls.requestToUpdateProfile(this);
    }
}
