/*
 * Turns a Brand into its brand name so brand lists can be joined into text. The static initializer
 * builds two shared instances: NAME_MAPPER, used for the brand label, and NAME_MAPPER_ALT, used
 * for the request string. Both return getBrandName(); they differ only in the parameter name the
 * null check reports, "brand" for index 0 and "it" for any other index.
 */
package app.addbusiness.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import checks.NullChecks;

import com.galnebex.authentic_detective.model.authenticate.Brand;

public final class BrandNameMapper extends Lambda implements Function1 {

    public final int index;

    public static final BrandNameMapper NAME_MAPPER;
    public static final BrandNameMapper NAME_MAPPER_ALT;

    public BrandNameMapper(int i ) {
        // Arity 1: the function takes one Brand argument.
        super(1);
        this.index = i;
    }

    @Override
    public final Object invoke( Object obj ) {

        int index = this.index;

        // The outer and inner switches test the same index, so index 0 always reaches the "brand"
        // check and any other index reaches the "it" check.
        switch( index ) {

            case 0:
                // A non-Brand argument fails the cast with ClassCastException, and a null Brand
                // fails the null check before getBrandName is called.
                Brand brand = ( Brand ) obj;

                CharSequence brandName;
                switch ( index ) {
                    case 0:
                        NullChecks.checkNotNullParameter(brand, "brand");
                        brandName = brand.getBrandName();
                        break;

                    default:
                        NullChecks.checkNotNullParameter(brand, "it");
                        brandName = brand.getBrandName();
                        break;
                }
                return brandName;

            default:

                Brand brandThree = ( Brand) obj;

                CharSequence brandNames;
                switch ( index ) {
                    case 0:
                        NullChecks.checkNotNullParameter(brandThree, "brand");
                        brandNames = brandThree.getBrandName();
                        break;

                    default:
                        NullChecks.checkNotNullParameter(brandThree, "it");
                        brandNames = brandThree.getBrandName();
                        break;
                }
                return brandNames;
        }
    }
    static {
        // Both instances are created when the class loads, so callers share them instead of
        // allocating a mapper for each join.
        BrandNameMapper new3 = new BrandNameMapper( 0 );
        NAME_MAPPER = new3;
        BrandNameMapper new4 = new BrandNameMapper( 1 );
        NAME_MAPPER_ALT = new4;
    }
}
