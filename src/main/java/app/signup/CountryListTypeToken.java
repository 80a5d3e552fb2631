/*
 * Empty subclass of s6.a_2 with its type parameter fixed to ArrayList<Country>.
 */
package app.signup;

import com.galnebex.authentic_detective.model.country.Country;

import java.util.ArrayList;

public final class CountryListTypeToken extends s6.a_2<ArrayList<Country>> {
}
