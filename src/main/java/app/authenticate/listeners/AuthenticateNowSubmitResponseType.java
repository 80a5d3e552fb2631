package app.authenticate.listeners;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.ResponseAuthenticateNowSubmit;

// Type token for ApiResponse<ResponseAuthenticateNowSubmit>
public final class AuthenticateNowSubmitResponseType extends s6.a_2<ApiResponse<ResponseAuthenticateNowSubmit>> {
}
