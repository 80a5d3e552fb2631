/*
 * Holds one call option, keyed "internal-stub-type" with value 0, built a single time when the
 * class is loaded.
 */
package app.grpc;

import navigation.ActivityNavigator;

import java.util.logging.Logger;

public abstract class StubDefaults {
  public static final s8.d_2 defaultCallOptions;

  static {
    Logger.getLogger(StubDefaults.class.getName());

    if (!ActivityNavigator.isNullOrEmpty(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))) {
     Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
    }

    defaultCallOptions = new s8.d_2("internal-stub-type", 0, null);
  }
}
