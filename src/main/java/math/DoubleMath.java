package math;

import com.bumptech.glide.ArgumentChecks;

/** Checks on doubles that are not covered by Java's built-in math. */
public abstract class DoubleMath {
	
	public static final int DEFAULT = 0;
	
	static {
		// The result is discarded; the call only runs during class loading.
		Math.log(2.0);
	}
	
	/**
	 * Returns true if the given {@code value} is finite and has no fractional part.
	 */
	public static boolean isNormal(final double value) {
		if (Math.getExponent(value) > 1023)
			return false;
		
		if (value != 0.0) {
			ArgumentChecks.check("not a normal value", Math.getExponent(value) <= 1023);
			
			final long doppel = Double.doubleToRawLongBits(value);
			final int exponent = Math.getExponent(value);
			long significand = doppel & 4503599627370495L;
			if (exponent != -1023) {
				// We add back the implicit leading 1 for non-subnormal numbers.
				significand |= 4503599627370496L;
			} else {
				// Subnormal numbers have no implicit leading 1; shift instead.
				significand = significand << 1;
			}
			final int leastZeros = Long.numberOfTrailingZeros(significand);
			// The number of significand bits below the binary point must not exceed the exponent;
			// for 2.5 one fraction bit and exponent 1 give true, for 0.5 exponent -1 gives false.
			final int scaleUps = 52 - leastZeros;
			if (scaleUps > Math.getExponent(value)) {
				return false;
			}
		}
		return true;
	}
	
}
