package itemviews;

import android.view.View;
import android.widget.LinearLayout;

import checks.NullChecks;

import com.galnebex.authentic_detective.R;

/**
 * Views of a row with a picture, a second image and a content view, told apart by kind. Kind 2 is
 * an image slot of the picker (item_image_slot): the add button, the chosen image, its stroke and
 * its delete control. Kind 12 is a notification: the sender's picture (btnAdd), the option icon
 * (bgStroke), the row's container, the body text (contentView), the second text and the time.
 */
public final class GroupProfileBinding {
    public final LinearLayout root;
    /**
     * These fields are typed Object. Callers cast them to the view their kind holds.
     */
    public final Object btnAdd;
    public final Object bgStroke;
    public final Object container;
    public final Object contentView;
    public final Object secondaryText;
    public final Object tvTime;
    public final Object rootDelete;
    public final int kind;

    public GroupProfileBinding(LinearLayout root, View btnAdd, View bgStroke, View container, View contentView,
                               View secondaryText, View tvTime, int kind) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.bgStroke = bgStroke;
        this.container = container;
        this.contentView = contentView;
        this.secondaryText = secondaryText;
        this.tvTime = tvTime;
        // Only rows built by bind have rootDelete. Rows built here have no delete view.
        this.rootDelete = null;
        this.kind = kind;
    }

    /**
     * The parameter order differs from the public constructor: contentView comes before bgStroke.
     */
    private GroupProfileBinding(LinearLayout root, View btnAdd, View contentView, View bgStroke, View rootDelete) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.bgStroke = bgStroke;
        this.container = null;
        this.contentView = contentView;
        this.secondaryText = null;
        this.tvTime = null;
        this.rootDelete = rootDelete;
        // Every row built by bind is kind 2, and container, secondaryText and tvTime are always
        // null for it.
        this.kind = 2;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /** Looks up the views of an image slot row. */
    public static GroupProfileBinding bind(View view) {
        // The index of each id must match the private constructor's parameter order: found[1] is
        // contentView and found[2] is bgStroke.
        int[] ids = {R.id.btnAdd, R.id.contentView, R.id.bgStroke, R.id.rootDelete};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = NullChecks.findChildViewById(ids[i], view);
            if (found[i] == null) {
                // Every one of the four views is required. The first one absent throws, and the
                // message names its resource.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The row's root must be a LinearLayout, or this cast throws.
        return new GroupProfileBinding((LinearLayout) view, found[0], found[1], found[2], found[3]);
    }
}
