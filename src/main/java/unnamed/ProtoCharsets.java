package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Protocol buffer strings are UTF-8.
 */
public final class ProtoCharsets {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private ProtoCharsets() {
    }
}
