package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.GenericTypeHolder;

/**
 * Runtime type token for a delete response carrying a String.
 */
public final class PostIdResponseType extends GenericTypeHolder<ApiResponse<String>> {
}
