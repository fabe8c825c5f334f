package unnamed;

import android.os.Parcel;

/**
 * An object wrapper: a binder that carries a reference to an object within this process. It
 * answers no calls; ObjectWrapperUtils wraps and unwraps it.
 */
public final class ObjectWrapper extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public final Object value;

    public ObjectWrapper(Object value) {
        super(DESCRIPTOR, 4);
        this.value = value;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
