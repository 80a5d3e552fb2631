/*
 * Empty final subclass of a_2 that fixes ApiResponse<Object> as its superclass type argument.
 */
package postdetail;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class EmptyResponseTypeToken extends a_2<ApiResponse<Object>> {
}
