package app.cart.listeners;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.ResponseAuthenticateNowBulkSubmit;

import java.util.ArrayList;

import s6.a_2;

/**
 * Type token for the bulk submit reply, whose data is the list of submitted requests.
 */
public final class BulkSubmitResponseType extends a_2<ApiResponse<ArrayList<ResponseAuthenticateNowBulkSubmit>>> {
}
