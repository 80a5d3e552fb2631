/*
 * Names the user subscription response type, an ApiResponse wrapping ResponseUserSubscription, as
 * the type argument of a_2.
 */
package app.presenter;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.subscription.ResponseUserSubscription;

import s6.a_2;

public final class UserSubscriptionType extends a_2<ApiResponse<ResponseUserSubscription>> {
}
