// Stand-in for the AWS SDK's Region (aws-android-sdk-core, AAR only): a region by name.
package com.amazonaws.regions;

public final class Region {
    private final String name;

    Region(String name) {
        this.name = name;
    }
}
