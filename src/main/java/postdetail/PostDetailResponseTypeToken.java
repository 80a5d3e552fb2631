package postdetail;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.vote.postDetail.ResponsePostDetail;

import typetoken.TypeHolder;

/**
 * Type token that lets the post detail response be deserialized generically.
 */
public final class PostDetailResponseTypeToken extends TypeHolder<ApiResponse<ResponsePostDetail>> {
}
