package contact;

import android.view.View;

/**
 * Images block of a feed post as the single-image click sees it: sheetBinding is the single-image
 * binding (e).
 */
public class ContactUsBinding extends s0.r_2 {
    public final Object sheetBinding;

    public ContactUsBinding(View root, Object c, Object d, Object e, Object f, Object g, int kind) {
        super(root, c, d, e, f, g, kind);
        // Only e is kept here; the other arguments go only to the superclass.
        this.sheetBinding = e;
    }
}
