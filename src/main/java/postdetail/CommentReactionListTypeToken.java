/*
 * Empty final subclass of a_2 that fixes ApiResponse<ArrayList<CommentReaction>> as its generic
 * superclass type argument.
 */
package postdetail;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.comment.reaction.CommentReaction;

import java.util.ArrayList;

import s6.a_2;

public final class CommentReactionListTypeToken extends a_2<ApiResponse<ArrayList<CommentReaction>>> {
}
