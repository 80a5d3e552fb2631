package notification;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.notification.Notification;

import java.util.ArrayList;

import typetoken.GenericType;

/**
 * The subclass fixes the generic type so it survives erasure and its type field can describe the
 * paged notification response.
 */
public final class NotificationPageResponseType
        extends GenericType<ApiResponseWithPagination<ArrayList<Notification>, Integer>> {
}
