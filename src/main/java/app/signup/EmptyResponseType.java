package app.signup;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.TypeToken;

/**
 * Captures the generic response type with an untyped Object payload.
 */
public final class EmptyResponseType extends TypeToken<ApiResponse<Object>> {
}
