package app.dashboard;

import s6.a_2;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.Post;

import java.util.ArrayList;

/**
 * Fixes the type ApiResponse<ArrayList<Post>>; loadPosts passes its b field to HomeCallback as the
 * response Type.
 */
public final class PostListResponseType extends a_2<ApiResponse<ArrayList<Post>>> {
}
