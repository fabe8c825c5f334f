/*
 * Holds five untyped slots (lock, primary, secondary, queue, extra) whose contents depend on which
 * constructor built the holder, and each method casts them to the types its own role needs. In the
 * camera role, lock guards two maps: primary maps a LifecycleCameraKey to its LifecycleCamera, and
 * secondary maps an OwnerObserver to that owner's set of keys. Queue is a stack of owners, and the
 * cameras of the owner on top are the running ones; register, activate, deactivate, unregister and
 * removeOwner call one another under that one reentrant lock. In the HTTP role, primary is the
 * call, secondary the event listener, queue the ExchangeFinder and extra the codec, and
 * finishAttempt and newExchange send failures through trackFailure. Kind 3 keeps a failure slot, a
 * counter with generation bits and two swappable buffers for runOnce and drainTo, while other
 * constructors back a preferences-stored queue, provider-built parts, audio spec building and
 * crash upload.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.Range
import android.util.SparseArray
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.Socket
import java.net.SocketException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Provider
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class StateHolder(
    @JvmField
    val kind: Int,
    z: Boolean,
) : Supplier, Releasable {
    /**
     * None of the slots has a fixed type. For example, lock is a plain monitor in the camera role,
     * a SharedPreferences in kind 13 and a map in kinds 8 and 12, so a method called on a holder
     * built for another role fails on its first cast.
     */
    @JvmField var lock: Any? = null
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var queue: Any? = null
    @JvmField var extra: Any? = null

    /**
     * Kind 3 leaves primary null, which runOnce reads as no failure recorded yet, and starts the
     * counter at generation 0 with count 0. Any other kind builds the empty camera registry maps
     * and the owner stack.
     */
    constructor(kind: Int) : this(kind, false) {
        when (kind) {
            3 -> {
                lock = Any()
                secondary = AtomicInteger(0)
                queue = GrowableBuffer()
                extra = GrowableBuffer()
            }
            else -> {
                lock = Any()
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
                queue = ArrayDeque<Any>()
            }
        }
    }

    /**
     * Each call asks every provider again, so whether the parts share instances depends on the
     * providers. A slot that holds something other than a provider throws ClassCastException here.
     */
    override fun get(): Any {
        // Every kind other than 6 builds a ProvidedParts.
        if (kind != 6) {
            return ProvidedParts(
                (lock as Provider<*>).get() as hs9,
                (primary as Provider<*>).get() as td3,
                (secondary as Provider<*>).get() as zt,
                (queue as Provider<*>).get() as uw7,
                (extra as InstanceProvider).get() as ho8,
            )
        }
        return ExecutorParts(
            (lock as Provider<*>).get() as Executor,
            (primary as Provider<*>).get() as tu5,
            (secondary as InstanceProvider).get() as tpa,
            (queue as Provider<*>).get() as z58,
            (extra as Provider<*>).get() as z58,
        )
    }

    /**
     * Adds v to the current buffer under lock. If a failure is already stored, v is told at once
     * and EmptyHandle is returned without registering. Only the registration that raises the count
     * to 1 runs fr, and it does so after the lock is released. If fr throws, the first throwable
     * is stored, every buffered callback (v included) receives it, and the counter restarts in the
     * next generation.
     */
    fun runOnce(v: FailureCallback, fr: (() -> Unit)?): RunOnceHandle {
        // Starts at -1 and is filled inside the lock with the generation in force when v was
        // added; the same IntRef object is then handed to Registration.
        val generation = Ref.IntRef()
        generation.element = -1
        var d: Int
        synchronized(lock!!) {
            val e: Throwable? = primary as Throwable?
            if (e != null) {
                v.onFailure(e)
                return EmptyHandle.INSTANCE
            }
            val i: AtomicInteger = secondary as AtomicInteger
            var get: Int
            var i2: Int
            // Retries until compareAndSet succeeds, so the increment is not lost if the value
            // changes between get and set.
            do {
                get = i.get()
                i2 = get + 1
            } while (!i.compareAndSet(get, i2))
            // the low 27 bits count registrations, the top 4 bits hold the generation
            d = if ((i2 and 134217727) == 1) {
                1
            } else {
                0
            }
            // Infix calls group left to right, so this is (i2 ushr 27) and 15; for 0x08000001 the
            // result is generation 1.
            generation.element = i2 ushr 27 and 15
            (queue as GrowableBuffer).add(v)
        }
        if (d != 0 && fr != null) {
            try {
                fr.invoke()
            } catch (fq: Throwable) {
                // Only the first failure is kept; if primary was set in the meantime, this
                // throwable is dropped and no callback is called again.
                synchronized(lock!!) {
                    if (primary == null) {
                        primary = fq
                        val buffer: GrowableBuffer = queue as GrowableBuffer
                        val callbacks = buffer.items
                        val size: Int = buffer.size
                        var t: Int = 0
                        while (t < size) {
                            (callbacks[t] as FailureCallback).onFailure(fq)
                            ++t
                        }
                        (queue as GrowableBuffer).clear()
                        val i3: AtomicInteger = secondary as AtomicInteger
                        // Writes only the next generation shifted into place, so the count returns
                        // to 0. Generation 15 wraps to 0 through the and 15.
                        while (true) {
                            d = i3.get()
                            val i4: Int = d ushr 27 and 15
                            val n: Int = i4 + 1 and 15
                            val n2: Int = n shl 27
                            if (i3.compareAndSet(d, n2)) {
                                break
                            }
                        }
                    }

                }
            }
        }
        // The handle is returned even when fr failed, in which case v has already received
        // onFailure.
        return RegistrationHandle(Registration(0, v, this, generation))
    }

    /**
     * Requires a non-empty list and stores i0 in extra before anything else. The method returns
     * quietly if the owner has no observer. Unless extra has y equal to 2, no other camera of the
     * same owner may already hold use cases. Binding errors are rethrown as
     * IllegalArgumentException, and the owner is activated when its lifecycle state is at least
     * STARTED.
     */
    fun bindUseCases(k: LifecycleCamera, list: List<*>, i0: wx?) {
        val x = emptyList<Any?>()
        synchronized(lock!!) {
            val empty: Boolean = list.isEmpty()
            ArgumentChecks.checkArgument(!empty)
            // Stored before the owner lookup, so the new value stays in place even when the method
            // returns early below.
            extra = i0
            val w85: w85 = k.owner()
            val observer: OwnerObserver? = findKey(w85)
            if (observer == null) {
                return
            }
            val set = (secondary as HashMap<Any?, Any?>).get(observer) as Set<*>
            val e2: wx? = extra as wx?
            if (e2 == null || e2.y != 2) {
                for (next: Any? in set) {
                    val other: LifecycleCamera = (primary as HashMap<Any?, Any?>).get(next) as LifecycleCamera
                    if (other != k && !other.useCases().isEmpty()) {
                        throw IllegalArgumentException("Multiple LifecycleCameras with use cases are registered to the same LifecycleOwner.")
                    }
                }
            }
            try {
                synchronized(k.X.n0) {}
                val f: f01 = k.X
                synchronized(f.n0) {
                    f.l0 = x
                }
                synchronized(k.x) {
                    k.X.e(list)
                }
            } catch (e: CameraUseCaseException) {
                throw IllegalArgumentException(e)
            }
            // Relies on the order of LifecycleState values: STARTED and any later state pass this
            // check.
            if ((w85 as LifecycleOwnerBase).t0.d.compareTo(LifecycleState.STARTED) >= 0) {
                activate(w85)
            }
        }
    }

    /**
     * Records any failure first, then tells the listener about the request side (z2) and the
     * response side (z) only when there was no exception. HttpCall's i then receives the possibly
     * null exception and returns the one the caller gets back.
     */
    fun finishAttempt(l: Long, z: Boolean, z2: Boolean, e: IOException?): IOException? {
        val kz: CallEventListener = secondary as CallEventListener
        val qq: HttpCall = primary as HttpCall
        var fq: IOException? = e
        if (e != null) {
            trackFailure(e)
        }
        if (z2) {
            if (fq == null) {
                kz.i(qq, l)
            }
        }
        if (z) {
            if (fq == null) {
                kz.m(qq, l)
            }
        }
        fq = qq.i(this, z2, z, fq)
        return fq
    }

    /**
     * Only lock (bitrate) and queue (sampleRate) are required; the three Int slots may stay null.
     * Example: with both missing, s becomes " bitrate sampleRate" and the failure reads "Missing
     * required properties: bitrate sampleRate". Null is returned only if fail returns.
     */
    fun build(): AudioSpec? {
        var s: String = if (lock == null) {
            " bitrate"
        } else {
            ""
        }
        if (queue == null) {
            s += " sampleRate"

        }
        if (s.isEmpty()) {
            return AudioSpec(
                lock as Range<Int>,
                primary as Int?,
                secondary as Int?,
                queue as Range<Int>,
                extra as Int?,
            )
        }
        CheckFailure.fail("Missing required properties:$s")
        return null
    }

    /**
     * Despite the name, this fails through checkArgument if a camera already exists for this owner
     * and identifier. A camera whose f.x() list is empty starts suspended. A camera for an owner
     * that is already DESTROYED is built and returned but never registered.
     */
    fun getOrCreateCamera(tz: LifecycleOwnerBase, f: f01): LifecycleCamera {
        val k: LifecycleCamera
        synchronized(lock!!) {
            val n: CameraIdentifier = f.Z
            val d = LifecycleCameraKey(tz, n)
            ArgumentChecks.checkArgument(
                "LifecycleCamera already exists for the given LifecycleOwner and set of cameras",
                (primary as HashMap<Any?, Any?>)[d] == null
            )
            k = LifecycleCamera(tz, f)
            if ((f.x() as ArrayList<*>).isEmpty()) {
                k.suspend()
            }
            if (tz.t0.d != LifecycleState.DESTROYED) {
                register(k)
            }
        }
        return k
    }

    /**
     * Swaps the buffers so that new registrations go into the spare one, moves to the next
     * generation with count 0, then passes each old item to function and clears the old buffer.
     * Function runs while lock is still held.
     */
    fun drainTo(function: Function1<Any?, Any?>) {
        synchronized(lock!!) {
            val buffer: GrowableBuffer = queue as GrowableBuffer
            queue = extra
            extra = buffer
            val i = secondary as AtomicInteger
            var d: Int
            while (true) {
                d = i.get()
                val i2: Int = d
                val n: Int = i2 ushr 27 and 15
                val n2: Int = n + 1 and 15
                val n3: Int = n2 shl 27
                if (i.compareAndSet(d, n3)) {
                    break
                }
            }
            val size: Int = buffer.size
            var i5: Int = 0
            while (i5 < size) {
                function.invoke(buffer.get(i5))
                i5 = i5 + 1
            }
            buffer.clear()
        }
    }

    /**
     * Compares owners with equals in a linear scan over the observer keys and returns null for an
     * owner that was never registered. The lock is reentrant, so callers that already hold it may
     * call this.
     */
    fun findKey(w: w85): OwnerObserver? {
        synchronized(lock!!) {
            for (next: Any? in (secondary as HashMap<Any?, Any?>).keys) {
                val m: OwnerObserver = next as OwnerObserver
                if (w == m.owner) {
                    return m
                }
            }
        }
        return null
    }

    /**
     * True as soon as any camera registered for the owner has a non-empty use case list; an
     * unknown owner gives false.
     */
    fun hasUseCases(w: w85): Boolean {
        synchronized(lock!!) {
            val m: OwnerObserver? = findKey(w)
            if (m == null) {
                return false
            }
            for (next: Any? in (secondary as HashMap<Any?, Any?>).get(m) as Set<*>) {
                val camera: LifecycleCamera = (primary as HashMap<Any?, Any?>).get(next) as LifecycleCamera
                if (!camera.useCases().isEmpty()) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Works only once per call: a second call reaches CheckFailure.fail because k0 is already set.
     * A socket timeout of 0 means reads block without limit. The connection also takes no new
     * exchanges after this.
     */
    @Throws(SocketException::class)
    fun newStreams(): ConnectionStreams? {
        val qq: HttpCall = primary as HttpCall
        if (qq.k0) {
            CheckFailure.fail("Check failed.")
            return null
        }
        qq.k0 = true
        qq.timeout.end()
        val uq: HttpConnection = (extra as ExchangeCodec).g()
        val socket: Socket = uq.c
        val g: ConnectionSource = uq.g
        val h: ConnectionSink = uq.h
        socket.setSoTimeout(0)
        uq.noNewExchanges()
        return ConnectionStreams(this, g, h)
    }

    suspend fun processPreviousExits() {
        val contextRef: WeakReference<*> = (secondary as WeakContext).ref
        val dir: File = (lock as MetricsFiles).dir
        val x1: List<*> = emptyList<Any?>()
        // drop exit files left behind by other processes
        val myPid: Int = android.os.Process.myPid()
        val files: Array<File>? = dir.listFiles()
        if (files != null) {
            for (file in files) {
                val pattern: Regex = ExitFileName.pattern
                val name: String = file.name
                val match: MatchResult? = pattern.matchEntire(name)
                if (match != null) {
                    // A name that matches the pattern but whose captured id is not a number is
                    // deleted too; names that do not match are left alone.
                    val integer: Int? = match.groupValues[1].toIntOrNull()
                    if (integer == null || integer != myPid) {
                        file.delete()
                    }
                }
            }
        }
        val exitReasons: ProcessExitReasons = primary as ProcessExitReasons
        // Below API level 30 the fallback list is used in place of exitReasons.load().
        val list: List<*> = if (Build.VERSION.SDK_INT < 30) {
            x1
        } else {
            // If load throws, the fallback list is used, so a failure simply means no exit records
            // on this run.
            runCatching { exitReasons.load() }.getOrDefault(x1)
        }
        val context: Context? = contextRef.get() as Context?
        val l: Long = if (context != null) {
            context.getSharedPreferences("dev.expo.app-metrics", 0).getLong("lastProcessedExitMillis", 0L)
        } else {
            0L
        }
        val list1 = ArrayList<Any?>()
        for (o1 in list) {
            if ((o1 as ProcessExit).d > l) {
                list1.add(o1)
            }
        }
        // Files that fail to parse are skipped here and removed by the cleanup pass below.
        val files1: Array<File>? = dir.listFiles(CrashFileFilter())
        val iterable: Iterable<*> = if (files1 != null) files1.asList() else x1
        val list2 = ArrayList<Any?>()
        for (file in iterable) {
            val es: CrashRecord? = MetricsFiles.readCrash(file as File)
            if (es != null) {
                list2.add(es)
            }
        }
        // Upload runs only when there is at least one new exit or one readable crash file.
        if (!list1.isEmpty() || !list2.isEmpty()) {
            uploadRecords(list1, list2)
        }
        // remove files that can no longer be parsed
        val remaining: Array<File>? = dir.listFiles(CrashFileFilter())
        val remainingFiles: Iterable<*> = if (remaining != null) remaining.asList() else x1
        for (file in remainingFiles) {
            if (MetricsFiles.readCrash(file as File) == null) {
                file.delete()
            }
        }
        // Takes the maximum over all loaded exits, not only the new ones, and never drops below
        // the stored value. Example: stored 1000 with exits at 900 and 1500 gives 1500; with no
        // exits it stays 1000.
        val l1: Long? = list.maxOfOrNull { (it as ProcessExit).d }
        val max: Long = Math.max(l1 ?: l, l)
        val context2: Context? = contextRef.get() as Context?
        if (context2 != null) {
            val sharedPreferences: SharedPreferences = context2.getSharedPreferences("dev.expo.app-metrics", 0)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putLong("lastProcessedExitMillis", max)
            // commit writes synchronously, so the threshold is saved before this suspend function
            // returns.
            editor.commit()
        }
    }

    /**
     * Sends each crash file with the ids of exit records it matched, then sends the unmatched exit
     * records on their own. Queue supplies the label ("unknown" when null), and s1 is one
     * timestamp shared by the whole batch.
     */
    suspend fun uploadRecords(list: ArrayList<*>, list1: ArrayList<*>) {
        val i0: RecordUploader = extra as RecordUploader
        val label: String? = queue as String?
        val s: String = label ?: "unknown"
        val s1: String = IsoTimestamps.now()
        val i01: MutableSet<Any?> = LinkedHashSet()
        // i01 collects the ids of exit records already paired, so each exit is paired at most once
        // and is not sent again in the loop below.
        for (next in list1) {
            val es = next as CrashRecord
            // pair the file with an exit record of the same process close to its time
            var m: ProcessExit? = null
            for (o1 in list) {
                val record = o1 as ProcessExit
                if (i01.contains(record.a())) {
                    continue
                }
                // The window is 60000 ms either side. Example: an exit at 10000 and a crash at
                // 65000 differ by 55000 and pair; a crash at 75000 (65000 apart) does not.
                if (record.e == es.b && Math.abs(record.d - es.c) <= 60000L) {
                    m = record
                    break
                }
            }
            if (m != null) {
                i01.add(m.a())
            }
            val a = es.a
            val g: List<*> = es.g
            val e = es.e
            // Keeps at most 256 frames. Example: with 300 frames, i is 44 and the list gains a
            // final frame reading "… 44 more frames".
            val iterable: Iterable<*> = g.take(256)
            val g1: Int = CollectionSizes.sizeOrDefault(iterable, 10)
            val list3 = ArrayList<Any?>(g1)
            for (frame in iterable) {
                list3.add(StackFrame(frame as String))
            }
            var frames: List<*> = list3
            val i: Int = g.size - 256
            if (i > 0) {
                val more: String = TextConcat.join("\u2026 ", i, " more frames")
                frames = list3 + StackFrame(more)
            }
            val list4 = listOf(StackTrace(frames))
            val ys = StackTraces(list4)
            val time: String = IsoTimestamps.format(Date(es.c))
            val at = UploadAttributes(null, null, e, ys, s, time, s1, 3)
            // The payload gets the full, untruncated frame list g, unlike the attributes above.
            val ns = UploadPayload(es.d, g)
            i0.u(a, UploadKind.JVM_FILE, at, ns)
            // The file is deleted only after i0.u returns; if u throws, the file stays for a later
            // run.
            es.h.delete()
        }
        for (next in list) {
            val m = next as ProcessExit
            val s2: String = m.a()
            val a: Int = m.a
            // Only unpaired exit records whose a is 4, 5 or 2 are sent; the rest are dropped.
            // Field b goes along only when a is 5 or 2.
            if (!i01.contains(s2) && (a == 4 || a == 5 || a == 2)) {
                val s3: String = IsoTimestamps.format(Date(m.d))
                val integer: Int? = if (a != 5 && a != 2) null else m.b
                val c2 = m.c
                val at = UploadAttributes(integer, c2, null, null, s, s3, s1, 12)
                val ns = UploadPayload(null, null)
                i0.u(null, UploadKind.EXIT_RECORD, at, ns)
            }
        }
    }

    /**
     * A non-null builder gets this holder attached through m, and a null one is returned as is. An
     * IOException is recorded by trackFailure before it is rethrown.
     */
    @Throws(IOException::class)
    fun newExchange(z: Boolean): ResponseBuilder? {
        try {
            val b: ResponseBuilder? = (extra as ExchangeCodec).readResponseHeaders(z)
            if (b != null) {
                b.m = this
                return b
            }
            return b
        } catch (iOException: IOException) {
            trackFailure(iOException)
            throw iOException
        }
    }

    /**
     * The first camera for an owner creates that owner's OwnerObserver and key set. Registering
     * the same key again replaces the map entry, while the set keeps a single copy of the key.
     */
    fun register(k: LifecycleCamera) {
        synchronized(lock!!) {
            val w85: w85 = k.owner()
            val f: f01 = k.X
            val n: CameraIdentifier = f01.u(f.t0, f.u0)
            val d: LifecycleCameraKey = LifecycleCameraKey(w85, n)
            val m: OwnerObserver? = findKey(w85)
            val set1: MutableSet<Any?>
            if (m != null) {
                set1 = (secondary as HashMap<Any?, Any?>).get(m) as MutableSet<Any?>
            } else {
                set1 = HashSet()
            }
            set1.add(d)
            (primary as HashMap<Any?, Any?>).put(d, k)
            // Each owner gets one OwnerObserver key and one set of camera keys. The new key is also added as
            // an observer of the owner's lifecycle.
            if (m == null) {
                val m2: OwnerObserver = OwnerObserver(w85, this)
                (secondary as HashMap<Any?, Any?>).put(m2, set1)
                (w85 as LifecycleOwnerBase).t0.a(m2)
            }
        }
    }

    /**
     * Not synchronized. The value goes into the lock map first, and then any LiveEvent registered
     * under s in secondary or queue receives it.
     */
    fun putAndNotify(o: Any?, s: String) {
        (lock as LinkedHashMap<String, Any?>).put(s, o)
        val liveEvent: LiveEvent? = (secondary as LinkedHashMap<Any?, Any?>).get(s) as LiveEvent?
        liveEvent?.setValue(o)
        val liveEvent2: LiveEvent? = (queue as LinkedHashMap<Any?, Any?>).get(s) as LiveEvent?
        liveEvent2?.setValue(o)
    }

    /**
     * Ignores owners without use cases. The stack top is the active owner. Example: with stack
     * [A], activating B suspends A and makes the stack [B, A]. When extra has y equal to 2, other
     * owners are neither suspended nor reordered, but this owner's cameras still start.
     */
    fun activate(w85: w85) {
        synchronized(lock!!) {
            if (!hasUseCases(w85)) {
                return
            }
            if ((queue as ArrayDeque<Any>).isEmpty()) {
                (queue as ArrayDeque<Any>).push(w85)
            } else {
                val i0: wx? = extra as wx?
                if (i0 == null || i0.y != 2) {
                    val peek: w85 = (queue as ArrayDeque<Any>).peek() as w85
                    if (w85 != peek) {
                        deactivate(peek)
                        (queue as ArrayDeque<Any>).remove(w85)
                        (queue as ArrayDeque<Any>).push(w85)
                    }
                }
            }
            startUseCases(w85)
        }
    }

    /**
     * Removes the owner wherever it sits in the stack and suspends its cameras, then restarts the
     * cameras of whichever owner is now on top. Example: from [B, A], unregistering B resumes A.
     */
    fun unregister(w: w85) {
        synchronized(lock!!) {
            (queue as ArrayDeque<Any>).remove(w)
            deactivate(w)
            if (!(queue as ArrayDeque<Any>).isEmpty()) {
                startUseCases((queue as ArrayDeque<Any>).peek() as w85)
            }
        }
    }

    /**
     * Y and Z are read from the old object before lock is replaced, because afterwards only the
     * new one is reachable.
     */
    fun resize(n: Int) {
        val old: br9 = lock as br9
        val i = old.Y
        val i2 = old.Z
        val br92: br9 = br9(n)
        lock = br92
        br92.e(i2)
        val br93: br9 = lock as br9
        br93.j0 = if (i >= 12) 1 else 0
        br93.Y = i
    }

    /**
     * Suspends all of the owner's cameras without changing the stack; does nothing for an unknown
     * owner.
     */
    fun deactivate(w: w85) {
        synchronized(lock!!) {
            val m: OwnerObserver? = findKey(w)
            if (m == null) {
                return
            }
            for (next: Any? in (secondary as HashMap<Any?, Any?>).get(m) as Set<*>) {
                val camera: LifecycleCamera = (primary as HashMap<Any?, Any?>).get(next) as LifecycleCamera
                camera.suspend()
            }
        }
    }

    /**
     * Passes the failure to the ExchangeFinder, then updates connection counters while holding the
     * connection's monitor. For a StreamResetException with x equal to 8, only the second such
     * reset on the connection sets i and raises k. A reset with x equal to 9 is ignored while
     * qq.p0 is set, and any other reset counts at once. Other exceptions count only when uq.f is
     * null or the connection was shut down, and k rises only when l is 0.
     */
    fun trackFailure(iOException: IOException) {
        (queue as ExchangeFinder).trackFailure(iOException)

        val uq: HttpConnection = (extra as ExchangeCodec).g()
        val qq: HttpCall = primary as HttpCall
        synchronized(uq) {
            if (iOException is StreamResetException) {
                if (iOException.x == 8) {
                    uq.m = uq.m + 1
                    if (uq.m > 1) {
                        uq.i = true
                        uq.k = uq.k + 1
                    }
                } else if (iOException.x != 9 || !qq.p0) {
                    uq.i = true
                    uq.k = uq.k + 1
                }
            } else if (uq.f == null || iOException is ConnectionShutdownException) {
                uq.i = true
                if (uq.l == 0) {
                    HttpConnection.d(qq.s0, uq.q, iOException)
                    uq.k = uq.k + 1
                }
            }

        }
    }

    /**
     * For every camera, passes the part of list that is still in its x() to D. If a camera had use
     * cases before and has none afterwards, its owner is unregistered; unregister leaves the map
     * unchanged, so the loop can go on.
     */
    fun retainUseCases(list: List<*>) {
        synchronized(lock!!) {
            for (next: Any? in (primary as HashMap<Any?, Any?>).keys) {
                val camera: LifecycleCamera = (primary as HashMap<Any?, Any?>).get(next) as LifecycleCamera
                val empty: Boolean = camera.useCases().isEmpty()
                synchronized(camera.x) {
                    val arrayList: ArrayList<Any?> = ArrayList<Any?>(list)
                    arrayList.retainAll(camera.X.x())
                    camera.X.D(arrayList)
                }
                if (!empty && camera.useCases().isEmpty()) {
                    unregister(camera.owner())
                }
            }
        }
    }

    /**
     * Passes each camera's whole x() list to D and unregisters its owner, but the cameras and
     * observers stay in both maps; only removeOwner drops them.
     */
    fun unbindAll() {
        synchronized(lock!!) {
            for (next: Any? in (primary as HashMap<Any?, Any?>).keys) {
                val camera: LifecycleCamera = (primary as HashMap<Any?, Any?>).get(next) as LifecycleCamera
                synchronized(camera.x) {
                    val f: f01 = camera.X
                    f.D(f.x() as ArrayList<*>)
                }
                unregister(camera.owner())
            }
        }
    }

    /**
     * Unregisters the owner, removes its camera entries and its observer key, and then hands the
     * observer to m.owner.k().f.
     */
    fun removeOwner(w: w85) {
        synchronized(lock!!) {
            val m: OwnerObserver? = findKey(w)
            if (m == null) {
                return
            }
            unregister(w)
            for (next: Any? in (secondary as HashMap<Any?, Any?>).get(m) as Set<*>) {
                (primary as HashMap<Any?, Any?>).remove(next)
            }
            (secondary as HashMap<Any?, Any?>).remove(m)
            m.owner.k().f(m)
        }
    }

    /**
     * Resumes only the cameras that currently hold use cases; cameras without any stay suspended.
     */
    fun startUseCases(x: w85) {
        synchronized(lock!!) {
            val m: OwnerObserver? = findKey(x)
            for (next: Any? in (secondary as HashMap<Any?, Any?>).get(m) as Set<*>) {
                val camera: LifecycleCamera = (primary as HashMap<Any?, Any?>).get(next) as LifecycleCamera
                if (!camera.useCases().isEmpty()) {
                    camera.unsuspend()
                }
            }
        }
    }

    /**
     * Fills the slots directly, so the caller decides what each slot holds for the given kind.
     */
    constructor(lock: Any?, primary: Any?, secondary: Any?, queue: Any?, extra: Any?, kind: Int) : this(
        kind, false
    ) {
        this.lock = lock
        this.primary = primary
        this.secondary = secondary
        this.queue = queue
        this.extra = extra
    }

    constructor(
        delegate: HolderDelegate,
        handler: HolderHandler?,
        config: Bitmap.Config,
        executorService: ExecutorService
    ) : this(0, false) {
        this.lock = delegate
        this.primary = handler
        this.secondary = config
        this.queue = executorService
        this.extra = SparseArray<Any?>()
    }

    /**
     * Copies map, so later changes to the argument do not reach lock. The task in extra keeps a
     * reference back to this holder.
     */
    constructor(map: Map<*, *>) : this(12, false) {
        lock = LinkedHashMap<Any?, Any?>(map)
        primary = LinkedHashMap<Any?, Any?>()
        secondary = LinkedHashMap<Any?, Any?>()
        queue = LinkedHashMap<Any?, Any?>()
        extra = HolderTask(2, this)
    }

    /**
     * Lock receives the connection that the codec's g() returns, the same one trackFailure and
     * newStreams use.
     */
    constructor(
        qq: HttpCall,
        kz: CallEventListener,
        d: ExchangeFinder,
        i0: ExchangeCodec,
    ) : this(7, false) {
        this.primary = qq
        this.secondary = kz
        this.queue = d
        this.extra = i0
        this.lock = i0.g()
    }

    /**
     * Primary is the preference key and secondary the separator that createFromPreferences splits
     * on.
     */
    constructor(
        prefs: SharedPreferences,
        executorService: ScheduledThreadPoolExecutor,
    ) : this(13, false) {
        queue = ArrayDeque<Any>()
        lock = prefs
        primary = "topic_operation_queue"
        secondary = ","
        extra = executorService
    }

    /**
     * The parser is not kept; only empty collections are created.
     */
    constructor(parser: XmlPullParser) : this(8, false) {
        lock = HashMap<Any?, Any?>()
        primary = ArrayList<Any?>()
        secondary = HashMap<Any?, Any?>()
        queue = HashMap<Any?, Any?>()
        extra = HashMap<Any?, Any?>()
    }

    constructor(store: HolderStore, function1: Function1<*, Unit>, state: HolderState?, options: HolderOptions?, scope: UiModifier) : this(
        14, false
    ) {
        lock = store
        primary = function1
        secondary = state
        queue = options
        extra = scope
    }

    companion object {
        @JvmField
        val INSTANCE_LOCK: Any = Any()
        @JvmField
        var instance: StateHolder? = null

        /**
         * Rebuilds queue from the stored string while holding queue's monitor. A string that is
         * empty or has no separator leaves the queue empty, so a single item stored without a
         * comma is not loaded. Example: "a,b," splits to a, b and an empty piece; only a and b are
         * added.
         */
        @JvmStatic
        fun createFromPreferences(sharedPrefs: SharedPreferences, scheduler: ScheduledThreadPoolExecutor): StateHolder {
            val stateHolder: StateHolder = StateHolder(sharedPrefs, scheduler)
            synchronized(stateHolder.queue!!) {
                (stateHolder.queue as ArrayDeque<Any>).clear()
                val string: String? = (stateHolder.lock as SharedPreferences).getString(
                    stateHolder.primary as String?, ""
                )
                if (TextUtils.isEmpty(string) || !string!!.contains(stateHolder.secondary as String)) {
                    return stateHolder
                }
                val ss = string!!.split(Regex(stateHolder.secondary as String))
                if (ss.isEmpty()) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided")
                }
                val s3 = ss.iterator()
                while (s3.hasNext()) {
                    val s2 = s3.next()
                    if (!TextUtils.isEmpty(s2)) {
                        (stateHolder.queue as ArrayDeque<Any>).add(s2)
                    }
                }
            }
            return stateHolder
        }

        // Skips the current start tag together with everything nested inside it.
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun skipElement(xmlPullParser: XmlPullParser) {
            // Event type 2 is START_TAG and 3 is END_TAG. Example: standing on <a> in <a><b/></a>,
            // depth goes to 2 at <b>, 1 at </b> and 0 at </a>, where the loop stops; all other
            // events are passed over. If the parser is not on a start tag, StateFailure.fail is
            // called instead.
            if (xmlPullParser.eventType == 2) {
                var depth = 1
                while (depth != 0) {
                    when (xmlPullParser.next()) {
                        2 -> {
                            depth++
                        }
                        3 -> {
                            depth--
                        }
                    }
                }
            } else {
                StateFailure.fail()
            }
        }
    }
}
