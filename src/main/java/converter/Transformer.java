package converter;

import engine.Resource;

import load.Options;

/**
 * Transforms a resource using the given options.
 */
public interface Transformer {

    /**
     * The returned resource may be the same instance as the input, as with the identity transform.
     */
    Resource transform(Resource dto, Options options);
}
