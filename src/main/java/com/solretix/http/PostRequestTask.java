/*
 * Sends one HTTPS POST described by an HttpCall and reports the outcome through that call's
 * callbacks. run opens the connection and copies the Content-Type, Accept and optional charset
 * headers and one timeout onto it. It then writes the body, either through HttpCall.writeJose or
 * as text, and hands a 200 response body to onResponse or any other status code to onBadStatus.
 * Caught I/O failures are mapped to an ErrorType and passed to handleError, after which the
 * connection, reader and any open output are released. Anything else escaping the request is
 * cleaned up the same way and rethrown, while the static counters scratch and values are rewritten
 * along every path.
 */
package com.solretix.http;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Each instance wraps one HttpCall. run overwrites the call's connection and stream fields, so the
 * call object holds the state of its latest run.
 */
public final class PostRequestTask implements Runnable {
    // Counters advanced along the code paths; on some branches their parity makes the cleanup fault.
    public static int scratch = 0;
    /**
     * Starts at 1 while scratch starts at 0; both are static and unsynchronized, so every task on
     * every thread reads and writes the same pair.
     */
    public static int values = 1;
    /**
     * Supplies the URL, headers, timeout and body, receives the result through its callbacks, and
     * is where run stores the open connection and streams.
     */
    public final HttpCall request;

    /**
     * Only stores the call; no network work happens until run is invoked.
     */
    public PostRequestTask(HttpCall httpCall) {
        this.request = httpCall;
    }

