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

import contactus.ContactUsBinding;

/**
 * Holds the views of one inflated screen layout. The constructor fills every field from arguments
 * in strict order, so the argument order must match the field order.
 */
public final class ScreenBinding {
    public final AImageView imageB;
    public final AImageView imageC;
    public final AImageView imageD;
    public final PlayerView playerView;
    public final AImageView imageF;
    public final AImageView imageG;
    public final AImageView imageH;
    public final ContactUsBinding dialogI;
    public final ATextView textJ;
    public final ATextView textK;
    public final ATextView textL;
    public final AView dividerM;
    public final LinearLayout containerN;
    public final LinearLayout containerO;
    public final ALinearLayout headerP;
    public final d_2 bottomBarR;
    public final d_2 leftBarV;
    public final ALinearLayout playerContainerQ;
    public final LinearLayout playerOverlayS;
    public final ALinearLayout containerT;
    public final ALinearLayout viewA0;
    public final AFrameLayout splitView;
    public final RecyclerView titleW2;
    public final ATextView imageX;
    public final AImageView imageY;
    public final AImageView iconZ;
    public final ATextView yearA2;
    public final ATextView endArrow;
    public final ATextView endXAxis;
    public final ATextView endYAxis;
    public final ATextView startArrow;
    public final ATextView startXAxis;
    public final ATextView startYAxis;
    public final ATextView textI;
    public final ATextView root;
    public final ALinearLayout rootLayout;
    public final ATextView contentLayout;

    /**
     * Argument 1 is the root layout. The others map in order onto the fields from imageB through
     * contentLayout, and the two d_2 arguments go to bottomBarR and then leftBarV.
     */
    public ScreenBinding(ALinearLayout aLinearLayout, AImageView aImageView, AImageView aImageView2, AImageView aImageView3, PlayerView playerView, AImageView aImageView4, AImageView aImageView5, AImageView aImageView6, ContactUsBinding contactUsBinding, ATextView aTextView, ATextView aTextView2, ATextView aTextView3, AView aView, LinearLayout linearLayout, LinearLayout linearLayout2, ALinearLayout aLinearLayout2, d_2 bottomBar, d_2 leftBar, ALinearLayout aLinearLayout3, LinearLayout linearLayout3, ALinearLayout aLinearLayout4, ALinearLayout aLinearLayout5, AFrameLayout aFrameLayout, RecyclerView recyclerView, ATextView aTextView4, AImageView aImageView7, AImageView aImageView8, ATextView aTextView5, ATextView aTextView6, ATextView aTextView7, ATextView aTextView8, ATextView aTextView9, ATextView aTextView10, ATextView aTextView11, ATextView aTextView12, ATextView aTextView13, ATextView aTextView14) {
        this.rootLayout = aLinearLayout;
        // There are many neighbouring parameters of the same type, for example the 14 ATextView
        // arguments, so a swapped argument still compiles and binds a view to the wrong field.
        this.imageB = aImageView;
        this.imageC = aImageView2;
        this.imageD = aImageView3;
        this.playerView = playerView;
        this.imageF = aImageView4;
        this.imageG = aImageView5;
        this.imageH = aImageView6;
        this.dialogI = contactUsBinding;
        this.textJ = aTextView;
        this.textK = aTextView2;
        this.textL = aTextView3;
        this.dividerM = aView;
        this.containerN = linearLayout;
        this.containerO = linearLayout2;
        this.headerP = aLinearLayout2;
        // The two d_2 bars are told apart only by their position in the argument list.
        this.bottomBarR = bottomBar;
        this.leftBarV = leftBar;
        this.playerContainerQ = aLinearLayout3;
        this.playerOverlayS = linearLayout3;
        this.containerT = aLinearLayout4;
        this.viewA0 = aLinearLayout5;
        this.splitView = aFrameLayout;
        this.titleW2 = recyclerView;
        this.imageX = aTextView4;
        this.imageY = aImageView7;
        this.iconZ = aImageView8;
        this.yearA2 = aTextView5;
        this.endArrow = aTextView6;
        this.endXAxis = aTextView7;
        this.endYAxis = aTextView8;
        this.startArrow = aTextView9;
        this.startXAxis = aTextView10;
        this.startYAxis = aTextView11;
        this.textI = aTextView12;
        // The field named root holds the 13th ATextView, not the root layout, which is held in
        // rootLayout.
        this.root = aTextView13;
        this.contentLayout = aTextView14;
    }
}
