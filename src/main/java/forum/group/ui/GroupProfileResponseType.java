package forum.group.ui;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;

import typetoken.TypeToken;

/**
 * Subclassing keeps ApiResponse<GroupProfile> available at runtime for deserialization.
 */
public final class GroupProfileResponseType extends TypeToken<ApiResponse<GroupProfile>> {
}
