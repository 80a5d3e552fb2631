package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.GenericTypeHolder;

/**
 * Runtime type token for an ApiResponse<Object>.
 */
public final class ForumObjectResponseType extends GenericTypeHolder<ApiResponse<Object>> {
}
