package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.Post;

import typetoken.GenericTypeHolder;

/**
 * Runtime type token for a post response, used by flagPost.
 */
public final class PostFetchResponseType extends GenericTypeHolder<ApiResponse<Post>> {
}
