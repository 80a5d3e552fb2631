/*
 * Wraps an executor taken from a GroupProfileBinding in a new ExecutorCoroutineDispatcherImpl,
 * choosing the executor by a fixed id. Each of the four shared instances carries one id. create is
 * the LaunchResultCallback entry point and forwards to createDispatcher, which switches on the id
 * to pick a qualifier: 0 BlockingExecutor, 1 LightweightExecutor, 2 SequentialExecutor, and any
 * other value BackgroundExecutor. No state is kept between calls, so the binding must already hold
 * the chosen executor when create runs.
 */
package app.executors;

import checks.NullChecks;

import concurrent.BackgroundExecutor;
import concurrent.BlockingExecutor;
import concurrent.LightweightExecutor;
import concurrent.SequentialExecutor;

import components.LaunchResultCallback;
import components.Qualified;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

import container.GroupProfileBinding;

import java.util.concurrent.Executor;

public final class DispatcherFactory implements LaunchResultCallback {
    public static final DispatcherFactory fetchDispatcher = new DispatcherFactory(0);
    public static final DispatcherFactory mainDispatcher = new DispatcherFactory(1);
    public static final DispatcherFactory defaultDispatcher = new DispatcherFactory(2);
    public static final DispatcherFactory unconfinedDispatcher = new DispatcherFactory(3);
    /**
     * Only createDispatcher reads this. Any value outside 0 to 2, negatives included, selects the
     * background executor.
     */
    public final int id;

    public DispatcherFactory(int i) {
        this.id = i;
    }

    /**
     * Looks the executor up in the given binding on every call, so each call returns a new
     * ExecutorCoroutineDispatcherImpl around whatever the binding holds at that moment.
     */
    public final ExecutorCoroutineDispatcherImpl createDispatcher(GroupProfileBinding groupProfileBinding) {
        Executor executor;
        switch (this.id) {
            case 0:
                Object blocking = groupProfileBinding.get(new Qualified(BlockingExecutor.class, Executor.class));
                // Throws at once if the binding has no executor under this qualifier, so an
                // ExecutorCoroutineDispatcherImpl is never built around null.
                NullChecks.checkNotNullExpressionValue(blocking, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                // A bound object that is not an Executor fails at this cast with
                // ClassCastException, after the null check has passed.
                executor = (Executor) blocking;
                break;
            case 1:
                Object lightweight = groupProfileBinding.get(new Qualified(LightweightExecutor.class, Executor.class));
                NullChecks.checkNotNullExpressionValue(lightweight, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                executor = (Executor) lightweight;
                break;
            case 2:
                Object sequential = groupProfileBinding.get(new Qualified(SequentialExecutor.class, Executor.class));
                NullChecks.checkNotNullExpressionValue(sequential, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                executor = (Executor) sequential;
                break;
            // Catches id 3 and every other unlisted value, so new DispatcherFactory(7) also gets
            // the BackgroundExecutor.
            default:
                Object background = groupProfileBinding.get(new Qualified(BackgroundExecutor.class, Executor.class));
                NullChecks.checkNotNullExpressionValue(background, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                executor = (Executor) background;
                break;
        }
        return new ExecutorCoroutineDispatcherImpl(executor);
    }

    @Override // components.LaunchResultCallback
    public final Object create(GroupProfileBinding container) {
        // Every branch makes the same call, because the id is read only inside createDispatcher. A
        // new id therefore needs a case there, not here.
        switch (this.id) {
            case 0:
                return createDispatcher(container);
            case 1:
                return createDispatcher(container);
            case 2:
                return createDispatcher(container);
            default:
                return createDispatcher(container);
        }
    }
}
