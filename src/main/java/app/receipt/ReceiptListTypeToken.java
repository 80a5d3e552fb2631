/*
 * Subclass whose generic supertype names ApiResponse<ArrayList<Receipt>>; the search click reads
 * the response Type from it.
 */
package app.receipt;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.recepit.Receipt;

import s6.a_2;

import java.util.ArrayList;

public final class ReceiptListTypeToken extends a_2<ApiResponse<ArrayList<Receipt>>> {
}
