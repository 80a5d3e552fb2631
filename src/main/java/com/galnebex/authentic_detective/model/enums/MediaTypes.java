package com.galnebex.authentic_detective.model.enums;

import loaders.ImageLoader;

import entries.EnumEntries;

/**
 * No fields; only the constant names and their order carry meaning.
 */
public enum MediaTypes {
    IMAGE,
    GIF,
    VIDEO;

    private static final EnumEntries $ENTRIES = ImageLoader.createEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
