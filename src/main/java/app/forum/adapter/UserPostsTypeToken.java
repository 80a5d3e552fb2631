package app.forum.adapter;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.forum.post.UserPostsAdditionalData;

import java.util.ArrayList;

import typetoken.TypeToken;

/**
 * Carries the full generic type of the user-posts response, whose additional data has the rep
 * count.
 */
public final class UserPostsTypeToken extends TypeToken<ApiResponseWithPagination<ArrayList<Post>, UserPostsAdditionalData>> {
}
