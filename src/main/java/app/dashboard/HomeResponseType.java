package app.dashboard;

import s6.a_2;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.home.ResponseHome;

/**
 * Fixes the type ApiResponse<ResponseHome>; loadHome passes its b field to HomeCallback as the
 * Type.
 */
public final class HomeResponseType extends a_2<ApiResponse<ResponseHome>> {
}
