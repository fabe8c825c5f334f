package unnamed;

import android.os.IBinder;

public final class ObjectWrapperUtils {
    private ObjectWrapperUtils() {
    }

    public static r64 wrap(Object value) {
        return new r64(value);
    }

    /** The wrapper behind binder, or null for a null binder; a wrapper from another process cannot be read. */
    public static r64 asWrapper(IBinder binder) {
        if (binder == null) {
            return null;
        }
        if (!(binder.queryLocalInterface(r64.DESCRIPTOR) instanceof r64)) {
            throw new IllegalArgumentException("Not an object wrapper of this process");
        }
        return (r64) binder.queryLocalInterface(r64.DESCRIPTOR);
    }

    public static Object unwrap(r64 wrapper) {
        return wrapper == null ? null : wrapper.value;
    }
}
