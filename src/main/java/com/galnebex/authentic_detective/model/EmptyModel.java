/*
 * Fieldless serializable type, usable as T where a payload has no content.
 */
package com.galnebex.authentic_detective.model;

import java.io.Serializable;

public final class EmptyModel implements Serializable {
    public EmptyModel() {
    }
}
