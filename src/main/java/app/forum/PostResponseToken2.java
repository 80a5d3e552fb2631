/*
 * Pins ApiResponse<Post> as a_2's type argument in the class signature.
 */
package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.Post;
import s6.a_2;

public final class PostResponseToken2 extends a_2<ApiResponse<Post>> {
}
