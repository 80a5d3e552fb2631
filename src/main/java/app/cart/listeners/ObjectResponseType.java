package app.cart.listeners;

import com.galnebex.authentic_detective.model.ApiResponse;

import types.TypeHolder;

/**
 * Type token for responses whose data is left as a plain Object.
 */
public final class ObjectResponseType extends TypeHolder<ApiResponse<Object>> {
}
