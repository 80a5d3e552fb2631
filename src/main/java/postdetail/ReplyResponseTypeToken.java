/*
 * Empty final subclass of a_2 that fixes ApiResponse<Comment>, the same type argument as
 * CommentResponseTypeToken.
 */
package postdetail;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.comment.Comment;

import s6.a_2;

public final class ReplyResponseTypeToken extends a_2<ApiResponse<Comment>> {
}
