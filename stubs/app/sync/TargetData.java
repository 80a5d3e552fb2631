// Stand-in for the Firestore SDK's TargetData (library internals, no job reaches them): the sequence number
// that app/sync/SequenceNumberConsumer reads.
package app.sync;

public class TargetData {
    public long sequenceNumber;
}