    @Override
    public final void run() {
        HttpCall httpCall = this.request;
        // Declared outside the try so both cleanup paths can close it. It stays null when the
        // status was not 200 or the failure came before the response was read.
        BufferedReader bufferedReader = null;
        // Set once an expected I/O failure has been reported; selects the cleanup below.
        ErrorType handledError = null;
        try {
            try {
                // The cast requires an https URL: an http URL yields a plain HttpURLConnection,
                // the cast throws ClassCastException, and the outer catch cleans up and rethrows
                // it. A malformed URL string instead raises MalformedURLException from the URL
                // constructor, before connection is assigned.
                httpCall.connection = (HttpsURLConnection) new URL(httpCall.url).openConnection();
                httpCall.connection.setRequestMethod("POST");
                // Both headers are looked up unconditionally and cast to String, so a stored value
                // of another type fails here with ClassCastException.
                httpCall.connection.setRequestProperty("Content-Type", (String) httpCall.headers.get("Content-Type"));
                httpCall.connection.setRequestProperty("Accept", (String) httpCall.headers.get("Accept"));
                // The same value bounds both connecting and each read; expiry of either surfaces
                // as SocketTimeoutException and is caught below.
                httpCall.connection.setReadTimeout(httpCall.timeout);
                httpCall.connection.setConnectTimeout(httpCall.timeout);
                // Charset is sent as its own request header only when the map holds the key. The
                // counter arithmetic here and elsewhere writes only scratch and values and never
                // feeds the request.
                if (httpCall.headers.containsKey("charset")) {
                    int seed = scratch;
                    int masked = seed & 0x4f;
                    int merged = -(-(seed ^ 0x4f | masked));
                    values = ((masked & merged) + (merged | masked)) % 128;
                    httpCall.connection.setRequestProperty("charset", (String) httpCall.headers.get("charset"));
                    seed = scratch;
                    values = ((seed ^ 0x4b) + ((seed & 0x4b) << 1)) % 128;
                }
                // JOSE bodies go through a DataOutputStream that HttpCall.writeJose fills. Every
                // other content type writes body as text through an OutputStreamWriter using the
                // platform default charset, so the charset header does not change how the text is
                // encoded.
                if (httpCall.contentType == ContentType.JOSE) {
                    httpCall.outputStream = new DataOutputStream(httpCall.connection.getOutputStream());
                    HttpCall.writeJose(httpCall);
                    // Flushing pushes buffered bytes to the connection but leaves the stream open;
                    // it is closed during cleanup.
                    httpCall.outputStream.flush();
                } else {
                    httpCall.writer = new OutputStreamWriter(httpCall.connection.getOutputStream());
                    httpCall.writer.write(httpCall.body);
                    httpCall.writer.flush();
                    int seed = scratch;
                    values = (((seed | 0x2e) << 1) - (seed ^ 0x2e) - 1) % 128;
                }
                // Only status 200 counts as success. Any other code, including other 2xx values,
                // goes to onBadStatus and the body is never read, so bufferedReader stays null.
                if (httpCall.connection.getResponseCode() != 200) {
                    httpCall.onBadStatus(httpCall.connection.getResponseCode());
                } else {
                    bufferedReader = new BufferedReader(new InputStreamReader(httpCall.connection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    int seed = scratch;
                    values = ((seed & 0x55) + (seed | 0x55)) % 128;
                    // Each line is appended with a trailing newline because readLine strips \n, \r
                    // or \r\n. A body of "a\r\nb" becomes "a\nb\n", and an empty body gives
                    // onResponse an empty string.
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            // onResponse runs once, at end of stream. If it throws, the outer
                            // catch cleans up and rethrows.
                            httpCall.onResponse(stringBuilder.toString());
                            seed = scratch;
                            int masked = seed & 5;
                            values = (((seed | 5) & ~masked) + (masked << 1)) % 128;
                            break;
                        }
                        seed = values;
                        int masked = seed & 0x33;
                        scratch = Numbers.Mixer.mix((seed ^ 0x33 | masked) << 1, ~-((seed | 0x33) & ~masked), 1, 128);
                        stringBuilder.append(readLine);
                        stringBuilder.append("\n");
                        seed = values;
                        int low = seed & 0x23;
                        int high = seed | 0x23;
                        scratch = ((low & high) + (high | low)) % 128;
                    }
                }
            } catch (ProtocolException e) {
                handledError = ErrorType.PROTOCOL_EXCEPTION;
                httpCall.handleError(e, handledError);
            } catch (MalformedURLException e2) {
                handledError = ErrorType.MALFORMED_URL_EXCEPTION;
                httpCall.handleError(e2, handledError);
            } catch (SocketTimeoutException e3) {
                handledError = ErrorType.SOCKET_TIMEOUT_EXCEPTION;
                httpCall.handleError(e3, handledError);
            } catch (IOException e4) {
                handledError = ErrorType.IO_EXCEPTION;
                httpCall.handleError(e4, handledError);
            }
        } catch (Throwable th) {
            if (httpCall.connection != null) {
                httpCall.connection.disconnect();
                int seed = scratch;
                values = (((seed | 0x6f) << 1) - (seed ^ 0x6f)) % 128;
            }
            if (bufferedReader != null) {
                int step = scratch + 37;
                values = step % 128;
                int parity = step % 2;
                try {
                    bufferedReader.close();
                    if (parity == 0) {
                        int trap = 57 / 0;
                    }
                } catch (IOException e5) {
                    // A failed close is reported as IO_EXCEPTION and cleanup carries on with the
                    // next resource.
                    httpCall.handleError(e5, ErrorType.IO_EXCEPTION);
                }
            }
            if (httpCall.writer != null) {
                int seed = scratch;
                int step = (seed ^ 4) + ((seed & 4) << 1) - 1;
                values = step % 128;
                int parity = step % 2;
                try {
                    httpCall.writer.close();
                    if (parity == 0) {
                        int trap = 40 / 0;
                    }
                } catch (IOException e5) {
                    httpCall.handleError(e5, ErrorType.IO_EXCEPTION);
                }
            }
            if (httpCall.outputStream != null) {
                int seed = scratch;
                values = Numbers.Mixer.mix(seed & ~0x2b | ~seed & 0x2b, ~-(-((seed & 0x2b) << 1)), 1, 128);
                try {
                    httpCall.outputStream.close();
                } catch (IOException e5) {
                    httpCall.handleError(e5, ErrorType.IO_EXCEPTION);
                }
            }
            // rethrow always throws, so its return value is never used. Writing throw lets the
            // compiler treat the block as ending here, and th leaves run with its original type
            // even when checked.
            throw rethrow(th);
        }
        // Null means no I/O failure was caught: either onResponse or onBadStatus ran.
        if (handledError == null) {
            if (httpCall.connection != null) {
                int step = scratch + 17;
                values = step % 128;
                int parity = step % 2;
                httpCall.connection.disconnect();
                if (parity == 0) {
                    throw null;
                }
            }
            // Non-null only on the 200 path, where the response body was read.
            if (bufferedReader != null) {
                int step = values + 43;
                scratch = step % 128;
                int parity = step % 2;
                try {
                    bufferedReader.close();
                    if (parity != 0) {
                        int trap = 77 / 0;
                    }
                } catch (IOException e5) {
                    httpCall.handleError(e5, ErrorType.IO_EXCEPTION);
                }
            }
            // This run assigns only one of writer and outputStream, chosen by content type. A
            // field left over from an earlier run on the same call would also be closed here.
            if (httpCall.writer != null) {
                int seed = scratch;
                values = (((seed | 0x5b) << 1) - (seed ^ 0x5b)) % 128;
                try {
                    httpCall.writer.close();
                    seed = scratch;
                    values = ((seed ^ 0x68) + ((seed & 0x68) << 1) - 1) % 128;
                } catch (IOException e5) {
                    httpCall.handleError(e5, ErrorType.IO_EXCEPTION);
                }
            }
            // Closing the JOSE stream ends this branch with return, skipping the final counter
            // update; the text path falls through to it.
            if (httpCall.outputStream != null) {
                scratch = (values + 81) % 128;
                try {
                    httpCall.outputStream.close();
                } catch (IOException e6) {
                    httpCall.handleError(e6, ErrorType.IO_EXCEPTION);
                }
                return;
            }
        } else if (handledError == ErrorType.IO_EXCEPTION) {
            if (httpCall.connection != null) {
                httpCall.connection.disconnect();
                int seed = values;
                int flipped = seed ^ 0x65;
                int carried = (seed & 0x65) << 1;
                scratch = ((flipped & carried) + (carried | flipped)) % 128;
            }
            if (bufferedReader != null) {
                int seed = scratch;
                values = ((seed ^ 3) + ((seed & 3) << 1)) % 128;
                try {
                    bufferedReader.close();
                    seed = scratch;
                    int masked = seed & 0x6f;
                    int merged = seed ^ 0x6f | masked;
                    values = ((masked & merged) + (merged | masked)) % 128;
                } catch (IOException e5) {
                    httpCall.handleError(e5, ErrorType.IO_EXCEPTION);
                }
            }
            if (httpCall.writer != null) {
                int seed = scratch;
                int masked = seed & 0x25;
                int rest = (seed | 0x25) & ~masked;
                int shifted = masked << 1;
                int step = ((rest | shifted) << 1) - (rest ^ shifted);
                values = step % 128;
                int parity = step % 2;
                try {
                    httpCall.writer.close();
                    if (parity == 0) {
                        throw null;
                    }
                } catch (IOException e5) {
                    httpCall.handleError(e5, ErrorType.IO_EXCEPTION);
                }
            }
            if (httpCall.outputStream != null) {
                int seed = scratch;
                values = ((seed & 0x1b) + (seed | 0x1b)) % 128;
                try {
                    httpCall.outputStream.close();
                } catch (IOException e6) {
                    httpCall.handleError(e6, ErrorType.IO_EXCEPTION);
                    // A failed close returns after reporting and skips the counter update on the
                    // next lines.
                    return;
                }
                values = (-2 - ~(scratch + 38)) % 128;
                return;
            }
        } else if (handledError == ErrorType.SOCKET_TIMEOUT_EXCEPTION) {
            if (httpCall.connection != null) {
                httpCall.connection.disconnect();
            }
            if (bufferedReader != null) {
                int seed = values;
                scratch = (((seed | 0x21) << 1) - (seed ^ 0x21)) % 128;
                try {
                    bufferedReader.close();
                    seed = scratch;
                    int flipped = seed ^ 0x31;
                    int doubled = (seed & 0x31 | flipped) << 1;
                    int negated = -flipped;
                    values = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
                } catch (IOException e5) {
                    httpCall.handleError(e5, ErrorType.IO_EXCEPTION);
                }
            }
            if (httpCall.writer != null) {
                int seed = scratch;
                int masked = seed & 0x1d;
                values = (masked + (seed ^ 0x1d | masked)) % 128;
                try {
                    httpCall.writer.close();
                } catch (IOException e5) {
                    httpCall.handleError(e5, ErrorType.IO_EXCEPTION);
                }
            }
            if (httpCall.outputStream != null) {
                int seed = values;
                int sum = ((seed | 0x50) << 1) - (seed ^ 0x50);
                int step = ~sum + (sum << 1);
                scratch = step % 128;
                int parity = step % 2;
                try {
                    httpCall.outputStream.close();
                    if (parity != 0) {
                        int trap = 12 / 0;
                    }
                } catch (IOException e6) {
                    httpCall.handleError(e6, ErrorType.IO_EXCEPTION);
                }
                return;
            }
        } else if (handledError == ErrorType.MALFORMED_URL_EXCEPTION) {
            if (httpCall.connection != null) {
                httpCall.connection.disconnect();
                int seed = scratch;
                int merged = seed | 0x79;
                values = ((merged << 1) - (~(seed & 0x79) & merged)) % 128;
            }
            if (bufferedReader != null) {
                int step = scratch + 29;
                values = step % 128;
                int parity = step % 2;
                try {
                    bufferedReader.close();
                    if (parity == 0) {
                        int trap = 82 / 0;
                    }
                } catch (IOException e5) {
                    httpCall.handleError(e5, ErrorType.IO_EXCEPTION);
                }
            }
            if (httpCall.writer != null) {
                values = (scratch + 63) % 128;
                try {
                    httpCall.writer.close();
                } catch (IOException e5) {
                    httpCall.handleError(e5, ErrorType.IO_EXCEPTION);
                }
            }
            if (httpCall.outputStream != null) {
                int seed = scratch;
                int step = ((seed | 0x43) << 1) - ~-(seed ^ 0x43) - 1;
                values = step % 128;
                int parity = step % 2;
                try {
                    httpCall.outputStream.close();
                    if (parity == 0) {
                        int trap = 79 / 0;
                    }
                } catch (IOException e6) {
                    httpCall.handleError(e6, ErrorType.IO_EXCEPTION);
                }
                return;
            }
        } else {
            if (httpCall.connection != null) {
                httpCall.connection.disconnect();
                int seed = values;
                scratch = Numbers.Mixer.mix((seed ^ 0x6f | seed & 0x6f) << 1, ~-(~seed & 0x6f | seed & ~0x6f), 1, 128);
            }
            if (bufferedReader != null) {
                int seed = values;
                int step = (seed & 0x25) + (seed | 0x25);
                scratch = step % 128;
                int parity = step % 2;
                try {
                    bufferedReader.close();
                    if (parity != 0) {
                        int trap = 98 / 0;
                    }
                } catch (IOException e5) {
                    httpCall.handleError(e5, ErrorType.IO_EXCEPTION);
                }
            }
            if (httpCall.writer != null) {
                int seed = values;
                int doubled = (seed | 0x11) << 1;
                int negated = -(~seed & 0x11 | seed & ~0x11);
                int step = ((doubled | negated) << 1) - (negated ^ doubled);
                scratch = step % 128;
                int parity = step % 2;
                try {
                    httpCall.writer.close();
                    if (parity != 0) {
                        throw null;
                    }
                } catch (IOException e5) {
                    httpCall.handleError(e5, ErrorType.IO_EXCEPTION);
                }
            }
            if (httpCall.outputStream != null) {
                int seed = scratch;
                int step = (seed ^ 0x35) + ((seed & 0x35) << 1);
                values = step % 128;
                int parity = step % 2;
                try {
                    httpCall.outputStream.close();
                    if (parity == 0) {
                        throw null;
                    }
                } catch (IOException e6) {
                    httpCall.handleError(e6, ErrorType.IO_EXCEPTION);
                }
                return;
            }
        }
        // Reached from any branch in which no output stream was open; only the shared counters
        // change.
        int seed = values;
        int masked = seed & 0x21;
        int doubled = (seed ^ 0x21 | masked) << 1;
        int negated = -((seed | 0x21) & ~masked);
        scratch = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
    }

    // Rethrows the given throwable unchanged, whatever its checked type.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased and checks nothing, so the throwable is thrown
        // as is while the compiler sees only T, which the call site infers as an unchecked type.
        throw (T) thrown;
    }
}
