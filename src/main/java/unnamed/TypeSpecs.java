package unnamed;

/**
 * Builds a nested element spec: wrap puts a content spec inside a class, nest gives a wrapped spec
 * its depth, and finish returns the finished spec.
 */
public final class TypeSpecs {
    private TypeSpecs() {
    }

    public static final class Spec {
        public final Class<?> type;
        public final Object content;
        public final int depth;

        Spec(Class<?> type, Object content, int depth) {
            this.type = type;
            this.content = content;
            this.depth = depth;
        }
    }

    public static Spec wrap(Class<?> type, Object content) {
        return new Spec(type, content, 0);
    }

    public static Spec nest(Spec spec, int depth) {
        return new Spec(spec.type, spec.content, depth);
    }

    public static Spec finish(Spec spec) {
        return spec;
    }
}
