package unnamed;

/**
 * What a caller asks of a new session; sessions keep it as given.
 */
public class SessionParameters {
}
