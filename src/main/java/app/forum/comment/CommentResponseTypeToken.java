package app.forum.comment;

import typetoken.TypeCapture;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.comment.Comment;

public final class CommentResponseTypeToken extends TypeCapture<ApiResponse<Comment>> {

}
