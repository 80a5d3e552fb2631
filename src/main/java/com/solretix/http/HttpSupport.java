/*
 * Static HTTP and media helpers sit alongside a track selector. They cover buffer sizing,
 * quoted-string escaping, a timed wait on the shared SegmentNode queue, a lazily created
 * singleton, building a request for an HTTP method, status-line parsing and choosing tracks for
 * each definition. The methods do not call one another. The only state they share is the static
 * cursor, mode, instance and logger fields that getInstance updates, and the SegmentNode.head list
 * that awaitNode reads and unlinks from.
 */
package com.solretix.http;

import app.http.GetRequest;
import app.http.HttpRequest;
import app.http.PostRequest;
import buffer.Buffer;
import checks.NullChecks;
import collect.AdaptiveHelper;
import collect.TrackList;
import log.MediaLog;
import network.HttpMethod;
import parser.StatusLine;
import protocol.Protocol;
import source.TrackGroup;
import stream.SegmentNode;
import stream.SegmentSink;
import text.StringUtils;
import trackselection.SelectionUtil;
import trackselection.TrackDefinition;
import trackselection.TrackSelection;
import trackselection.TrackSelector;
import java.net.ProtocolException;

public final class HttpSupport implements TrackSelector {
    public static int cursor;
    /**
     * Starts at 1, which makes the first getInstance call take its even branch and create the
     * instance.
     */
    public static int mode = 1;
    public static HttpSupport instance;
    public static Logger logger;

    public static Buffer newBuffer(int i) {
        // Clamps the requested size to between 4096 and 1048576 bytes. For example, 100 becomes
        // 4096, and 2000000 becomes 1048576.
        int iMin = Math.min(1048576, Math.max(4096, i));
        return new Buffer(new SegmentSink(), iMin);
    }

    /**
     * Wraps input in double quotes and replaces LF with %0A, CR with %0D and a double quote with
     * %22, so the value can neither end the quoted string early nor break the line. An empty input
     * appends just two quotes.
     */
    public static void appendQuoted(String input, StringBuilder builder) {
        NullChecks.checkParameter(input, "key");
        builder.append('\"');
        int length = input.length();
        int x = 0;
        while (x < length) {
            char currentChar = input.charAt(x);
            String target;
            if (currentChar != '\n') {
                if (currentChar == '\r') {
                    target = "%0D";
                } else if (currentChar != '\"') {
                    target = String.valueOf(currentChar);
                } else {
                    target = "%22";
                }
            } else {
                target = "%0A";
            }
            builder.append(target);
            x++;
        }
        builder.append('\"');
    }

    /**
     * Wait on SegmentNode.class requires the caller to hold that class's monitor, or Java throws
     * IllegalMonitorStateException. A null return means nothing has expired yet.
     */
    public static SegmentNode awaitNode() throws InterruptedException {
        SegmentNode segmentNode = SegmentNode.head;
        NullChecks.checkNotNull(segmentNode);
        SegmentNode node = segmentNode.next;
        SegmentNode segmentNode0 = null;
        long segmentNodeNanos = System.nanoTime();
        // The queue after head is empty, so this waits one idle timeout. If the queue is still
        // empty and that much time has passed, head itself is returned as a marker; otherwise the
        // result is null.
        if (node == null) {
            SegmentNode.class.wait(SegmentNode.idleTimeoutMillis);
            SegmentNode node1 = SegmentNode.head;
            NullChecks.checkNotNull(node1);
            if (node1.next == null && System.nanoTime() - segmentNodeNanos >= SegmentNode.idleTimeoutNanos) {
                return SegmentNode.head;
            }
            return segmentNode0;
        }
        long segmentNodeRemaining = (node.timeoutAt - segmentNodeNanos);
        if (segmentNodeRemaining > 0) {
            // Splits the remaining nanoseconds for wait(ms, nanos). For example, 2500000 ns
            // becomes 2 ms and 500000 ns.
            long segmentNodeMs = segmentNodeRemaining / 1000000L;
            SegmentNode.class.wait(segmentNodeMs, (int) (segmentNodeRemaining - 1000000L * segmentNodeMs));
            return null;
        }
        SegmentNode node3 = SegmentNode.head;
        NullChecks.checkNotNull(node3);
        // The first node has reached its timeoutAt, so it is unlinked from behind head, its next
        // is cleared and it is returned.
        node3.next = node.next;
        node.next = null;
        return node;
    }

