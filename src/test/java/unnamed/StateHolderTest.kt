/*
 * Drives StateHolder through one behaviour per test. The tests build it with several constructors
 * that give it unrelated roles, from a camera registry keyed by lifecycle owners to a run-once
 * gate, an HTTP exchange wrapper and provider-backed factories. The camera tests move owners
 * between lifecycle states by hand and watch their cameras suspend and resume. Several tests cast
 * the holder's public fields to reach its counters, queues and maps directly.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class StateHolderTest {
    // drainTo takes the JVM function type, which Kotlin lambdas do not convert to.
    private fun drain(f: (Any?) -> Unit) = object : kotlin.jvm.functions.Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? = f(p1)
    }

    /**
     * Sets the owner's state before any camera is requested; tests later assign the same field
     * mid-test and expect the holder to react at once.
     */
    private fun owner(state: LifecycleState) = LifecycleOwnerBase().apply { t0.d = state }

    @Test
    fun camerasFollowTheirOwners() {
        val h = StateHolder(1)
        val a = owner(LifecycleState.STARTED)
        val b = owner(LifecycleState.STARTED)
        // A new camera stays suspended until use cases are bound to it, even under a STARTED
        // owner.
        val ca = h.getOrCreateCamera(a, f01("back", null))
        assertTrue(ca.suspended)
        // The same owner with the same f01 arguments is refused as a duplicate, while a different
        // first argument gives the owner a second camera.
        assertThrows(IllegalArgumentException::class.java) { h.getOrCreateCamera(a, f01("back", null)) }
        val ca2 = h.getOrCreateCamera(a, f01("front", null))
        assertFalse(h.hasUseCases(a))

        h.bindUseCases(ca, listOf("preview"), null)
        assertFalse(ca.suspended)
        assertTrue(h.hasUseCases(a))
        // With ca bound, ca2 cannot bind with a null third argument, and an empty list cannot be
        // bound either; passing wx(2) lets ca2 bind alongside ca.
        assertThrows(IllegalArgumentException::class.java) { h.bindUseCases(ca2, listOf("photo"), null) }
        assertThrows(IllegalArgumentException::class.java) { h.bindUseCases(ca, listOf<Any>(), null) }
        h.bindUseCases(ca2, listOf("photo"), wx(2))
        assertEquals(listOf("photo"), ca2.useCases())

        val cb = h.getOrCreateCamera(b, f01("back", null))
        h.bindUseCases(cb, listOf("video"), null)
        assertTrue(ca.suspended && ca2.suspended)
        assertFalse(cb.suspended)

        h.unregister(b)
        assertTrue(cb.suspended)
        assertFalse(ca.suspended || ca2.suspended)

        // retainUseCases takes the given use cases off; a camera left with none unregisters its owner.
        h.retainUseCases(listOf("preview", "photo"))
        assertEquals(listOf<Any>(), ca.useCases() + ca2.useCases())
        assertTrue(ca.suspended && ca2.suspended)
        assertFalse(h.hasUseCases(a))
        h.unbindAll()
        assertEquals(listOf<Any>(), cb.useCases())
        assertTrue(cb.suspended)

        // After removeOwner the owner has no key, so the arguments refused as a duplicate above
        // give a camera again.
        h.removeOwner(a)
        assertNull(h.findKey(a))
        h.getOrCreateCamera(a, f01("back", null))
    }

    @Test
    fun camerasFollowTheirOwnersLifecycleAndDestroyedOwnersAreNotRegistered() {
        val h = StateHolder(1)
        val created = owner(LifecycleState.CREATED)
        val camera = h.getOrCreateCamera(created, f01("back", "front"))
        h.bindUseCases(camera, listOf("preview"), null)
        assertTrue(camera.suspended)
        // STARTED resumes the camera and puts the owner at the head of the queue; CREATED suspends
        // it again.
        created.t0.d = LifecycleState.STARTED
        assertFalse(camera.suspended)
        assertSame(created, (h.queue as java.util.ArrayDeque<*>).peek())
        created.t0.d = LifecycleState.CREATED
        assertTrue(camera.suspended)
        created.t0.d = LifecycleState.DESTROYED
        assertNull(h.findKey(created))
        assertTrue((h.primary as Map<*, *>).isEmpty())

        // An owner that is already DESTROYED is never registered.
        val gone = owner(LifecycleState.DESTROYED)
        h.getOrCreateCamera(gone, f01("back", null))
        assertNull(h.findKey(gone))
    }

    @Test
    fun runOnceSharesTheFirstFailure() {
        val h = StateHolder(3)
        val seen = ArrayList<Any>()
        var runs = 0
        val first = FailureCallback { seen += "first $it" }
        val second = FailureCallback { seen += "second $it" }
        // Only the first block runs; drainTo then hands back the waiting callbacks themselves, in
        // order, without invoking them.
        h.runOnce(first, { runs++ })
        h.runOnce(second, { runs++ })
        assertEquals(1, runs)
        h.drainTo(drain { seen += it!! })
        assertEquals(listOf(first, second), seen)

        val boom = IllegalStateException("boom")
        seen.clear()
        // After the drain this block does run; it throws, and runOnce passes the exception to the
        // callback and returns a handle at generation 1.
        val handle = h.runOnce({ seen += it }, { runs++; throw boom }) as RegistrationHandle
        assertEquals(2, runs)
        assertEquals(1, handle.registration.generation.element)
        assertEquals(listOf<Any>(boom), seen)
        assertEquals(2 shl 27, (h.secondary as AtomicInteger).get())
        // After a failure, a later runOnce skips its block, returns EmptyHandle.INSTANCE and gets
        // the stored failure at once.
        assertSame(EmptyHandle.INSTANCE, h.runOnce({ seen += it }, { runs++ }))
        assertEquals(listOf<Any>(boom, boom), seen)
        assertEquals(2, runs)
    }

    @Test
    fun theGenerationWrapsAfterFifteen() {
        val h = StateHolder(3)
        val counter = h.secondary as AtomicInteger
        // Here the counter holds 15 from bit 27 up and 3 below; drainTo leaves 0, so that upper
        // part wraps from 15 back to 0.
        counter.set((15 shl 27) + 3)
        h.drainTo(drain {})
        assertEquals(0, counter.get())
    }

    private class Exchange(val connection: HttpConnection) {
        val events = ArrayList<Any>()
        val call = object : HttpCall({ events += "timeout ended" }) {
            // Returns a wrapper with the failure as its cause, or null when there is none;
            // finishAttempt passes this result on.
            override fun i(exchange: StateHolder, requestDone: Boolean, responseDone: Boolean, failure: IOException?) =
                failure?.let { IOException("call failed", it) }
        }
        val listener = object : CallEventListener {
            override fun i(call: HttpCall, bytes: Long) { events += "request $bytes" }
            override fun m(call: HttpCall, bytes: Long) { events += "response $bytes" }
        }
        val codec = object : ExchangeCodec {
            override fun g() = connection
            override fun readResponseHeaders(expectContinue: Boolean) = if (expectContinue) throw IOException("read") else ResponseBuilder()
        }
        val holder = StateHolder(call, listener, { events += it }, codec)
    }

    private fun connection(http2: Any?) = HttpConnection(Socket(), object : ConnectionSource {}, object : ConnectionSink {}, http2, "route")

    @Test
    fun anExchangeReportsItsEndsAndFailures() {
        val x = Exchange(connection(null))
        // A clean finish reports both byte counts and returns null; a failed one also sends the
        // failure to the sink, returns the call's wrapper and sets the connection's i flag.
        assertNull(x.holder.finishAttempt(10, true, true, null))
        assertEquals(listOf<Any>("request 10", "response 10"), x.events)
        val failure = IOException("reset")
        assertSame(failure, x.holder.finishAttempt(5, true, true, failure)!!.cause)
        assertEquals(listOf<Any>("request 10", "response 10", failure), x.events)
        assertTrue(x.connection.i)

        // With false the builder points back at this holder through m; with true the read error is
        // thrown and also recorded as the last event.
        assertSame(x.holder, x.holder.newExchange(false)!!.m)
        val read = assertThrows(IOException::class.java) { x.holder.newExchange(true) }
        assertSame(read, x.events.last())
    }

    @Test
    fun streamsAreTakenOnce() {
        val x = Exchange(connection(null))
        x.connection.c.soTimeout = 5000
        val streams = x.holder.newStreams()!!
        assertSame(x.connection.g, streams.source)
        assertEquals(0, x.connection.c.soTimeout)
        assertTrue(x.connection.i && x.call.k0)
        assertEquals(listOf<Any>("timeout ended"), x.events)
        assertThrows("Check failed.", IllegalStateException::class.java) { x.holder.newStreams() }
    }

    @Test
    fun failuresCountOnTheConnection() {
        val x = Exchange(connection(Any()))
        val c = x.connection
        // On the multiplexed connection the first code-8 reset only raises m; the second also
        // raises k and sets i.
        x.holder.trackFailure(StreamResetException(8))
        assertEquals(listOf(1, 0, false), listOf(c.m, c.k, c.i))
        x.holder.trackFailure(StreamResetException(8))
        assertEquals(listOf(2, 1, true), listOf(c.m, c.k, c.i))
        // With the call's p0 set, code-9 resets and plain IOExceptions leave k alone, while code 2
        // and ConnectionShutdownException raise it and record the route on the call.
        x.call.p0 = true
        x.holder.trackFailure(StreamResetException(9))
        assertEquals(1, c.k)
        x.holder.trackFailure(StreamResetException(2))
        assertEquals(2, c.k)
        x.holder.trackFailure(IOException("multiplexed"))
        assertEquals(2, c.k)
        x.holder.trackFailure(ConnectionShutdownException())
        assertEquals(3, c.k)
        assertEquals(setOf<Any>("route"), x.call.s0)

        val y = Exchange(connection(null))
        // On the HTTP/1 connection with l at 1, a plain IOException sets i, leaves k at 0 and
        // records no route.
        y.connection.l = 1
        y.holder.trackFailure(IOException("http/1"))
        assertEquals(listOf(0, true), listOf(y.connection.k, y.connection.i))
        assertEquals(setOf<Any>(), y.call.s0)
    }

    @Test
    fun getBuildsFromTheProviders() {
        // The trailing integer picks what get builds: 1 gives ProvidedParts and 6 gives
        // ExecutorParts. Each field is taken from the matching provider in order.
        val parts = listOf(object : hs9 {}, object : td3 {}, object : zt {}, object : uw7 {}, object : ho8 {})
        val built = StateHolder(
            Provider { parts[0] }, Provider { parts[1] }, Provider { parts[2] }, Provider { parts[3] }, InstanceProvider(parts[4]), 1,
        ).get() as ProvidedParts
        assertEquals(parts, listOf(built.a, built.b, built.c, built.d, built.e))

        val executor = Executor { it.run() }
        val store = object : z58 {}
        val other = listOf(object : tu5 {}, object : tpa {})
        val e = StateHolder(Provider { executor }, Provider { other[0] }, InstanceProvider(other[1]), Provider { store }, Provider { store }, 6)
            .get() as ExecutorParts
        assertEquals(listOf(executor, other[0], other[1], store, store), listOf(e.a, e.b, e.c, e.d, e.e))
    }

    @Test
    fun resizeCarriesYAndZ() {
        // For Y of 12 and 11, resizing to 8 keeps Y and Z, and sets j0 to 1 only when Y is at
        // least 12.
        for (y in listOf(12, 11)) {
            val h = StateHolder(br9(4).apply { Y = y; Z = 7 }, null, null, null, null, 9)
            h.resize(8)
            val state = h.lock as br9
            assertEquals(listOf(8, y, 7, if (y >= 12) 1 else 0), listOf(state.size, state.Y, state.Z, state.j0))
        }
    }

    @Test
    fun putAndNotifyReachesBothMaps() {
        val h = StateHolder(mapOf("a" to 1))
        val seen = ArrayList<Any?>()
        (h.secondary as MutableMap<Any?, Any?>)["k"] = LiveEvent { seen += "live $it" }
        (h.queue as MutableMap<Any?, Any?>)["k"] = LiveEvent { seen += "flow $it" }
        // Every value lands in the lock map, but listeners fire only for a key that has them, the
        // one in secondary before the one in queue.
        h.putAndNotify(5, "k")
        h.putAndNotify(6, "other")
        assertEquals(mapOf("a" to 1, "k" to 5, "other" to 6), h.lock)
        assertEquals(listOf<Any?>("live 5", "flow 5"), seen)
    }
}
