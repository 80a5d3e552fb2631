package forum.group.ui;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.group.profile.ResponseGroupProfile;

import typetoken.TypeToken;

/**
 * Subclassing keeps the full generic type ApiResponse<ResponseGroupProfile>, which erasure would
 * otherwise drop.
 */
public final class ResponseGroupProfileType extends TypeToken<ApiResponse<ResponseGroupProfile>> {
}
