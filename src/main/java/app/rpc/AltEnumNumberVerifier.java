/*
 * Accepts an int only when StatusKind.forNumber maps it to a constant, through one shared
 * INSTANCE.
 */
package app.rpc;

public final class AltEnumNumberVerifier implements com.google.protobuf.T_2 {
    public static final AltEnumNumberVerifier INSTANCE = new AltEnumNumberVerifier();

    @Override
    public boolean a(int number) {
        return StatusKind.forNumber(number) != null;
    }
}
