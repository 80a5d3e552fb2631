/*
 * Holds an array of slots together with their count and a next index.
 */
package flow;

public abstract class AbstractSlotFlow {
    public internal.SlotBase[] slots;
    public int slotCount;
    public int nextIndex;
}
