/*
 * A final concrete LevelBase; every instance passes a null ObjectHolder upward.
 */
package com.solretix.http;

public final class LevelConstant extends com.solretix.http.LevelBase {
    public LevelConstant(int i) {
        super(null);
    }
}
