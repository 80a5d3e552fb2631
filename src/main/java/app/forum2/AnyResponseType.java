package app.forum2;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.TypeHolder;

/**
 * Carries the generic ApiResponse<Object> type for response parsing.
 */
public final class AnyResponseType extends TypeHolder<ApiResponse<Object>> {
}
