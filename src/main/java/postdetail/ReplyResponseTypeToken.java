package postdetail;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.comment.Comment;

import typetoken.TypeHolder;

/**
 * Type token for a reply response. It has the same shape as a comment response.
 */
public final class ReplyResponseTypeToken extends TypeHolder<ApiResponse<Comment>> {
}
