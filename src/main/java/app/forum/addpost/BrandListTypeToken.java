/*
 * Empty subclass of a_2 whose superclass type argument is ApiResponse<ArrayList<Brand>>.
 */
package app.forum.addpost;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;

import java.util.ArrayList;

import s6.a_2;

public final class BrandListTypeToken extends a_2<ApiResponse<ArrayList<Brand>>> { }
