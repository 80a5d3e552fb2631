/*
 * Binds the views of a post detail card by id and keeps each one in a final field. bind treats the
 * root view itself as the ACardView and looks up 53 child views through find. find throws a
 * NullPointerException naming the missing id's resource name rather than returning null.
 * Constructor arguments map in order onto the fields, so bind's lookup list, the parameter list
 * and the field list must stay in the same order.
 */
package app.ui.binding;

import android.view.View;
import com.galnebex.authentic_detective.R;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.customUI.AView;

public final class DetailBinding {
    /**
     * This is the view passed to bind, not a looked-up child. bind therefore needs the layout's
     * top view to be an ACardView, or the cast throws ClassCastException.
     */
    public final ACardView cardRoot;
    /**
     * imageB, imageC and imageD hold the views with ids btnPin, image1 and image2. viewE holds
     * imageSpacer.
     */
    public final AImageView imageB;
    public final AImageView imageC;
    public final AImageView imageD;
    public final View viewE;
    /**
     * imageF is ivBadge. imageG is ivBadgePinned, typed AppCompatImageView. imageH through imageN
     * are ivDownVote, ivNoReaction, ivProfile, ivUpVote, ivVerified, ivVerifiedTrending and
     * ivVideoThumbnail.
     */
    public final AImageView imageF;
    public final AppCompatImageView imageG;
    public final AImageView imageH;
    public final AImageView imageI;
    public final AImageView imageJ;
    public final AImageView imageK;
    public final AImageView imageL;
    public final AImageView imageM;
    public final AImageView imageN;
    /**
     * textO to textQ are reaction1 to reaction3, and viewR is refReactions.
     */
    public final ATextView textO;
    public final ATextView textP;
    public final ATextView textQ;
    public final AView viewR;
    /**
     * containerS, containerT and containerU are rootBadgePinned, rootBrand and rootCategory.
     * layoutV is rootDownVote, layoutW is rootImage, frameX is rootImage2, containerY is
     * rootPinned and layoutZ is rootPoll.
     */
    public final LinearLayout containerS;
    public final LinearLayout containerT;
    public final LinearLayout containerU;
    public final ALinearLayout layoutV;
    public final ALinearLayout layoutW;
    public final FrameLayout frameX;
    public final LinearLayout containerY;
    public final ALinearLayout layoutZ;
    /**
     * frameA0 is rootPostDetail, layoutB0 rootReaction, containerC0 rootRegion, layoutD0
     * rootTotalReactions, layoutE0 rootTrending, layoutF0 rootUpVote and frameG0 rootVideo.
     */
    public final AFrameLayout frameA0;
    public final ALinearLayout layoutB0;
    public final LinearLayout containerC0;
    public final ALinearLayout layoutD0;
    public final ALinearLayout layoutE0;
    public final ALinearLayout layoutF0;
    public final AFrameLayout frameG0;
    /**
     * recyclerH0 is rvPoll, a plain RecyclerView. textI0 is tagSOld, and imageJ0 and imageK0 are
     * thumbsDownGif and thumbsUpGif.
     */
    public final RecyclerView recyclerH0;
    public final ATextView textI0;
    public final AImageView imageJ0;
    public final AImageView imageK0;
    /**
     * textL0 through textB1 hold, in order, tvBadge, tvBrand, tvCategory, tvCommentCount, tvCount,
     * tvDescription, tvDownVoteCount, tvGroupName, tvReactionEmoji, tvReactionTitle, tvRegion,
     * tvTime, tvTimeTrending, tvTotalReactions, tvUpVoteCount, tvUserName and tvUserNameTrending.
     */
    public final ATextView textL0;
    public final ATextView textM0;
    public final ATextView textN0;
    public final ATextView textO0;
    public final ATextView textP0;
    public final ATextView textQ0;
    public final ATextView textR0;
    public final ATextView textS0;
    public final ATextView textT0;
    public final ATextView textU0;
    public final ATextView textV0;
    public final ATextView textW0;
    public final ATextView textX0;
    public final ATextView textY0;
    public final ATextView textZ0;
    public final ATextView textA1;
    public final ATextView textB1;

