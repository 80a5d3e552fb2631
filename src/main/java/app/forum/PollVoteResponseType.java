package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.poll.ResponseSubmitPoll;

import typetoken.GenericTypeHolder;

/**
 * Runtime type token for a poll submission response.
 */
public final class PollVoteResponseType extends GenericTypeHolder<ApiResponse<ResponseSubmitPoll>> {
}
