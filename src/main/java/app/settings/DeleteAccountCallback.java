package app.settings;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.TypeHolder;

/**
 * Subclassing keeps the full generic type ApiResponse<Object> so the delete-account reply can be
 * parsed.
 */
public final class DeleteAccountCallback extends TypeHolder<ApiResponse<Object>> {
}
