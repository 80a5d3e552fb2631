package app.guestprofile;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.TypeToken;

/**
 * A response type with an untyped data payload, for action endpoints whose data is not read.
 */
public final class ActionResponseTypeToken extends TypeToken<ApiResponse<Object>> {
}
