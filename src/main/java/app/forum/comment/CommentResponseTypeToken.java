/*
 * Fixes the type argument ApiResponse<Comment> on a_2 through a concrete subclass.
 */
package app.forum.comment;

import s6.a_2;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.comment.Comment;

public final class CommentResponseTypeToken extends a_2<ApiResponse<Comment>> {

}
