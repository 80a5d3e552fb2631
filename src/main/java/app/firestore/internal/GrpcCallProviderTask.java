/*
 * Runs one channel-maintenance step on a GroupProfileBinding and its TargetData, chosen by the int
 * taskType fixed at construction. Types 0 and 3 pass the TargetData to onChannelStateChange. Type
 * 2 does no work itself but enqueues a type-3 task on the binding's queue. Type 1 clears any
 * pending connectivity timer and enqueues a type-4 task. Any other value, 4 included, shuts the
 * TargetData down and stores a new background call as the binding's channelTask.
 */
package app.firestore.internal;

import callables.IndexedCallable;
import firestoreutil.BackgroundExecutors;
import firestoreutil.DebugLog;
import firestoreutil.TaskQueue;
import grpcchannel.GroupProfileBinding;
import rpc.TargetData;
import scheduler.DelayedTask;
import tasks.TaskCalls;

public final class GrpcCallProviderTask implements Runnable {

    /**
     * Selects the switch branch in run; every value outside 0 to 3 takes the shutdown-and-rebuild
     * branch.
     */
    public final int taskType;

    public final GroupProfileBinding groupProfileBinding;
    public final TargetData targetData;

    public GrpcCallProviderTask(GroupProfileBinding groupProfileBinding, TargetData targetData, int i) {
        this.taskType = i;
        this.groupProfileBinding = groupProfileBinding;
        this.targetData = targetData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        TargetData targetData = this.targetData;
        GroupProfileBinding groupProfileBinding = this.groupProfileBinding;
        switch (i) {
            case 0:
                groupProfileBinding.onChannelStateChange(targetData);
                break;
            case 1:
                DebugLog.debug("GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
                if (((DelayedTask) groupProfileBinding.connectivityTimer) != null) {
                    DebugLog.debug("GrpcCallProvider", "Clearing the connectivityAttemptTimer");
                    ((DelayedTask) groupProfileBinding.connectivityTimer).cancel();
                    // Set to null after cancel so later reads of connectivityTimer find no timer
                    // pending.
                    groupProfileBinding.connectivityTimer = null;
                }
                ((TaskQueue) groupProfileBinding.queue).enqueue(new GrpcCallProviderTask(groupProfileBinding, targetData, 4));
                break;
            case 2:
                ((TaskQueue) groupProfileBinding.queue).enqueue(new GrpcCallProviderTask(groupProfileBinding, targetData, 3));
                break;
            case 3:
                groupProfileBinding.onChannelStateChange(targetData);
                break;
            default:
                groupProfileBinding.getClass();
                targetData.shutdown();
                groupProfileBinding.channelTask = TaskCalls.call(BackgroundExecutors.background, new IndexedCallable(1, groupProfileBinding));
                break;
        }
    }
}
