/*
 * Records ApiResponseWithPagination<ArrayList<Notification>, Integer> as a_2's type argument;
 * fetchNotifications passes its b to the pagination callback.
 */
package notification;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.notification.Notification;

import java.util.ArrayList;

import s6.a_2;

public final class NotificationPageResponseType
        extends a_2<ApiResponseWithPagination<ArrayList<Notification>, Integer>> {
}
