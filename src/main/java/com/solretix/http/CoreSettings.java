/*
 * Adds nothing to LevelBase; it only forwards the holder upward.
 */
package com.solretix.http;

import app.holder.ObjectHolder;

public final class CoreSettings extends LevelBase {
    public CoreSettings(ObjectHolder objectHolder) {
        super(objectHolder);
    }
}
