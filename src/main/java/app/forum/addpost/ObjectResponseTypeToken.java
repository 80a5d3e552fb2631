package app.forum.addpost;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.TypeCapture;

/**
 * Used when the response payload is not read, so any JSON value is accepted.
 */
public final class ObjectResponseTypeToken extends TypeCapture<ApiResponse<Object>> { }
