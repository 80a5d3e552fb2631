/*
 * Empty final subclass of a_2 that fixes ApiResponse<Comment> as its generic superclass type
 * argument.
 */
package postdetail;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.comment.Comment;

import s6.a_2;

public final class CommentResponseTypeToken extends a_2<ApiResponse<Comment>> {
}
