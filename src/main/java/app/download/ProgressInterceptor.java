/*
 * Network interceptor that lets the request proceed unchanged and returns the response with its
 * body wrapped in a BufferedResponseBody tied to the progress listener, so progress is reported
 * only while the caller reads the body.
 */
package app.download;

import chain.InterceptorChain;
import checks.NullChecks;
import net.HttpResponse;
import net.HttpResponseBuilder;
import net.Interceptor;

public final class ProgressInterceptor implements Interceptor {
    public final ProgressListener listener;

    public ProgressInterceptor(ProgressListener progressListener) {
        this.listener = progressListener;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        ProgressListener listener = this.listener;
        NullChecks.checkNotNullParameter(listener, "$progressListener");
        // Status and headers come from the original response; only the body is swapped.
        HttpResponse proceed = chain.proceed(chain.request);
        HttpResponseBuilder newBuilder = proceed.newBuilder();
        // Wraps the body so that reading it reports download progress
        newBuilder.body = new BufferedResponseBody(proceed.body, listener);
        return newBuilder.build();
    }
}
