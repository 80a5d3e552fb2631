/*
 * Subclass of a_2 bound to ApiResponse<Double>, used when verifying a coupon.
 */
package app.cart.listeners;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class DoubleResponseType extends a_2<ApiResponse<Double>> {
}
