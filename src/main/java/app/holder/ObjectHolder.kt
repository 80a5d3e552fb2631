/*
 * Packs many unrelated small roles into one class: each constructor stores the integer role in
 * type and fills the three untyped slots mObject1, mObject2 and mObject3 with what that role
 * needs, and each method casts those slots back to the types its role expects. Shown roles include
 * constraint-layout measuring, DRM provisioning queueing, lifecycle event dispatch, Room queries
 * on SystemIdInfo, extractor selection, ViewModel lookup, image header and bitmap decoding, object
 * pooling, audio processor chains and transport context building. A method works only on an
 * instance built for its own role, since every slot read is an unchecked cast that throws
 * ClassCastException otherwise. Several roles keep state in the slots across calls, such as the
 * chosen extractor, the in-flight DRM session, the last posted lifecycle runnable or a reused
 * Measure or FrameInfo, so calls must follow the order described on each method.
 */
package app.holder

import android.animation.Animator
import android.content.ClipDescription
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.Log
import android.widget.FrameLayout

import androidx.lifecycle.a0_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.e0_2

import analyzer.Measure
import analyzer.Measurer
import animation.ShapeKeyframeAnimation
import audio.AudioFormat
import audio.AudioProcessor
import audio.SonicAudioProcessor
import bitmap.BitmapResource
import bitmap.RecyclableBufferedInputStream
import bytes.ByteBufferStream
import bytes.ByteBufferUtil
import bytes.WrappedInputStream
import cancellation.OnCancelListener
import collect.ImmutableList
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.solretix.http.S0_2
import com.solretix.http.l0_2
import com.google.crypto.tink.shaded.protobuf.b0_2
import common.ParsableByteArray
import common.TimestampAdjuster
import compat.CompatCallback
import converter.Transformer
import drm.DrmSession
import drm.ProvisioningManager
import drm.RequestTask
import engine.Resource
import extractor.DefaultExtractorInput
import extractor.Extractor
import extractor.ExtractorInput
import extractor.ExtractorOutput
import extractor.ExtractorsFactory
import extractor.TrackOutput
import extras.CreationExtras
import extras.EmptyCreationExtras
import extras.InitializerFactory
import extras.MutableCreationExtras
import format.Format
import format.FormatBuilder
import format.MimeTypes
import frames.FrameInfo
import gif.GifDrawable
import inputcontent.InputContentInfoImpl
import load.HeaderParser
import load.Options
import loader.ConstructorSupplier
import media.LoadEventInfo
import media.ParserException
import model.SystemIdInfo
import model.SystemIdInfoAdapter
import model.SystemIdStatement
import pooling.PoolFactory
import pooling.Poolable
import pools.Pool
import recycle.ArrayPool
import recycle.BitmapPool
import resetters.TypedResetter
import room.EntityInsertionAdapter
import room.RoomDatabase
import room.RoomSQLiteQuery
import room.SQLiteCopyOpenHelper
import room.SharedSQLiteStatement
import runtime.TransportContext
import scheduling.ConfigValue
import serial.SerialExecutor
import shapes.Mask
import sink.SilenceSkippingAudioProcessor
import solver.GoalRow
import solver.SolverVariable
import sqlite.Configuration
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import tasks.HandlerExecutor
import transport.Priority
import ts.SectionPayloadReader
import ts.TrackIdGenerator
import upstream.DataReader
import util.Checks
import values.StaticValue
import widgets.ConstraintWidget
import widgets.ConstraintWidgetContainer
import widgets.DimensionBehaviour

import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Constructor
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds up to three objects whose meaning depends on [type].
 */
