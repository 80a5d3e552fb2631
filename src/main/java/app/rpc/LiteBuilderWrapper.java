/*
 * Final subclass of I_2 whose only constructor forwards its L_2 argument to the superclass.
 */
package app.rpc;

public final class LiteBuilderWrapper extends com.google.protobuf.I_2 {

    public LiteBuilderWrapper(com.google.protobuf.L_2 internalContainer) {
        super(internalContainer);
    }
}
