/*
 * Empty subclass of a_2 whose superclass type argument is
 * ApiResponse<ResponsePostAdditionalProperties>.
 */
package app.forum.addpost;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.additionalProperties.ResponsePostAdditionalProperties;

import s6.a_2;

public final class PostAdditionalPropertiesTypeToken extends a_2<ApiResponse<ResponsePostAdditionalProperties>> { }
