/*
 * Builds the view holder for the add post form. It inflates activity_add_post without a parent and
 * finds 39 child views by id through find, which throws a NullPointerException naming any missing
 * id. The root is kept privately and returned by getRoot. The other views are public final fields
 * filled in constructor argument order, which is also the order of the lookups in inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

/**
 * Holds the views of the add post form (layout activity_add_post), with its root LinearLayout.
 */
public final class FormBinding {
    private final LinearLayout rootView;
    /**
     * switchToggle holds the view with id anonymous, imageB holds bgStroke, textC holds
     * btnAddOptions, imageD holds btnAddVideo and imageE holds btnBack.
     */
    public final SwitchCompat switchToggle;
    public final AImageView imageB;
    public final ATextView textC;
    public final AImageView imageD;
    public final AImageView imageE;
    /**
     * textF through textK are btnEndingDate, btnPost, btnProfileSwitch, btnSelectBrand,
     * btnSelectCategory and btnSelectCountry. inputField is etTextPost.
     */
    public final ATextView textF;
    public final ATextView textG;
    public final ATextView textH;
    public final ATextView textI;
    public final ATextView textJ;
    public final ATextView textK;
    public final AEditText inputField;
    /**
     * imageM is imgGroupProfile and imageN is imgVideoThumbnail. progressO, progressP and
     * progressQ are progressBar, progressBarMentionsBottom and progressBarMentionsTop.
     */
    public final AImageView imageM;
    public final AImageView imageN;
    public final ProgressBar progressO;
    public final ProgressBar progressP;
    public final ProgressBar progressQ;
    /**
     * layoutR is rootAdditionalProperties. containerS, containerT and containerU are rootBrand,
     * rootCategory and rootCountry. cardV is rootDeleteVideo, and containerW and containerX are
     * rootMentionsBottom and rootMentionsTop.
     */
    public final ALinearLayout layoutR;
    public final LinearLayout containerS;
    public final LinearLayout containerT;
    public final LinearLayout containerU;
    public final ACardView cardV;
    public final LinearLayout containerW;
    public final LinearLayout containerX;
    /**
     * imageY is ivPhoto, frameZ rootPhotoPost, imageA0 ivPoll, frameB0 rootPollPost, imageC0
     * ivText, imageD0 ivVideo and cardE0 rootVideoPost.
     */
    public final AImageView imageY;
    public final AFrameLayout frameZ;
    public final AImageView imageA0;
    public final AFrameLayout frameB0;
    public final AImageView imageC0;
    public final AImageView imageD0;
    public final ACardView cardE0;
    /**
     * listF0, listG0 and listH0 are rvBrandsTags, rvCategoriesTags and rvCountriesTags. recyclerI0
     * (rvMentions) and recyclerJ0 (rvMarketplaceMentions) are plain RecyclerViews. listK0 is
     * rvPollOptions, listL0 is rvPhotos and textM0 is tvGroupName.
     */
    public final ARecyclerView listF0;
    public final ARecyclerView listG0;
    public final ARecyclerView listH0;
    public final RecyclerView recyclerI0;
    public final RecyclerView recyclerJ0;
    public final ARecyclerView listK0;
    public final ARecyclerView listL0;
    public final ATextView textM0;

