/*
 * Empty final subclass that pins the type argument of a_2 to ApiResponse of Post.
 */
package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.Post;
import s6.a_2;

public final class ApiPostResponseType extends a_2<ApiResponse<Post>> {
}
