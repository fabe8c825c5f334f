package unnamed

/** The factory of a ContextHelper; kind is the number its maker chose. */
class HelperFactory(@JvmField val kind: Int)
