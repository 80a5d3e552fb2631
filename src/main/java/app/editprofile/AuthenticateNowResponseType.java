/*
 * Binds a_2 to ApiResponse<ResponceAuthenticateNow> as its type argument and adds no members.
 */
package app.editprofile;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.ResponceAuthenticateNow;

import s6.a_2;

public final class AuthenticateNowResponseType extends a_2<ApiResponse<ResponceAuthenticateNow>> {
}
