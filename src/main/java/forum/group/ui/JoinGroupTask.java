package forum.group.ui;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.group.joinedGroup.ResponseJoinGroupRequest;

import s6.a_2;

/**
 * Subclassing keeps ApiResponse<ResponseJoinGroupRequest> available at runtime for
 * deserialization.
 */
public final class JoinGroupTask extends a_2<ApiResponse<ResponseJoinGroupRequest>> {
}
