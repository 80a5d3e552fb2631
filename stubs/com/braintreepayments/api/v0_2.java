// Stand-in for a minified Braintree Drop-in class (com.braintreepayments.api:drop-in, AAR only), v0_2:
// the Drop-in client: a runs tasks (f), g holds the authorization (a), k the card-type mapper.
package com.braintreepayments.api;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class v0_2 {
    public final Runner a = new Runner();
    public final Auth g = new Auth();
    public final Object k = new Object();

    public static final class Runner {
        private final Executor executor = Executors.newSingleThreadExecutor();

        public void f(Runnable task) {
            executor.execute(task);
        }
    }

    public static final class Auth {
        public M1_2 a;
    }
}
