package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.Post;
import typetoken.TypeToken;

/**
 * TypeToken carrying ApiResponse<Post>, for responses that return a Post.
 */
public final class ApiPostResponseType extends TypeToken<ApiResponse<Post>> {
}
