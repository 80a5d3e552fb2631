/*
 * Subclass that only carries the generic type ApiResponse<ArrayList<Country>> in its superclass
 * declaration, with no members of its own.
 */
package filter;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.country.Country;

import s6.a_2;

import java.util.ArrayList;

public final class CountryListTypeToken extends a_2<ApiResponse<ArrayList<Country>>> {}
