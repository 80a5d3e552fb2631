package app.receipt;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.recepit.Receipt;

import reflection.TypeHolder;

import java.util.ArrayList;

/**
 * Keeps the full generic type of the receipt response for parsing at runtime.
 */
public final class ReceiptListTypeToken extends TypeHolder<ApiResponse<ArrayList<Receipt>>> {
}
