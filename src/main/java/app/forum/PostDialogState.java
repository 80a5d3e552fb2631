/*
 * Holds the shared state of a forum post list whose host is either an activity or a fragment: the
 * two adapters, the current FeedSection, search mode, paging pieces and the presenters that act on
 * posts. The constructor wires everything once. It makes one presenter per host kind, item
 * handlers shared by the adapters, and two result launchers registered with ResultCallback
 * handlers. addPosts, setFeedType and onPostEditResult send TRENDING and PINNED to the trending
 * PostAdapter and every other section to the FeedAdapter. onPostDetailResult, outside search mode,
 * always updates the FeedAdapter. In search mode, both result handlers target the FeedAdapter's
 * pinned sub-adapter.
 */
package app.forum;

import android.content.Intent;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PaginatedAdapter;
import paging.PagingHelper;
import app.dispatch.CallbackDispatcher;
import app.feed.FeedAdapter;
import app.forum.adapter.FeedLoadCallback;
import app.review.IntentExtras;
import app.ui.feedback.BaseFragment;
import app.ui.launchers.BaseImagePickerActivity;
import app.readonly.ListUtils;
import checks.NullChecks;

import com.galnebex.authentic_detective.model.feed.FeedItem;
import com.galnebex.authentic_detective.model.forum.post.Post;

import java.util.ArrayList;

public final class PostDialogState {

    /**
     * At least one of activity and fragment must be non-null. The constructor checks fragment only
     * when activity is null, and then it uses the fragment for both launchers.
     */
    public final BaseImagePickerActivity activity;
    public final BaseFragment fragment;
    public boolean isLoading;
    /**
     * When true, both result handlers update the FeedAdapter's pinned sub-adapter, whatever
     * feedType is.
     */
    public boolean isSearchMode;
    /**
     * Set only when activity is non-null. Listeners test it for null to decide whether the
     * activity path runs.
     */
    public PostActionPresenter postActions;
    public final c.h_2 postDetailLauncher;
    public final c.h_2 editPostLauncher;
    public kotlin.jvm.functions.Function1 layoutHelper;
    public final FeedAdapter adapter;
    public final PostAdapter trendingAdapter;
    /**
     * Starts as MAIN_FEED. setFeedType also copies it into both adapters, so assigning it through
     * that method keeps them in step.
     */
    public FeedSection feedType;
    public FeedLoadCallback presenter;
    public PagingHelper pagingHelper;
    /**
     * Set only when fragment is non-null; it is the fragment-side counterpart of postActions.
     */
    public ForumPresenterHolder trendingActions;

    public PostDialogState(BaseImagePickerActivity activity, BaseFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        this.feedType = FeedSection.MAIN_FEED;
        
        if (activity != null) {
            this.postActions = new PostActionPresenter(new FeedViewBridge(this));
        }
        if (fragment != null) {
            this.trendingActions = new ForumPresenterHolder(new TrendingViewBridge(this));
        }

        // postHandler is shared by both adapters. The trending adapter receives only postHandler,
        // while the FeedAdapter receives all three handlers.
        PostActionHandler postHandler = new PostActionHandler(this, 0);
        PostActionHandler businessHandler = new PostActionHandler(this, 1);
        PostActionHandler pinnedHandler = new PostActionHandler(this, 2);

        // The ResultCallback index depends on the host and on the launcher. The detail launcher
        // uses 0 for activity and 1 for fragment; the edit launcher uses 2 and 3. Each
        // registration gets a fresh contract object.
        c.h_2 detailLauncher;
        if (activity != null) {
            d.i_2 contract = new d.i_2();
            detailLauncher = activity.registerActivityResult(new ResultCallback(PostDialogState.this, 0), contract);
        } else {
            NullChecks.checkNotNull(fragment);
            d.i_2 contract = new d.i_2();
            detailLauncher = fragment.registerFragmentResult(new ResultCallback(PostDialogState.this, 1), contract);
        }
        this.postDetailLauncher = detailLauncher;

        c.h_2 editLauncher;
        if (activity != null) {
            d.i_2 contract = new d.i_2();
            editLauncher = activity.registerActivityResult(new ResultCallback(PostDialogState.this, 2), contract);
        } else {
            NullChecks.checkNotNull(fragment);
            d.i_2 contract = new d.i_2();
            editLauncher = fragment.registerFragmentResult(new ResultCallback(PostDialogState.this, 3), contract);
        }
        this.editPostLauncher = editLauncher;

        this.adapter = new FeedAdapter(postHandler, pinnedHandler, businessHandler);
        // The dispatcher set here is replaced when attachPresenter installs one built around the
        // presenter.
        this.adapter.pageLoader = new CallbackDispatcher(3, PostDialogState.this);
        this.trendingAdapter = new PostAdapter(postHandler);
    }

