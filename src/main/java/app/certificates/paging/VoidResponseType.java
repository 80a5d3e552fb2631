/*
 * Empty final subclass of a_2 parameterized with ApiResponse<Object>.
 */
package app.certificates.paging;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class VoidResponseType extends a_2<ApiResponse<Object>> {}
