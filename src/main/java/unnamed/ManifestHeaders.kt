package unnamed

/** The response headers of a manifest: expo-protocol-version, null when absent. */
class ManifestHeaders(val protocolVersion: Int?)
