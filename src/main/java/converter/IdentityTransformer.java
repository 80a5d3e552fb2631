package converter;

import engine.Resource;

import load.Options;

/**
 * An identity transformer: returns the input resource unchanged.
 */
public final class IdentityTransformer implements Transformer {

    /**
     * The transform holds no state, so one shared instance is enough.
     */
    public static final IdentityTransformer INSTANCE = new IdentityTransformer();

    @Override
    public final Resource transform(Resource dto, Options options) {
        return dto;
    }
}
