package unnamed;

/**
 * The settings the app received at startup.
 */
public interface AppSettings {
}
