package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.Post;
import typetoken.TypeToken;

/**
 * TypeToken carrying ApiResponse<Post>, with the same shape as ApiPostResponseType.
 */
public final class ApiPostResponseType2 extends TypeToken<ApiResponse<Post>> {
}
