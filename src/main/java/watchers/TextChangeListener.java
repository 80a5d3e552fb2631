package watchers;

import app.api.callbacks.RequestCardViewModel;
import app.certificates.authenticate.CertificatesFragment;
import app.download.AlertStyle;
import app.sellers.ui.BrandCountryAdapter;
import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.activity.forum.searchGroupActivity.MainSearchActivity;
import com.galnebex.authentic_detective.activity.sellers.allSellers.AllSellersActivity;
import com.galnebex.authentic_detective.model.certificates.CertificateFilter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of several screens, picked by kind: 1 shows a payment error on the
 * authenticity card screen, 4 searches groups and users for the typed text, 6 applies the
 * certificate filter from the filter sheet, 7 searches sellers for the typed text from page 1,
 * and 8 shows the brands picked in the brand picker.
 */
public final class TextChangeListener implements Function1 {
    public final int kind;
    public final Object target;

    public TextChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                // The payment step reports its failure as a message.
                ((BaseImagePickerActivity) ((RequestCardViewModel) target).view).showMessage(String.valueOf(value), AlertStyle.ERROR);
                break;
            case 4:
                ((MainSearchActivity) target).updateSearchResults(String.valueOf(value));
                break;
            case 6: {
                CertificatesFragment fragment = (CertificatesFragment) target;
                fragment.filter = (CertificateFilter) value;
                fragment.refreshList();
                break;
            }
            case 7: {
                AllSellersActivity activity = (AllSellersActivity) target;
                activity.searchQuery = String.valueOf(value);
                activity.loadSellers(1);
                break;
            }
            case 8:
                ((BrandCountryAdapter) target).setItems((ArrayList) value);
                break;
            default:
                throw new IllegalArgumentException("No callback of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
