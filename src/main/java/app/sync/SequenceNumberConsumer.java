/*
 * Feeds sequence numbers into a shared TopLongHeap, reading each accepted value in one of two
 * shapes chosen by the int passed at construction.
 */
package app.sync;

import util.ValueConsumer;

public final class SequenceNumberConsumer implements ValueConsumer {

    public final int API_KEY_MAX_LENGTH;

    public final TopLongHeap maxNumbers;

    public SequenceNumberConsumer(TopLongHeap maxNumbers, int apiKeyMaxLength) {
        this.API_KEY_MAX_LENGTH = apiKeyMaxLength;
        this.maxNumbers = maxNumbers;
    }

    @Override
    public final void accept(java.lang.Object value) {
        int API_KEY_MAX_LENGTH2 = this.API_KEY_MAX_LENGTH;
        TopLongHeap maxNumbers3 = this.maxNumbers;
        // A mode of 0 treats the value as TargetData and adds its sequenceNumber; any other mode
        // expects a boxed Long, so a value of the other shape throws ClassCastException.
        switch (API_KEY_MAX_LENGTH2) {
            case 0:
                TargetData targetData11 = (TargetData) value;
                maxNumbers3.add(targetData11.sequenceNumber);
                return;
            default:
                Long value6 = (Long) value;
                maxNumbers3.add(value6);
                return;
        }
    }
}
