// Stand-in for the Firebase executor qualifier annotation @Sequential (library internals, no job reaches them).
package concurrent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SequentialExecutor {
}
