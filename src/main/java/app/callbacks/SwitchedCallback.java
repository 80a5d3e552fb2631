/*
 * One class implements many unrelated callback interfaces, and each method reads the two captured
 * objects first and second and, where it switches, the kind value to choose a path. The paths
 * cover Braintree payment-method and configuration results, listener events that update a
 * CacheTarget's pending formats, event-store deletes and dropped-event records, local-store
 * garbage collection and batch acknowledgement, track-info building for format selection, and task
 * continuations. Each instance is built for one method and kind, and first and second are cast to
 * the types that path expects. Pairing a kind with the wrong objects therefore fails with
 * ClassCastException at the call, not at construction.
 */
package app.callbacks;

import E4.EmptySequence;
import E4.Logger;
import E4.OrderingRule;
import E4.SequenceList;

import L5.DocumentFilter;

import android.graphics.Point;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.braintreepayments.api.C_2;
import com.braintreepayments.api.DropInActivity;
import com.braintreepayments.api.E0_2;
import com.braintreepayments.api.G0_2;
import com.braintreepayments.api.M1_2;
import com.braintreepayments.api.V0_2;
import com.braintreepayments.api.Z0_2;
import com.braintreepayments.api.a0_2;
import com.braintreepayments.api.a1_2;
import com.braintreepayments.api.c0_2;
import com.braintreepayments.api.i0_2;
import com.braintreepayments.api.j0_2;
import com.braintreepayments.api.m0_2;
import com.braintreepayments.api.u1_2;
import com.braintreepayments.api.v0_2;
import com.braintreepayments.api.z0_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.crypto.tink.shaded.protobuf.b0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import l0.EventSource;
import l0.FormatGroup;
import app.forum.ForumPresenterHolder;

import org.json.JSONException;

import S4.CoroutineBuilders;
import S5.Function;
import S5.Supplier;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import V5.ClickListener;
import V5.ResultCallback;
import j5.GroupProfileBinding;
import k3.GuardedAction;
import o0.FlagsListenerEvent;
import o0.ListenerEvent;
import E0.TrackInfoFactory;

public final class SwitchedCallback implements ListenerEvent, FlagsListenerEvent, TrackInfoFactory, com.braintreepayments.api.i_2, com.braintreepayments.api.n_2, c0_2, V0_2, GuardedAction, ResultCallback, Supplier, Function, Continuation {
    /**
     * Chooses the branch inside methods that switch on it; methods without a switch ignore it, and
     * any value a switch does not list falls into its default branch.
     */
    public final int kind;
    /**
     * Captured object whose type depends on the method and kind, such as a client, activity,
     * store, filter or callback.
     */
    public final Object first;
    /**
     * Second captured object, cast per path just like first.
     */
    public final Object second;

    public SwitchedCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Reports the result of fetching payment methods: a non-null body is parsed and handed to the
     * callback, and an analytics event named succeeded or failed is sent afterwards.
     */
    @Override
    public final void a(String responseBody, Exception error) {
        a1_2 paymentMethodClient = (a1_2) this.first;
        G0_2 callback = (G0_2) this.second;
        C_2 apiClient = paymentMethodClient.a;
        // Success returns early, so the failed event is sent only after a null body or a
        // JSONException while parsing; in both failure cases the callback gets the error and a
        // null result.
        if (responseBody != null) {
            try {
                callback.b(null, a1_2.b(responseBody));
                apiClient.g("get-payment-methods.succeeded");
                return;
            } catch (JSONException parseError) {
                callback.b(parseError, null);
            }
        } else {
            callback.b(error, null);
        }
        apiClient.g("get-payment-methods.failed");
    }

    /**
     * Filter predicate: a document passes when the filter matches it or when its key is in the
     * captured set, so listed keys pass even if the filter rejects them.
     */
    @Override
    public final Object apply(Object value) {
        DocumentFilter filter = (DocumentFilter) this.first;
        Set keys = (Set) this.second;
        O5.Document document = (O5.Document) value;
        return filter.matches(document) || keys.contains(document.key);
    }

