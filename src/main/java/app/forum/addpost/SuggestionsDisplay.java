/*
 * Shows or hides a mention suggestions panel on one of four forum screens, picked by kind: 0 add
 * post, 1 edit comment, 2 edit post, and any other kind post detail. A true request animates the
 * panel in only when it is not fully visible, and a false request animates it out only when it is,
 * so a call whose request already matches the panel's state changes nothing. On the add post and
 * edit post screens the panel depends on whether the group profile is a marketplace, with one
 * panel animated at the top edge for a marketplace and another at the bottom edge otherwise. The
 * screen's binding, and for edit post the post, must be set first or the call throws whatever z
 * is.
 */
package app.forum.addpost;

import android.util.Log;
import android.widget.LinearLayout;

import app.ui.binding.DrawerViewBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.ProfileViewBinding;
import app.ui.binding.SearchScreenBinding;
import app.ui.launchers.BaseImagePickerActivity;
import auth.AuthUtils;
import checks.NullChecks;
import app.util.SuggestionVisibilityListener;
import app.util.VisibilityListener;

import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;
import com.galnebex.authentic_detective.activity.forum.editComment.EditCommentActivity;
import com.galnebex.authentic_detective.activity.forum.editPost.EditPostActivity;
import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;
import com.galnebex.authentic_detective.model.forum.post.Post;

public final class SuggestionsDisplay implements SuggestionVisibilityListener, VisibilityListener {
    /**
     * Decides which concrete screen the target is cast to and which of its panels is animated.
     */
    public final int kind;
    /**
     * Declared as BaseImagePickerActivity but cast to a concrete screen inside each branch, so a
     * kind paired with the wrong screen throws ClassCastException only when displaySuggestions
     * runs.
     */
    public final BaseImagePickerActivity target;

