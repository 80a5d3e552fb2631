/*
 * Process-wide holder of mutable filter selections, country lists and the last authenticate
 * response, kept in static, non-final fields that any code can read, clear or replace.
 */
package app.download;

import com.galnebex.authentic_detective.model.authenticate.ResponceAuthenticateNow;

import java.util.ArrayList;

public abstract class FilterState {
    public static ArrayList selectedBrands = new ArrayList();
    /** The brands that the certificate filter's brand picker offers. */
    public static ArrayList BRAND_FILTER = new ArrayList();
    public static ResponceAuthenticateNow authenticateResponse;
    public static ArrayList selectedCategories = new ArrayList();
    public static ArrayList selectedCountries = new ArrayList();
    public static ArrayList countries = new ArrayList();
}
