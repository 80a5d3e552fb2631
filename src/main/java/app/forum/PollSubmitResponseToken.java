package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.poll.ResponseSubmitPoll;
import typetoken.TypeToken;

/**
 * Type token for poll submission responses, ApiResponse<ResponseSubmitPoll>.
 */
public final class PollSubmitResponseToken extends TypeToken<ApiResponse<ResponseSubmitPoll>> {
}
