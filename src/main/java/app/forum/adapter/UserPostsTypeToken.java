/*
 * Captures ApiResponseWithPagination<ArrayList<Post>, UserPostsAdditionalData> as a subclass's
 * type argument, which reflection on its generic superclass can recover.
 */
package app.forum.adapter;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.forum.post.UserPostsAdditionalData;

import java.util.ArrayList;

import s6.a_2;

public final class UserPostsTypeToken extends a_2<ApiResponseWithPagination<ArrayList<Post>, UserPostsAdditionalData>> {
}
