package app.certificates.paging;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.TypeToken;

/**
 * An anonymous-style subclass keeps the generic type ApiResponse<Object> available at runtime for
 * deserialization.
 */
public final class ApiResponseType extends TypeToken<ApiResponse<Object>> {
}