    /**
     * Sends one loaded page to the adapter of the current section, passing page and flag through
     * unchanged. Example: with feedType TRENDING, the raw Post list goes to trendingAdapter. With
     * MAIN_FEED, the wrapped FeedItem list goes to the FeedAdapter. The wrapped list is built
     * before the section is checked, so it exists for every section.
     */
    public final void addPosts(ArrayList<Post> list, int page, int flag) {
        // Each post is wrapped as a FeedItem for the main adapter.
        ArrayList<FeedItem> newList = new ArrayList<>(list.size());
        for (Post post : list) {
            newList.add(new FeedItem(post, null, null));
        }

        FeedSection type = feedType;
        PaginatedAdapter adapter;
        if (type == FeedSection.TRENDING || type == FeedSection.PINNED) {
            adapter = trendingAdapter;
            if (adapter != null) {
                adapter.setPageData(list, page, flag);
            } else {
                NullChecks.throwUninitializedProperty("adapterTrendingPosts");
                throw null;
            }
        } else {
            adapter = this.adapter;
            if (adapter != null) {
                // A new ArrayList copy of newList is handed over, so the adapter and this method
                // never hold the same list object.
                adapter.setPageData(new ArrayList<>(newList), page, flag);
            } else {
                NullChecks.throwUninitializedProperty("adapter");
                throw null;
            }
        }
    }

