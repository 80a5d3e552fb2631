/*
 * An empty final subclass of a_2 whose type argument, ApiResponse of
 * ResponsePostAdditionalProperties, stays readable at runtime through getGenericSuperclass.
 */
package app.forum.groupsearch;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.additionalProperties.ResponsePostAdditionalProperties;

import s6.a_2;

public final class ResponsePostAdditionalPropertiesType extends a_2<ApiResponse<ResponsePostAdditionalProperties>> {
}
