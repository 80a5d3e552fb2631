/*
 * Enumerates message kinds, each bound to a fixed integer code, zero for UNKNOWN, that getNumber
 * returns.
 */
package app.messaging;

import encoding.NumberedEnum;

public enum MessageType
        implements NumberedEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3),

    ;

    private final int number_;

    @Override
    public int getNumber() {
        return number_;
    }
    MessageType(int number) { number_ = number; }
}
