package app.changepass;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.TypeToken;

public final class ApiResponseObjectType extends TypeToken<ApiResponse<Object>> {
}
