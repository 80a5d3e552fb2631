// Stand-in for a minified library class (AAR only) that the code reaches as S4.b_2: y is a state check
// (throws IllegalStateException with the message when false), B launches a coroutine in a scope
// (kotlinx-coroutines' launch, with the default-argument mask the Kotlin compiler passes).
package S4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class b_2 {
    public static void y(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job B(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        CoroutineContext launchContext = (defaultsMask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }
}
