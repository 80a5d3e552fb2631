/*
 * One-argument callback for a picker dialog that forwards the picked item and closes the dialog.
 * Mode 0 takes a String and dismisses before forwarding it unchanged. Modes 1, 2 and any other
 * value take a Brand, Category or Country, wrap it alone in a new list via ArrayUtils.arrayListOf,
 * and dismiss after forwarding.
 */
package app.download;

import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.country.Country;

import checks.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.api.callbacks.RequestCardLambda;
import b4.h_2;
import utils.ArrayUtils;

public final class FilterChoiceAction extends Lambda implements Function1 {
    public final int mode;
    public final h_2 dialog;
    public final Function1 onSelected;

    /**
     * The RequestCardLambda is stored as the Function1 callback and mode is fixed at 0, the String
     * path.
     */
    public FilterChoiceAction(h_2 bottomSheetDialog, RequestCardLambda requestCardLambda) {
        super(1);
        this.mode = 0;
        this.dialog = bottomSheetDialog;
        this.onSelected = requestCardLambda;
    }

    public FilterChoiceAction(Function1 function1, h_2 bottomSheetDialog, int i) {
        super(1);
        this.mode = i;
        this.onSelected = function1;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                NullChecks.checkNotNullParameter(str, "it");
                this.dialog.dismiss();
                this.onSelected.invoke(str);
                break;
            case 1:
                NullChecks.checkNotNullParameter((Brand) obj, "it");
                // A single pick becomes a one-element list; for example, picking one Brand sends a
                // list holding only that Brand.
                this.onSelected.invoke(ArrayUtils.arrayListOf(new Brand[]{(Brand) obj}));
                this.dialog.dismiss();
                break;
            case 2:
                NullChecks.checkNotNullParameter((Category) obj, "it");
                this.onSelected.invoke(ArrayUtils.arrayListOf(new Category[]{(Category) obj}));
                this.dialog.dismiss();
                break;
            // Any mode above 2, or below 0, lands here and expects a Country; the cast fails for
            // other types.
            default:
                NullChecks.checkNotNullParameter((Country) obj, "it");
                this.onSelected.invoke(ArrayUtils.arrayListOf(new Country[]{(Country) obj}));
                this.dialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
