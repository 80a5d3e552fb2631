/*
 * Pins ApiResponse<ResponseSubmitPoll> as a_2's type argument in the class signature.
 */
package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.poll.ResponseSubmitPoll;
import s6.a_2;

public final class PollSubmitResponseToken extends a_2<ApiResponse<ResponseSubmitPoll>> {
}
