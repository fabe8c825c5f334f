package unnamed;

/**
 * The handler that receives the events a {@link ForwardingListener} forwards.
 */
public interface w45 extends qr3 {
    void j(bg9 event);
}
