/*
 * Subclass whose only job is to carry the generic type ApiResponse<ArrayList<Brand>> in its
 * superclass declaration; it adds no members.
 */
package filter;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;

import s6.a_2;

import java.util.ArrayList;

public final class BrandListTypeToken extends a_2<ApiResponse<ArrayList<Brand>>> {}
