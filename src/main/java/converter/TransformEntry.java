package converter;

/**
 * A registered transform from an input type to an output type.
 */
public final class TransformEntry {
    public final Class inputType;
    public final Class outputType;
    public final Transformer transformer;

    /**
     * Holds the pair of types a transform is registered for; no argument is checked for null.
     */
    public TransformEntry(Class inputType, Class outputType, Transformer transformer) {
        this.inputType = inputType;
        this.outputType = outputType;
        this.transformer = transformer;
    }
}
