/*
 * Fixes ApiResponse<Post> as the generic superclass argument of this empty class.
 */
package app.forum.post;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.Post;

public final class PostDetailTypeToken extends s6.a_2<ApiResponse<Post>> {
}
