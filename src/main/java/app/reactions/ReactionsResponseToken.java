/*
 * Subclass of a_2 fixed to ApiResponse of a UserReaction list, created when the reactions request
 * is queued.
 */
package app.reactions;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.UserReaction;

import s6.a_2;

import java.util.ArrayList;

public final class ReactionsResponseToken extends a_2<ApiResponse<ArrayList<UserReaction>>> {
}
