package forum.group.ui;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.group.profile.ResponseGroupProfile;

import s6.a_2;

/**
 * Subclassing keeps the full generic type ApiResponse<ResponseGroupProfile>, which erasure would
 * otherwise drop.
 */
public final class ResponseGroupProfileType extends a_2<ApiResponse<ResponseGroupProfile>> {
}
