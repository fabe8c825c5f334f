package unnamed

import java.io.IOException
import java.net.Socket

// The parts of an HTTP exchange, StateHolder's four-argument kind (7).

/** A call's timeout; j ends it. */
fun interface CallTimeout {
    fun j()
}

/**
 * The call an exchange belongs to: k0 is set once its streams were taken, p0 once it was canceled;
 * s0 collects the routes that failed for it. i decides which failure a finished exchange reports:
 * the one it was given, unless a subclass says otherwise.
 */
open class qq7(@JvmField val X: CallTimeout) {
    @JvmField var k0 = false
    @JvmField var p0 = false
    @JvmField val s0: MutableSet<Any?> = LinkedHashSet()

    open fun i(exchange: StateHolder, requestDone: Boolean, responseDone: Boolean, failure: IOException?): IOException? =
        failure
}

/** Hears when a call's request body (i) and response body (m) end, with their byte counts. */
interface kz2 {
    fun i(call: qq7, bytes: Long)

    fun m(call: qq7, bytes: Long)
}

/** Finds connections for exchanges; b hears each failure. */
fun interface d03 {
    fun b(failure: IOException)
}

/** Writes requests and reads responses on the connection g; f reads the response headers. */
interface c03 {
    fun g(): uq7

    @Throws(IOException::class)
    fun f(expectContinue: Boolean): b08?
}

/** The input side of a connection. */
interface mq7

/** The output side of a connection. */
interface lq7

/**
 * A connection: socket c with its source g and sink h, f its HTTP/2 session (null for HTTP/1), q its
 * route. i stops new exchanges; k counts route failures, l successful exchanges, m refused streams.
 */
class uq7(@JvmField val c: Socket, @JvmField val g: mq7, @JvmField val h: lq7, @JvmField val f: Any?, @JvmField val q: Any?) {
    @JvmField var i = false
    @JvmField var k = 0
    @JvmField var l = 0
    @JvmField var m = 0

    /** Takes no new exchanges from now on. */
    @Synchronized
    fun k() {
        i = true
    }

    companion object {
        /** Records that route failed to connect. */
        @JvmStatic
        fun d(failedRoutes: MutableSet<Any?>, route: Any?, failure: IOException) {
            failedRoutes.add(route)
        }
    }
}

/** A response being built; m is the exchange that read it. */
class b08 {
    @JvmField var m: StateHolder? = null
}

/** The streams taken from an exchange's connection. */
class tq7(@JvmField val exchange: StateHolder, @JvmField val source: mq7, @JvmField val sink: lq7)

/** A stream was reset by the peer with error code x (8 refused stream, 9 cancel). */
class d69(@JvmField val x: Int) : IOException("stream was reset: $x")

/** The connection was shut down. */
class zk1 : IOException()
