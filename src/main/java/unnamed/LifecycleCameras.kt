package unnamed

// Cameras bound to lifecycle owners, as StateHolder's no-argument kinds keep them.

/** The states of an owner's lifecycle, in order. */
enum class LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

/** An owner's lifecycle: its current state d and the observers added with a and removed with f, told when d moves. */
class OwnerLifecycle {
    private val observers = LinkedHashSet<OwnerObserver>()
    var d: LifecycleState = LifecycleState.INITIALIZED
        set(value) {
            val from = field
            field = value
            for (o in synchronized(observers) { ArrayList(observers) }) o.moved(from, value)
        }

    fun a(observer: OwnerObserver) { synchronized(observers) { observers.add(observer) } }

    fun f(observer: OwnerObserver) { synchronized(observers) { observers.remove(observer) } }
}

/** A lifecycle owner; k gives its lifecycle. */
interface w85 {
    fun k(): OwnerLifecycle
}

/** A lifecycle owner that holds its lifecycle in t0. */
open class LifecycleOwnerBase : w85 {
    @JvmField val t0 = OwnerLifecycle()

    override fun k(): OwnerLifecycle = t0
}

/** Binding settings: y is the concurrent camera mode (2 lets several cameras of one owner hold use cases). */
class wx(@JvmField val y: Int)

/** A camera failure met while use cases are added. */
class CameraUseCaseException(message: String) : Exception(message)

/** Names the cameras of an adapter: the camera and, in concurrent mode, the second one. */
data class CameraIdentifier(val camera: Any, val secondCamera: Any?)

/** The key of one camera: its owner and its set of cameras. */
data class LifecycleCameraKey(val owner: w85, val cameras: CameraIdentifier)

/** The use cases attached to the camera t0 (and the second camera u0, or null); Z names that set of cameras. */
class f01(@JvmField val t0: Any, @JvmField val u0: Any?) {
    @JvmField val n0 = Any()
    @JvmField var l0: List<*>? = null
    @JvmField val Z: CameraIdentifier = u(t0, u0)
    private val useCases = ArrayList<Any?>()

    /** A copy of the attached use cases. */
    fun x(): List<Any?> = synchronized(n0) { ArrayList(useCases) }

    /** Attaches the use cases that are not attached yet. */
    @Throws(CameraUseCaseException::class)
    fun e(added: Collection<*>) {
        synchronized(n0) { for (u in added) if (u !in useCases) useCases.add(u) }
    }

    /** Detaches the given use cases. */
    fun D(removed: Collection<*>) {
        synchronized(n0) { useCases.removeAll(removed.toSet()) }
    }

    companion object {
        @JvmStatic
        fun u(camera: Any, secondCamera: Any?): CameraIdentifier = CameraIdentifier(camera, secondCamera)
    }
}

/** A camera for one owner: its use cases live in the adapter X; suspend stops it and unsuspend starts it again. */
class LifecycleCamera(private val lifecycleOwner: LifecycleOwnerBase, @JvmField val X: f01) {
    @JvmField val x = Any()
    var suspended = false
        private set

    fun owner(): w85 = lifecycleOwner

    fun useCases(): List<Any?> = synchronized(x) { X.x() }

    fun suspend() { synchronized(x) { suspended = true } }

    fun unsuspend() { synchronized(x) { suspended = false } }
}

/** The key under which StateHolder keeps an owner's cameras; it observes the owner's lifecycle. */
class OwnerObserver(@JvmField val owner: w85, @JvmField val holder: StateHolder) {
    /** Started activates the owner, stopped makes it inactive (the next owner starts), destroyed removes it. */
    fun moved(from: LifecycleState, to: LifecycleState) {
        when {
            to == LifecycleState.DESTROYED -> holder.removeOwner(owner)
            to >= LifecycleState.STARTED && from < LifecycleState.STARTED -> holder.activate(owner)
            to < LifecycleState.STARTED && from >= LifecycleState.STARTED -> holder.unregister(owner)
        }
    }
}
