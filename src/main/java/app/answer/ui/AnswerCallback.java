/*
 * Binds the generic base class to ApiResponse<Object> as a named subclass.
 */
package app.answer.ui;

import com.galnebex.authentic_detective.model.ApiResponse;

public final class AnswerCallback extends s6.a_2<ApiResponse<Object>>{
}
