package com.galnebex.authentic_detective.model.enums;

/**
 * The kind of account a sign-up creates.
 */
public enum UserType {
    /**
     * Renaming a constant changes what name() returns and what valueOf() accepts.
     */
    INDIVIDUAL,
    BUSINESS
}
