/*
 * Holds fourteen shared static LevelConstant instances, named LEVEL_0 through LEVEL_13, on an
 * abstract subclass of base.Level. The constructor only hands its ObjectHolder to the superclass.
 * Each constant is built through LevelConstant, which passes a null holder up through this
 * constructor. Because LevelConstant extends this class, these fields are initialized while this
 * class itself is being initialized.
 */
package com.solretix.http;

import app.holder.ObjectHolder;

public abstract class LevelBase extends base.Level {
    public static final LevelConstant LEVEL_6 = new LevelConstant(6);
    public static final LevelConstant LEVEL_10 = new LevelConstant(10);
    public static final LevelConstant LEVEL_12 = new LevelConstant(12);
    public static final LevelConstant LEVEL_4 = new LevelConstant(4);
    public static final LevelConstant LEVEL_2 = new LevelConstant(2);
    public static final LevelConstant LEVEL_3 = new LevelConstant(3);
    public static final LevelConstant LEVEL_1 = new LevelConstant(1);
    public static final LevelConstant LEVEL_5 = new LevelConstant(5);
    public static final LevelConstant LEVEL_8 = new LevelConstant(8);
    public static final LevelConstant LEVEL_9 = new LevelConstant(9);
    public static final LevelConstant LEVEL_7 = new LevelConstant(7);
    public static final LevelConstant LEVEL_11 = new LevelConstant(11);
    public static final LevelConstant LEVEL_13 = new LevelConstant(13);
    public static final LevelConstant LEVEL_0 = new LevelConstant(0);

    public LevelBase(ObjectHolder i) {
        super(i);
    }
}