    /**
     * Stores each argument as given, with no checks. Only a direct caller can leave a field null,
     * since bind rejects missing views first.
     */
    public DetailBinding(ACardView aCardView, AImageView aImageView, AImageView aImageView2, AImageView aImageView3, View view, AImageView aImageView4, AppCompatImageView appCompatImageView, AImageView aImageView5, AImageView aImageView6, AImageView aImageView7, AImageView aImageView8, AImageView aImageView9, AImageView aImageView10, AImageView aImageView11, ATextView aTextView, ATextView aTextView2, ATextView aTextView3, AView aView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ALinearLayout aLinearLayout, ALinearLayout aLinearLayout2, FrameLayout frameLayout, LinearLayout linearLayout4, ALinearLayout aLinearLayout3, AFrameLayout aFrameLayout, ALinearLayout aLinearLayout4, LinearLayout linearLayout5, ALinearLayout aLinearLayout5, ALinearLayout aLinearLayout6, ALinearLayout aLinearLayout7, AFrameLayout aFrameLayout2, RecyclerView recyclerView, ATextView aTextView4, AImageView aImageView12, AImageView aImageView13, ATextView aTextView5, ATextView aTextView6, ATextView aTextView7, ATextView aTextView8, ATextView aTextView9, ATextView aTextView10, ATextView aTextView11, ATextView aTextView12, ATextView aTextView13, ATextView aTextView14, ATextView aTextView15, ATextView aTextView16, ATextView aTextView17, ATextView aTextView18, ATextView aTextView19, ATextView aTextView20, ATextView aTextView21) {
        this.cardRoot = aCardView;
        this.imageB = aImageView;
        this.imageC = aImageView2;
        this.imageD = aImageView3;
        this.viewE = view;
        this.imageF = aImageView4;
        this.imageG = appCompatImageView;
        this.imageH = aImageView5;
        this.imageI = aImageView6;
        this.imageJ = aImageView7;
        this.imageK = aImageView8;
        this.imageL = aImageView9;
        this.imageM = aImageView10;
        this.imageN = aImageView11;
        this.textO = aTextView;
        this.textP = aTextView2;
        this.textQ = aTextView3;
        this.viewR = aView;
        this.containerS = linearLayout;
        this.containerT = linearLayout2;
        this.containerU = linearLayout3;
        this.layoutV = aLinearLayout;
        this.layoutW = aLinearLayout2;
        this.frameX = frameLayout;
        this.containerY = linearLayout4;
        this.layoutZ = aLinearLayout3;
        this.frameA0 = aFrameLayout;
        this.layoutB0 = aLinearLayout4;
        this.containerC0 = linearLayout5;
        this.layoutD0 = aLinearLayout5;
        this.layoutE0 = aLinearLayout6;
        this.layoutF0 = aLinearLayout7;
        this.frameG0 = aFrameLayout2;
        this.recyclerH0 = recyclerView;
        this.textI0 = aTextView4;
        this.imageJ0 = aImageView12;
        this.imageK0 = aImageView13;
        this.textL0 = aTextView5;
        this.textM0 = aTextView6;
        this.textN0 = aTextView7;
        this.textO0 = aTextView8;
        this.textP0 = aTextView9;
        this.textQ0 = aTextView10;
        this.textR0 = aTextView11;
        this.textS0 = aTextView12;
        this.textT0 = aTextView13;
        this.textU0 = aTextView14;
        this.textV0 = aTextView15;
        this.textW0 = aTextView16;
        this.textX0 = aTextView17;
        this.textY0 = aTextView18;
        this.textZ0 = aTextView19;
        this.textA1 = aTextView20;
        this.textB1 = aTextView21;
    }

