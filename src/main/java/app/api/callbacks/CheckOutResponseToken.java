/*
 * Empty final subclass of a_2 whose declared superclass keeps ApiResponse<ResponseCheckOut> as its
 * type argument, readable at runtime.
 */
package app.api.callbacks;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.ResponseCheckOut;
import s6.a_2;

public final class CheckOutResponseToken extends a_2<ApiResponse<ResponseCheckOut>> {
}
