/*
 * Declares a final subtype of a_2 fixed to an ApiResponse that wraps an ArrayList of Brand, adding
 * no members.
 */
package app.dashboard.listeners;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;

import java.util.ArrayList;

import s6.a_2;

public final class BrandListCallback extends a_2<ApiResponse<ArrayList<Brand>>> {
}
