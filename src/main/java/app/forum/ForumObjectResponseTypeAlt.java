package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.GenericTypeHolder;

/**
 * A second runtime type token for ApiResponse<Object>.
 */
public final class ForumObjectResponseTypeAlt extends GenericTypeHolder<ApiResponse<Object>> {
}
