package unnamed;

/**
 * Gives the message infos of protocol buffer classes.
 */
public interface InfoFactory {
}
