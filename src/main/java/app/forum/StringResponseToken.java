/*
 * Pins ApiResponse<String> as a_2's type argument in the class signature.
 */
package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;
import s6.a_2;

public final class StringResponseToken extends a_2<ApiResponse<String>> {
}
