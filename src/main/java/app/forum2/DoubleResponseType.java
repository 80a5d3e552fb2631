package app.forum2;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.TypeHolder;

/**
 * Carries ApiResponse<Double>, the type mode 1 of ForumApiCallBack needs.
 */
public final class DoubleResponseType extends TypeHolder<ApiResponse<Double>> {
}
