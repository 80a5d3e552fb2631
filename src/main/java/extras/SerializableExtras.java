/*
 * Reads four extras by key, each through the Intent lookup that also takes the expected class. A
 * missing key returns null, and so does a value stored under the key with another class.
 */
package extras;

import android.content.Intent;

import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.country.Country;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Typed (API 33+) lookups of the serializable extras passed to the group filter and join-question screens.
 */
public abstract class SerializableExtras {

    public static Serializable getFilteredBrand(Intent intent) {
        return intent.getSerializableExtra("FILTERED_BRANDS_EXTRAS", Brand.class);
    }

    public static Serializable getFilteredCountry(Intent intent) {
        return intent.getSerializableExtra("FILTERED_COUNTRIES_EXTRAS", Country.class);
    }

    public static Serializable getFilteredCategory(Intent intent) {
        return intent.getSerializableExtra("FILTERED_CATEGORIES_EXTRAS", Category.class);
    }

    public static Serializable getGroupQuestions(Intent intent) {
        // Only the outer list class is checked here; the elements of the list are not.
        return intent.getSerializableExtra("GROUP_QUESTIONS_EXTRAS", ArrayList.class);
    }
}
