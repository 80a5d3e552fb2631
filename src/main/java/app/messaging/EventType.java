/*
 * Enumerates message event kinds, each carrying a fixed integer code that getNumber returns.
 */
package app.messaging;

import encoding.NumberedEnum;

public enum EventType
        implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2),
    ;

    private final int number_;

    @Override
    public int getNumber() {
        return number_;
    }
    EventType(int number) { number_ = number; }
}
