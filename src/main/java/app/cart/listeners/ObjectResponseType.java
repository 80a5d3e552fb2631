/*
 * Subclass of a_2 bound to ApiResponse<Object>, with no members of its own.
 */
package app.cart.listeners;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class ObjectResponseType extends a_2<ApiResponse<Object>> {
}
