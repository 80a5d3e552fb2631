/*
 * Formats a Number as two hex digits: invoke narrows the argument to a byte, then toHex formats
 * it. Instances with kind 0 give lowercase digits, and any other kind gives uppercase. LOWER_CASE
 * and UPPER_CASE are shared instances of the two variants.
 */
package app.nfc;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class HexByteFormatter extends Lambda implements Function1 {

    /**
     * Selects the case of the hex digits in both invoke and toHex.
     */
    public final int kind;
    public static final HexByteFormatter LOWER_CASE = new HexByteFormatter(0);
    public static final HexByteFormatter UPPER_CASE = new HexByteFormatter(1);

    public HexByteFormatter(int kind) {
        // The argument 1 is the function's arity, matching Function1.
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String string;
        switch (this.kind) {
            case 0:
                // byteValue keeps only the low 8 bits, so 300 becomes 44 and prints as "2c"; a
                // null argument fails on this call, and a non-Number argument fails at the cast.
                byte value = ((Number) obj).byteValue();
                string = toHex(value);




                return string;
            default:
                byte bVal = ((Number) obj).byteValue();
                string = toHex(bVal);




                return string;
        }
    }

    // Formats a byte as two hex digits, lowercase for kind 0 and uppercase otherwise.
    public final String toHex(byte b) {
        byte b1;
        switch (this.kind) {
            case 0:
                b1 = b;
                final String pattern = "%02x";
                final Object[] args = new Object[1];
                // Masking with 255 turns the signed byte into 0..255, so -1 prints as "ff" rather
                // than the sign-extended "ffffffff".
                args[0] = Integer.valueOf(b1 & 255);

                // Format and return the results.
                return String.format(pattern, Arrays.copyOf(args, args.length));
            default:
                b1 = b;
                final String defaultPattern = "%02X";
                final Object[] defaultArgs = new Object[1];
                defaultArgs[0] = Integer.valueOf(b1 & 255);

                // Format and return the results.
                return String.format(defaultPattern, Arrays.copyOf(defaultArgs, defaultArgs.length));
        }
    }

}