    public SuggestionsDisplay(BaseImagePickerActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * z true asks for the suggestions panel to be shown and false for it to be hidden; the request
     * is honoured only when it differs from the panel's current state.
     */
    public void displaySuggestions(boolean z) {
        int kind = this.kind;
        BaseImagePickerActivity target = this.target;
        switch (kind) {
            case 0: {
                AddPostActivity addPostActivity = (AddPostActivity) target;
                // The marketplace flag is read on every call, so which panel is used follows the
                // group profile's current value.
                if (addPostActivity.groupProfile.isMarketPlace()) {
                    // Marketplace posts show the mention list above the input
                    if (z) {
                        FormBinding formBinding = addPostActivity.binding;
                        if (formBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            // throwUninitialized reports the unset binding, and the throw null
                            // after it ends the branch so execution never continues with a null
                            // binding.
                            throw null;
                        }
                        // 0 is View.VISIBLE; any other visibility, such as INVISIBLE or GONE,
                        // counts as hidden and the panel is shown.
                        if (formBinding.containerX.getVisibility() != 0) {
                            FormBinding formBinding2 = addPostActivity.binding;
                            if (formBinding2 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            LinearLayout rootMentionsTop = formBinding2.containerX;
                            // containerX is shown with the top-edge animation, matching the hide
                            // call below that slides it back to the top.
                            AuthUtils.showFromTop(rootMentionsTop, addPostActivity);
                            return;
                        }
                    }
                    // Reached when z is false, or when z is true and the panel is already visible,
                    // in which case this test fails and nothing changes.
                    if (!z) {
                        FormBinding formBinding = addPostActivity.binding;
                        if (formBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // Only a fully visible panel is hidden, so a hide request for a panel that
                        // is already hidden has no effect.
                        if (formBinding.containerX.getVisibility() == 0) {
                            FormBinding formBinding2 = addPostActivity.binding;
                            if (formBinding2 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            LinearLayout rootMentionsTop = formBinding2.containerX;
                            AuthUtils.hideToTop(rootMentionsTop, addPostActivity);
                        }
                    }
                } else {
                    // A non-marketplace group uses containerW instead of containerX and animates
                    // it at the bottom edge.
                    if (z) {
                        FormBinding formBinding = addPostActivity.binding;
                        if (formBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        if (formBinding.containerW.getVisibility() != 0) {
                            FormBinding formBinding2 = addPostActivity.binding;
                            if (formBinding2 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            LinearLayout rootMentionsBottom = formBinding2.containerW;
                            // The bottom-edge show pairs with the bottom-edge hide below, so the
                            // panel leaves the way it came in.
                            AuthUtils.showFromBottom(rootMentionsBottom, addPostActivity);
                            return;
                        }
                    }
                    if (!z) {
                        FormBinding formBinding = addPostActivity.binding;
                        if (formBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // As above, the hide runs only when containerW is currently VISIBLE.
                        if (formBinding.containerW.getVisibility() == 0) {
                            FormBinding formBinding2 = addPostActivity.binding;
                            if (formBinding2 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            LinearLayout rootMentionsBottom = formBinding2.containerW;
                            AuthUtils.hideToBottom(rootMentionsBottom, addPostActivity);
                        }
                    }
                }
                return;
            }
            // Edit comment has no marketplace split: it always uses the binding's bottomBar,
            // animated at the bottom edge.
            case 1:
                if (z) {
                    EditCommentActivity editCommentActivity = (EditCommentActivity) target;
                    DrawerViewBinding drawerViewBinding = editCommentActivity.binding;
                    if (drawerViewBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // The cast expects bottomBar to be a LinearLayout; a view of any other type
                    // throws ClassCastException.
                    LinearLayout rootMentions = (LinearLayout) drawerViewBinding.bottomBar;
                    if (rootMentions.getVisibility() != 0) {
                        DrawerViewBinding drawerViewBinding2 = editCommentActivity.binding;
                        if (drawerViewBinding2 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        LinearLayout rootMentions2 = (LinearLayout) drawerViewBinding2.bottomBar;
                        AuthUtils.showFromBottom(rootMentions2, editCommentActivity);
                        return;
                    }
                }
                // Reached for a hide request, or a show request for a bar that is already visible,
                // which then passes neither test.
                if (!z) {
                    EditCommentActivity editCommentActivity = (EditCommentActivity) target;
                    DrawerViewBinding drawerViewBinding = editCommentActivity.binding;
                    if (drawerViewBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    LinearLayout rootMentions = (LinearLayout) drawerViewBinding.bottomBar;
                    if (rootMentions.getVisibility() == 0) {
                        DrawerViewBinding drawerViewBinding2 = editCommentActivity.binding;
                        if (drawerViewBinding2 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        LinearLayout rootMentions2 = (LinearLayout) drawerViewBinding2.bottomBar;
                        // The bar is hidden with the bottom-edge animation only when it was
                        // VISIBLE.
                        AuthUtils.hideToBottom(rootMentions2, editCommentActivity);
                    }
                }
                return;
            case 2: {
                EditPostActivity editPostActivity = (EditPostActivity) target;
                // The marketplace test reads the post's group profile, so the post must be set
                // before suggestions are toggled; an unset post throws even for a hide request.
                Post post = editPostActivity.post;
                if (post == null) {
                    NullChecks.throwUninitialized("post");
                    throw null;
                }
                if (post.getGroupProfile().isMarketPlace()) {
                    if (z) {
                        ProfileViewBinding profileViewBinding = editPostActivity.binding;
                        if (profileViewBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // For a marketplace post, bottomPanel is the panel and it is animated at
                        // the top edge.
                        if (profileViewBinding.bottomPanel.getVisibility() != 0) {
                            ProfileViewBinding profileViewBinding2 = editPostActivity.binding;
                            if (profileViewBinding2 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            LinearLayout rootMentionsTop = profileViewBinding2.bottomPanel;
                            AuthUtils.showFromTop(rootMentionsTop, editPostActivity);
                            return;
                        }
                    }
                    if (!z) {
                        ProfileViewBinding profileViewBinding = editPostActivity.binding;
                        if (profileViewBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // A hide request slides bottomPanel to the top only while it is VISIBLE.
                        if (profileViewBinding.bottomPanel.getVisibility() == 0) {
                            ProfileViewBinding profileViewBinding2 = editPostActivity.binding;
                            if (profileViewBinding2 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            LinearLayout rootMentionsTop = profileViewBinding2.bottomPanel;
                            AuthUtils.hideToTop(rootMentionsTop, editPostActivity);
                        }
                    }
                } else {
                    // For a non-marketplace post, topPanel is the panel and it is animated at the
                    // bottom edge.
                    if (z) {
                        ProfileViewBinding profileViewBinding = editPostActivity.binding;
                        if (profileViewBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        if (profileViewBinding.topPanel.getVisibility() != 0) {
                            ProfileViewBinding profileViewBinding2 = editPostActivity.binding;
                            if (profileViewBinding2 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            LinearLayout rootMentionsBottom = profileViewBinding2.topPanel;
                            AuthUtils.showFromBottom(rootMentionsBottom, editPostActivity);
                            return;
                        }
                    }
                    if (!z) {
                        ProfileViewBinding profileViewBinding = editPostActivity.binding;
                        if (profileViewBinding == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // A hide request slides topPanel to the bottom only while it is VISIBLE.
                        if (profileViewBinding.topPanel.getVisibility() == 0) {
                            ProfileViewBinding profileViewBinding2 = editPostActivity.binding;
                            if (profileViewBinding2 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            LinearLayout rootMentionsBottom = profileViewBinding2.topPanel;
                            AuthUtils.hideToBottom(rootMentionsBottom, editPostActivity);
                        }
                    }
                }
                return;
            }
            // Any kind other than 0 to 2, including negative kinds, is treated as the post detail
            // screen, which has no marketplace split and uses listHeader at the top edge.
            default: {
                // Logs every request, whether show or hide, before the visibility test, so a
                // request that changes nothing still appears in the log.
                Log.d("displaySuggestions", "displaySuggestions: " + z);
                if (z) {
                    PostDetailActivity postDetailActivity = (PostDetailActivity) target;
                    SearchScreenBinding searchScreenBinding = postDetailActivity.binding;
                    if (searchScreenBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // The header is shown only when it is not currently VISIBLE, matching the
                    // other screens.
                    if (searchScreenBinding.listHeader.getVisibility() != 0) {
                        SearchScreenBinding searchScreenBinding2 = postDetailActivity.binding;
                        if (searchScreenBinding2 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        LinearLayout rootMentions = searchScreenBinding2.listHeader;
                        AuthUtils.showFromTop(rootMentions, postDetailActivity);
                        return;
                    }
                }
                if (!z) {
                    PostDetailActivity postDetailActivity = (PostDetailActivity) target;
                    SearchScreenBinding searchScreenBinding = postDetailActivity.binding;
                    if (searchScreenBinding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // Hiding only a VISIBLE header mirrors the show test, so a hide request for a
                    // hidden header is logged but changes nothing.
                    if (searchScreenBinding.listHeader.getVisibility() == 0) {
                        SearchScreenBinding searchScreenBinding2 = postDetailActivity.binding;
                        if (searchScreenBinding2 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        LinearLayout rootMentions = searchScreenBinding2.listHeader;
                        AuthUtils.hideToTop(rootMentions, postDetailActivity);
                    }
                }
                return;
            }
        }
    }
}
