/*
 * Holds a screen's player, reaction, vote, tag and text views, plus a nested SocialLinksBinding
 * and two d_2 objects. There is no inflate or bind method here, so a caller must find the views
 * and pass them in. The root ALinearLayout comes first, and the rest fill the public fields in
 * argument order.
 */
package app.ui.binding;

import android.support.v4.media.d_2;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.customUI.AView;

public final class ScreenBinding {
    public final AImageView btnPlay;
    public final AImageView btnReplay;
    public final AImageView btnShare;
    public final PlayerView exoPlayer;
    public final AImageView ivNoReaction;
    public final AImageView ivThumbsDown;
    public final AImageView ivThumbsUp;
    /**
     * Holds a whole nested binding rather than a single view, so its views are reached through
     * this field.
     */
    public final SocialLinksBinding layoutImages;
    public final ATextView reaction1;
    public final ATextView reaction2;
    public final ATextView reaction3;
    public final AView refReactions;
    public final LinearLayout rootBrand;
    public final LinearLayout rootCategory;
    public final ALinearLayout rootDownVote;
    public final d_2 rootHeader;
    public final d_2 rootHeaderGroup;
    public final ALinearLayout rootReaction;
    public final LinearLayout rootRegion;
    public final ALinearLayout rootTotalReactions;
    public final ALinearLayout rootUpVote;
    public final AFrameLayout rootVideo;
    public final RecyclerView rvPoll;
    public final ATextView tagSOld;
    public final AImageView thumbsDownGif;
    public final AImageView thumbsUpGif;
    public final ATextView tvBrand;
    public final ATextView tvCategory;
    public final ATextView tvCommentCount;
    public final ATextView tvDescription;
    public final ATextView tvDownVoteCount;
    public final ATextView tvReactionEmoji;
    public final ATextView tvReactionTitle;
    public final ATextView tvRegion;
    public final ATextView tvTotalReactions;
    /**
     * Declared near the end but passed as the first constructor argument. This is the one field
     * whose position differs from its argument's.
     */
    public final ALinearLayout root;
    public final ATextView tvUpVoteCount;

    /**
     * Argument 1 is the root layout. The others map in order onto the fields from btnPlay through
     * tvUpVoteCount, and the two d_2 arguments go to rootHeader and then rootHeaderGroup.
     */
    public ScreenBinding(ALinearLayout aLinearLayout, AImageView aImageView, AImageView aImageView2, AImageView aImageView3, PlayerView playerView, AImageView aImageView4, AImageView aImageView5, AImageView aImageView6, SocialLinksBinding contactUsBinding, ATextView aTextView, ATextView aTextView2, ATextView aTextView3, AView aView, LinearLayout linearLayout, LinearLayout linearLayout2, ALinearLayout aLinearLayout2, d_2 bottomBar, d_2 leftBar, ALinearLayout aLinearLayout3, LinearLayout linearLayout3, ALinearLayout aLinearLayout4, ALinearLayout aLinearLayout5, AFrameLayout aFrameLayout, RecyclerView recyclerView, ATextView aTextView4, AImageView aImageView7, AImageView aImageView8, ATextView aTextView5, ATextView aTextView6, ATextView aTextView7, ATextView aTextView8, ATextView aTextView9, ATextView aTextView10, ATextView aTextView11, ATextView aTextView12, ATextView aTextView13, ATextView aTextView14) {
        this.root = aLinearLayout;
        this.btnPlay = aImageView;
        this.btnReplay = aImageView2;
        this.btnShare = aImageView3;
        this.exoPlayer = playerView;
        this.ivNoReaction = aImageView4;
        this.ivThumbsDown = aImageView5;
        this.ivThumbsUp = aImageView6;
        // The argument is named contactUsBinding but is stored as layoutImages.
        this.layoutImages = contactUsBinding;
        this.reaction1 = aTextView;
        this.reaction2 = aTextView2;
        this.reaction3 = aTextView3;
        this.refReactions = aView;
        this.rootBrand = linearLayout;
        this.rootCategory = linearLayout2;
        this.rootDownVote = aLinearLayout2;
        // The two d_2 headers are told apart only by their position in the argument list.
        this.rootHeader = bottomBar;
        this.rootHeaderGroup = leftBar;
        this.rootReaction = aLinearLayout3;
        this.rootRegion = linearLayout3;
        this.rootTotalReactions = aLinearLayout4;
        this.rootUpVote = aLinearLayout5;
        this.rootVideo = aFrameLayout;
        this.rvPoll = recyclerView;
        // tagSOld takes argument 25, aTextView4, between rvPoll and the two gif image views.
        this.tagSOld = aTextView4;
        this.thumbsDownGif = aImageView7;
        this.thumbsUpGif = aImageView8;
        // tvBrand through tvUpVoteCount take arguments 28 to 37, aTextView5 to aTextView14, in
        // field order. Adding a text argument anywhere in this run shifts every later one.
        this.tvBrand = aTextView5;
        this.tvCategory = aTextView6;
        this.tvCommentCount = aTextView7;
        this.tvDescription = aTextView8;
        this.tvDownVoteCount = aTextView9;
        this.tvReactionEmoji = aTextView10;
        this.tvReactionTitle = aTextView11;
        this.tvRegion = aTextView12;
        this.tvTotalReactions = aTextView13;
        this.tvUpVoteCount = aTextView14;
    }
}
