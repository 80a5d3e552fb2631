/*
 * Holds one plan row's views in final fields set once by the constructor, and gives back the row
 * through getRoot. It finds no views itself and checks none of its arguments.
 */
package bindings;

import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of one subscription plan row (layout member_profile_item_list, kind 13): the card, its
 * upgrade button, the features list and the plan's name, price and description.
 */
public final class GroupProfileBinding {
    public final LinearLayout root;
    /**
     * The upgrade button is a MaterialCardView while card is a plain CardView, so the two are
     * different types.
     */
    public final MaterialCardView upgradeButton;
    public final CardView card;
    public final ARecyclerView featureList;
    public final ATextView titleText;
    public final ATextView priceText;
    public final ATextView descriptionText;
    public final int kind;

    /**
     * Arguments are taken in field order; kind is stored exactly as passed, with no range check.
     */
    public GroupProfileBinding(LinearLayout root, MaterialCardView upgradeButton, CardView card, ARecyclerView featureList,
                               ATextView titleText, ATextView priceText, ATextView descriptionText, int kind) {
        this.root = root;
        this.upgradeButton = upgradeButton;
        this.card = card;
        this.featureList = featureList;
        this.titleText = titleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.kind = kind;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
