package unnamed

/** The context flags a ContextHelper was built with. */
class ContextFlags(@JvmField val value: Int)
