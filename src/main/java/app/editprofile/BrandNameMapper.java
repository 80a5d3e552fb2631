/*
 * Maps a Brand to its brand name as a one-argument Kotlin function; the shared instance is the
 * label transform EditProfileSelectionListener uses when joining selected brands into text.
 */
package app.editprofile;

import checks.NullChecks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.galnebex.authentic_detective.model.authenticate.Brand;

public final class BrandNameMapper extends Lambda implements Function1 {
    public static final BrandNameMapper instance = new BrandNameMapper(1);

    @Override
    public final Object invoke(Object obj) {
        Brand brand = (Brand) obj;
        NullChecks.checkParameter(brand, "brand");
        return brand.getBrandName();
    }

    public BrandNameMapper(int arity) {
        super(arity);
    }
}
