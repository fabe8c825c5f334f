package unnamed

import java.io.IOException
import java.net.Socket

// The parts of an HTTP exchange, StateHolder's four-argument kind (7).

/** A call's timeout; end ends it. */
fun interface CallTimeout {
    fun end()
}

/**
 * The call an exchange belongs to, with its timeout: k0 is set once its streams were taken, p0 once
 * it was canceled; s0 collects the routes that failed for it. i decides which failure a finished
 * exchange reports: the one it was given, unless a subclass says otherwise.
 */
open class HttpCall(@JvmField val timeout: CallTimeout) {
    @JvmField var k0 = false
    @JvmField var p0 = false
    @JvmField val s0: MutableSet<Any?> = LinkedHashSet()

    open fun i(exchange: StateHolder, requestDone: Boolean, responseDone: Boolean, failure: IOException?): IOException? =
        failure
}

/** Hears when a call's request body (i) and response body (m) end, with their byte counts. */
interface CallEventListener {
    fun i(call: HttpCall, bytes: Long)

    fun m(call: HttpCall, bytes: Long)
}

/** Finds connections for exchanges; trackFailure hears each failure. */
fun interface ExchangeFinder {
    fun trackFailure(failure: IOException)
}

/** Writes requests and reads responses on the connection g; readResponseHeaders reads the response headers. */
interface ExchangeCodec {
    fun g(): HttpConnection

    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): ResponseBuilder?
}

/** The input side of a connection. */
interface ConnectionSource

/** The output side of a connection. */
interface ConnectionSink

/**
 * A connection: socket c with its source g and sink h, f its HTTP/2 session (null for HTTP/1), q its
 * route. i stops new exchanges; k counts route failures, l successful exchanges, m refused streams.
 */
class HttpConnection(@JvmField val c: Socket, @JvmField val g: ConnectionSource, @JvmField val h: ConnectionSink, @JvmField val f: Any?, @JvmField val q: Any?) {
    @JvmField var i = false
    @JvmField var k = 0
    @JvmField var l = 0
    @JvmField var m = 0

    /** Takes no new exchanges from now on. */
    @Synchronized
    fun noNewExchanges() {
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
class ResponseBuilder {
    @JvmField var m: StateHolder? = null
}

/** The streams taken from an exchange's connection. */
class ConnectionStreams(@JvmField val exchange: StateHolder, @JvmField val source: ConnectionSource, @JvmField val sink: ConnectionSink)

/** A stream was reset by the peer with error code x (8 refused stream, 9 cancel). */
class StreamResetException(@JvmField val x: Int) : IOException("stream was reset: $x")

/** The connection was shut down. */
class ConnectionShutdownException : IOException()