    /**
     * Kind 19 turns the configuration's card names into a card type list for the callback; every
     * other kind reports a single enabled flag to the support callback.
     */
    @Override
    public final void b(a0_2 configuration, Exception error) {
        int kind = this.kind;
        Object callbackObject = this.second;
        v0_2 client = (v0_2) this.first;
        switch (kind) {
            case 19: {
                i0_2 cardTypesCallback = (i0_2) callbackObject;
                client.getClass();
                if (configuration != null) {
                    ArrayList list = new ArrayList();
                    // Names outside the switch map to null and are skipped, and a repeated name
                    // adds its type again; for example Visa, UnionPay and Foo give VISA and
                    // UNIONPAY.
                    for (String name : (List<String>) configuration.h.e()) {
                        client.k.getClass();
                        q2.CardType cardType;
                        switch (name) {
                            case "Maestro":
                                cardType = q2.CardType.MAESTRO;
                                break;
                            case "American Express":
                                cardType = q2.CardType.AMEX;
                                break;
                            case "UnionPay":
                                cardType = q2.CardType.UNIONPAY;
                                break;
                            case "MasterCard":
                                cardType = q2.CardType.MASTERCARD;
                                break;
                            case "JCB":
                                cardType = q2.CardType.JCB;
                                break;
                            case "Visa":
                                cardType = q2.CardType.VISA;
                                break;
                            case "Hiper":
                                cardType = q2.CardType.HIPER;
                                break;
                            case "Discover":
                                cardType = q2.CardType.DISCOVER;
                                break;
                            case "Hipercard":
                                cardType = q2.CardType.HIPERCARD;
                                break;
                            case "Diners":
                                cardType = q2.CardType.DINERS_CLUB;
                                break;
                            default:
                                cardType = null;
                                break;
                        }
                        if (cardType != null) {
                            list.add(cardType);
                        }
                    }
                    // When configuration.o.a is false, UNIONPAY is removed, so the example above
                    // reaches the callback as just VISA.
                    if (!configuration.o.a) {
                        list.remove(q2.CardType.UNIONPAY);
                    }
                    cardTypesCallback.b(null, list);
                } else {
                    cardTypesCallback.b(error, null);
                }
                return;
            }
            default: {
                u1_2 supportCallback = (u1_2) callbackObject;
                // With no configuration the callback gets false rather than an error.
                if (configuration == null) {
                    client.getClass();
                    ((j0_2) supportCallback).b(false);
                } else {
                    M1_2 authorization = client.g.a;
                    // The flag is true only when configuration.l is set and the authorization
                    // exists with a non-empty b value; a missing authorization gives false even
                    // when l is true.
                    boolean hasToken = authorization != null && !TextUtils.isEmpty(authorization.b);
                    boolean enabled = configuration.l && hasToken;
                    ((j0_2) supportCallback).b(enabled);
                }
                return;
            }
        }
    }

