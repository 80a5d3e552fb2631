/*
 * Text watcher whose behaviour depends on a variant number, with owner and otherThis cast to
 * different types per variant. Variant 0 debounces edits, variant 1 enables a view when a field
 * holds non-blank text, and variants 2, 3 and higher filter a brand, category or country adapter
 * as the user types. Debouncing and enabling run after the text changes; filtering runs during the
 * change.
 */
package app.ui;

import tasks.DelayedTextTask;

import kotlin.jvm.functions.Function1;

import text.StringUtils;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import app.adapters.BrandAdapter;
import app.adapters.CountryAdapter;

import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.country.Country;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.navigation.CategoryAdapter;

public final class MultiTextWatcher implements TextWatcher {
    public final int variant;
    
    /**
     * Handler for variant 0, ATextView for 1, BrandAdapter for 2, CategoryAdapter for 3 and
     * CountryAdapter otherwise.
     */
    public final Object owner;
    
    /**
     * The callback for variant 0, the AEditText for 1, and for the filtering variants the full
     * source list, which is never replaced.
     */
    public final Object otherThis;
    
    public MultiTextWatcher(Object owner, int variant, Object otherThis) {
        this.variant = variant;
        this.owner = owner;
        this.otherThis = otherThis;
    }
    
    @Override
    public final void afterTextChanged(Editable charSequence) {
        switch (variant) {
            case 0:
                Handler handler = (Handler) owner;
                // Dropping every pending message before posting means only the last edit in any
                // 800 ms burst reaches the callback; typing every 500 ms keeps pushing the task
                // back until a pause of 800 ms.
                handler.removeCallbacksAndMessages(null);
                Runnable runnable = new DelayedTextTask((Function1) otherThis, charSequence, 16);
                handler.postDelayed(runnable, 800L);
                return;
            // Trimming first means text of only spaces counts as empty and leaves the view
            // disabled.
            case 1:
                ((ATextView) owner).setEnabled((StringUtils.trim(String.valueOf(((AEditText) otherThis).getText())).toString().length() > 0));
                // fallthrough
            default:
                return;
        }
    }
    
    @Override
    public final void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }
    
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (variant) {
            case 0:
            case 1:
                break;
            // Filtering reads the full list from otherThis each time and only replaces the
            // adapter's list, so deleting characters widens the match again instead of filtering
            // an already narrowed list.
            case 2:
                // A null sequence leaves the adapter's current list untouched.
                if (s != null) {
                    ArrayList dataList = (ArrayList) otherThis;
                    BrandAdapter adapter = (BrandAdapter) owner;
                    Collection result = new ArrayList<>();
                    Iterator iterator = dataList.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        Brand item = (Brand) element;
                        if (StringUtils.contains(item.getBrandName(), s.toString(), true)) {
                            result.add(element);
                        }
                    }
                    dataList = new ArrayList(result);
                    adapter.getClass();
                    adapter.brands = dataList;
                    adapter.refresh();
                }
                break;
            case 3:
                if (s != null) {
                    ArrayList dataListObj = (ArrayList) otherThis;
                    CategoryAdapter categoryAdapter = (CategoryAdapter) owner;
                    Collection result = new ArrayList();
                    Iterator iterator = dataListObj.iterator();
                    while (iterator.hasNext()) {
                        Object object = iterator.next();
                        if (StringUtils.contains(((Category) object).getCategoryName(), s.toString(), true)) {
                            result.add(object);
                        }
                    }
                    dataListObj = new ArrayList(result);
                    categoryAdapter.getClass();
                    categoryAdapter.items = dataListObj;
                    categoryAdapter.refresh();
                }
                return;
            default:
                // A country stays when the typed text occurs in its name, alpha-2 code, alpha-3
                // code or business country; only if all four miss is it skipped.
                if (s != null) {
                    ArrayList dataList = (ArrayList) otherThis;
                    CountryAdapter adapter = (CountryAdapter) owner;
                    Collection result = new ArrayList();
                    for (Object country : dataList) {
                        Country item = (Country) country;
                        if (!StringUtils.contains(item.getName(), s.toString(), true) && !StringUtils.contains(item.getAlpha2Code(), s.toString(), true) && !StringUtils.contains(item.getAlpha3Code(), s.toString(), true) && !StringUtils.contains(item.getBusinessCountry(), s.toString(), true)) {
                            continue;
                        }
                        result.add(country);
                    }
                    dataList = new ArrayList(result);
                    adapter.getClass();
                    adapter.countries = dataList;
                    adapter.refresh();
                }
                return;
        }
    }
}
