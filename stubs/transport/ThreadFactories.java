// Stand-in for gRPC's thread-factory helper: daemon threads named from a format, where %d is the
// thread's number.
package transport;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadFactories {
    private ThreadFactories() {
    }

    public static ThreadFactory create(String nameFormat) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            if (!nameFormat.isEmpty()) {
                thread.setName(String.format(nameFormat, count.getAndIncrement()));
            }
            return thread;
        };
    }
}
