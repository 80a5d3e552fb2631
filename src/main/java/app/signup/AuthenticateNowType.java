package app.signup;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.ResponceAuthenticateNow;

import typetoken.TypeToken;

/**
 * Captures the full generic type of the response so its data parses as ResponceAuthenticateNow.
 */
public final class AuthenticateNowType extends TypeToken<ApiResponse<ResponceAuthenticateNow>> {
}
