package app.proto;

import com.google.protobuf.I_2;
import com.google.protobuf.L_2;

/**
 * Final subclass that only passes its constructor argument to the superclass.
 */
public final class LiteMessageDefaults extends I_2 {
   public LiteMessageDefaults(L_2 builder) {
      super(builder);
   }
}
