// Stand-in for the Firebase executor qualifier annotation @Lightweight (library internals, no job reaches them).
package concurrent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LightweightExecutor {
}
