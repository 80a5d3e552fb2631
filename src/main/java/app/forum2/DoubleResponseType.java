/*
 * Final subclass of a_2 that fixes its type argument to ApiResponse<Double>.
 */
package app.forum2;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class DoubleResponseType extends a_2<ApiResponse<Double>> {
}
