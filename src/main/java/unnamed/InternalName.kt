package unnamed

/** A class name as the JVM writes it, with slashes: `a/b/FooKt`. */
class InternalName(val internalName: String)
