/*
 * Passes the given L_2 builder unchanged to the I_2 constructor and adds nothing else.
 */
package app.rpc;

public final class LiteBuilderWrapperAlt extends com.google.protobuf.I_2 {
    public LiteBuilderWrapperAlt(com.google.protobuf.L_2 builder) {
        super(builder);
    }
}
