/*
 * Maps a Brand to its brand name as a one-argument Kotlin function, offered as two shared
 * instances for joining brand lists: brandNameFormatter feeds the text shown on screen and
 * itemNameFormatter feeds the string sent at submit.
 */
package app.signup;

import checks.NullChecks;

import com.galnebex.authentic_detective.model.authenticate.Brand;

public final class BrandNameMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int index;
    public static final BrandNameMapper brandNameFormatter = new BrandNameMapper(0);
    public static final BrandNameMapper itemNameFormatter = new BrandNameMapper(1);

    public BrandNameMapper(int i) {
        super(1);
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        String brandName = null;
        Brand brand = (Brand) obj;
        // Both branches return getBrandName(); only the label given to the null check differs, and
        // a non-Brand argument fails at the cast above.
        switch (index) {
            case 0:
                NullChecks.checkParameter(brand, "brand");
                brandName = brand.getBrandName();
                break;
            default:
                NullChecks.checkParameter(brand, "it");
                brandName = brand.getBrandName();
                break;
        }
        return brandName;
    }
}
