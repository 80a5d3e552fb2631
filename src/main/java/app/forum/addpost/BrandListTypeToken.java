package app.forum.addpost;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.authenticate.Brand;

import java.util.ArrayList;

import typetoken.TypeCapture;

/**
 * Subclassing captures the full generic type so the brand list response can be deserialized
 * despite erasure.
 */
public final class BrandListTypeToken extends TypeCapture<ApiResponse<ArrayList<Brand>>> { }
