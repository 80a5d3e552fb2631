/*
 * Binds ApiResponse<ResponseSubmitPoll>; handlePostClick gives its b field to
 * ReactionOrPollCallBack.
 */
package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.post.poll.ResponseSubmitPoll;

import s6.a_2;

public final class PollVoteResponseType extends a_2<ApiResponse<ResponseSubmitPoll>> {
}