    /**
     * Looks up every view of the detail layout by its id. A missing view throws, naming its id.
     */
    public static DetailBinding bind(View rootView) {
        // Lookups run in argument order, so the first missing id in this list is the one reported.
        // A view of the wrong type fails its cast with ClassCastException.
        return new DetailBinding((ACardView) rootView,
                (AImageView) find(rootView, R.id.btnPin),
                (AImageView) find(rootView, R.id.image1),
                (AImageView) find(rootView, R.id.image2),
                (View) find(rootView, R.id.imageSpacer),
                (AImageView) find(rootView, R.id.ivBadge),
                (AppCompatImageView) find(rootView, R.id.ivBadgePinned),
                (AImageView) find(rootView, R.id.ivDownVote),
                (AImageView) find(rootView, R.id.ivNoReaction),
                (AImageView) find(rootView, R.id.ivProfile),
                (AImageView) find(rootView, R.id.ivUpVote),
                (AImageView) find(rootView, R.id.ivVerified),
                (AImageView) find(rootView, R.id.ivVerifiedTrending),
                (AImageView) find(rootView, R.id.ivVideoThumbnail),
                (ATextView) find(rootView, R.id.reaction1),
                (ATextView) find(rootView, R.id.reaction2),
                (ATextView) find(rootView, R.id.reaction3),
                (AView) find(rootView, R.id.refReactions),
                (LinearLayout) find(rootView, R.id.rootBadgePinned),
                (LinearLayout) find(rootView, R.id.rootBrand),
                (LinearLayout) find(rootView, R.id.rootCategory),
                (ALinearLayout) find(rootView, R.id.rootDownVote),
                (ALinearLayout) find(rootView, R.id.rootImage),
                (FrameLayout) find(rootView, R.id.rootImage2),
                (LinearLayout) find(rootView, R.id.rootPinned),
                (ALinearLayout) find(rootView, R.id.rootPoll),
                (AFrameLayout) find(rootView, R.id.rootPostDetail),
                (ALinearLayout) find(rootView, R.id.rootReaction),
                (LinearLayout) find(rootView, R.id.rootRegion),
                (ALinearLayout) find(rootView, R.id.rootTotalReactions),
                (ALinearLayout) find(rootView, R.id.rootTrending),
                (ALinearLayout) find(rootView, R.id.rootUpVote),
                (AFrameLayout) find(rootView, R.id.rootVideo),
                (RecyclerView) find(rootView, R.id.rvPoll),
                (ATextView) find(rootView, R.id.tagSOld),
                (AImageView) find(rootView, R.id.thumbsDownGif),
                (AImageView) find(rootView, R.id.thumbsUpGif),
                (ATextView) find(rootView, R.id.tvBadge),
                (ATextView) find(rootView, R.id.tvBrand),
                (ATextView) find(rootView, R.id.tvCategory),
                (ATextView) find(rootView, R.id.tvCommentCount),
                (ATextView) find(rootView, R.id.tvCount),
                (ATextView) find(rootView, R.id.tvDescription),
                (ATextView) find(rootView, R.id.tvDownVoteCount),
                (ATextView) find(rootView, R.id.tvGroupName),
                (ATextView) find(rootView, R.id.tvReactionEmoji),
                (ATextView) find(rootView, R.id.tvReactionTitle),
                (ATextView) find(rootView, R.id.tvRegion),
                (ATextView) find(rootView, R.id.tvTime),
                (ATextView) find(rootView, R.id.tvTimeTrending),
                (ATextView) find(rootView, R.id.tvTotalReactions),
                (ATextView) find(rootView, R.id.tvUpVoteCount),
                (ATextView) find(rootView, R.id.tvUserName),
                (ATextView) find(rootView, R.id.tvUserNameTrending));
    }

    /**
     * Every lookup in bind goes through this. getResourceName turns the numeric id into its
     * package:type/name form for the message, and it is called only when the view is missing.
     */
    private static View find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
