package unnamed

/** A helper factory together with the flags of the context it was made for. */
class ContextHelper(@JvmField val factory: HelperFactory, @JvmField val flags: ContextFlags)
