/*
 * Empty final subclass that pins the type argument of a_2 to ApiResponse of Object.
 */
package app.forum;

import com.galnebex.authentic_detective.model.ApiResponse;
import s6.a_2;

public final class ApiObjectResponseType extends a_2<ApiResponse<Object>> {
}
