/*
 * Passes a protobuf default message instance to the I_2 superclass constructor. The instance is
 * either given directly or looked up from an integer type index. The index constructor maps 1 to
 * 13 to specific message types, with 12 taken from f_2.w(). Every other value, including 0 and
 * negatives, falls to RpcEnvelope.
 */
package app.proto2;

import com.google.protobuf.I_2;
import com.google.protobuf.L_2;

import messages.DataMessage;

import rpc.RpcEntry;
import rpc.RpcEnvelope;
import rpc.RpcEvent;
import rpc.RpcHeader;
import rpc.RpcMetadata;
import rpc.RpcPayload;
import rpc.RpcRequest;
import rpc.RpcResponse;
import rpc.RpcStatus;
import rpc.RpcValue;
import rpc.RpcValueList;
import rpc.RpcValueMap;

public final class DefaultInstanceHolder extends I_2 {

    public DefaultInstanceHolder(int messageTypeIndex) {
        // select is static, so it can run in the argument to super before the instance exists.
        super(select(messageTypeIndex));
    }

    public DefaultInstanceHolder(L_2 defaultInstance) {
        super(defaultInstance);
    }

    // Picks the default message instance for the requested message type.
    private static L_2 select(int index) {
        switch (index) {
            case 1:
                return RpcHeader.getDefaultInstance();
            case 2:
                return RpcPayload.getDefaultInstance();
            case 3:
                return RpcStatus.getDefaultInstance();
            case 4:
                return RpcEntry.getDefaultInstance();
            case 5:
                return RpcValue.getDefaultInstance();
            case 6:
                return RpcValueList.getDefaultInstance();
            case 7:
                return RpcValueMap.getDefaultInstance();
            case 8:
                return RpcEvent.getDefaultInstance();
            case 9:
                return RpcRequest.getDefaultInstance();
            case 10:
                return RpcResponse.getDefaultInstance();
            case 11:
                return RpcMetadata.getDefaultInstance();
            case 12:
                return com.google.protobuf.f_2.w();
            case 13:
                return DataMessage.getDefaultInstance();
            default:
                // For example, index 0 or 14 both return RpcEnvelope's default instance.
                return RpcEnvelope.getDefaultInstance();
        }
    }
}
