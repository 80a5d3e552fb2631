/*
 * Subclasses a_2 with the full generic type ApiResponseWithPagination<ArrayList<Post>, Object> as
 * its type argument, so that type is kept in a named class.
 */
package app.forum.groupsearch;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.forum.post.Post;

import java.util.ArrayList;

import s6.a_2;

public final class PostPageTypeToken extends a_2<ApiResponseWithPagination<ArrayList<Post>, Object>> {
}