    /**
     * Stores the presenter and invokes it once with 1 and null. It then makes the FeedAdapter's
     * page loader dispatch through the presenter, replacing the dispatcher from the constructor.
     * Because of this order, the first invoke happens before the adapter can ask for pages through
     * the new dispatcher.
     */
    public final void attachPresenter(FeedLoadCallback presenter) {
        this.presenter = presenter;
        presenter.invoke(1, null);
        PaginatedAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.pageLoader = new CallbackDispatcher(4, presenter);
        } else {
            NullChecks.throwUninitializedProperty("adapter");
            throw null;
        }
    }

    /**
     * Applies a post returned from the detail screen; any result code other than -1 is ignored. A
     * missing intent, or an extra that is absent or not a Post, yields a new empty Post. A missing
     * position defaults to 0. Example: a -1 result with no intent, outside search mode, replaces
     * item 0's post with an empty Post if the list has any items.
     */
    public final void onPostDetailResult(c.a_2 result) {
        // -1 is Activity.RESULT_OK
        if (result.a == -1) {
            Post post;
            Intent data = result.b;
            if (data == null) {
                post = new Post();
            } else {
                // On API 33 and above, IntentExtras reads the extra. On older versions,
                // getSerializableExtra is used and the value is kept only if it is a Post.
                if (Build.VERSION.SDK_INT >= 33) {
                    post = (Post) IntentExtras.getPostDetail(data);
                } else {
                    Object serializableExtra = data.getSerializableExtra("POST_DETAIL_EXTRAS");
                    post = (serializableExtra instanceof Post) ? (Post) serializableExtra : null;
                }
                if (post == null) {
                    post = new Post();
                }
            }
            int position = data != null ? data.getIntExtra("POST_POSITION_IN_ADAPTER_EXTRAS", 0) : 0;

            // In search mode the position goes straight to the pinned sub-adapter's updateItem.
            // Outside search mode it is bounds-checked against the FeedAdapter's items first.
            if (isSearchMode) {
                FeedAdapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.pinnedAdapter.updateItem(position, post);
                    return;
                } else {
                    NullChecks.throwUninitializedProperty("adapter");
                    throw null;
                }
            } else {
                FeedAdapter adapter = this.adapter;
                if (adapter != null) {
                    // A position outside the items is ignored without error. Example: position 7
                    // with 5 items changes nothing.
                    if (position >= 0 && position < adapter.items.size()) {
                        FeedItem indexedItem = (FeedItem) adapter.items.get(position);
                        indexedItem.setPost(post);
                        adapter.e(position);
                        return;
                    }
                    return;
                }
                NullChecks.throwUninitializedProperty("adapter");
                throw null;
            }
        }
    }

    /**
     * Applies the outcome of the edit screen when the result code is -1. If IS_POST_REMOVED is
     * true, the item at the returned position is removed; otherwise the returned post replaces it.
     * In both cases the adapter is chosen the same way: the pinned sub-adapter in search mode,
     * trendingAdapter for TRENDING or PINNED, and the FeedAdapter otherwise.
     */
    public final void onPostEditResult(c.a_2 result) {
        if (result.a == -1) {
            Intent data = result.b;
            int position = data != null ? data.getIntExtra("POST_POSITION_IN_ADAPTER_EXTRAS", 0) : 0;

            // A null intent counts as not removed. It therefore leads to an update with an empty
            // Post at position 0.
            if (data == null || !data.getBooleanExtra("IS_POST_REMOVED", false)) {
                Post post;
                if (data != null) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        post = (Post) IntentExtras.getPostDetail(data);
                    } else {
                        Object serializableExtra = data.getSerializableExtra("POST_DETAIL_EXTRAS");
                        post = (serializableExtra instanceof Post) ? (Post) serializableExtra : null;
                    }
                    if (post == null) {
                        post = new Post();
                    }
                } else {
                    post = new Post();
                }

                PaginatedAdapter adapter;
                if (isSearchMode) {
                    FeedAdapter adapter2 = this.adapter;
                    if (adapter2 != null) {
                        adapter = adapter2.pinnedAdapter;
                    } else {
                        NullChecks.throwUninitializedProperty("adapter");
                        throw null;
                    }
                } else {
                    // PINNED uses the trending adapter here, matching where addPosts sends it.
                    FeedSection type = feedType;
                    if (type != FeedSection.TRENDING && type != FeedSection.PINNED) {
                        FeedAdapter adapter2 = this.adapter;
                        if (adapter2 != null) {
                            adapter2.updatePost(post, position);
                            return;
                        } else {
                            NullChecks.throwUninitializedProperty("adapter");
                            throw null;
                        }
                    }
                    adapter = this.trendingAdapter;
                    if (adapter == null) {
                        NullChecks.throwUninitializedProperty("adapterTrendingPosts");
                        throw null;
                    }
                }
                adapter.updateItem(position, post);
            } else {
                PostAdapter adapter;
                if (isSearchMode) {
                    FeedAdapter adapter2 = this.adapter;
                    if (adapter2 != null) {
                        adapter = adapter2.pinnedAdapter;
                    } else {
                        NullChecks.throwUninitializedProperty("adapter");
                        throw null;
                    }
                } else {
                    FeedSection type = feedType;
                    if (type != FeedSection.TRENDING && type != FeedSection.PINNED) {
                        FeedAdapter adapter2 = this.adapter;
                        if (adapter2 != null) {
                            // For the FeedAdapter, removal edits its items list directly and then
                            // calls f with the same position, rather than calling removeItem.
                            adapter2.items.remove(position);
                            adapter2.f(position);
                            return;
                        } else {
                            NullChecks.throwUninitializedProperty("adapter");
                            throw null;
                        }
                    }
                    adapter = this.trendingAdapter;
                    if (adapter == null) {
                        NullChecks.throwUninitializedProperty("adapterTrendingPosts");
                        throw null;
                    }
                }
                adapter.removeItem(position);
            }
        }
    }

    /**
     * Records the new section and copies it into both adapters' section fields. It then attaches
     * the adapter that serves the section to recyclerView: trendingAdapter for TRENDING or PINNED,
     * the FeedAdapter for any other section. Example: switching to USER_PROFILE updates both
     * adapters and shows the FeedAdapter.
     */
    public final void setFeedType(RecyclerView recyclerView, FeedSection feedType) {
        NullChecks.checkNotNullParameter(feedType, "feedType");
        this.feedType = feedType;

        FeedAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.feedType = feedType;
            PostAdapter postAdapter = this.trendingAdapter;
            if (postAdapter != null) {
                postAdapter.section = feedType;
                FeedSection type = this.feedType;
                PaginatedAdapter finalAdapter;
                if (type == FeedSection.TRENDING || type == FeedSection.PINNED) {
                    finalAdapter = this.trendingAdapter;
                    if (finalAdapter == null) {
                        NullChecks.throwUninitializedProperty("adapterTrendingPosts");
                        throw null;
                    }
                } else {
                    finalAdapter = this.adapter;
                    if (finalAdapter == null) {
                        NullChecks.throwUninitializedProperty("adapter");
                        throw null;
                    }
                }
                recyclerView.setAdapter(finalAdapter);
                return;
            }
            NullChecks.throwUninitializedProperty("adapterTrendingPosts");
            throw null;
        }
        NullChecks.throwUninitializedProperty("adapter");
        throw null;
    }
}