    public static synchronized void getInstance() {
        // The sum (mode & 115) + (mode | 115) equals mode + 115. With mode 1 it is 116, so cursor
        // becomes 116 and the even branch runs.
        int segmentNodeProgress = (mode & 115) + (mode | 115);
        cursor = segmentNodeProgress % 128;
        if (segmentNodeProgress % 2 == 0) {
            logger = Logger.getInstance();
            logger.log("getInstance called");
            if (instance == null) {
                instance = new HttpSupport();
                logger.log("Instance created");
                int i = cursor;
                mode = (((i | 15) << 1) - (i ^ 15)) % 128;
            }
            int i2 = cursor;
            // This is cursor + 79 mod 128. For example, 116 gives 195 % 128 = 67, and the next
            // call then gives cursor (67 + 115) % 128 = 54.
            mode = ((i2 & 79) + (i2 | 79)) % 128;
            return;
        }
        logger = Logger.getInstance();
        logger.log("getInstance called");
        throw null;
    }

    public static HttpRequest createRequestFor(HttpMethod method) {
        // GET maps to GetRequest, and POST and every other method map to PostRequest. Switching on
        // a null enum throws NullPointerException.
        switch (method) {
            case GET: {
                return new GetRequest(0);
            }
            case POST: {
                return new PostRequest(0);
            }
            default: {
                return new PostRequest(0);
            }
        }
    }

    /**
     * Parse a status line like "HTTP/1.1 200 OK" or "ICY 200 OK".
     *
     * @throws ProtocolException if the status line is malformed.
     */
    public static StatusLine parseStatusLine(String statusLine) throws ProtocolException {
        Protocol protocol;
        int start;
        NullChecks.checkParameter(statusLine, "statusLine");
        if (StringUtils.startsWith(statusLine, "HTTP/1.", false)) {
            // An HTTP/1.x line needs a space at index 8 and a minor version digit of 0 or 1 at
            // index 7. For example, "HTTP/1.1 200 OK" yields HTTP_1_1, with the code starting at
            // 9.
            if (statusLine.length() >= 9 && statusLine.charAt(8) == ' ') {
                int minorVersion = statusLine.charAt(7) - '0';
                if (minorVersion == 0) {
                    protocol = Protocol.HTTP_1_0;

                } else {
                    if (minorVersion != 1) {
                        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                    }
                    protocol = Protocol.HTTP_1_1;
                }
                start = 9;
            } else {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
        } else if (StringUtils.startsWith(statusLine, "ICY ", false)) {
            // ICY responses are treated as HTTP/1.0, with the code starting right after "ICY ".
            protocol = Protocol.HTTP_1_0;
            start = 4;
        } else {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        // The code is always the next three characters. Lines too short for them, or whose three
        // characters don't parse as an int, are rejected.
        int end = start + 3;
        if (statusLine.length() < end) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int code;
        try {
            String substring = statusLine.substring(start, end);
            NullChecks.checkExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            code = Integer.parseInt(substring);
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        String message = "";
        // A line that ends right after the code, such as "HTTP/1.0 404", gets an empty message.
        // Otherwise the code must be followed by a space, and everything after that space becomes
        // the message.
        if (statusLine.length() > end) {
            if (statusLine.charAt(end) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            String str = statusLine;
            String substring2 = str.substring((end + 1));
            NullChecks.checkExpressionValue(substring2, "(this as java.lang.String).substring(startIndex)");
            message = substring2;
        }
        return new StatusLine(protocol, code, message);
    }

    @Override
    public TrackSelection[] selectTracks(TrackDefinition[] definitions) {
        // The helper list is read with the same index as definitions, so it must line up with that
        // array.
        TrackList adaptiveTracks = SelectionUtil.createHelpers(definitions);
        TrackSelection[] selections = new TrackSelection[definitions.length];
        for (int i = 0; i < definitions.length; i++) {
            TrackDefinition definition = definitions[i];
            // Null definitions and definitions with no tracks leave a null slot, so the result
            // always has definitions.length entries.
            if (definition != null) {
                int[] tracks = definition.tracks;
                if (tracks.length != 0) {
                    int length = tracks.length;
                    TrackGroup group = definition.group;
                    SelectionUtil selection;
                    // A single track gets a fixed selection built from its index, type and group.
                    // Several tracks get an adaptive selection, and the matching helper is passed
                    // to AdaptiveHelper.apply.
                    if (length == 1) {
                        selection = new SelectionUtil(tracks[0], definition.type, group);
                    } else {
                        AdaptiveHelper adaptiveTrackSelection = (AdaptiveHelper) adaptiveTracks.get(i);
                        selection = new SelectionUtil(group, tracks);
                        if ((long) 25000 < 10000) {
                            MediaLog.warn("AdaptiveTrackSelection", "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs");
                        }
                        AdaptiveHelper.apply(adaptiveTrackSelection);
                    }
                    selections[i] = selection;
                }
            }
        }
        return selections;
    }
}
