// Stand-in for a minified AndroidX/Firestore runnable class (AAR-only library) that the code creates as
// TerminateRunnable(firestore, kind, completion): kind 25 terminates the given Firestore instance through its public
// terminate() and then completes the completion through its setResult. Both are reached by name, since the
// Firestore stand-in and the completion type belong to other parts.
package androidx.activity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TerminateRunnable implements Runnable {
    public static final int KIND_TERMINATE = 25;

    public final Object target;
    public final int kind;
    public final Object completion;

    public TerminateRunnable(Object target, int kind, Object completion) {
        this.target = target;
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public void run() {
        if (kind != KIND_TERMINATE) throw new IllegalStateException("Unknown TerminateRunnable kind " + kind);
        call(target, "terminate");
        if (completion != null) call(completion, "setResult", (Object) null);
    }

    private static void call(Object receiver, String name, Object... args) {
        for (Method method : receiver.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    method.invoke(receiver, args);
                    return;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    throw new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalStateException(receiver.getClass().getName() + " has no " + name + " with " + args.length + " argument(s)");
    }
}
