package app.addbusiness.listeners;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.ResponceAuthenticateNow;

import s6.a_2;

/**
 * Subclasses a_2 with ApiResponse<ResponceAuthenticateNow> as its type argument, so that full
 * parameterized type stays readable at runtime through the generic superclass.
 */
public final class AuthenticateNowResponseToken extends a_2<ApiResponse<ResponceAuthenticateNow>> {
    public AuthenticateNowResponseToken() {
    }
}
