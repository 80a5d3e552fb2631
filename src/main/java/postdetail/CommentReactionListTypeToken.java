package postdetail;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.comment.reaction.CommentReaction;

import java.util.ArrayList;

import typetoken.TypeHolder;

/**
 * Type token for a response holding a list of comment reactions.
 */
public final class CommentReactionListTypeToken extends TypeHolder<ApiResponse<ArrayList<CommentReaction>>> {
}
