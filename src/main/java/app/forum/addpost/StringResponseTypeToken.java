package app.forum.addpost;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.TypeCapture;

/**
 * Captures a response whose data field is a plain string.
 */
public final class StringResponseTypeToken extends TypeCapture<ApiResponse<String>> { }
