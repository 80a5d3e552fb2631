package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.GenericTypeHolder;

/**
 * Runtime type token for the ApiResponse<Object> of a post approval.
 */
public final class ApprovePostResponseType extends GenericTypeHolder<ApiResponse<Object>> {
}
