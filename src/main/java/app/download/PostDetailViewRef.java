/*
 * Coroutine body that writes download progress as a whole-number percentage into the
 * CertificateDownloader's message view. PostView launches one per read on the main dispatcher.
 * invoke builds a fresh copy through create and runs it at once, and invokeSuspend does the work
 * without suspending.
 */
package app.download;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import navigation.ActivityNavigator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.widget.TextView;

public final class PostDetailViewRef extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CertificateDownloader owner;
    public final long downloaded;
    public final long total;

    public PostDetailViewRef(CertificateDownloader showVat, long j, long j2, Continuation continuation) {
        super(2, continuation);
        this.owner = showVat;
        this.downloaded = j;
        this.total = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostDetailViewRef postDetailViewRef = (PostDetailViewRef) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        postDetailViewRef.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long j = downloaded;
        long j2 = total;
        return new PostDetailViewRef(owner, j, j2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ActivityNavigator.throwOnFailure(obj);
        CertificateDownloader certificateDownloader = owner;
        TextView textView = certificateDownloader.messageView;
        // A null message view skips the update silently.
        if (textView != null) {
            // For 512 of 2048 bytes this is 25.0 and the text becomes 25 %. 0 of 0 gives NaN and
            // the exception below, while a positive count over a total of 0 gives infinity, which
            // is clamped to Integer.MAX_VALUE.
            double percent = (downloaded * 100.0d) / total;
            if (Double.isNaN(percent)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // Rounds to the nearest int, clamped to the int range
            textView.setText((percent > 2.147483647E9 ? Integer.MAX_VALUE
                    : percent < -2.147483648E9 ? Integer.MIN_VALUE : (int) Math.round(percent)) + " %");
        }
        return Unit.INSTANCE;
    }
}
