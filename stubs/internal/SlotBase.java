// Stand-in for kotlinx.coroutines' AbstractSharedFlowSlot (library internals, no job reaches them).
package internal;

public abstract class SlotBase {
}
