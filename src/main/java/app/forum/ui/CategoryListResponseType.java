/*
 * Carries the generic type ApiResponse of an ArrayList of ForumCategories as the type argument of
 * a subclass with no body of its own.
 */
package app.forum.ui;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.category.ForumCategories;

import java.util.ArrayList;

public final class CategoryListResponseType extends s6.a_2<ApiResponse<ArrayList<ForumCategories>>> {
}
