/*
 * Records ApiResponse<ArrayList<Brand>> as the generic superclass argument of an empty final
 * class, readable through reflection.
 */
package app.forum.post;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;

import java.util.ArrayList;

public final class BrandListTypeToken extends s6.a_2<ApiResponse<ArrayList<Brand>>> {
}
