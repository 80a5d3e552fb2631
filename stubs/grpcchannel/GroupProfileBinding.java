// Stand-in for the Firestore SDK's GrpcCallProvider (library internals, no job reaches them): the channel
// state that GrpcCallProviderTask drives.
package grpcchannel;

import rpc.TargetData;

public class GroupProfileBinding {
    public Object connectivityTimer;
    public Object queue;
    public Object channelTask;
    public TargetData channel;

    public void onChannelStateChange(TargetData channel) {
        this.channel = channel;
    }
}
