package app.authenticate.listeners;

import com.galnebex.authentic_detective.model.ApiResponse;

// Type token for ApiResponse<Object>
public final class ObjectResponseTypeB extends s6.a_2<ApiResponse<Object>> {
}
