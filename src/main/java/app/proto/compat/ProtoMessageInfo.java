/*
 * Wraps an L_2 value by passing it unchanged to the I_2 superclass constructor.
 */
package app.proto.compat;

import com.google.protobuf.I_2;
import com.google.protobuf.L_2;

public final class ProtoMessageInfo extends I_2 {
    public ProtoMessageInfo(L_2 messageInfo) {
        super(messageInfo);
    }
}
