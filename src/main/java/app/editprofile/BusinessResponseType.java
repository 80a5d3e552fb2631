package app.editprofile;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.business.Business;

import typetoken.TypeHolder;

public final class BusinessResponseType extends TypeHolder<ApiResponse<Business>> {
}
