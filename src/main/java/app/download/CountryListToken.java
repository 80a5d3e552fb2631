/*
 * Subclasses a_2 with ArrayList<Country>, so that type argument stays readable from the generic
 * superclass.
 */
package app.download;

import com.galnebex.authentic_detective.model.country.Country;

import java.util.ArrayList;

import s6.a_2;

public final class CountryListToken extends a_2<ArrayList<Country>> {
    public CountryListToken() {
    }
}
