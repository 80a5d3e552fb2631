package app.authenticate.listeners;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.ResponceAuthenticateNow;

// Type token for ApiResponse<ResponceAuthenticateNow>
public final class AuthenticateNowResponseType extends s6.a_2<ApiResponse<ResponceAuthenticateNow>> {
}
