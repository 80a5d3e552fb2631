// Stand-in for the AWS SDK's AmazonS3Client (aws-android-sdk-s3, AAR only): holds the credentials,
// region and endpoint; objects are stored by TransferUtility in a local folder instead of S3.
package com.amazonaws.services.s3;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;

public class AmazonS3Client {
    public final BasicAWSCredentials credentials;
    public Region region;
    public String endpoint;

    public AmazonS3Client(BasicAWSCredentials credentials, Region region) {
        this.credentials = credentials;
        this.region = region;
    }

    /** setRegion. */
    public void r(Region region) {
        if (region == null) {
            throw new IllegalArgumentException("No region provided");
        }
        this.region = region;
    }

    /** setEndpoint. */
    public void q(String endpoint) {
        // Stored unparsed; the SDK parses it into a URI.
        this.endpoint = endpoint;
    }
}
