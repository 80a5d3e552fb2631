package app.cart.listeners;

import com.galnebex.authentic_detective.model.ApiResponse;

import types.TypeHolder;

/**
 * Type token for responses whose data is a single Double, such as the discounted coupon price.
 */
public final class DoubleResponseType extends TypeHolder<ApiResponse<Double>> {
}
