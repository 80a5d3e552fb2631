/*
 * A second empty final subclass that binds a_2 to ApiResponse of Post, adding no members.
 */
package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.Post;
import s6.a_2;

public final class ApiPostResponseType2 extends a_2<ApiResponse<Post>> {
}
