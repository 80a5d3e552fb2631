/*
 * Pins the full generic type ApiResponse<ResponsePostAdditionalProperties> in the superclass
 * signature of an empty final class, where reflection can read it.
 */
package app.forum.post;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.additionalProperties.ResponsePostAdditionalProperties;

public final class AdditionalPropertiesTypeToken extends s6.a_2<ApiResponse<ResponsePostAdditionalProperties>> {
}
