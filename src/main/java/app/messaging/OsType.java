/*
 * Enumerates target platforms, each bound to a fixed integer code, zero for UNKNOWN_OS, returned
 * by getNumber.
 */
package app.messaging;

import encoding.NumberedEnum;

public enum OsType
        implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3),
    ;

    private final int number_;

    @Override
    public int getNumber() {
        return number_;
    }
    OsType(int number) { number_ = number; }
}
