package unnamed;

/**
 * The protocol buffer runtime, one per process.
 */
public final class ProtoRuntime {
    public static final ProtoRuntime INSTANCE = new ProtoRuntime();

    private ProtoRuntime() {
    }
}
