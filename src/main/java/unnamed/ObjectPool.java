package unnamed;

/**
 * Hands out objects of a size and takes them back.
 */
public interface ObjectPool {
    Object get(int size);

    void release(Object obj);
}
