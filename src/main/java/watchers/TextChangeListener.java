package watchers;

import android.app.Activity;

import app.api.callbacks.RequestCardViewModel;
import app.certificates.authenticate.CertificatesFragment;
import app.dashboard.DashboardFragment;
import app.sellers.ui.BrandCountryAdapter;
import app.sync.TaskRunnable;

import com.galnebex.authentic_detective.activity.forum.searchGroupActivity.MainSearchActivity;
import com.galnebex.authentic_detective.activity.sellers.allSellers.AllSellersActivity;
import com.galnebex.authentic_detective.model.certificates.CertificateFilter;

import java.util.ArrayList;

import valuation.RequestValuationPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks of several screens, picked by kind: 1 and 2 show a payment error on the
 * authenticity card and valuation screens, 4 searches groups and users for the typed text, 5
 * searches the home tab's groups for the typed text, 6 applies the certificate filter from the
 * filter sheet, 7 searches sellers for the typed text from page 1, and 8 shows the brands picked
 * in the brand picker.
 */
public final class TextChangeListener implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * target must be of the type its kind casts to, or invoke throws ClassCastException.
     */
    public TextChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 3, and any kind not listed, reaches the default and throws.
        switch (kind) {
            case 1:
                // The payment step reports its failure as a message.
                ((Activity) ((RequestCardViewModel) target).view).runOnUiThread(new TaskRunnable(target, 14, String.valueOf(value)));
                break;
            // runOnUiThread runs the task at once when already on the main thread, and otherwise
            // posts it there.
            case 2:
                ((Activity) ((RequestValuationPresenter) target).view).runOnUiThread(new TaskRunnable(target, 15, String.valueOf(value)));
                break;
            // String.valueOf turns a null value into the text "null", which is then searched.
            case 4:
                ((MainSearchActivity) target).updateSearchResults(String.valueOf(value));
                break;
            case 5:
                // The home tab's groups are loaded again and kept to those whose name holds the text.
                ((DashboardFragment) target).presenter.loadGroups(((DashboardFragment) target).r0());
                break;
            case 6: {
                CertificatesFragment fragment = (CertificatesFragment) target;
                fragment.filter = (CertificateFilter) value;
                fragment.refreshList();
                break;
            }
            // Page 1 restarts the list for the new query.
            case 7: {
                AllSellersActivity activity = (AllSellersActivity) target;
                activity.searchQuery = String.valueOf(value);
                activity.loadSellers(1);
                break;
            }
            // value must be an ArrayList, or the cast throws.
            case 8:
                ((BrandCountryAdapter) target).setItems((ArrayList) value);
                break;
            default:
                throw new IllegalArgumentException("No callback of kind " + kind);
        }
        // Function1 callers from Kotlin expect Unit, so every kind returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
