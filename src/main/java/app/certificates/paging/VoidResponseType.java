package app.certificates.paging;

import com.galnebex.authentic_detective.model.ApiResponse;

import typetoken.a_2;

/**
 * Type token for responses whose payload is not read.
 */
public final class VoidResponseType extends a_2<ApiResponse<Object>> {}
