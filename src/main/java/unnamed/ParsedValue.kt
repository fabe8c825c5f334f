package unnamed

/** A style keyword read from a JS string, trimmed and lower-cased; ValueParsers.parse makes it. */
data class ParsedValue(val keyword: String) {
    companion object
}
