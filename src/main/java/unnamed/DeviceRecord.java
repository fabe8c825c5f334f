package unnamed;

/**
 * The device description that DeviceInfo implements.
 */
public abstract class DeviceRecord {
}
