/*
 * Byte source wrapper that counts bytes as a response body is read and reports progress on each
 * read. Every call prints the running total, the content length and the end-of-stream flag, logs
 * them, and launches a PostDetailViewRef on the main dispatcher so the downloader's message view
 * shows the percentage.
 */
package app.download;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import bytes.ByteSource;
import bytes.DataBuffer;
import bytes.ForwardingByteSource;
import checks.NullChecks;
import navigation.ActivityNavigator;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import net.ResponseBody;
import kotlinx.coroutines.Dispatchers;

import android.util.Log;

import java.io.PrintStream;

public final class PostView extends ForwardingByteSource {
    public final BufferedResponseBody responseBody;
    /**
     * Running total across all reads; it only grows, because end-of-stream reads add nothing.
     */
    public long bytesRead;

    public PostView(BufferedResponseBody bufferedResponseBody, ByteSource source) {
        super(source);
        this.responseBody = bufferedResponseBody;
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        boolean done;
        NullChecks.checkNotNullParameter(sink, "sink");
        long readCount = this.delegate.read(sink, byteCount);
        long delta = 0;
        // A result of -1 marks end of stream; counting it as 0 keeps bytesRead exact, so reads of
        // 8192, 8192 and then -1 leave 16384.
        if (readCount != -1) {
            delta = readCount;
        }
        long totalRead = this.bytesRead + delta;
        this.bytesRead = totalRead;
        ProgressListener owner = (ProgressListener) this.responseBody.owner;
        ResponseBody body = this.responseBody.body;
        NullChecks.checkNotNull(body);
        long contentLength = body.contentLength();
        if (readCount == -1) {
            done = true;
        } else {
            done = false;
        }
        PrintStream out = System.out;
        out.println(totalRead);
        out.println(contentLength);
        out.println(done);
        // A content length of zero prints no percentage line.
        if (contentLength != 0) {
            out.format("%d%% done\n", Long.valueOf(100 * totalRead / contentLength));
        }
        Log.i("DOWNLOAD_MANAGER", "Byte Read = " + totalRead + "  , Content Length  = " + contentLength + " , Done =  " + done);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The update is launched even on the final -1 read, so the last text reflects the full
        // total.
        BuildersKt.launch$default(ActivityNavigator.createScope(MainDispatcherLoader.dispatcher), null, null, new PostDetailViewRef(owner.owner, totalRead, contentLength, null), 3, null);
        return readCount;
    }
}
