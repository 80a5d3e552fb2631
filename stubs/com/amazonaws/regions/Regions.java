// Stand-in for the AWS SDK's Regions (aws-android-sdk-core, AAR only): the region names the code uses.
package com.amazonaws.regions;

public enum Regions {
    US_EAST_1("us-east-1");

    private final String name;

    Regions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
