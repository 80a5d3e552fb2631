package app.forum.post;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.Post;

/**
 * Type token for a response with one post; it names the same type as PostDetailTypeToken.
 */
public final class PostResponseTypeToken extends s6.a_2<ApiResponse<Post>> {
}
