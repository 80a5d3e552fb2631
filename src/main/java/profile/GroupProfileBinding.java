package profile;

import android.view.View;

/**
 * Views of a three-image grid: its root and the three images, in the order they are shown.
 */
public class GroupProfileBinding {
    /**
     * All four views are the ones passed to the constructor and never change.
     */
    public final View root;
    public final View ivOne;
    public final View ivSecond;
    public final View ivThird;

    public GroupProfileBinding(View root, View ivOne, View ivSecond, View ivThird) {
        this.root = root;
        this.ivOne = ivOne;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
    }
}
