package app.signup;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.TypeToken;

/**
 * Also captures a response with an Object payload, the same type as EmptyResponseType.
 */
public final class ObjectResponseType extends TypeToken<ApiResponse<Object>> {
}