    /**
     * Kinds 0 to 5 and 7 to 9 only call getClass() on the listener; kind 10 records a pending
     * format, and every other kind, 6 included, applies a reported video size.
     */
    @Override
    public final void dispatch(Object listener) {
        int kind = this.kind;
        Object secondValue = this.second;
        switch (kind) {
            case 0: {
                ((CacheEntry) listener).getClass();
                return;
            }
            case 1: {
                ((CacheEntry) listener).getClass();
                return;
            }
            case 2: {
                ((CacheEntry) listener).getClass();
                return;
            }
            case 3: {
                ((CacheEntry) listener).getClass();
                return;
            }
            case 4: {
                ((CacheEntry) listener).getClass();
                return;
            }
            case 5: {
                ((CacheEntry) listener).getClass();
                return;
            }
            case 7: {
                ((CacheEntry) listener).getClass();
                return;
            }
            case 8: {
                ((CacheEntry) listener).getClass();
                return;
            }
            case 9: {
                ((CacheEntry) listener).getClass();
                return;
            }
            case 10: {
                CallbackOwner owner = (CallbackOwner) this.first;
                B0.LoadInfo loadInfo = (B0.LoadInfo) secondValue;
                CacheTarget target = (CacheTarget) (CacheEntry) listener;
                target.getClass();
                // Without a period id there is no session to tag the format with, so kind 10
                // leaves the target unchanged.
                if (owner.periodId != null) {
                    l0.TrackFormat format = loadInfo.format;
                    format.getClass();
                    B0.PeriodId periodId = owner.periodId;
                    periodId.getClass();
                    ForumPresenterHolder holder = owner.holder;
                    String sessionId = target.sessionIds.getSessionId(holder, periodId);
                    int reason = loadInfo.reason;
                    // The pending value bundles the format, the load reason and the session id, so
                    // a later size update can rebuild it with the same reason and tag.
                    D.TaggedValue pending = new D.TaggedValue(format, reason, sessionId, 1);
                    // Track types 0 and 2 both fill the video slot, 1 fills audio and 3 fills
                    // text; any other type is dropped, and each store replaces the earlier pending
                    // value for that slot.
                    switch (loadInfo.trackType) {
                        case 0:
                        case 2:
                            target.pendingVideoFormat = pending;
                            break;
                        case 1:
                            target.pendingAudioFormat = pending;
                            break;
                        case 3:
                            target.pendingTextFormat = pending;
                            break;
                        default:
                            break;
                    }
                }
                return;
            }
            default: {
                l0.VideoSize videoSize = (l0.VideoSize) secondValue;
                CacheTarget target = (CacheTarget) (CacheEntry) listener;
                // Nothing is pending when no video format has been recorded yet, so the size is
                // simply ignored.
                D.TaggedValue pending = target.pendingVideoFormat;
                if (pending != null) {
                    l0.TrackFormat format = (l0.TrackFormat) pending.value;
                    // a pending format without a known height takes the reported video size
                    if (format.height == -1) {
                        // Rebuilding through the builder keeps every other field of the format; a
                        // pending format of unknown height with a reported size of 1920 by 1080
                        // becomes 1920 by 1080, with the same index and tag.
                        l0.TrackFormatBuilder builder = format.buildUpon();
                        builder.width = videoSize.width;
                        builder.height = videoSize.height;
                        l0.TrackFormat resized = new l0.TrackFormat(builder);
                        int index = pending.index;
                        String tag = (String) pending.tag;
                        target.pendingVideoFormat = new D.TaggedValue(resized, index, tag, 1);
                    }
                }
                int width = videoSize.width;
                return;
            }
        }
    }

    /**
     * Forwards the same click listener to both captured callbacks, first then second; an exception
     * from the first stops the second from running.
     */
    @Override
    public final void onResult(ClickListener clickListener) {
        ResultCallback firstCallback = (ResultCallback) this.first;
        ResultCallback secondCallback = (ResultCallback) this.second;
        firstCallback.onResult(clickListener);
        secondCallback.onResult(clickListener);
    }

