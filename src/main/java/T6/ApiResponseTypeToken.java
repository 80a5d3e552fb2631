package T6;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.TypeHolder;

/**
 * Subclassing keeps the generic type ApiResponse<Object> available at runtime so the callback can
 * parse the login response.
 */
public final class ApiResponseTypeToken extends TypeHolder<ApiResponse<Object>> {
}
