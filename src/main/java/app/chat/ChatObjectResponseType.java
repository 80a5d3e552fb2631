package app.chat;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.GenericTypeHolder;

/**
 * Carries the generic type ApiResponse<Object> at runtime for response parsing.
 */
public final class ChatObjectResponseType extends GenericTypeHolder<ApiResponse<Object>> {
}
