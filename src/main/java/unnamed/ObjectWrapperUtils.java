package unnamed;

import android.os.IBinder;

public final class ObjectWrapperUtils {
    private ObjectWrapperUtils() {
    }

    public static ObjectWrapper wrap(Object value) {
        return new ObjectWrapper(value);
    }

    /** The wrapper behind binder, or null for a null binder; a wrapper from another process cannot be read. */
    public static ObjectWrapper asWrapper(IBinder binder) {
        if (binder == null) {
            return null;
        }
        if (!(binder.queryLocalInterface(ObjectWrapper.DESCRIPTOR) instanceof ObjectWrapper)) {
            throw new IllegalArgumentException("Not an object wrapper of this process");
        }
        return (ObjectWrapper) binder.queryLocalInterface(ObjectWrapper.DESCRIPTOR);
    }

    public static Object unwrap(ObjectWrapper wrapper) {
        return wrapper == null ? null : wrapper.value;
    }
}
