/*
 * Builds an S3 client and a transfer utility, picks a random key and a local file for the given
 * Uri, and launches UploadCoroutine in the lifecycle scope to send it. Video Uris are resolved
 * through DialogUtils.fileFromUri and add a .mp4 suffix to the key. Other Uris are read as plain
 * file paths. A missing file or an exception during setup is reported through onFailure, while
 * success arrives later through UploadListener.
 */
package app.upload;

import checks.NullChecks;

import refs.UploadKey;

import android.content.Context;
import android.net.Uri;
import android.os.StrictMode;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.download.DialogUtils;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.RegionUtils;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.security.Security;
import java.util.UUID;

public final class Uploader {

    public static void upload(Context context, Uri uri, StorageTypes storageType,
                              UploadCallback uploadCallback, boolean isVideo, LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl) {
        File file;
        try {
            // Allows the S3 client setup to run on the calling thread
            StrictMode.ThreadPolicy build = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(build);

            // The client uses the US_EAST_1 region and credentials read from NullChecks.
            AmazonS3Client amazonS3Client = new AmazonS3Client(
                    new BasicAWSCredentials(NullChecks.accessKey, NullChecks.secretKey),
                    RegionUtils.a(Regions.US_EAST_1.getName())
            );

            // This is a JVM-wide security property. It sets the DNS cache lifetime to 60 seconds
            // for every later lookup in the process, not just this client.
            Security.setProperty("networkaddress.cache.ttl", "60");
            amazonS3Client.r(RegionUtils.a(Regions.US_EAST_1.getName()));
            amazonS3Client.q(NullChecks.endPoint);


            TransferUtility.Builder builder = new TransferUtility.Builder();
            // The application context is stored rather than the caller's context.
            builder.b = context.getApplicationContext();
            builder.a = amazonS3Client;
            TransferUtility transferUtility = builder.a();

            UploadKey uploadKey = new UploadKey();
            // Each call gets a new random UUID, so repeated uploads of the same file never share a
            // key. For video the key becomes "<uuid>.mp4".
            String uuid = UUID.randomUUID().toString();
            uploadKey.value = uuid;
            if (isVideo) {
                uploadKey.value = uuid + ".mp4";
            }

            if (isVideo) {
                file = DialogUtils.fileFromUri(context, uri);
            } else {
                // getPath can be null, and new File(null) throws NullPointerException, which the
                // catch below turns into onFailure.
                String path = uri.getPath();
                file = new File(path);
            }

            // A null result or a path that is not a regular file fails here, before any coroutine
            // is launched.
            if (file == null || !file.isFile()) {
                uploadCallback.onFailure();
            } else {
                // The null continuation is only a template. launch calls create to get an instance
                // bound to its real continuation.
                BuildersKt.launch(lifecycleCoroutineScopeImpl, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT,
                        new UploadCoroutine(transferUtility, storageType, uploadKey, file, uploadCallback, null));
            }
        } catch (Exception e) {
            // Any exception thrown during setup is reported only as onFailure, and the exception
            // object is not passed on.
            uploadCallback.onFailure();
        }
    }
}
