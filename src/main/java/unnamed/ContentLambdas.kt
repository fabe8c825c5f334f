package unnamed

// The callbacks that ContentSwitch remembers and hands to the content, and the modifier blocks. The
// content (the caller's) calls them; nothing in this project says what a call of ConfigLambda,
// ScopeLambda, PropertyLambda or a ModifierLambda other than kind 1 must do beyond returning, so each
// keeps its kind and returns Unit.

class ConfigLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {}
}

class ScopeLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {}
}

class PropertyLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {}
}

/** Kind 1 is toggleable's value-change callback: it sends the new value to the event function. */
class ModifierLambda(@JvmField val kind: Int, @JvmField val function: Function2<Any?, Any?, Any?>?) : (Any?) -> Unit {
    constructor(kind: Int) : this(kind, null)

    override fun invoke(target: Any?) {
        if (kind == 1) function!!.invoke("onValueChange", mapOf("value" to target))
    }
}
