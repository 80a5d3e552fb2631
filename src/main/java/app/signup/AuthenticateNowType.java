/*
 * Subclasses a_2 with ApiResponse<ResponceAuthenticateNow> fixed as type argument, readable
 * through reflection on the superclass.
 */
package app.signup;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.ResponceAuthenticateNow;

import s6.a_2;

public final class AuthenticateNowType extends a_2<ApiResponse<ResponceAuthenticateNow>> {
}
