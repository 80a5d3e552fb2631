/*
 * An empty final subclass of a_2 whose only content is its type argument, ApiResponse of an
 * ArrayList of Brand, which stays readable at runtime through getGenericSuperclass.
 */
package app.forum.groupsearch;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;

import s6.a_2;

import java.util.ArrayList;

public final class BrandListType extends a_2<ApiResponse<ArrayList<Brand>>> {
}
