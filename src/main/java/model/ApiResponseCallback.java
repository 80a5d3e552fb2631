package model;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.TypeToken;

/**
 * Subclassing keeps ApiResponse<Object> in the class signature, where it can be read at runtime.
 */
public final class ApiResponseCallback extends TypeToken<ApiResponse<Object>> {
}
