package app.storage;

import android.view.View;
import android.widget.LinearLayout;

import com.galnebex.authentic_detective.R;

/**
 * Views of a selectable chip row: its box, the cross that clears it, its name and the card that
 * selects it. bind reads them from the selected-tag row; the constructor takes them from lists that
 * build their rows by hand (kind 18: cross, box, name; kind 21: reaction, avatar, nameView).
 */
public final class BrandItemBinding {
    public final LinearLayout root;
    public View container;
    public View itemLayout;
    public View btnCross;
    public View textName;
    public View card;
    public View reactionEmoji;
    public View avatar;
    public View nameView;

    /**
     * Kind 21 fills the reaction, avatar and name views; any other kind fills the cross and the
     * container, which itemLayout shares. The third view always becomes textName.
     */
    public BrandItemBinding(LinearLayout root, View first, View second, View third, int kind) {
        this.root = root;
        if (kind == 21) {
            reactionEmoji = first;
            avatar = second;
            nameView = third;
        } else {
            btnCross = first;
            container = itemLayout = second;
        }
        textName = third;
    }

    public static BrandItemBinding bind(View view) {
        BrandItemBinding binding = new BrandItemBinding((LinearLayout) view, view.findViewById(R.id.btnCross),
                view.findViewById(R.id.container), view.findViewById(R.id.nameText), 0);
        binding.card = view.findViewById(R.id.card);
        return binding;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
