/*
 * Coroutine body that hands one file to the transfer utility and attaches an UploadListener that
 * reports back through the callback. Uploader launches it. create copies the captured transfer
 * utility, storage type, key, file and callback into a fresh instance bound to the given
 * continuation, and invoke runs that instance's body once. The object key joins the storage type's
 * getType() value and the key value with a slash.
 */
package app.upload;

import checks.NullChecks;

import navigation.ActivityNavigator;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import refs.UploadKey;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.galnebex.authentic_detective.model.enums.StorageTypes;

import java.io.File;

public final class UploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferUtility transferUtility;
    public final StorageTypes storageType;
    public final UploadKey request;
    public final File file;
    public final UploadCallback callback;

    public UploadCoroutine(TransferUtility transferUtility, StorageTypes storageType, UploadKey request, File file, UploadCallback uploadCallback, Continuation continuation) {
        super(2, continuation);
        this.transferUtility = transferUtility;
        this.storageType = storageType;
        this.request = request;
        this.file = file;
        this.callback = uploadCallback;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        UploadCoroutine coroutine = (UploadCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is ignored and Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UploadCoroutine(this.transferUtility, this.storageType, this.request, this.file, this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ActivityNavigator.throwOnFailure(obj);
        String bucket = NullChecks.bucketName;
        // For example, a storage type returning "images" with key "abc.mp4" gives the path
        // "images/abc.mp4" under the bucket named in NullChecks.bucketName.
        this.transferUtility.d(this.file, bucket, this.storageType.getType() + "/" + this.request.value)
                .a(new UploadListener(this.callback, this.request));
        // This returns as soon as the listener is attached; the upload's outcome arrives later
        // through UploadListener, not through this return value.
        return Unit.INSTANCE;
    }
}
