// Stand-in for the AWS SDK's RegionUtils (aws-android-sdk-core, AAR only): a(name) is getRegion(name).
package com.amazonaws.regions;

public final class RegionUtils {
    public static Region a(String name) {
        for (Regions region : Regions.values()) {
            if (region.getName().equals(name)) {
                return new Region(name);
            }
        }
        return null;
    }
}
