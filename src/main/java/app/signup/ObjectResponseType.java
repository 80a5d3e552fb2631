/*
 * Same superclass and type argument as EmptyResponseType, under another name.
 */
package app.signup;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class ObjectResponseType extends a_2<ApiResponse<Object>> {
}
