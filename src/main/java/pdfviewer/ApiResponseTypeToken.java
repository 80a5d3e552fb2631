/*
 * Fixes ApiResponse<Object> as the type argument of a_2; PdfHelper reads its b field.
 */
package pdfviewer;

import com.galnebex.authentic_detective.model.ApiResponse;

import s6.a_2;

public final class ApiResponseTypeToken extends a_2<ApiResponse<Object>> {
}
