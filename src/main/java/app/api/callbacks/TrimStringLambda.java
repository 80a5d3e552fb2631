/*
 * Shared one-argument function that takes a String, trims it with StringUtils.trim and returns the
 * result converted with toString; a null argument fails the parameter check.
 */
package app.api.callbacks;

import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import text.StringUtils;

public final class TrimStringLambda extends Lambda implements Function1 {
   /**
    * The class has no fields, so this one instance can serve every caller.
    */
   public static final TrimStringLambda INSTANCE = new TrimStringLambda(1);

   public TrimStringLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String)value;
      NullChecks.checkNotNullParameter(text, "it");
      CharSequence trimmed = StringUtils.trim(text);
      return trimmed.toString();
   }
}