    /**
     * Kind 17 takes a payload to the activity's client and an error to the activity; every other
     * kind hands both on to the static m0_2.a together with the captured objects.
     */
    @Override
    public final void e(b0.ResultPayload payload, Exception error) {
        int kind = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 17: {
                DropInActivity activity = (DropInActivity) firstValue;
                String label = (String) secondValue;
                if (payload != null) {
                    v0_2 client = activity.E;
                    // The runnable captures the activity, the payload and the label, and is passed
                    // to f on the client's a field instead of being run here.
                    H1.ResultRunnable task = new H1.ResultRunnable(activity, payload, label, 1);
                    client.a.f(task);
                } else {
                    activity.I(error);
                }
                return;
            }
            default:
                m0_2.a((m0_2) firstValue, (z0_2) secondValue, payload, error);
                return;
        }
    }

    /**
     * Both kinds work on the captured event uploader and return null; kind 22 deletes stored
     * events, every other kind records dropped events.
     */
    @Override
    public final Object execute() {
        int kind = this.kind;
        Object secondValue = this.second;
        i3.EventUploader uploader = (i3.EventUploader) this.first;
        switch (kind) {
            case 22: {
                Iterable ids = (Iterable) secondValue;
                j3.EventStore store = (j3.EventStore) uploader.eventStore;
                store.getClass();
                // An empty id list skips the statement entirely, so no DELETE runs when there is
                // nothing to remove.
                if (ids.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + j3.EventStore.toIdList(ids);
                    store.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                Map counts = (Map) secondValue;
                uploader.getClass();
                // Each map entry becomes one dropped-event record with reason INVALID_PAYLOD, so a
                // map holding a key with value 3 records a count of 3 for that key; the Integer
                // value is widened to long.
                for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    g3.DropReason reason = g3.DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    j3.EventStore healthStore = (j3.EventStore) uploader.healthStore;
                    healthStore.getClass();
                    healthStore.recordDroppedEvent(new DroppedEventRecord(count, key, reason));
                }
                return null;
            }
        }
    }

    /**
     * Pairs the dispatched flags with the collector's eventTimes and passes them, with the
     * captured event source, to the target's onEvents.
     */
    @Override
    public final void dispatchWithFlags(Object listener, l0.FlagSet flags) {
        AnalyticsCollector collector = (AnalyticsCollector) this.first;
        EventSource source = (EventSource) this.second;
        CacheEntry entry = (CacheEntry) listener;
        h2_2 events = new h2_2(flags, collector.eventTimes);
        ((CacheTarget) entry).onEvents(source, events);
    }

    /**
     * Kind 26 runs least-recently-used garbage collection over the local store; every other kind
     * applies an acknowledged mutation batch and returns the affected local documents.
     */
    @Override
    public final Object get() {
        int kind = this.kind;
        Object secondValue = this.second;
        N5.LocalStore store = (N5.LocalStore) this.first;
        switch (kind) {
            case 26: {
                N5.LruCollector collector = (N5.LruCollector) secondValue;
                SparseArray activeTargets = store.activeTargets;
                b1.CollectorParams params = collector.params;
                long threshold = params.thresholdBytes;
                long upperBound = -1L;
                N5.CollectionResults results;
                // A threshold of -1 disables collection, and the run returns empty results without
                // asking the delegate for its size.
                if (threshold == -1L) {
                    S5.DebugLog.debug("LruGarbageCollector", "Garbage collection skipped; disabled");
                    results = new N5.CollectionResults();
                } else {
                    N5.CollectorDelegate delegate = collector.delegate;
                    long cacheSize = delegate.getByteSize();
                    long minimumSize = params.thresholdBytes;
                    // A cache smaller than the threshold is left alone; for example 40 bytes
                    // against a threshold of 100 logs and returns empty results.
                    if (cacheSize < minimumSize) {
                        S5.DebugLog.debug("LruGarbageCollector",
                                "Garbage collection skipped; Cache size " + cacheSize + " is lower than threshold " + minimumSize);
                        results = new N5.CollectionResults();
                    } else {
                        long startTime = System.currentTimeMillis();
                        long sequenceNumberCount = delegate.getSequenceNumberCount();
                        // The share is computed in float and truncated: percentile 10 of 2500
                        // sequence numbers gives 250, and a maxToCollect of 100 then caps it at
                        // 100.
                        int toCollect = (int) (params.percentile / 100.0F * sequenceNumberCount);
                        int maximum = params.maxToCollect;
                        if (toCollect > maximum) {
                            S5.DebugLog.debug("LruGarbageCollector",
                                    D.Helpers.join("Capping sequence numbers to collect down to the maximum of ", maximum,
                                    " from ", toCollect));
                            toCollect = maximum;
                        }
                        long countedTime = System.currentTimeMillis();
                        // With nothing to collect the buffer is never filled and upperBound stays
                        // -1, yet both removal calls below still run with that bound.
                        if (toCollect != 0) {
                            N5.SequenceNumberBuffer buffer = new N5.SequenceNumberBuffer(toCollect);
                            // Sequence numbers from every target and then from every orphaned
                            // document go into one buffer sized toCollect, and the head of its
                            // queue becomes the removal bound.
                            delegate.forEachTarget(new N5.BufferConsumer(buffer, 0));
                            delegate.forEachOrphanedDocument(new N5.BufferConsumer(buffer, 1));
                            upperBound = (Long) buffer.queue.peek();
                        }
                        // The timestamps taken between steps exist only to report how long each
                        // phase took in the debug log.
                        long determinedTime = System.currentTimeMillis();
                        int removedTargets = delegate.removeTargets(upperBound, activeTargets);
                        long targetsRemovedTime = System.currentTimeMillis();
                        int removedDocuments = delegate.removeOrphanedDocuments(upperBound);
                        long endTime = System.currentTimeMillis();
                        // The long summary text is built only when debug logging is on, so normal
                        // runs skip the string work.
                        if (S5.DebugLog.isDebugEnabled()) {
                            StringBuilder builder = b0_2.m(D.Helpers.appendTail(new StringBuilder("LRU Garbage Collection:\n\tCounted targets in "),
                                    countedTime - startTime, "ms\n"));
                            Locale locale = Locale.ROOT;
                            S5.DebugLog.debug("LruGarbageCollector",
                                    b0_2.m(b0_2.m(b0_2.m(builder.append("\tDetermined least recently used " + toCollect
                                    + " sequence numbers in " + (determinedTime - countedTime) + "ms\n")
                                    .toString())
                                    .append("\tRemoved " + removedTargets + " targets in "
                                    + (targetsRemovedTime - determinedTime) + "ms\n").toString())
                                    .append("\tRemoved " + removedDocuments + " documents in "
                                    + (endTime - targetsRemovedTime) + "ms\n").toString())
                                    .append("Total Duration: " + (endTime - startTime) + "ms")
                                    .toString());
                        }
                        results = new N5.CollectionResults();
                    }
                }
                return results;
            }
            // Acknowledges one write batch: the queue is told of the acknowledgement with the
            // stream token first, and only then are the remote documents brought up to their
            // acknowledged versions.
            default: {
                app.http.BatchResult batchResult = (app.http.BatchResult) secondValue;
                int staticValue = N5.LocalStore.staticValue;
                store.getClass();
                P5.MutationBatch batch = (P5.MutationBatch) batchResult.batch;
                store.mutationQueue.acknowledgeBatch(batch, (com.google.protobuf.n_2) batchResult.streamToken);
                P5.MutationBatch acknowledged = (P5.MutationBatch) batchResult.batch;
                for (O5.DocumentKey key : (HashSet<O5.DocumentKey>) acknowledged.getKeys()) {
                    N5.RemoteDocumentCache remoteDocuments = store.remoteDocuments;
                    O5.Document document = remoteDocuments.get(key);
                    O5.Version ackVersion = (O5.Version) ((q5.KeyedMap) batchResult.docVersions).get(key);
                    // Every key in the batch needs an acknowledged version, and the check is given
                    // that condition together with its message.
                    CoroutineBuilders.check(ackVersion != null, "docVersions should contain every doc in the write.");
                    // Only a cached document older than its acknowledged version gets the batch's
                    // results applied; an equal or newer document is kept as it is.
                    if (document.version.compareWith(ackVersion) < 0) {
                        List mutations = acknowledged.mutations;
                        int size = mutations.size();
                        List mutationResults = (List) batchResult.results;
                        // Results are matched to mutations by position, so both lists must have
                        // the same length before any result is applied.
                        CoroutineBuilders.check(mutationResults.size() == size,
                                "Mismatch between mutations length (%d) and results length (%d)", size, mutationResults.size());
                        for (int i = 0; i < size; i++) {
                            P5.Mutation mutation = (P5.Mutation) mutations.get(i);
                            // Only mutations for this document's key are applied, in batch order,
                            // each with the result at the same position.
                            if (mutation.key.equals(document.key)) {
                                mutation.applyToRemoteDocument(document, (P5.MutationResult) mutationResults.get(i));
                            }
                        }
                        // A document whose type became INVALID is not written back to the remote
                        // cache.
                        if (!document.type.equals(O5.DocumentType.INVALID)) {
                            remoteDocuments.add(document, (O5.Version) batchResult.commitVersion);
                        }
                    }
                }
                // After the documents are updated, the batch leaves the mutation queue and its
                // overlays are dropped, so no overlay still refers to a removed batch.
                store.mutationQueue.removeBatch(acknowledged);
                store.mutationQueue.checkConsistency();
                store.overlayCache.removeOverlaysForBatch(((P5.MutationBatch) batchResult.batch).batchId);
                N5.LocalDocuments localDocuments = store.localDocuments;
                HashSet changedKeys = new HashSet();
                // Keys are collected only where a result carries transform results, and only those
                // documents get their overlays recalculated.
                for (int i = 0; i < ((List) batchResult.results).size(); i++) {
                    if (!((P5.MutationResult) ((List) batchResult.results).get(i)).transformResults.isEmpty()) {
                        changedKeys.add(((P5.Mutation) ((P5.MutationBatch) batchResult.batch).mutations.get(i)).key);
                    }
                }
                localDocuments.recalculateOverlays(localDocuments.documentSource.getAll(changedKeys));
                // The returned view covers every key of the acknowledged batch, read back through
                // local documents after all the steps above.
                return store.localDocuments.getDocuments(batch.getKeys());
            }
        }
    }

    /**
     * Kind 15 sets the model's d state to HIDDEN and then calls the optional callback; every other
     * kind shrinks a view pager and removes one page.
     */
    @Override
    public final void h() {
        int kind = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 15: {
                com.braintreepayments.api.u_2 host = (com.braintreepayments.api.u_2) firstValue;
                com.braintreepayments.api.i_2 callback = (com.braintreepayments.api.i_2) secondValue;
                E0_2 model = host.Z;
                com.braintreepayments.api.x_2 state = com.braintreepayments.api.x_2.HIDDEN;
                model.d.g(state);
                // A null callback is allowed and only skips the follow-up call.
                if (callback != null) {
                    callback.h();
                }
                return;
            }
            default: {
                Z0_2 pager = (Z0_2) firstValue;
                View view = (ViewPager2) secondValue;
                pager.getClass();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // A height of -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the pager sizes itself
                // to its content.
                layoutParams.height = -2;
                view.setLayoutParams(layoutParams);
                View rootView = ((com.braintreepayments.api.u_2) (com.braintreepayments.api.w_2) pager.b).E_3;
                // The root view is asked for a new layout only if it exists, so a detached host
                // skips that step.
                if (rootView != null) {
                    rootView.requestLayout();
                }
                ((H2.ItemHolder) pager.d).items.remove(1);
                ((com.braintreepayments.api.z_2) pager.g).d();
                return;
            }
        }
    }

    /**
     * Both provider kinds do the same thing: they read the provider's current value and schedule a
     * ListenerTask for the listener on the captured executor, so the listener runs later rather
     * than inside this call.
     */
    public final void addChangeListener(r5.ChangeListener listener) {
        t5.Provider provider = (t5.Provider) this.first;
        Executor executor = (ScheduledExecutorService) this.second;
        p5.TokenProvider tokenProvider = (p5.TokenProvider) provider;
        int providerKind = tokenProvider.kind;
        AtomicReference current = tokenProvider.current;
        switch (providerKind) {
            case 0:
                D.Helpers.consume(current.get());
                executor.execute(new t5.ListenerTask(listener, null, 0));
                break;
            default:
                D.Helpers.consume(current.get());
                executor.execute(new t5.ListenerTask(listener, null, 0));
                break;
        }
    }

    /**
     * Kind 12 builds video track infos that record whether each format lies within a pixel limit;
     * every other kind builds tagged track infos that carry the captured string.
     */
    @Override
    public final Logger create(int candidateIndex, FormatGroup group, int[] supports) {
        int kind = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 12: {
                E0.SelectionParams params = (E0.SelectionParams) firstValue;
                int[] mixedSupports = (int[]) secondValue;
                OrderingRule ordering = E0.AudioSpatializer.FORMAT_ORDER;
                // The mixed support value is chosen by the candidate group's index and shared by
                // every track built for that group.
                int mixedSupport = mixedSupports[candidateIndex];
                int maxWidth = params.maxWidth;
                int maxHeight;
                int maxPixels;
                // A pixel limit is computed only when both maximum width and maximum height are
                // bounded; otherwise the limit stays at Integer.MAX_VALUE and every track counts
                // as within it.
                if (maxWidth != Integer.MAX_VALUE && (maxHeight = params.maxHeight) != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (int i = 0; i < group.length; i++) {
                        l0.TrackFormat format = group.formats[i];
                        int width = format.width;
                        // Formats with an unknown or zero width or height cannot be fitted, so
                        // they never lower the limit.
                        if (width > 0) {
                            int height = format.height;
                            if (height > 0) {
                                int viewportWidth;
                                int viewportHeight;
                                // the viewport is turned when the orientation may change and the track is turned against it
                                if (params.orientationMayChange && (width > height) != (maxWidth > maxHeight)) {
                                    viewportWidth = maxHeight;
                                    viewportHeight = maxWidth;
                                } else {
                                    viewportWidth = maxWidth;
                                    viewportHeight = maxHeight;
                                }
                                // The track's aspect ratio is fitted into the viewport: for a 1920
                                // by 1080 viewport a 3840 by 2160 track gives 4147200 on both
                                // sides, so the point is 1920 by 1080.
                                int scaledWidth = width * viewportHeight;
                                int scaledHeight = height * viewportWidth;
                                Point point;
                                if (scaledWidth >= scaledHeight) {
                                    point = new Point(viewportWidth, o0.MediaUtil.ceilDivide(scaledHeight, width));
                                } else {
                                    point = new Point(o0.MediaUtil.ceilDivide(scaledWidth, height), viewportHeight);
                                }
                                int formatWidth = format.width;
                                int pixels = formatWidth * height;
                                // A format counts when it fills at least 98 percent of the fitted
                                // size, and the smallest such pixel count becomes the limit; for
                                // example 3840 by 2160 passes and sets 8294400, while 1280 by 720
                                // fails because 1280 is below 1881.
                                if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                com.bumptech.glide.c_2.e(4, "initialCapacity");
                Object[] items = new Object[4];
                int index = 0;
                int count = 0;
                while (index < group.length) {
                    int pixelCount = group.formats[index].pixelCount();
                    // A track is within the limit when there is no limit, or when its pixel count
                    // is known, not -1, and no larger than the limit.
                    boolean withinMax = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    E0.VideoTrackInfo info = new E0.VideoTrackInfo(candidateIndex, group, index, params, supports[index], mixedSupport, withinMax);
                    int needed = count + 1;
                    // The array starts with 4 slots and grows through CoroutineBuilders.grow only
                    // when the next item would not fit.
                    if (items.length < needed) {
                        items = Arrays.copyOf(items, CoroutineBuilders.grow(items.length, needed));
                    } else if (0 != 0) {
                        items = (Object[]) items.clone();
                    }
                    int next = count + 1;
                    items[count] = info;
                    index++;
                    count = next;
                }
                // The sequence holds exactly count items, one per format in group order, however
                // large the backing array grew.
                return SequenceList.fromArray(count, items);
            }
            default: {
                E0.SelectionParams params = (E0.SelectionParams) firstValue;
                String tag = (String) secondValue;
                OrderingRule ordering = E0.AudioSpatializer.FORMAT_ORDER;
                EmptySequence empty = SequenceList.EMPTY;
                com.bumptech.glide.c_2.e(4, "initialCapacity");
                Object[] items = new Object[4];
                int index = 0;
                int count = 0;
                while (index < group.length) {
                    // Each format gets one info holding the group, its index, the params, its own
                    // support value and the captured tag.
                    E0.TaggedTrackInfo info = new E0.TaggedTrackInfo(candidateIndex, group, index, params, supports[index], tag);
                    int needed = count + 1;
                    if (items.length < needed) {
                        items = Arrays.copyOf(items, CoroutineBuilders.grow(items.length, needed));
                    } else if (0 != 0) {
                        items = (Object[]) items.clone();
                    }
                    int next = count + 1;
                    items[count] = info;
                    index++;
                    count = next;
                }
                return SequenceList.fromArray(count, items);
            }
        }
    }

    /**
     * Kind 0 removes the request key from the pending requests and returns the same task; every
     * other kind sends the captured request through the client that the task produced.
     */
    @Override
    public final Object then(Task taskResult) {
        switch (this.kind) {
            case 0: {
                app.storage.PendingRequests pendingRequests = (app.storage.PendingRequests) this.first;
                String key = (String) this.second;
                // The removal is done while holding the pending-requests object's lock.
                synchronized (pendingRequests) {
                    pendingRequests.requests.remove(key);
                    return taskResult;
                }
            }
            default: {
                GroupProfileBinding binding = (GroupProfileBinding) this.first;
                s8.Request request = (s8.Request) this.second;
                binding.getClass();
                // getResult throws when the task failed or was cancelled, so a failed client task
                // ends here without sending the request.
                return M2.TaskUtil.wrap(((s8.Client) taskResult.getResult()).send(request, (s8.Options) binding.options));
            }
        }
    }
}
