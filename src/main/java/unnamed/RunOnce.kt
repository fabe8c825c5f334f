package unnamed

import java.util.concurrent.atomic.AtomicInteger

// The parts of StateHolder's run-once kind (3).

/** A callback queued by runOnce; b receives the initializer's failure. */
fun interface v60 {
    fun b(failure: Throwable)
}

/** A mutable int. */
class st7 {
    @JvmField var x: Int = 0
}

/** An atomic int. */
typealias sx = AtomicInteger

/** A growable buffer: a holds the items, b counts them. */
class l26 {
    @JvmField var a: Array<Any?> = arrayOfNulls(4)
    @JvmField var b: Int = 0

    fun a(item: Any?) {
        if (b == a.size) a = a.copyOf(b * 2)
        a[b++] = item
    }

    fun f(index: Int): Any? = a[index]

    /** Empties the buffer. */
    fun d() {
        a.fill(null, 0, b)
        b = 0
    }
}

/** The handle runOnce gives back. */
interface m11

/** The handle given when nothing was queued. */
object j96 {
    @JvmField val X: m11 = object : m11 {}
}

/** A handle for the registration u. */
class vg4(@JvmField val u: u60) : m11

/** A registration: the callback v queued in holder during generation st.x (-1 for none). */
class u60(@JvmField val kind: Int, @JvmField val v: v60, @JvmField val holder: StateHolder, @JvmField val st: st7)
