/*
 * A two-argument function that counts elements: the element is ignored and the count grows by one,
 * so 4 becomes 5.
 */
package flow;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CountIncrementFunction extends Lambda implements Function2 {
    /**
     * The shared instance, with arity 2.
     */
    public static final CountIncrementFunction INSTANCE = new CountIncrementFunction(2);

    // Adds one to the running count for each element
    @Override // functions.ResultCallback
    public final Object invoke(Object count, Object element) {
        int intValue = ((Number) count).intValue();
        return intValue + 1;
    }

    public CountIncrementFunction(int arity) {
        super(arity);
    }
}
