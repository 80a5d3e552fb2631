package gallery;

import android.view.View;
import android.widget.LinearLayout;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AImageView;

/**
 * View binding of a photo tile in a post's photo grid (layout group_profile): the add button, the
 * image, its selection stroke and the delete card.
 */
public final class GroupProfileBinding {
    public final LinearLayout rootView;
    public final AImageView btnAdd;
    public final AImageView image;
    public final AImageView bgStroke;
    public final ACardView rootDelete;

    public GroupProfileBinding(LinearLayout rootView, AImageView btnAdd, AImageView image, AImageView bgStroke, ACardView rootDelete) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.image = image;
        this.bgStroke = bgStroke;
        this.rootDelete = rootDelete;
    }

    public static GroupProfileBinding bind(View view) {
        // Unlike the checked binds, a missing view is passed on as null and fails only where it is
        // used. The casts happen through findViewById's generic return type, so a view of the
        // wrong class throws ClassCastException in this call.
        return new GroupProfileBinding((LinearLayout) view, view.findViewById(R.id.btnAdd), view.findViewById(R.id.image),
                view.findViewById(R.id.bgStroke), view.findViewById(R.id.rootDelete));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