    /**
     * The first argument is the root. The rest map in order from switchToggle through textM0, so
     * inserting a parameter shifts every later view into the wrong field.
     */
    public FormBinding(LinearLayout linearLayout, SwitchCompat switchCompat, AImageView aImageView, ATextView aTextView, AImageView aImageView2, AImageView aImageView3, ATextView aTextView2, ATextView aTextView3, ATextView aTextView4, ATextView aTextView5, ATextView aTextView6, ATextView aTextView7, AEditText aEditText, AImageView aImageView4, AImageView aImageView5, ProgressBar progressBar, ProgressBar progressBar2, ProgressBar progressBar3, ALinearLayout aLinearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, ACardView aCardView, LinearLayout linearLayout5, LinearLayout linearLayout6, AImageView aImageView6, AFrameLayout aFrameLayout, AImageView aImageView7, AFrameLayout aFrameLayout2, AImageView aImageView8, AImageView aImageView9, ACardView aCardView2, ARecyclerView aRecyclerView, ARecyclerView aRecyclerView2, ARecyclerView aRecyclerView3, RecyclerView recyclerView, RecyclerView recyclerView2, ARecyclerView aRecyclerView4, ARecyclerView aRecyclerView5, ATextView aTextView8) {
        this.rootView = linearLayout;
        this.switchToggle = switchCompat;
        this.imageB = aImageView;
        this.textC = aTextView;
        this.imageD = aImageView2;
        this.imageE = aImageView3;
        this.textF = aTextView2;
        this.textG = aTextView3;
        this.textH = aTextView4;
        this.textI = aTextView5;
        this.textJ = aTextView6;
        this.textK = aTextView7;
        this.inputField = aEditText;
        this.imageM = aImageView4;
        this.imageN = aImageView5;
        this.progressO = progressBar;
        this.progressP = progressBar2;
        this.progressQ = progressBar3;
        this.layoutR = aLinearLayout;
        this.containerS = linearLayout2;
        this.containerT = linearLayout3;
        this.containerU = linearLayout4;
        this.cardV = aCardView;
        this.containerW = linearLayout5;
        this.containerX = linearLayout6;
        this.imageY = aImageView6;
        this.frameZ = aFrameLayout;
        this.imageA0 = aImageView7;
        this.frameB0 = aFrameLayout2;
        this.imageC0 = aImageView8;
        this.imageD0 = aImageView9;
        this.cardE0 = aCardView2;
        this.listF0 = aRecyclerView;
        this.listG0 = aRecyclerView2;
        this.listH0 = aRecyclerView3;
        this.recyclerI0 = recyclerView;
        this.recyclerJ0 = recyclerView2;
        this.listK0 = aRecyclerView4;
        this.listL0 = aRecyclerView5;
        this.textM0 = aTextView8;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FormBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied until a caller
        // adds it to a parent. The cast below throws ClassCastException if the layout's top view
        // is not a LinearLayout.
        View root = inflater.inflate(R.layout.activity_add_post, null, false);
        return new FormBinding((LinearLayout) root,
                (SwitchCompat) find(root, R.id.anonymous),
                (AImageView) find(root, R.id.bgStroke),
                (ATextView) find(root, R.id.btnAddOptions),
                (AImageView) find(root, R.id.btnAddVideo),
                (AImageView) find(root, R.id.btnBack),
                (ATextView) find(root, R.id.btnEndingDate),
                (ATextView) find(root, R.id.btnPost),
                (ATextView) find(root, R.id.btnProfileSwitch),
                (ATextView) find(root, R.id.btnSelectBrand),
                (ATextView) find(root, R.id.btnSelectCategory),
                (ATextView) find(root, R.id.btnSelectCountry),
                (AEditText) find(root, R.id.etTextPost),
                (AImageView) find(root, R.id.imgGroupProfile),
                (AImageView) find(root, R.id.imgVideoThumbnail),
                (ProgressBar) find(root, R.id.progressBar),
                (ProgressBar) find(root, R.id.progressBarMentionsBottom),
                (ProgressBar) find(root, R.id.progressBarMentionsTop),
                (ALinearLayout) find(root, R.id.rootAdditionalProperties),
                (LinearLayout) find(root, R.id.rootBrand),
                (LinearLayout) find(root, R.id.rootCategory),
                (LinearLayout) find(root, R.id.rootCountry),
                (ACardView) find(root, R.id.rootDeleteVideo),
                (LinearLayout) find(root, R.id.rootMentionsBottom),
                (LinearLayout) find(root, R.id.rootMentionsTop),
                (AImageView) find(root, R.id.ivPhoto),
                (AFrameLayout) find(root, R.id.rootPhotoPost),
                (AImageView) find(root, R.id.ivPoll),
                (AFrameLayout) find(root, R.id.rootPollPost),
                (AImageView) find(root, R.id.ivText),
                (AImageView) find(root, R.id.ivVideo),
                (ACardView) find(root, R.id.rootVideoPost),
                (ARecyclerView) find(root, R.id.rvBrandsTags),
                (ARecyclerView) find(root, R.id.rvCategoriesTags),
                (ARecyclerView) find(root, R.id.rvCountriesTags),
                (RecyclerView) find(root, R.id.rvMentions),
                (RecyclerView) find(root, R.id.rvMarketplaceMentions),
                (ARecyclerView) find(root, R.id.rvPollOptions),
                (ARecyclerView) find(root, R.id.rvPhotos),
                (ATextView) find(root, R.id.tvGroupName));
    }

    /**
     * Same message form as DetailBinding's find. The id's full resource name is fetched only when
     * the view is missing.
     */
    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
