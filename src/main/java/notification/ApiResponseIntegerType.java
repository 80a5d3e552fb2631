/*
 * Records ApiResponse<Integer> as a_2's type argument, which stays readable at runtime despite
 * erasure.
 */
package notification;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class ApiResponseIntegerType extends a_2<ApiResponse<Integer>> {
}
