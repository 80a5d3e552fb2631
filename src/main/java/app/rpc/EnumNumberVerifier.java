/*
 * Accepts an int only when MessageKind.forNumber finds a matching constant, using one shared
 * INSTANCE.
 */
package app.rpc;

public final class EnumNumberVerifier implements com.google.protobuf.T_2 {
    public static final EnumNumberVerifier INSTANCE = new EnumNumberVerifier();

    @Override
    public boolean a(int number) {
        return MessageKind.forNumber(number) != null;
    }
}
