package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The Guava Function of the answer step of DrawableColors.getCachedResult; it applies a Kotlin
 * function as kk does.
 */
public final class f39 extends kk {
    public f39(int kind, Function1 function) {
        super(kind, function);
    }
}
