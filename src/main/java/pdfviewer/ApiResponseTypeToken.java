package pdfviewer;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.TypeToken;

/**
 * Carries the generic ApiResponse<Object> type so the response can be parsed with its type
 * argument kept.
 */
public final class ApiResponseTypeToken extends TypeToken<ApiResponse<Object>> {
}
