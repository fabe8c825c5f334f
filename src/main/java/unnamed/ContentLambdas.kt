package unnamed

// The callbacks that ContentSwitch remembers and hands to the content, and the block of its stack's
// modifier. The content (the caller's) calls them; nothing in this project says what a call must do
// beyond returning, so each keeps its kind and returns Unit.

class ConfigLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {}
}

class ScopeLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {}
}

class PropertyLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {}
}

class ModifierLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {}
}