open class ObjectHolder : InputContentInfoImpl, OnCancelListener, CompatCallback, SectionPayloadReader,
    OpenHelperFactory, Transformer, Pool {

    /**
     * Role code set by every constructor, directly or through delegation. toString, getImageType
     * and decodeBitmap switch on it to decide how the slots are read; the constructors that take
     * it as an argument accept any value.
     */
    @JvmField
    var type: Int = 0

    /**
     * First role-dependent slot, for example the RoomDatabase for type 17, the ExtractorsFactory
     * for type 11, the current Format for type 13 or the reused FrameInfo for type 20.
     */
    @JvmField
    var mObject1: Any? = null

    /**
     * Second role-dependent slot, for example the Measure for type 3, the in-flight DRM session
     * for type 10 or the chosen Extractor for type 11 once extract has picked one.
     */
    @JvmField
    var mObject2: Any? = null

    /**
     * Third role-dependent slot, for example the TrackOutput for type 13 after initExtractor, the
     * last posted runnable for type 6 or the fixed value returned by getCachedValue for type 20.
     */
    @JvmField
    var mObject3: Any? = null

    /**
     * Builds a holder that needs no other arguments; only types 16, 20 and 26 get prefilled slots,
     * and any other value leaves all three slots null.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            // Type 16 starts with immutable empty lists in the first two slots, so they can be
            // read but not added to.
            16 -> {
                mObject1 = Collections.emptyList<Any>()
                mObject2 = Collections.emptyList<Any>()
            }

            // Type 20 without a fixed value: obtainEntry still fills the FrameInfo, but the
            // default getCachedValue returns this null third slot.
            20 -> {
                mObject1 = FrameInfo()
                mObject3 = null
            }

            // Type 26 keys a concurrent map by Class, pre-sized to 100 entries. Both IntArray and
            // ShortArray are mapped to the same value l0_2.c, while every other array kind has its
            // own pair of values.
            26 -> {
                val storeMap = ConcurrentHashMap<Class<*>, Any>(100)
                mObject1 = storeMap
                storeMap[Date::class.java] = com.solretix.http.S_2.c

                storeMap[IntArray::class.java] = l0_2.c
                storeMap[Array<Int>::class.java] = l0_2.d

                storeMap[ShortArray::class.java] = l0_2.c
                storeMap[Array<Short>::class.java] = l0_2.d

                storeMap[LongArray::class.java] = l0_2.i
                storeMap[Array<Long>::class.java] = l0_2.j

                storeMap[ByteArray::class.java] = l0_2.e
                storeMap[Array<Byte>::class.java] = l0_2.f

                storeMap[CharArray::class.java] = l0_2.g
                storeMap[Array<Char>::class.java] = l0_2.h

                storeMap[FloatArray::class.java] = l0_2.k
                storeMap[Array<Float>::class.java] = l0_2.l

                storeMap[DoubleArray::class.java] = l0_2.m
                storeMap[Array<Double>::class.java] = l0_2.n

                storeMap[BooleanArray::class.java] = l0_2.o
                storeMap[Array<Boolean>::class.java] = l0_2.p

                // Two H_2 instances are built around this holder, with arguments 1 and 0. The one
                // built with 1 goes in mObject2 and is also registered in the map for the four
                // classes below; the one built with 0 is kept only in mObject3.
                val objectWriter = com.solretix.http.H_2(this, 1)
                mObject2 = objectWriter
                mObject3 = com.solretix.http.H_2(this, 0)

                storeMap[S0_2::class.java] = objectWriter
                storeMap[com.solretix.a.d0_2::class.java] = objectWriter
                storeMap[com.solretix.http.D_2::class.java] = objectWriter
                storeMap[com.solretix.http.X_2::class.java] = objectWriter
            }
        }
    }

    /**
     * Extractor selection backed by the given factory.
     */
    constructor(factory: ExtractorsFactory) {
        // Type 11: extract uses this factory to create candidate extractors the first time it is
        // called.
        this.type = 11
        this.mObject1 = factory
    }

    /**
     * Frame callback that always yields the given value.
     */
    constructor(value: StaticValue) {
        // Type 20 with a constant result: obtainEntry fills the FrameInfo and then getCachedValue
        // returns this value for every frame.
        this.type = 20
        this.mObject1 = FrameInfo()
        this.mObject3 = value
    }

    /**
     * Location lookup for the twilight calculation.
     */
    constructor(context: Context, locationManager: LocationManager) {
        // Type 1: getLastKnownLocation reads the LocationManager from mObject2, and a fresh
        // TwilightState is kept in mObject3.
        this.type = 1
        this.mObject3 = TwilightState()
        this.mObject1 = context
        this.mObject2 = locationManager
    }

    /**
     * Image reader over a file descriptor.
     */
    constructor(descriptor: ParcelFileDescriptor, list: List<*>?, arrayPool: ArrayPool?) {
        // Type 23: reached by the else branches of getImageType and decodeBitmap, which read
        // mObject1 as the ArrayPool, mObject2 as the header parsers and mObject3 as the wrapper
        // built from the descriptor.
        this.type = 23
        com.bumptech.glide.c_2.h(arrayPool, "Argument must not be null")
        this.mObject1 = arrayPool
        com.bumptech.glide.c_2.h(list, "Argument must not be null")
        this.mObject2 = list
        this.mObject3 = com.bumptech.glide.load.data.n_2(descriptor)
    }

    /**
     * Dispatches lifecycle events of the given provider.
     */
    constructor(provider: androidx.lifecycle.u_2) {
        // Type 6: scheduleUpdate posts to this Handler. The no-argument Handler binds to the
        // calling thread's Looper, so this constructor must run on a thread that has one.
        this.type = 6
        this.mObject1 = androidx.lifecycle.w_2(provider)
        this.mObject2 = Handler()
    }

    /**
     * Delegates to the three-argument form with empty creation extras, so a newly created
     * ViewModel receives only the key that getOrCreateViewModel adds.
     */
    constructor(store: androidx.lifecycle.d0_2, factory: androidx.fragment.app.O_2) : this(
        store,
        factory,
        EmptyCreationExtras.instance
    )

    constructor(store: androidx.lifecycle.d0_2, factory: androidx.fragment.app.O_2, mask: Int) : this(
        store,
        factory
    )

    /**
     * ViewModel provider.
     *
     * @param store Store
     * @param factory Factory
     * @param defaultCreationExtras DefaultCreationExtras
     */
    constructor(store: androidx.lifecycle.d0_2, factory: a0_2, defaultCreationExtras: CreationExtras) {
        // Type 7: mObject1 is the store that getOrCreateViewModel reads and writes, mObject2 is
        // the factory and mObject3 holds the default extras that are copied for each creation.
        this.type = 7
        this.mObject1 = store
        this.mObject2 = factory
        this.mObject3 = defaultCreationExtras
    }

    /**
     * Takes the store from owner.t(). When the owner is an h_2, its own l() and m() supply the
     * factory and extras; otherwise the shared default factory and empty extras are used.
     */
    constructor(owner: e0_2) : this(
        owner.t(),
        if (owner is androidx.lifecycle.h_2) owner.l() else defaultFactory(),
        if (owner is androidx.lifecycle.h_2) owner.m() else EmptyCreationExtras.instance
    )

    /**
     * Same as above, but the caller's factory always replaces any factory from the owner.
     */
    constructor(owner: e0_2, factory: InitializerFactory) : this(
        owner.t(),
        factory,
        if (owner is androidx.lifecycle.h_2) owner.m() else EmptyCreationExtras.instance
    )

    constructor(
        adapter: androidx.viewpager2.adapter.e_2,
        fragment: androidx.fragment.app.u_2,
        container: FrameLayout,
    ) {
        this.type = 15
        this.mObject3 = adapter
        this.mObject1 = fragment
        this.mObject2 = container
    }

    /**
     * The arguments are taken in the order object3, object1, object2, so the first argument lands
     * in the third slot.
     */
    constructor(object3: Any?, object1: Any?, object2: Any?, type: Int) {
        this.type = type
        this.mObject3 = object3
        this.mObject1 = object1
        this.mObject2 = object2
    }

    /**
     * Fills the slots in numeric order, unlike the constructor above.
     */
    constructor(object1: Any?, object2: Any?, object3: Any?, type: Int, variant: Int) {
        this.type = type
        this.mObject1 = object1
        this.mObject2 = object2
        this.mObject3 = object3
    }

    /**
     * Section reader that passes samples of the given MIME type through.
     */
    constructor(mimeType: String) {
        // Type 13: the single Format carries only the normalized sample MIME type. initExtractor
        // publishes it, and onSampleRead replaces it whenever the subsample offset changes.
        this.type = 13
        val builder = FormatBuilder()
        builder.sampleMimeType = MimeTypes.normalizeMimeType(mimeType)
        this.mObject1 = Format(builder)
    }

    /**
     * Animations for the given masks.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(masks: List<*>) {
        // Type 19: builds two lists parallel to masks, so index i of mObject1 (path animation) and
        // mObject2 (opacity animation) both belong to masks[i]. Any element that is not a Mask
        // throws ClassCastException.
        this.type = 19
        this.mObject3 = masks
        this.mObject1 = ArrayList<Any?>(masks.size)
        this.mObject2 = ArrayList<Any?>(masks.size)
        for (i in masks.indices) {
            val maskPath = (masks[i] as Mask).maskPath
            (mObject1 as MutableList<Any?>).add(ShapeKeyframeAnimation(maskPath.keyframes as List<Nothing>))
            val opacity = (masks[i] as Mask).opacity
            (mObject2 as MutableList<Any?>).add(opacity.createAnimation())
        }
    }

    /**
     * Task executor with a serial background executor and a main thread executor.
     */
    constructor(executorService: ExecutorService) {
        // Type 18: mObject1 wraps the given service for execute2, and mObject2 is a Handler on the
        // main looper so it works from any calling thread.
        this.type = 18
        this.mObject2 = Handler(Looper.getMainLooper())
        this.mObject3 = HandlerExecutor(0, this)
        this.mObject1 = SerialExecutor(executorService)
    }

    constructor(supplier: ConstructorSupplier) {
        // Type 12: the AtomicBoolean serves both as the lock in newExtractor and as the flag
        // recording that the extension class was not found.
        this.type = 12
        this.mObject1 = supplier
        this.mObject2 = AtomicBoolean(false)
    }

    constructor(row: GoalRow, accessorRow: GoalRow) {
        // Type 2: both rows are stored, and mObject1 stays null, so toString for type 2 skips the
        // vector loop.
        this.type = 2
        this.mObject3 = row
        this.mObject2 = accessorRow
    }

    constructor(constraintSet: ConstraintWidgetContainer) {
        // Type 3: mObject1 is the list filled by collectMatchConstraints, mObject2 is the Measure
        // reused by every measureWidget call and mObject3 is the container laid out by
        // applyWidgetBounds.
        this.type = 3
        this.mObject1 = ArrayList<Any>()
        this.mObject2 = Measure()
        this.mObject3 = constraintSet
    }

    /**
     * Access to the SystemIdInfo table.
     */
    constructor(database: RoomDatabase) {
        // Type 17: the adapter in mObject2 serves insertSystemIdInfo and the shared statement in
        // mObject3 serves deleteWorkSpec, and both run against the database in mObject1.
        this.type = 17
        this.mObject1 = database
        this.mObject2 = SystemIdInfoAdapter(this, database, 2)
        this.mObject3 = SystemIdStatement(database, 0)
    }

    /**
     * Provisioning queue of DRM sessions.
     */
    constructor(manager: ProvisioningManager) {
        // Type 10: mObject1 is the set of sessions waiting for provisioning, and mObject2 is the
        // session whose request is in flight; it is null while the queue is idle.
        this.type = 10
        this.mObject3 = manager
        this.mObject1 = HashSet<Any>()
    }

    constructor(arrayPool: ArrayPool?, input: WrappedInputStream, data: List<*>?) {
        // Type 22: mObject2 is the ArrayPool, mObject3 the parser list and mObject1 the stream
        // wrapper that getImageType and decodeBitmap reset before each read.
        this.type = 22
        com.bumptech.glide.c_2.h(arrayPool, "Argument must not be null")
        this.mObject2 = arrayPool
        com.bumptech.glide.c_2.h(data, "Argument must not be null")
        this.mObject3 = data
        this.mObject1 = com.bumptech.glide.load.data.n_2(input, arrayPool)
    }

    /**
     * Audio processor chain ending with silence skipping and Sonic processing.
     */
    constructor(audioProcessors: Array<AudioProcessor>) : this(
        audioProcessors,
        SilenceSkippingAudioProcessor(),
        newSonicAudioProcessor()
    )

    constructor(
        audioProcessors: Array<AudioProcessor>,
        trimmingAudioProcessor: SilenceSkippingAudioProcessor,
        sonicAudioProcessor: SonicAudioProcessor,
    ) {
        // The array gets two extra cells for the fixed processors, placed after the caller's ones;
        // with 3 processors it has length 5 and the trimming and Sonic processors sit at indices 3
        // and 4.
        this.type = 9
        val processors = arrayOfNulls<AudioProcessor>(audioProcessors.size + 2)
        this.mObject1 = processors
        System.arraycopy(audioProcessors, 0, processors, 0, audioProcessors.size)

        this.mObject2 = trimmingAudioProcessor
        this.mObject3 = sonicAudioProcessor
        processors[audioProcessors.size] = trimmingAudioProcessor
        processors[audioProcessors.size + 1] = sonicAudioProcessor
    }

    /**
     * Copies the widget's current behaviours and size into the shared Measure, lets the measurer
     * fill in the result, writes the measured size and baseline back into the widget and returns
     * whether the measurer asked for another solver pass. The orientation argument is passed as
     * the measure strategy for this call only.
     */
    fun measureWidget(
        orientation: Int, measureWrapper: ConstraintWidget, measurer: Measurer,
    ): Boolean {
        val measure = mObject2 as Measure
        measure.horizontalBehavior = measureWrapper.listDimensionBehaviors[0]
        measure.verticalBehavior = measureWrapper.listDimensionBehaviors[1]
        measure.horizontalDimension = measureWrapper.getWidth()
        measure.verticalDimension = measureWrapper.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = orientation
        // A dimension that is MATCH_CONSTRAINT with a positive dimensionRatio and a resolved
        // default of 4 is sent to the measurer as FIXED. For example, a width of MATCH_CONSTRAINT
        // with ratio 1.5 and behaviour[0] == 4 is measured as FIXED, while the same width with
        // ratio 0 stays MATCH_CONSTRAINT.
        val horizontalBehavior = measure.horizontalBehavior === DimensionBehaviour.MATCH_CONSTRAINT
        val verticalBehavior = measure.verticalBehavior === DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalDimension =
            horizontalBehavior && measureWrapper.dimensionRatio > 0.0f
        val verticalDimension =
            verticalBehavior && measureWrapper.dimensionRatio > 0.0f
        val behaviour = measureWrapper.resolvedMatchConstraintDefault
        if (horizontalDimension && behaviour[0] == 4) {
            measure.horizontalBehavior = DimensionBehaviour.FIXED
        }
        if (verticalDimension && behaviour[1] == 4) {
            measure.verticalBehavior = DimensionBehaviour.FIXED
        }

        // measure the widget
        measurer.measure(measureWrapper, measure)

        // The widget takes whatever the measurer left in the Measure, so a measurer that writes
        // nothing leaves the previous call's values in place.
        measureWrapper.setWidth(measure.measuredWidth)
        measureWrapper.setHeight(measure.measuredHeight)
        measureWrapper.hasBaseline = measure.measuredHasBaseline
        measureWrapper.setBaselineDistance(measure.measuredBaseline)
        // Resets the strategy so the reused Measure does not carry this call's orientation into
        // later calls.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    @Suppress("UNCHECKED_CAST")
    fun notifyError(throwable: Exception, anr: Boolean) {
        // Marks the queue idle, then snapshots the waiting sessions and empties the set before
        // notifying them. Looping over the copy means onError callbacks that change the set do not
        // disturb the loop. Each session receives code 1 when anr is true and code 3 otherwise.
        mObject2 = null
        val sessions = ImmutableList.copyOf(mObject1 as MutableSet<DrmSession>)
        (mObject1 as MutableSet<DrmSession>).clear()
        val iterator = sessions.listIterator(0)
        while (iterator.hasNext()) {
            val session = iterator.next() as DrmSession
            session.onError(if (anr) 1 else 3, throwable)
        }
    }

    /**
     * Runs any still-pending runnable synchronously before replacing it, so its event is delivered
     * before the new one. The new runnable is posted at the front of the Handler's queue, ahead of
     * messages that are already waiting.
     */
    fun scheduleUpdate(lifecycleOwner: androidx.lifecycle.m_2) {
        val handler = mObject3 as androidx.lifecycle.W_2?
        handler?.run()
        val runnable = androidx.lifecycle.W_2(mObject1 as androidx.lifecycle.w_2?, lifecycleOwner)
        mObject3 = runnable
        (mObject2 as Handler).postAtFrontOfQueue(runnable)
    }

    @Suppress("UNCHECKED_CAST")
    fun enqueueRequest(request: DrmSession) {
        (mObject1 as MutableSet<DrmSession>).add(request)
        if (mObject2 != null) {
            return
        }
        mObject2 = request
        val provisionRequest = request.mediaDrm.getProvisionRequest()
        request.currentProvisionRequest = provisionRequest
        val handler = request.requestHandler
        handler.obtainMessage(
            0,
            RequestTask(
                LoadEventInfo.idSource.getAndIncrement(),
                true,
                SystemClock.elapsedRealtime(),
                provisionRequest
            )
        ).sendToTarget()
    }

    /**
     * Binds the id as argument 1, using bindNull for a null id, and runs the shared delete
     * statement inside a transaction. The finally block ends the transaction and returns the
     * statement even when the update throws.
     */
    fun deleteWorkSpec(id: String?) {
        (mObject1 as RoomDatabase).assertNotSuspendingTransaction()
        val acquire = (mObject3 as SharedSQLiteStatement).acquire()
        if (id == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, id)
        }
        (mObject1 as RoomDatabase).beginTransaction()
        try {
            acquire.executeUpdateDelete()
            (mObject1 as RoomDatabase).setTransactionSuccessful()
        } finally {
            (mObject1 as RoomDatabase).endTransaction()
            (mObject3 as SharedSQLiteStatement).release(acquire)
        }
    }

    /**
     * Builder-style setter for the first slot; a null name throws at once instead of at build
     * time.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        this.mObject1 = backendName
    }

    /**
     * Builder-style setter for the third slot, rejecting null in the same way.
     */
    fun setPriority(priority: Priority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        this.mObject3 = priority
    }

    /**
     * Clears the layout's minimum width and height while the new size is set, then restores them,
     * with negative saved values raised to 0; for example a saved minWidth of -1 comes back as 0.
     * After that the container in mObject3, which can differ from layout, is run with pass set to
     * orientation.
     */
    fun applyWidgetBounds(
        layout: ConstraintWidgetContainer,
        orientation: Int,
        widgetWidth: Int,
        widgetHeight: Int,
    ) {
        val startPoint = layout.minWidth
        val endPoint = layout.minHeight
        layout.minWidth = 0
        layout.minHeight = 0
        layout.setWidth(widgetWidth)
        layout.setHeight(widgetHeight)
        layout.minWidth = if (startPoint < 0) 0 else startPoint
        layout.minHeight = if (endPoint < 0) 0 else endPoint
        val container = mObject3 as ConstraintWidgetContainer
        container.pass = orientation
        container.layout()
    }

    /**
     * Rebuilds the list in mObject1 with the children that are MATCH_CONSTRAINT in either
     * dimension, keeping child order, and flags the dependency graph for rebuilding. An empty
     * container leaves the list empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun collectMatchConstraints(layout: ConstraintWidgetContainer) {
        (mObject1 as MutableList<ConstraintWidget>).clear()
        val size = layout.children.size
        for (j in 0 until size) {
            val widget = layout.children[j] as ConstraintWidget
            val behaviors = widget.listDimensionBehaviors
            if (behaviors[0] === DimensionBehaviour.MATCH_CONSTRAINT || behaviors[1] === DimensionBehaviour.MATCH_CONSTRAINT) {
                (mObject1 as MutableList<ConstraintWidget>).add(widget)
            }
        }
        layout.dependencyGraph.needBuildGraph = true
    }

    /**
     * Marks a Poolable as released before it is handed back. Unless the resetter in mObject2 has
     * type 18, the object must be a MutableList, which is cleared. The result is whatever the
     * delegate pool in mObject3 returns.
     */
    final override fun release(o: Any?): Boolean {
        if (o is Poolable) {
            o.getVerifier().isReleased = true
        }

        // a resetter of kind 18 leaves the object as it is
        when ((mObject2 as TypedResetter).type) {
            18 -> {}
            else -> (o as MutableList<*>).clear()
        }

        return (mObject3 as Pool).release(o)
    }

    final override fun getNothing(): Any? {
        return null
    }

    final override fun requestPermission() {}

    /**
     * Requires initExtractor to have stored the adjuster in mObject2 and the output in mObject3.
     * The position is the last unadjusted timestamp plus the offset, or the first sample timestamp
     * when none was seen, and the buffered position is the offset. If either equals TIME_UNSET the
     * sample is dropped. Otherwise a changed offset republishes the Format, and all remaining
     * bytes are written as a single sample with flags 1 at offset 0.
     */
    final override fun onSampleRead(sampleHolder: ParsableByteArray) {
        Checks.checkStateNotNull(mObject2 as TimestampAdjuster?)
        val adjuster = mObject2 as TimestampAdjuster
        val positionUs: Long = synchronized(adjuster) {
            val lastUnadjustedUs = adjuster.lastUnadjustedTimestampUs
            if (lastUnadjustedUs != TIME_UNSET) {
                lastUnadjustedUs + adjuster.timestampOffsetUs
            } else {
                adjuster.getFirstSampleTimestampUs()
            }
        }
        val bufferedPositionUs: Long = synchronized(adjuster) {
            adjuster.timestampOffsetUs
        }
        if (positionUs != TIME_UNSET && bufferedPositionUs != TIME_UNSET) {
            val format = mObject1 as Format
            if (bufferedPositionUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.subsampleOffsetUs = bufferedPositionUs
                val updated = Format(builder)
                mObject1 = updated
                (mObject3 as TrackOutput).format(updated)
            }
            val sampleSize = sampleHolder.bytesLeft()
            (mObject3 as TrackOutput).sampleData(sampleSize, 0, sampleHolder)
            (mObject3 as TrackOutput).sampleMetadata(
                positionUs,  /* flags= */
                1,  /* size= */
                sampleSize,  /* offset= */
                0,
                null
            )
        }
    }

    /**
     * These accessors read mObject1 as the content Uri, mObject2 as the ClipDescription and
     * mObject3 as the fallback Uri.
     */
    final override fun getUri(): Uri? {
        return mObject1 as Uri?
    }

    /**
     * Stores the adjuster that onSampleRead later reads and creates a new track id before asking
     * for trackId, since the generator checks that an id exists. It then opens track type 5 on the
     * output and publishes the current Format at once, so the format reaches the output before any
     * sample.
     */
    final override fun initExtractor(
        sampleHeapProvider: TimestampAdjuster,
        output: ExtractorOutput,
        sampleGranularityProvider: TrackIdGenerator,
    ) {
        this.mObject2 = sampleHeapProvider
        sampleGranularityProvider.generateNewId()
        sampleGranularityProvider.maybeThrowUninitializedError()
        val trackOutput = output.track(sampleGranularityProvider.trackId, 5)
        this.mObject3 = trackOutput
        trackOutput.format(mObject1 as Format?)
    }

    final override fun getDescription(): ClipDescription? {
        return mObject2 as ClipDescription?
    }

    final override fun getFallbackUri(): Uri? {
        return mObject3 as Uri?
    }

    /**
     * Type 21 rewinds the buffer and type 22 resets the buffered stream, so each call reads from
     * the start. Every other type opens a fresh stream on the descriptor for each parser in turn
     * and returns the first result that is not UNKNOWN; an empty parser list, or one where every
     * parser answers UNKNOWN, yields UNKNOWN.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun getImageType(): ImageType {
        return when (type) {
            21 -> com.bumptech.glide.d_2.H(
                mObject2 as List<HeaderParser>?,
                ByteBufferUtil.rewind(mObject1 as ByteBuffer?)
            )

            22 -> {
                val parsers = mObject3 as List<HeaderParser>?
                val inputStream = (mObject1 as com.bumptech.glide.load.data.n_2).b as RecyclableBufferedInputStream
                inputStream.reset()
                com.bumptech.glide.d_2.I(
                    mObject2 as ArrayPool?,
                    inputStream,
                    parsers
                )
            }

            else -> {
                val parsers = mObject2 as List<HeaderParser>
                val data = mObject3 as com.bumptech.glide.load.data.n_2
                val arrayPool = mObject1 as ArrayPool?

                val size: Int = parsers.size
                for (i in 0 until size) {
                    val parser = parsers[i]
                    var stream: RecyclableBufferedInputStream? = null
                    val imageType: ImageType = try {
                        stream = RecyclableBufferedInputStream(FileInputStream(data.b().fileDescriptor), arrayPool)
                        parser.getType(stream)
                    } finally {
                        // The stream is released even when a parser throws, so an IOException from
                        // one parser ends the loop without leaking the buffer.
                        stream?.release()
                        data.b()
                    }
                    if (imageType !== ImageType.UNKNOWN) {
                        return imageType
                    }
                }

                ImageType.UNKNOWN
            }
        }
    }

    /**
     * Reuses an instance from the delegate pool when it has one and otherwise creates one with the
     * factory in mObject1, logging the creation when verbose logging is on. A Poolable is marked
     * not released before being returned, which reverses the flag set by release.
     */
    final override fun acquire(): Any? {
        var result: Any? = (mObject3 as Pool).acquire()
        if (result == null) {
            result = (mObject1 as PoolFactory).create()
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + result!!.javaClass)
            }
        }
        if (result is Poolable) {
            result.getVerifier().isReleased = false
        }
        return result
    }

    /**
     * Collects the name of every missing required value before throwing, so when both are null the
     * message is "Missing required properties: backendName priority". The value in mObject2 is
     * optional and may be null.
     */
    fun buildBackendContext(): TransportContext {
        var missingFields = ""
        if (this.mObject1 == null) {
            missingFields += " backendName"
        }
        if (this.mObject3 == null) {
            missingFields += " priority"
        }
        if (!missingFields.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missingFields")
        }
        return TransportContext(
            mObject1 as String?,
            mObject2 as ByteArray?,
            mObject3 as Priority?
        )
    }

    /**
     * Same check as buildBackendContext but with three required values; for example, with only
     * delta missing the message is "Missing required properties: delta".
     */
    @Suppress("UNCHECKED_CAST")
    fun buildDelayedContext(): ConfigValue {
        var missingFields = ""
        if (this.mObject1 == null) {
            missingFields += " delta"
        }
        if (this.mObject2 == null) {
            missingFields += " maxAllowedDelay"
        }
        if (this.mObject3 == null) {
            missingFields = b0_2.g(missingFields, " flags")
        }
        if (!missingFields.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missingFields")
        }
        return ConfigValue(mObject1 as Long?, mObject2 as Long?, mObject3 as Set<Nothing>?)
    }

    /**
     * Decodes from the same source getImageType reads for each type: a rewound buffer for 21, a
     * reset stream for 22 and the descriptor for any other type. The options are passed through
     * unchanged, so bounds-only or sampling settings apply as given.
     */
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        return when (type) {
            21 -> {
                val buffer = ByteBufferUtil.rewind(mObject1 as ByteBuffer?)
                BitmapFactory.decodeStream(ByteBufferStream(buffer), null, options)
            }

            22 -> {
                val inputStream = (mObject1 as com.bumptech.glide.load.data.n_2).b as RecyclableBufferedInputStream
                inputStream.reset()
                BitmapFactory.decodeStream(inputStream, null, options)
            }

            else -> {
                val fileDescriptorRewinder = mObject3 as com.bumptech.glide.load.data.n_2
                BitmapFactory.decodeFileDescriptor(
                    fileDescriptorRewinder.b().fileDescriptor, null, options
                )
            }
        }
    }

    /**
     * Wraps the helper created by the delegate factory in mObject3 for the same configuration,
     * handing it mObject1 as a String, mObject2 as a File and the callback's version.
     */
    final override fun createCacheEntry(key: Configuration): OpenHelper {
        return SQLiteCopyOpenHelper(
            key.context,
            mObject1 as String?,
            mObject2 as File?,
            key.callback.version,
            (mObject3 as OpenHelperFactory).createCacheEntry(key)
        )
    }

    /**
     * Valid only for type 18 holders, whose first slot holds the SerialExecutor.
     */
    fun execute2(runnable: Runnable) {
        (mObject1 as SerialExecutor).execute(runnable)
    }

    /**
     * Builds the default key from the canonical name; for a class a.b.Foo the key is
     * "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Foo". Local and anonymous classes have
     * no canonical name and are rejected.
     */
    fun <T : androidx.lifecycle.X_2> getViewModel(modelClass: Class<T>): T {
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return getOrCreateViewModel(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : androidx.lifecycle.X_2> getOrCreateViewModel(modelClass: Class<T>, key: String): T {
        val store = mObject1 as androidx.lifecycle.d0_2
        val viewModel = store.a.get(key) as androidx.lifecycle.X_2?
        if (modelClass.isInstance(viewModel)) {
            //获取下来的是已存在的ViewModel
            val requeryFactory = mObject2 as? c0_2
            if (requeryFactory != null) {
                val model = viewModel!!
                val savedStateFactory = requeryFactory as androidx.lifecycle.U_2
                val lifecycle = savedStateFactory.d
                if (lifecycle != null) {
                    androidx.lifecycle.Q_2.a(model, savedStateFactory.e!!, lifecycle)
                }
            }
            return viewModel as T
        } else {
            //创建新的ViewModel
            val creationExtras = MutableCreationExtras(mObject3 as CreationExtras)
            creationExtras.map.put(androidx.lifecycle.Y_2.b, key)
            // Creation tries the two-argument factory call with the extras first and falls back to
            // the one-argument call when the factory class does not implement that method.
            val created: androidx.lifecycle.X_2 = try {
                (mObject2 as a0_2).b(modelClass, creationExtras)
            } catch (e: AbstractMethodError) {
                (mObject2 as a0_2).a(modelClass)
            }
            val previous = (mObject1 as androidx.lifecycle.d0_2).a.put(key, created) as androidx.lifecycle.X_2?
            previous?.b()
            return created as T
        }
    }

    /**
     * Returns the read position of the input wrapped by the last extract call, or -1 before
     * extract has run.
     */
    fun getDuration(): Long {
        return if (mObject3 != null) (mObject3 as ExtractorInput).getPosition() else -1L
    }

    /**
     * Under the flag's lock, the constructor is looked up through the supplier until a
     * ClassNotFoundException sets the flag; from then on the lookup is skipped and mObject3 is
     * used directly. Null is returned when no constructor is available. Any other lookup failure,
     * and any failure while constructing, is rethrown wrapped.
     */
    fun newExtractor(vararg args: Any?): Extractor? {
        val lock = mObject2 as AtomicBoolean
        val extensionConstructor: Constructor<*>? = synchronized(lock) {
            if ((mObject2 as AtomicBoolean).get()) {
                mObject3 as Constructor<*>?
            } else {
                try {
                    (mObject1 as ConstructorSupplier).getConstructor()
                } catch (e: ClassNotFoundException) {
                    // Expected if the app was built without the extension.
                    (mObject2 as AtomicBoolean).set(true)
                    mObject3 as Constructor<*>?
                } catch (e: Exception) {
                    // The extension is present, but instantiation failed.
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        if (extensionConstructor == null) {
            return null
        }
        return try {
            extensionConstructor.newInstance(*args) as Extractor?
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Every call wraps the reader in a new input that later getDuration calls read. Once an
     * extractor has been chosen the call returns early, without sniffing or calling init again.
     * With exactly one candidate it is taken without sniffing; otherwise candidates are sniffed in
     * factory order and the first match wins.
     */
    @Throws(IOException::class)
    fun extract(
        input: DataReader,
        uri: Uri,
        responseHeaders: Map<String, List<String>>,
        position: Long,
        length: Long,
        output: ExtractorOutput,
    ) {
        val extractorInput = DefaultExtractorInput(input, position, length)
        this.mObject3 = extractorInput
        if (mObject2 != null) {
            return
        }

        val extractors = (mObject1 as ExtractorsFactory).createExtractors(uri, responseHeaders)
        if (extractors.size == 1) {
            this.mObject2 = extractors[0]
        } else {
            for (extractor in extractors) {
                try {
                    if (extractor.sniff(extractorInput)) {
                        this.mObject2 = extractor
                        break
                    }
                } catch (e: EOFException) {
                    // Do nothing.
                } finally {
                    // A sniff may only peek: unless an extractor was chosen, the read position
                    // must still equal the start position. The peek position is reset so the next
                    // candidate sniffs from the start.
                    Checks.checkState(mObject2 != null || extractorInput.position == position)
                    extractorInput.peekBufferPosition = 0
                }
            }
            //None of the available extractors
            if (mObject2 == null) {
                // With candidates A and B the message reads "None of the available extractors (A,
                // B) could read the stream."
                val builder = StringBuilder()
                for (i in extractors.indices) {
                    builder.append(extractors[i].javaClass.simpleName)
                    if (i < extractors.size - 1) {
                        builder.append(", ")
                    }
                }
                throw ParserException(
                    "None of the available extractors ($builder) could read the stream.",
                    null,
                    false,
                    1
                )
            }
        }
        (mObject2 as Extractor).init(output)
    }

    /**
     * Ends the animator, which jumps it to its final state instead of leaving it mid-way, and logs
     * the value in mObject2 when verbose logging is on.
     */
    final override fun cancelAnimator() {
        val animator = mObject1 as Animator

        animator.end()
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "Animator from operation $mObject2 has been canceled.")
        }
    }

    /**
     * A bitmap drawable is wrapped as a BitmapResource using the pool in mObject1 and passed to
     * the transformer in mObject2; a GIF drawable is passed unchanged to the transformer in
     * mObject3. Any other drawable, or null, returns null.
     */
    final override fun transform(
        resource: Resource,
        options: Options,
    ): Resource? {
        val drawable = resource.get() as Drawable?

        if (drawable is BitmapDrawable) {
            return (mObject2 as Transformer).transform(
                BitmapResource.obtain(
                    drawable.bitmap,
                    (mObject1 as BitmapPool?)
                ), options
            )
        }
        if (drawable is GifDrawable) {
            return (mObject3 as Transformer).transform(resource, options)
        }
        return null
    }

    /**
     * For type 2 prints the nine goal strength entries of the variable in mObject1 between
     * brackets, followed by the variable itself; every other type uses the default toString.
     */
    final override fun toString(): String {
        return when (type) {
            2 -> {
                val variable = mObject1 as SolverVariable?
                var text = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        text = b0_2.m(text).append((mObject1 as SolverVariable).goalStrengthVector[i]).append(" ")
                            .toString()
                    }
                }
                b0_2.o(text, "] ").append(mObject1 as SolverVariable?).toString()
            }

            else -> super.toString()
        }
    }

    /**
     * A disabled provider gives null, and any exception from the manager, such as a missing
     * location permission, is logged and also gives null.
     */
    fun getLastKnownLocation(provider: String): Location? {
        try {
            if ((mObject2 as LocationManager).isProviderEnabled(provider)) {
                return (mObject2 as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    /**
     * Open so subclasses can derive a value from the filled FrameInfo; the default ignores the
     * frame and returns the third slot.
     */
    open fun getCachedValue(layer: FrameInfo): Any? {
        return this.mObject3
    }

    /**
     * Overwrites the one FrameInfo held in mObject1 on every call, so a FrameInfo kept from an
     * earlier call shows the latest values. The result comes from getCachedValue.
     */
    fun obtainEntry(
        frameStart: Float, frameEnd: Float,
        interpolatedValue: Any?, interpolatedValue2: Any?,
        linearKeyframeProgress: Float, linearInterpolatedProgress: Float,
        overallProgress: Float,
    ): Any? {
        val frameInfo = mObject1 as FrameInfo

        frameInfo.startFrame = frameStart
        frameInfo.endFrame = frameEnd
        frameInfo.startValue = interpolatedValue
        frameInfo.endValue = interpolatedValue2
        frameInfo.linearKeyframeProgress = linearKeyframeProgress
        frameInfo.interpolatedKeyframeProgress = linearInterpolatedProgress
        frameInfo.overallProgress = overallProgress

        return getCachedValue(frameInfo)
    }

    /**
     * Binds the id, using NULL for a null id, and maps only the first row, so no match gives null.
     * A missing column throws, and the finally block closes the cursor and releases the query on
     * every path.
     */
    fun getSystemIdInfo(workSpecId: String?): SystemIdInfo? {
        val statement = RoomSQLiteQuery.acquire(
            1,
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
        )
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        (mObject1 as RoomDatabase).assertNotSuspendingTransaction()
        val cursor: Cursor = (mObject1 as RoomDatabase).query(statement)
        return try {
            val workSpecIdIndex = Checks.getColumnIndexOrThrow(cursor, "work_spec_id")
            val systemIdIndex = Checks.getColumnIndexOrThrow(cursor, "system_id")
            val result: SystemIdInfo?
            if (cursor.moveToFirst()) {
                result = SystemIdInfo(cursor.getString(workSpecIdIndex), cursor.getInt(systemIdIndex))
            } else {
                result = null
            }
            result
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * Inserts through the adapter inside a transaction; if the insert throws, the transaction ends
     * without being marked successful.
     */
    fun insertSystemIdInfo(systemIdInfo: SystemIdInfo) {
        (mObject1 as RoomDatabase).assertNotSuspendingTransaction()
        (mObject1 as RoomDatabase).beginTransaction()
        try {
            (mObject2 as EntityInsertionAdapter).insert(systemIdInfo)
            (mObject1 as RoomDatabase).setTransactionSuccessful()
        } finally {
            (mObject1 as RoomDatabase).endTransaction()
        }
    }

    companion object {
        private const val TAG = "FragmentManager"
        /**
         * Sentinel compared against both timestamps in onSampleRead; a sample is written only when
         * neither equals it.
         */
        private const val TIME_UNSET = -9223372036854775807L

        @JvmField
        var instance: ObjectHolder? = null

        /**
         * Creates the shared b0_2 factory on first use and returns the same instance on every
         * later call.
         */
        private fun defaultFactory(): a0_2 {
            if (androidx.lifecycle.b0_2.a == null) {
                androidx.lifecycle.b0_2.a = androidx.lifecycle.b0_2()
            }
            return androidx.lifecycle.b0_2.a!!
        }

        /**
         * Builds a Sonic processor with speed and pitch 1.0, every audio format set to NOT_SET and
         * every buffer pointing at the shared empty buffer, with the pending output sample rate
         * set to -1.
         */
        private fun newSonicAudioProcessor(): SonicAudioProcessor {
            val audioBufferSink = SonicAudioProcessor()
            audioBufferSink.speed = 1.0F
            audioBufferSink.pitch = 1.0F
            val notSet = AudioFormat.NOT_SET
            audioBufferSink.pendingInputAudioFormat = notSet
            audioBufferSink.pendingOutputAudioFormat = notSet
            audioBufferSink.inputAudioFormat = notSet
            audioBufferSink.outputAudioFormat = notSet
            val emptyBuffer = AudioProcessor.EMPTY_BUFFER
            audioBufferSink.buffer = emptyBuffer
            audioBufferSink.shortBuffer = emptyBuffer.asShortBuffer()
            audioBufferSink.outputBuffer = emptyBuffer
            audioBufferSink.pendingOutputSampleRate = -1
            return audioBufferSink
        }
    }
}
