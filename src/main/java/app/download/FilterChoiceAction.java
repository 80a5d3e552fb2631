package app.download;

import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.country.Country;

import A5.y_2;
import D8.j_2;
import P8.l_2;
import Q8.i_2;
import app.api.callbacks.RequestCardLambda;
import b4.h_2;
import h5.X_2;

/**
 * One-item chooser: mode 0 passes a string, 1 a brand, 2 a category, any other mode a country.
 */
public final class FilterChoiceAction extends i_2 implements l_2 {
    public final int mode;
    public final h_2 dialog;
    public final l_2 onSelected;

    /**
     * This constructor always uses mode 0.
     */
    public FilterChoiceAction(h_2 bottomSheetDialog, RequestCardLambda requestCardLambda) {
        super(1);
        this.mode = 0;
        this.dialog = bottomSheetDialog;
        this.onSelected = requestCardLambda;
    }

    public FilterChoiceAction(l_2 function1, h_2 bottomSheetDialog, int i) {
        super(1);
        this.mode = i;
        this.onSelected = function1;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public Object c(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                y_2.i(str, "it");
                // Mode 0 dismisses before calling back; the other modes call back first.
                this.dialog.dismiss();
                this.onSelected.c(str);
                break;
            case 1:
                y_2.i((Brand) obj, "it");
                // A single choice is reported wrapped in a one-element list, so the callback
                // receives a list type in every non-zero mode.
                this.onSelected.c(X_2.e(new Brand[]{(Brand) obj}));
                this.dialog.dismiss();
                break;
            case 2:
                y_2.i((Category) obj, "it");
                this.onSelected.c(X_2.e(new Category[]{(Category) obj}));
                this.dialog.dismiss();
                break;
            default:
                y_2.i((Country) obj, "it");
                this.onSelected.c(X_2.e(new Country[]{(Country) obj}));
                this.dialog.dismiss();
                break;
        }
        return j_2.a;
    }
}
