/*
 * Captures ApiResponseWithPagination<ArrayList<Post>, PostAdditionalData> as a subclass's type
 * argument, which reflection on its generic superclass can recover.
 */
package app.forum.adapter;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.forum.post.PostAdditionalData;

import java.util.ArrayList;

import s6.a_2;

public final class GroupPostsTypeToken extends a_2<ApiResponseWithPagination<ArrayList<Post>, PostAdditionalData>> {
}
