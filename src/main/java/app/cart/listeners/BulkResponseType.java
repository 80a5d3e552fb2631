/*
 * Subclass of a_2 bound to ApiResponse<Object>, used for the bulk checkout call.
 */
package app.cart.listeners;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class BulkResponseType extends a_2<ApiResponse<Object>> {
}
