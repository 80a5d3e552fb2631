package app.presenter;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.subscription.ResponseUserSubscription;

import typetoken.TypeToken;

/**
 * Generic type token so the subscription response keeps its data type when parsed.
 */
public final class UserSubscriptionType extends TypeToken<ApiResponse<ResponseUserSubscription>> {
}
