package app.forum.groupsearch;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.additionalProperties.ResponsePostAdditionalProperties;

import typetoken.TypeCapturer;

/**
 * Captures the generic type of the additional-properties response used by FilterResponseCallback
 * with any non-zero kind.
 */
public final class ResponsePostAdditionalPropertiesType extends TypeCapturer<ApiResponse<ResponsePostAdditionalProperties>> {
}
