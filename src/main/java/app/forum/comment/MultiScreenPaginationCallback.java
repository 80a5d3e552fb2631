/*
 * Routes the result of one paginated API request back to whichever of seven screens started it.
 * Each constructor stores its presenter in target and a fixed code in kind. Every callback method
 * then switches on kind, casts target back to that presenter and casts the presenter's view to the
 * concrete activity or fragment behind it. The failure callbacks (error response, transport
 * failure, no connection, session error) clear loading state on most screens and show a message or
 * the app info. onSuccess unpacks the payload and page numbers and writes them into that screen's
 * adapter, fields and views.
 */
package app.forum.comment;

import kotlin.jvm.internal.Intrinsics;
import app.readonly.ListUtils;

import app.ui.launchers.BaseImagePickerActivity;
import app.ui.feedback.BaseFragment;

import app.adapters.PaginatedAdapter;

import app.ui.binding.DrawerViewBinding;
import app.ui.binding.FabListBinding;
import app.ui.binding.FragmentForumBinding;

import app.feed.FeedFragment;
import app.feed.FeedPresenter;
import app.feed.FeedView;

import app.authenticate.listeners.ForumAdapter;

import app.search.MentionUserPresenter;
import app.search.MentionUserView;

import app.forum.ui.CategoryPostsPresenter;
import app.forum.ui.ForumHomeFragment;
import app.forum.ui.ForumHomeView;

import notification.CreateReceiptFragment;
import notification.PresenterView;
import notification.PresenterHolder;

import app.reviews.ReviewsPresenter;
import app.reviews.ReviewsView;
import app.navigation.CategoryAdapter;

import app.sellers.SellersPresenter;
import app.sellers.SellersView;

import collections.CollectionJoiner;

import kotlin.text.StringsKt;

import android.view.View;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braintreepayments.api.D_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.forum.editComment.EditCommentActivity;
import com.galnebex.authentic_detective.activity.forum.searchGroupActivity.MainSearchActivity;
import com.galnebex.authentic_detective.activity.reviews.seeReviews.SeeReviewsActivity;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.whistler.dashboard.DashboardWhistler;
import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.feed.FeedItem;
import com.galnebex.authentic_detective.model.feed.ResponseFeed;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.network.APICallBackForPagination;

import app.forum.PostDialogState;

import utils.ArrayUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Random;

import app.download.AlertStyle;

/**
 * Paginated API callback shared by several screens; {@link #kind} selects which
 * presenter in {@link #target} the results are reported to.
 */
public final class MultiScreenPaginationCallback extends APICallBackForPagination {

    /**
     * Holds only the presenter type that matches kind, because each constructor sets both fields
     * together. Every callback relies on that pairing for its casts, so the two must never be set
     * independently.
     */
    public final Object target;
    /**
     * The dispatch code is fixed per constructor: 0 mention, 1 mention user, 2 feed, 3 category
     * posts, 4 presenter holder, 5 reviews, 6 sellers. The switches name 0 to 5 and send any other
     * value to the sellers branch; with these constructors, that value can only be 6.
     */
    public final int kind;
    
    /**
     * Kind 0: the results go to the EditCommentActivity behind the presenter's view, and the
     * mention list is paged through its PaginatedAdapter.
     */
    public MultiScreenPaginationCallback(MentionPresenter mentionPresenter, Type type) {
        // The type reaches the superclass constructor before the null check below runs. A null
        // type therefore gets to the superclass first and only then causes the
        // NullPointerException from checkNotNull. Each constructor follows this same order.
        super(type);
        this.target = mentionPresenter;
        this.kind = 0;
        Intrinsics.checkNotNull(type);
    }

    /**
     * Kind 1: the results go to the MainSearchActivity behind the view, which keeps the full list
     * and filters it locally.
     */
    public MultiScreenPaginationCallback(MentionUserPresenter mentionUserPresenter, Type type) {
        super(type);
        this.target = mentionUserPresenter;
        this.kind = 1;
        Intrinsics.checkNotNull(type);
    }

    /**
     * Kind 2: the results go to the FeedFragment, which merges posts and businesses into one paged
     * list.
     */
    public MultiScreenPaginationCallback(FeedPresenter feedPresenter, Type type) {
        super(type);
        this.target = feedPresenter;
        this.kind = 2;
        Intrinsics.checkNotNull(type);
    }

    /**
     * Kind 3: the results go to the ForumHomeFragment; this is the only kind whose presenter also
     * carries a loading flag reset here.
     */
    public MultiScreenPaginationCallback(CategoryPostsPresenter categoryPostsPresenter, Type type) {
        super(type);
        this.target = categoryPostsPresenter;
        this.kind = 3;
        Intrinsics.checkNotNull(type);
    }

