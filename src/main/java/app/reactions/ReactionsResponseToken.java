package app.reactions;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.UserReaction;

import typetoken.TypeToken;

import java.util.ArrayList;

/**
 * Empty subclass that captures the generic response type so it can be read at runtime.
 */
public final class ReactionsResponseToken extends TypeToken<ApiResponse<ArrayList<UserReaction>>> {
}
