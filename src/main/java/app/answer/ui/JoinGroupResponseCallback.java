/*
 * Binds the generic base class to ApiResponse<ResponseJoinGroupRequest> as a named subclass.
 */
package app.answer.ui;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.group.joinedGroup.ResponseJoinGroupRequest;

public final class JoinGroupResponseCallback extends s6.a_2<ApiResponse<ResponseJoinGroupRequest>>{
}
