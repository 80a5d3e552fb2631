/*
 * Names the brand list response type, an ApiResponse wrapping an ArrayList of Brand, as the type
 * argument of a_2.
 */
package app.presenter;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;

import java.util.ArrayList;

import s6.a_2;

public final class BrandListType extends a_2<ApiResponse<ArrayList<Brand>>> {
}
