/*
 * Subclass of a_2 whose generic superclass records ApiResponse<Object> as a runtime Type.
 */
package postdetail;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class DeleteTypeToken extends a_2<ApiResponse<Object>> {
}
