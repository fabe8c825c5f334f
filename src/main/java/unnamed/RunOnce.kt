package unnamed

import kotlin.jvm.internal.Ref

// The parts of StateHolder's run-once kind (3).

/** A callback queued by runOnce; onFailure receives the initializer's failure. */
fun interface FailureCallback {
    fun onFailure(failure: Throwable)
}

/** A growable buffer: items holds them, size counts them. */
class GrowableBuffer {
    @JvmField var items: Array<Any?> = arrayOfNulls(4)
    @JvmField var size: Int = 0

    fun add(item: Any?) {
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = item
    }

    fun get(index: Int): Any? = items[index]

    /** Empties the buffer. */
    fun clear() {
        items.fill(null, 0, size)
        size = 0
    }
}

/** The handle runOnce gives back. */
interface RunOnceHandle

/** The handle given when nothing was queued. */
object EmptyHandle {
    @JvmField val INSTANCE: RunOnceHandle = object : RunOnceHandle {}
}

/** A handle for the registration. */
class RegistrationHandle(@JvmField val registration: Registration) : RunOnceHandle

/** A registration: the callback queued in holder during generation (-1 for none). */
class Registration(@JvmField val kind: Int, @JvmField val callback: FailureCallback, @JvmField val holder: StateHolder, @JvmField val generation: Ref.IntRef)
