/*
 * Empty final subclass of a_2 that fixes ApiResponse<ResponsePostDetail> as its superclass type
 * argument.
 */
package postdetail;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.vote.postDetail.ResponsePostDetail;

import s6.a_2;

public final class PostDetailResponseTypeToken extends a_2<ApiResponse<ResponsePostDetail>> {
}
