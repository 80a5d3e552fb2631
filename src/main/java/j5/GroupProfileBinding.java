package j5;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;

/**
 * Views of the authenticity card information screen (activity_authenticity_card_information).
 * variant is the layout's kind as the screen passes it. options is the slot the task chain in
 * app.callbacks.SwitchedCallback reads when this class stands for a request's options there.
 */
public final class GroupProfileBinding {
    public final LinearLayout rootView;
    public final ATextView cancelAuthenticityCard;
    public final AImageView closeButton;
    public final AImageView infoButton;
    public final RecyclerView listDomestic;
    public final RecyclerView listInternational;
    public final RecyclerView listOther;
    public final int variant;
    /**
     * The constructor does not set options, so it stays null until a caller assigns it. It is the
     * only field that can change.
     */
    public Object options;

    /**
     * The views are kept exactly as given; nothing here checks them for null.
     */
    public GroupProfileBinding(LinearLayout rootView, ATextView cancelAuthenticityCard, AImageView closeButton,
                               AImageView infoButton, RecyclerView listDomestic, RecyclerView listInternational,
                               RecyclerView listOther, int variant) {
        this.rootView = rootView;
        this.cancelAuthenticityCard = cancelAuthenticityCard;
        this.closeButton = closeButton;
        this.infoButton = infoButton;
        this.listDomestic = listDomestic;
        this.listInternational = listInternational;
        this.listOther = listOther;
        this.variant = variant;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
