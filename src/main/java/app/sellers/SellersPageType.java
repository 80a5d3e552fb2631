package app.sellers;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.seller.Sellers;

import typetoken.TypeToken;

import java.util.ArrayList;

public final class SellersPageType extends TypeToken<ApiResponseWithPagination<ArrayList<Sellers>, Object>> {
}
