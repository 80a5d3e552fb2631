package app.settings;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.TypeHolder;

/**
 * Subclassing keeps the full generic type ApiResponse<Object> so the logout reply can be parsed.
 */
public final class LogoutCallback extends TypeHolder<ApiResponse<Object>> {
}
