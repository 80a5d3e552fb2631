package app.presenter;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;

import java.util.ArrayList;

import typetoken.TypeToken;

/**
 * Generic type token so the brand list response keeps its element type when parsed.
 */
public final class BrandListType extends TypeToken<ApiResponse<ArrayList<Brand>>> {
}
