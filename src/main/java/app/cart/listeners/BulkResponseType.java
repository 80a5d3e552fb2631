package app.cart.listeners;

import com.galnebex.authentic_detective.model.ApiResponse;

import types.TypeHolder;

/**
 * Type token for responses whose data is untyped, used to parse the checkout reply.
 */
public final class BulkResponseType extends TypeHolder<ApiResponse<Object>> {
}
