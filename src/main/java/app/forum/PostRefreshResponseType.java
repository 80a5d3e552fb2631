/*
 * Binds ApiResponse<Post>; pinPost passes its b field to PostActionCallBack.
 */
package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.Post;

import s6.a_2;

public final class PostRefreshResponseType extends a_2<ApiResponse<Post>> {
}
