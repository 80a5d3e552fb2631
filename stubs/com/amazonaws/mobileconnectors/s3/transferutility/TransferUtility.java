// Stand-in for the AWS SDK's TransferUtility (aws-android-sdk-s3, AAR only): an upload copies the file
// on a background thread into a local folder, <s3.local.dir>/<bucket>/<key> (system property
// "s3.local.dir", default <java.io.tmpdir>/s3-local), and reports IN_PROGRESS, progress and COMPLETED
// (or FAILED with the error) to the observer's listener.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TransferUtility {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "TransferUtility");
        thread.setDaemon(true);
        return thread;
    });

    public final Context context;
    public final AmazonS3Client client;

    TransferUtility(Context context, AmazonS3Client client) {
        this.context = context;
        this.client = client;
    }

    public static File localRoot() {
        return new File(System.getProperty("s3.local.dir", new File(System.getProperty("java.io.tmpdir"), "s3-local").getPath()));
    }

    /** upload(bucket, key, file) with the arguments in the order the code passes them. */
    public TransferObserver d(File file, String bucket, String key) {
        if (file == null || bucket == null || key == null) {
            throw new IllegalArgumentException("Invalid file, bucket or key");
        }
        TransferObserver observer = new TransferObserver();
        // The client's credentials, region and endpoint play no part here: the copy's path comes
        // only from the local root, bucket and key, unlike the real SDK, which sends the file
        // through that client to the bucket in S3.
        File target = new File(new File(localRoot(), bucket), key);
        EXECUTOR.execute(() -> {
            long total = file.length();
            observer.state(TransferState.IN_PROGRESS, null);
            try {
                File parent = target.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("Cannot create " + parent);
                }
                long done = 0;
                byte[] buffer = new byte[64 * 1024];
                try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        observer.progress(done, total);
                    }
                }
                observer.state(TransferState.COMPLETED, null);
            } catch (IOException e) {
                observer.state(TransferState.FAILED, e);
            }
        });
        return observer;
    }

    public static final class Builder {
        public Context b;
        public AmazonS3Client a;

        /** build(). */
        public TransferUtility a() {
            if (a == null) {
                throw new IllegalArgumentException("AmazonS3 client is required please set using .s3Client(yourClient)");
            }
            if (b == null) {
                throw new IllegalArgumentException("Context is required please set using .context(applicationContext)");
            }
            return new TransferUtility(b.getApplicationContext(), a);
        }
    }
}
