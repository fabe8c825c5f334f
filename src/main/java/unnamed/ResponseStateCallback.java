package unnamed;

import expo.modules.fetch.NativeResponse;

import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Settles the promise once the response's body is complete: mode 0 with the body's bytes, mode 1
 * with the body as UTF-8 text.
 */
public final class ResponseStateCallback implements Function1<Object, Unit> {
    public final NativeResponse response;
    public final BridgeValue promise;
    public final int mode;

    public ResponseStateCallback(NativeResponse response, BridgeValue promise, int mode) {
        this.response = response;
        this.promise = promise;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object stage) {
        byte[] body = response.body();
        promise.resolve(mode == 0 ? body : new String(body, StandardCharsets.UTF_8));
        return Unit.INSTANCE;
    }
}
