package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.galnebex.authentic_detective.R;

/**
 * Binding of a layout whose root holds one bound view; the variant number tells which layout. The
 * bound view is reachable under each name its screens use. inflate() binds the bottom sheet's list.
 */
public final class DialogBottomSheetBinding {
    public final int variant;
    public final View rootView;
    public final View root;
    public final View content;
    public final View logoImage;
    public final View imageView;
    public final View recyclerView;
    public final View textView;

    public DialogBottomSheetBinding(View rootView, View child, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.root = rootView;
        // The five child names are one view, so a screen that uses two of them gets the same
        // object.
        this.content = child;
        this.logoImage = child;
        this.imageView = child;
        this.recyclerView = child;
        this.textView = child;
    }

    public static DialogBottomSheetBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied.
        View view = inflater.inflate(R.layout.dialog_bottom_sheet, null, false);
        // sheet_list is not checked here; if the layout lacks it, every child name is null.
        return new DialogBottomSheetBinding(view, view.findViewById(R.id.sheet_list), 0);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getRoot() {
        return (T) rootView;
    }
}
