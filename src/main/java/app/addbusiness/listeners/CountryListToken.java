package app.addbusiness.listeners;

import com.galnebex.authentic_detective.model.country.Country;

import java.util.ArrayList;

import s6.a_2;

/**
 * Subclasses a_2 with ArrayList<Country>, so that element type stays readable at runtime through
 * the generic superclass.
 */
public final class CountryListToken extends a_2<ArrayList<Country>> {
    public CountryListToken() {
    }
}
