/*
 * Empty final subclass of a_2 whose declared superclass keeps ApiResponse<ResponseOrder> as its
 * type argument, readable at runtime.
 */
package app.api.callbacks;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.addsOn.ResponseOrder;
import s6.a_2;

public final class OrderResponseToken extends a_2<ApiResponse<ResponseOrder>> {
}