    /**
     * Kind 4: the results go to the CreateReceiptFragment's notification list, together with an
     * unread count taken from the additional data.
     */
    public MultiScreenPaginationCallback(PresenterHolder presenterHolder, Type type) {
        super(type);
        this.target = presenterHolder;
        this.kind = 4;
        Intrinsics.checkNotNull(type);
    }

    /**
     * Kind 5: the results go to the SeeReviewsActivity's adapter.
     */
    public MultiScreenPaginationCallback(ReviewsPresenter reviewsPresenter, Type type) {
        super(type);
        this.target = reviewsPresenter;
        this.kind = 5;
        Intrinsics.checkNotNull(type);
    }

    /**
     * Kind 6: the view's own onSellersLoaded handles the results, which makes this the only branch
     * that leaves the paging work to the view.
     */
    public MultiScreenPaginationCallback(SellersPresenter sellersPresenter, Type type) {
        super(type);
        this.target = sellersPresenter;
        this.kind = 6;
        Intrinsics.checkNotNull(type);
    }

    /**
     * Handles a response the server marks as an error. Every branch picks its text the same way:
     * the additional message first, then the plain message, then the fixed fallback. For example,
     * additional null and message "Invalid page" shows "Invalid page". Branches differ in the
     * loading state they clear first and in the showDefaultMessage overload used: fragments pass a
     * third false argument, activities do not.
     */
    @Override
    public final void onError(ApiResponseWithPagination response, int i) {
        switch (this.kind) {
            case 0:
                // Throws if response is null, before any view is touched; each branch of the three
                // response-taking methods starts with this check.
                Intrinsics.checkNotNullParameter(response, "response");
                // Casting the view to BaseImagePickerActivity below requires the mention
                // presenter's view to be such an activity; otherwise a ClassCastException is
                // raised.
                EditCommentView editCommentView = ((MentionPresenter) this.target).view;
                String additionalMessage = response.getAdditionalMessage();
                if (additionalMessage == null) {
                    additionalMessage = response.getMessage();
                    if (additionalMessage == null) {
                        additionalMessage = "Something went wrong";
                    }
                }
                ((BaseImagePickerActivity) editCommentView).showDefaultMessage(additionalMessage, AlertStyle.ERROR);
                return;
            // Kind 1 clears no loading indicator on this path; it only shows the message.
            case 1:
                Intrinsics.checkNotNullParameter(response, "response");
                MentionUserView mentionUserView = ((MentionUserPresenter) this.target).view;
                String additionalMessage2 = response.getAdditionalMessage();
                if (additionalMessage2 == null) {
                    additionalMessage2 = response.getMessage();
                    if (additionalMessage2 == null) {
                        additionalMessage2 = "Something went wrong";
                    }
                }
                ((BaseImagePickerActivity) mentionUserView).showDefaultMessage(additionalMessage2, AlertStyle.ERROR);
                return;
            // Feed: the fragment's loading state is stopped before the error text is chosen and
            // shown.
            case 2:
                Intrinsics.checkNotNullParameter(response, "response");
                ((FeedFragment) ((FeedPresenter) this.target).view).stopLoading();
                String additionalMessage3 = response.getAdditionalMessage();
                if (additionalMessage3 == null) {
                    additionalMessage3 = response.getMessage();
                    if (additionalMessage3 == null) {
                        additionalMessage3 = "Something went wrong";
                    }
                }
                ((BaseFragment) ((FeedPresenter) this.target).view).showDefaultMessage(additionalMessage3, AlertStyle.ERROR, false);
                return;
            // Category posts: the presenter's loading flag is set back to false here, as it is in
            // every outcome this class handles, and then the fragment's loading UI is dismissed.
            case 3:
                Intrinsics.checkNotNullParameter(response, "response");
                ((CategoryPostsPresenter) this.target).loading = false;
                ((BaseFragment) ((CategoryPostsPresenter) this.target).view).dismissLoading();
                ForumHomeView view3 = ((CategoryPostsPresenter) this.target).view;
                String additionalMessage4 = response.getAdditionalMessage();
                if (additionalMessage4 == null) {
                    additionalMessage4 = response.getMessage();
                    if (additionalMessage4 == null) {
                        additionalMessage4 = "Something went wrong";
                    }
                }
                ((BaseFragment) view3).showDefaultMessage(additionalMessage4, AlertStyle.ERROR, false);
                return;
            // On this path the receipt screen's loading state is cleared through
            // CreateReceiptFragment.hideLoading, while its success path calls dismissLoading
            // instead.
            case 4:
                Intrinsics.checkNotNullParameter(response, "response");
                ((CreateReceiptFragment) ((PresenterHolder) this.target).view).hideLoading();
                String additionalMessage5 = response.getAdditionalMessage();
                if (additionalMessage5 == null) {
                    additionalMessage5 = response.getMessage();
                    if (additionalMessage5 == null) {
                        additionalMessage5 = "Something went wrong";
                    }
                }
                ((BaseFragment) ((PresenterHolder) this.target).view).showDefaultMessage(additionalMessage5, AlertStyle.ERROR, false);
                return;
            // Reviews, and sellers in the default branch below, dismiss loading on the activity
            // and then show the text without the fragment-only third argument.
            case 5:
                Intrinsics.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) ((ReviewsPresenter) this.target).view).dismissLoading();
                ReviewsView reviewsView5 = ((ReviewsPresenter) this.target).view;
                String additionalMessage6 = response.getAdditionalMessage();
                if (additionalMessage6 == null) {
                    additionalMessage6 = response.getMessage();
                    if (additionalMessage6 == null) {
                        additionalMessage6 = "Something went wrong";
                    }
                }
                ((BaseImagePickerActivity) reviewsView5).showDefaultMessage(additionalMessage6, AlertStyle.ERROR);
                return;
            // With these constructors, this branch is reached only for kind 6, the sellers
            // presenter.
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) ((SellersPresenter) this.target).view).dismissLoading();
                SellersView sellersView4 = ((SellersPresenter) this.target).view;
                String additionalMessage7 = response.getAdditionalMessage();
                if (additionalMessage7 == null) {
                    additionalMessage7 = response.getMessage();
                    if (additionalMessage7 == null) {
                        additionalMessage7 = "Something went wrong";
                    }
                }
                ((BaseImagePickerActivity) sellersView4).showDefaultMessage(additionalMessage7, AlertStyle.ERROR);
                return;
        }
    }

    /**
     * Transport-level failure. The Call and Throwable are only null-checked, never read, and every
     * branch shows the same error_server string resource, so the message carries no detail about
     * the cause.
     */
    @Override
    public final void onFail(retrofit2.Call all, Throwable t) {
        // Kinds 2 to 6 clear their loading state before the message, as in onError; kinds 0 and 1
        // only show it.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(all, "all");
                Intrinsics.checkNotNullParameter(t, "t");
                ((BaseImagePickerActivity) ((MentionPresenter) this.target).view).showMessage(R.string.error_server, AlertStyle.ERROR);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(all, "all");
                Intrinsics.checkNotNullParameter(t, "t");
                ((BaseImagePickerActivity) ((MentionUserPresenter) this.target).view).showMessage(R.string.error_server, AlertStyle.ERROR);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(all, "all");
                Intrinsics.checkNotNullParameter(t, "t");
                ((FeedFragment) ((FeedPresenter) this.target).view).stopLoading();
                ((BaseFragment) ((FeedPresenter) this.target).view).showMessage(R.string.error_server, AlertStyle.ERROR, false);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(all, "all");
                Intrinsics.checkNotNullParameter(t, "t");
                ((CategoryPostsPresenter) this.target).loading = false;
                ((BaseFragment) ((CategoryPostsPresenter) this.target).view).dismissLoading();
                ((BaseFragment) ((CategoryPostsPresenter) this.target).view).showMessage(R.string.error_server, AlertStyle.ERROR, false);
                return;
            // Here showMessage takes a string resource id, whereas onError passes the server's own
            // text to showDefaultMessage.
            case 4:
                Intrinsics.checkNotNullParameter(all, "all");
                Intrinsics.checkNotNullParameter(t, "t");
                ((CreateReceiptFragment) ((PresenterHolder) this.target).view).hideLoading();
                ((BaseFragment) ((PresenterHolder) this.target).view).showMessage(R.string.error_server, AlertStyle.ERROR, false);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(all, "all");
                Intrinsics.checkNotNullParameter(t, "t");
                ((BaseImagePickerActivity) ((ReviewsPresenter) this.target).view).dismissLoading();
                ((BaseImagePickerActivity) ((ReviewsPresenter) this.target).view).showMessage(R.string.error_server, AlertStyle.ERROR);
                return;
            default:
                Intrinsics.checkNotNullParameter(all, "all");
                Intrinsics.checkNotNullParameter(t, "t");
                ((BaseImagePickerActivity) ((SellersPresenter) this.target).view).dismissLoading();
                ((BaseImagePickerActivity) ((SellersPresenter) this.target).view).showMessage(R.string.error_server, AlertStyle.ERROR);
                return;
        }
    }

    /**
     * Runs when there is no connection. It has the same structure as onFail but uses
     * no_internet_error_message and has no parameters to check.
     */
    @Override
    public final void onInternetError() {
        switch (this.kind) {
            // Unlike onFail and onError, kind 0 dismisses the activity's loading UI before showing
            // the message here; kind 1 still only shows it.
            case 0:
                ((BaseImagePickerActivity) ((MentionPresenter) this.target).view).dismissLoading();
                ((BaseImagePickerActivity) ((MentionPresenter) this.target).view).showMessage(R.string.no_internet_error_message, AlertStyle.ERROR);
                return;
            case 1:
                ((BaseImagePickerActivity) ((MentionUserPresenter) this.target).view).showMessage(R.string.no_internet_error_message, AlertStyle.ERROR);
                return;
            case 2:
                ((FeedFragment) ((FeedPresenter) this.target).view).stopLoading();
                ((BaseFragment) ((FeedPresenter) this.target).view).showMessage(R.string.no_internet_error_message, AlertStyle.ERROR, false);
                return;
            case 3:
                ((CategoryPostsPresenter) this.target).loading = false;
                ((BaseFragment) ((CategoryPostsPresenter) this.target).view).dismissLoading();
                ((BaseFragment) ((CategoryPostsPresenter) this.target).view).showMessage(R.string.no_internet_error_message, AlertStyle.ERROR, false);
                return;
            case 4:
                ((CreateReceiptFragment) ((PresenterHolder) this.target).view).hideLoading();
                ((BaseFragment) ((PresenterHolder) this.target).view).showMessage(R.string.no_internet_error_message, AlertStyle.ERROR, false);
                return;
            case 5:
                ((BaseImagePickerActivity) ((ReviewsPresenter) this.target).view).dismissLoading();
                ((BaseImagePickerActivity) ((ReviewsPresenter) this.target).view).showMessage(R.string.no_internet_error_message, AlertStyle.ERROR);
                return;
            default:
                ((BaseImagePickerActivity) ((SellersPresenter) this.target).view).dismissLoading();
                ((BaseImagePickerActivity) ((SellersPresenter) this.target).view).showMessage(R.string.no_internet_error_message, AlertStyle.ERROR);
                return;
        }
    }

    /**
     * Session error: each branch ends with showAppInfo on the view instead of a message. The
     * loading cleanup before it matches onInternetError, including kind 0 dismissing loading and
     * kind 1 not.
     */
    @Override
    public final void onSessionError() {
        switch (this.kind) {
            case 0:
                ((BaseImagePickerActivity) ((MentionPresenter) this.target).view).dismissLoading();
                ((BaseImagePickerActivity) ((MentionPresenter) this.target).view).showAppInfo();
                return;
            case 1:
                ((BaseImagePickerActivity) ((MentionUserPresenter) this.target).view).showAppInfo();
                return;
            case 2:
                ((FeedFragment) ((FeedPresenter) this.target).view).stopLoading();
                ((BaseFragment) ((FeedPresenter) this.target).view).showAppInfo();
                return;
            case 3:
                ((CategoryPostsPresenter) this.target).loading = false;
                ((BaseFragment) ((CategoryPostsPresenter) this.target).view).dismissLoading();
                ((BaseFragment) ((CategoryPostsPresenter) this.target).view).showAppInfo();
                return;
            case 4:
                ((CreateReceiptFragment) ((PresenterHolder) this.target).view).hideLoading();
                ((BaseFragment) ((PresenterHolder) this.target).view).showAppInfo();
                return;
            case 5:
                ((BaseImagePickerActivity) ((ReviewsPresenter) this.target).view).dismissLoading();
                ((BaseImagePickerActivity) ((ReviewsPresenter) this.target).view).showAppInfo();
                return;
            default:
                ((BaseImagePickerActivity) ((SellersPresenter) this.target).view).dismissLoading();
                ((BaseImagePickerActivity) ((SellersPresenter) this.target).view).showAppInfo();
                return;
        }
    }

    /**
     * Success path. A null payload becomes an empty list, or a new ResponseFeed for the feed, so
     * the screen is still updated and its spinners stopped. Defaults for missing page numbers
     * differ by branch: mentions and category posts use 1 for both; feed, receipts and reviews use
     * 0. Sellers requires both numbers, and kind 1 reads neither.
     */
    @Override
    public final void onSuccess(ApiResponseWithPagination response, int i) {
        int i2 = this.kind;
        // 8 is View.GONE and 0 is View.VISIBLE. i3 is the mark-all-read button's visibility in
        // kind 4, switched to visible only when the unread count is positive.
        int i3 = 8;
        // This is the default last page for the feed and reviews branches when the response has
        // none.
        int intValue = 0;
        // This is the default last page for the mention and category branches. Each call runs a
        // single branch, so these shared defaults are read at most once and never carry over
        // between calls.
        int intValue2 = 1;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(response, "response");
                EditCommentView editCommentView = ((MentionPresenter) this.target).view;
                // A null payload becomes a new empty list, so setPageData still receives the page
                // numbers.
                ArrayList mentions = (ArrayList) response.getData();
                if (mentions == null) {
                    mentions = new ArrayList<>();
                }
                Integer currentPage = response.getCurrentPage();
                // A missing current page counts as 1. For example, currentPage null and lastPage 4
                // leads to setPageData(mentions, 1, 4).
                int intValue3 = currentPage != null ? currentPage.intValue() : 1;
                Integer lastPage = response.getLastPage();
                if (lastPage != null) {
                    intValue2 = lastPage.intValue();
                }
                EditCommentActivity editCommentActivity = (EditCommentActivity) editCommentView;
                DrawerViewBinding activityContainerBinding = editCommentActivity.binding;
                // throwUninitializedPropertyAccessException always throws, so execution never goes
                // on with a null binding. The same guard comes before every binding, adapter or
                // helper read below.
                if (activityContainerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // The mentions progress bar is hidden before the adapter gets the page, whether or
                // not the page had any items.
                ProgressBar progressBar = (ProgressBar) activityContainerBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBarMentions");
                progressBar.setVisibility(8);
                PaginatedAdapter paginatedAdapter = editCommentActivity.adapterMentions;
                if (paginatedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterMentions");
                }
                // This branch leaves appending versus replacing to PaginatedAdapter and passes
                // both page numbers unchanged.
                paginatedAdapter.setPageData(mentions, intValue3, intValue2);
                return;
            // Kind 1 ignores the page numbers entirely; the whole payload becomes the screen's
            // full list and is then filtered.
            case 1:
                Intrinsics.checkNotNullParameter(response, "response");
                MentionUserView mentionUserView = ((MentionUserPresenter) this.target).view;
                ArrayList users = (ArrayList) response.getData();
                ArrayList userList = users == null ? new ArrayList<>() : users;
                MainSearchActivity mainSearchActivity = (MainSearchActivity) mentionUserView;
                // The full list is stored first, and hasSearched is set, before filtering.
                mainSearchActivity.allGroups = userList;
                mainSearchActivity.hasSearched = true;
                D_2 searchBinding = mainSearchActivity.binding;
                if (searchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // The filter text is whatever is in the search field when the response arrives,
                // trimmed at both ends. For example, "  shoes " filters by "shoes", and results
                // that arrive after further typing are filtered by the newer text.
                mainSearchActivity.updateSearchResults(StringsKt.trim((CharSequence) String.valueOf(((AEditText) searchBinding.f).getText())).toString());
                return;
            case 2:
                Intrinsics.checkNotNullParameter(response, "response");
                FeedView feedView = ((FeedPresenter) this.target).view;
                // Even with a fresh ResponseFeed, this branch calls getPosts() and
                // getFeature().getBusinesses() without null checks, so it relies on both returning
                // non-null lists.
                ResponseFeed responseFeed = (ResponseFeed) response.getData();
                if (responseFeed == null) {
                    responseFeed = new ResponseFeed();
                }
                Integer currentPage2 = response.getCurrentPage();
                // Here missing page numbers default to 0, not 1. That also affects the empty-state
                // check below: a response without currentPage never shows the empty container.
                int intValue4 = currentPage2 != null ? currentPage2.intValue() : 0;
                Integer lastPage2 = response.getLastPage();
                if (lastPage2 != null) {
                    intValue = lastPage2.intValue();
                }
                // The pull-to-refresh spinner is stopped before the empty-state check and the
                // merge.
                FeedFragment feedFragment = (FeedFragment) feedView;
                FabListBinding access$getBinding$p = feedFragment.binding;
                if (access$getBinding$p == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                ((SwipeRefreshLayout) access$getBinding$p.refreshLayout).setRefreshing(false);
                FabListBinding access$getBinding$p2 = feedFragment.binding;
                if (access$getBinding$p2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                View rootJoinGroup = access$getBinding$p2.container;
                Intrinsics.checkNotNullExpressionValue(rootJoinGroup, "rootJoinGroup");
                // The empty-state container becomes visible (0) only when the page has no posts,
                // no businesses and is page 1. For example, an empty page 3 keeps it hidden, and
                // page 1 with only businesses also keeps it hidden.
                rootJoinGroup.setVisibility((!responseFeed.getPosts().isEmpty() || !responseFeed.getFeature().getBusinesses().isEmpty() || intValue4 != 1) ? 8 : 0);
                // feedController is guarded under the name feedHelper; its adapter receives the
                // merged list at the end.
                PostDialogState access$getFeedHelper$p = feedFragment.feedController;
                if (access$getFeedHelper$p == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("feedHelper");
                }
                ArrayList<Post> posts4 = responseFeed.getPosts();
                ArrayList<Business> businesses3 = responseFeed.getFeature().getBusinesses();
                Intrinsics.checkNotNullParameter(posts4, "posts");
                Intrinsics.checkNotNullParameter(businesses3, "businesses");
                // The page's items are built as FeedItem wrappers: a post item has a null business
                // slot and a business item has a null post slot.
                ArrayList arrayList26 = new ArrayList();
                // There are three cases: both lists non-empty, where one business goes among the
                // posts and the rest are appended; posts only; or no posts, where whatever
                // businesses exist are wrapped.
                if (!posts4.isEmpty() && !businesses3.isEmpty()) {
                    // nextInt falls in 0..size inclusive. A value equal to size matches no index
                    // in the loop, so in that case no business goes between posts and all of them
                    // follow the last post.
                    int size = posts4.size();
                    // one business card goes in at a random position between the posts
                    int nextInt = new Random().nextInt(size + 1);
                    int i6 = 0;
                    for (Post post : posts4) {
                        int i7 = i6 + 1;
                        // The index only turns negative on int overflow, and then the loop ends by
                        // throwing.
                        if (i6 >= 0) {
                            // At the chosen index, the first business is added before that post
                            // and then removed from businesses3, so it is not repeated in the
                            // trailing append. Example: with 3 posts and 2 businesses, nextInt 1
                            // gives P0, B0, P1, P2, B1, while nextInt 3 gives P0, P1, P2, B0, B1.
                            if (i6 == nextInt) {
                                arrayList26.add(new FeedItem(null, (Business) CollectionJoiner.first(businesses3), null));
                                if (businesses3.isEmpty()) {
                                    throw new NoSuchElementException("List is empty.");
                                }
                                // The removal happens on businesses3 itself, the list that the
                                // append after the loop reads.
                                businesses3.remove(0);
                            }
                            arrayList26.add(new FeedItem(post, null, null));
                            i6 = i7;
                        } else {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                    // All businesses left over, meaning every one except any inserted above, go
                    // after the last post.
                    if (!businesses3.isEmpty()) {
                        ArrayList arrayList27 = new ArrayList(ListUtils.sizeOrDefault(businesses3));
                        for (Business business : businesses3) {
                            arrayList27.add(new FeedItem(null, business, null));
                        }
                        arrayList26.addAll(arrayList27);
                    }
                } else if (!posts4.isEmpty()) {
                    // Only posts: businesses3 is empty here, because the first condition failed
                    // while posts4 was non-empty.
                    ArrayList arrayList28 = new ArrayList(ListUtils.sizeOrDefault(posts4));
                    for (Post post2 : posts4) {
                        arrayList28.add(new FeedItem(post2, null, null));
                    }
                    arrayList26.addAll(arrayList28);
                } else {
                    // No posts: whatever businesses exist are wrapped. When both lists are empty,
                    // the adapter gets an empty list along with the page numbers.
                    ArrayList arrayList29 = new ArrayList(ListUtils.sizeOrDefault(businesses3));
                    for (Business business2 : businesses3) {
                        arrayList29.add(new FeedItem(null, business2, null));
                    }
                    arrayList26.addAll(arrayList29);
                }
                PaginatedAdapter paginatedAdapter2 = access$getFeedHelper$p.adapter;
                if (paginatedAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }
                // As in kind 0, the adapter decides how the new page combines with earlier ones
                // and receives the page numbers as resolved above.
                paginatedAdapter2.setPageData(arrayList26, intValue4, intValue);
                return;
            // Category posts: the loading flag and the loading UI are cleared first, then the page
            // is unpacked, with missing page numbers treated as 1.
            case 3:
                Intrinsics.checkNotNullParameter(response, "response");
                ((CategoryPostsPresenter) this.target).loading = false;
                ((BaseFragment) ((CategoryPostsPresenter) this.target).view).dismissLoading();
                ForumHomeView forumView = ((CategoryPostsPresenter) this.target).view;
                ArrayList groups = (ArrayList) response.getData();
                if (groups == null) {
                    groups = new ArrayList<>();
                }
                Integer currentPage3 = response.getCurrentPage();
                int intValue5 = currentPage3 != null ? currentPage3.intValue() : 1;
                Integer lastPage3 = response.getLastPage();
                if (lastPage3 != null) {
                    intValue2 = lastPage3.intValue();
                }
                ForumHomeFragment forumHomeFragment = (ForumHomeFragment) forumView;
                // firstVisibleIndex and lastVisibleIndex receive the current and last page
                // numbers, not item positions. For example, page 2 of 5 stores 2 and 5.
                forumHomeFragment.firstVisibleIndex = intValue5;
                forumHomeFragment.lastVisibleIndex = intValue2;
                FragmentForumBinding access$getBinding$p3 = forumHomeFragment.binding;
                if (access$getBinding$p3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // Both the pagination spinner and the refresh spinner are stopped on each
                // successful page.
                View progressBar2 = access$getBinding$p3.paginationProgressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "paginationProgressBar");
                progressBar2.setVisibility(8);
                FragmentForumBinding access$getBinding$p4 = forumHomeFragment.binding;
                if (access$getBinding$p4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                access$getBinding$p4.refreshLayout.setRefreshing(false);
                FragmentForumBinding access$getBinding$p5 = forumHomeFragment.binding;
                if (access$getBinding$p5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                View textView = access$getBinding$p5.noData;
                Intrinsics.checkNotNullExpressionValue(textView, "noData");
                // noData reflects only this page's payload: an empty page 2 shows it, even though
                // the page 1 items stay in the adapter.
                textView.setVisibility(groups.isEmpty() ? 0 : 8);
                FragmentForumBinding access$getBinding$p6 = forumHomeFragment.binding;
                if (access$getBinding$p6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // rootAllView is hidden and rootGroups is shown, which switches the fragment to
                // the groups layout whatever it showed before.
                View rootAllView = access$getBinding$p6.rootAllView;
                Intrinsics.checkNotNullExpressionValue(rootAllView, "rootAllView");
                rootAllView.setVisibility(8);
                FragmentForumBinding access$getBinding$p7 = forumHomeFragment.binding;
                if (access$getBinding$p7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                View rootGroups = access$getBinding$p7.rootGroups;
                Intrinsics.checkNotNullExpressionValue(rootGroups, "rootGroups");
                rootGroups.setVisibility(0);
                // A page after the first is added to the existing adapter items. Page 1, or a
                // missing page (treated as 1), replaces the list through setItems.
                if (intValue5 > 1) {
                    // The adapter's items list is cast to ArrayList and extended in place, and
                    // notifyDataSetChanged then redraws the whole list.
                    ForumAdapter forumAdapter = forumHomeFragment.allGroupsAdapter;
                    if (forumAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterAllGroups");
                    }
                    ((ArrayList) forumAdapter.items).addAll(groups);
                    forumAdapter.notifyDataSetChanged();
                    return;
                }
                ForumAdapter forumAdapter2 = forumHomeFragment.allGroupsAdapter;
                if (forumAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterAllGroups");
                }
                forumAdapter2.setItems(groups);
                return;
            // Receipt or notification list: the page numbers default to 0 and are stored on the
            // fragment, and they decide whether this page extends or replaces the fragment's
            // notifications list.
            case 4:
                Intrinsics.checkNotNullParameter(response, "response");
                PresenterHolder presenterHolder = (PresenterHolder) this.target;
                ((BaseFragment) presenterHolder.view).dismissLoading();
                ArrayList pageItems = (ArrayList) response.getData();
                if (pageItems == null) {
                    pageItems = new ArrayList<>();
                }
                Integer currentPage4 = response.getCurrentPage();
                int intValue6 = currentPage4 != null ? currentPage4.intValue() : 0;
                Integer lastPage4 = response.getLastPage();
                int intValue7 = lastPage4 != null ? lastPage4.intValue() : 0;
                PresenterView createReceiptView = presenterHolder.view;
                CreateReceiptFragment createReceiptFragment = (CreateReceiptFragment) createReceiptView;
                createReceiptFragment.currentPage = intValue6;
                createReceiptFragment.totalPages = intValue7;
                // Page 2 onwards is appended; page 0 or 1 replaces the list with the payload
                // object itself, which later pages then extend. For example, page 1 with 20 items
                // followed by page 2 with 5 leaves 25.
                if (intValue6 > 1) {
                    createReceiptFragment.notifications.addAll(pageItems);
                } else {
                    createReceiptFragment.notifications = pageItems;
                }
                android.support.v4.media.d_2 fragmentBinding = createReceiptFragment.binding;
                if (fragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                View progressBar3 = (ProgressBar) fragmentBinding.f;
                Intrinsics.checkNotNullExpressionValue(progressBar3, "paginationProgressBar");
                progressBar3.setVisibility(8);
                android.support.v4.media.d_2 fragmentBinding2 = createReceiptFragment.binding;
                if (fragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                View textView2 = (ATextView) fragmentBinding2.e;
                Intrinsics.checkNotNullExpressionValue(textView2, "noData");
                // Unlike the category branch, noData here reflects the accumulated list, so an
                // empty page 2 after a full page 1 keeps it hidden.
                textView2.setVisibility(createReceiptFragment.notifications.isEmpty() ? 0 : 8);
                ForumAdapter receiptAdapter = createReceiptFragment.adapter;
                if (receiptAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }
                // setItems gets the whole accumulated list on every page, not only the new items.
                receiptAdapter.setItems(createReceiptFragment.notifications);
                android.support.v4.media.d_2 fragmentBinding3 = createReceiptFragment.binding;
                if (fragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                ((SwipeRefreshLayout) fragmentBinding3.i).setRefreshing(false);
                // The additional data is cast to Integer and read as the unread count, with 0 when
                // it is absent. It drives both the app-wide count and the mark-all-read button.
                Integer num = (Integer) response.getAdditionalData();
                int intValue8 = num != null ? num.intValue() : 0;
                CreateReceiptFragment createReceiptFragment2 = (CreateReceiptFragment) createReceiptView;
                // The count is pushed to the DashboardWhistler singleton on every successful page,
                // page 1 or later.
                DashboardWhistler.INSTANCE.updateUnReadNotificationsCount(intValue8);
                android.support.v4.media.d_2 fragmentBinding4 = createReceiptFragment2.binding;
                if (fragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                View textView3 = (ATextView) fragmentBinding4.d;
                Intrinsics.checkNotNullExpressionValue(textView3, "btnMarkAllRead");
                // For example, a count of 3 sets i3 to 0 and shows the button, while a count of 0
                // leaves i3 at 8 and hides it.
                if (intValue8 > 0) {
                    i3 = 0;
                }
                textView3.setVisibility(i3);
                return;
            // Reviews: loading is dismissed first. Page 2 onwards is appended to the adapter's
            // items, and any other page replaces them; the current page defaults to 0, which takes
            // the replace path.
            case 5:
                Intrinsics.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) ((ReviewsPresenter) this.target).view).dismissLoading();
                ReviewsView reviewsView4 = ((ReviewsPresenter) this.target).view;
                ArrayList reviews = (ArrayList) response.getData();
                if (reviews == null) {
                    reviews = new ArrayList<>();
                }
                Integer currentPage5 = response.getCurrentPage();
                // With both numbers missing, currentPage and totalPages become 0 and 0 after the
                // adapter update.
                int intValue9 = currentPage5 != null ? currentPage5.intValue() : 0;
                Integer lastPage5 = response.getLastPage();
                if (lastPage5 != null) {
                    intValue = lastPage5.intValue();
                }
                SeeReviewsActivity seeReviewsActivity = (SeeReviewsActivity) reviewsView4;
                if (intValue9 > 1) {
                    CategoryAdapter reviewsAdapter = seeReviewsActivity.adapter;
                    if (reviewsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }
                    reviewsAdapter.items.addAll(reviews);
                    reviewsAdapter.notifyDataSetChanged();
                } else {
                    CategoryAdapter reviewsAdapter2 = seeReviewsActivity.adapter;
                    if (reviewsAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }
                    reviewsAdapter2.items = reviews;
                    reviewsAdapter2.notifyDataSetChanged();
                }
                // The page numbers are stored after the adapter update, so they describe the page
                // just shown.
                seeReviewsActivity.currentPage = intValue9;
                seeReviewsActivity.totalPages = intValue;
                return;
            // Sellers: loading is dismissed first. Unlike the other branches, missing page numbers
            // get no default, so checkNotNull throws before onSellersLoaded runs.
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                ((BaseImagePickerActivity) ((SellersPresenter) this.target).view).dismissLoading();
                SellersView sellersView5 = ((SellersPresenter) this.target).view;
                ArrayList sellers = (ArrayList) response.getData();
                ArrayList sellerList = sellers == null ? new ArrayList<>() : sellers;
                Integer currentPage6 = response.getCurrentPage();
                Intrinsics.checkNotNull(currentPage6);
                int intValue10 = currentPage6.intValue();
                Integer lastPage6 = response.getLastPage();
                Intrinsics.checkNotNull(lastPage6);
                // A null payload has already become an empty list; the view's onSellersLoaded
                // decides how the page is merged.
                sellersView5.onSellersLoaded(sellerList, intValue10, lastPage6.intValue());
                return;
        }
    }
}
