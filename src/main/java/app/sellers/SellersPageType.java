/*
 * Fixes the generic argument to a paginated response holding an ArrayList of Sellers, for the
 * sellers page callback.
 */
package app.sellers;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.seller.Sellers;

import s6.a_2;

import java.util.ArrayList;

public final class SellersPageType extends a_2<ApiResponseWithPagination<ArrayList<Sellers>, Object>> {
}
