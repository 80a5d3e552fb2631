package app.editprofile;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.business.Business;

import s6.a_2;

/**
 * Binds a_2 to ApiResponse<Business>; EditProfilePresenter passes its b field as the response
 * Type.
 */
public final class BusinessResponseType extends a_2<ApiResponse<Business>> {
}
