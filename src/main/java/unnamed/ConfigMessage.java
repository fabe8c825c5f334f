/*
 * Lite message with a mode and two names, whose default instance is built and registered in the
 * static initializer when the class loads. dispatch answers numbered requests with that instance,
 * a fresh message, a parser holder or schema info, and reads or stores the memoized initialization
 * byte.
 */
package unnamed;

public final class ConfigMessage extends LiteMessage implements LiteMessageView {
    private static final ConfigMessage DEFAULT_INSTANCE;
    
    private int bits;
    private boolean initialized;
    private int mode;

    private String sourceName;
    private String targetName;

    static {
        final ConfigMessage configMessage = new ConfigMessage();
        LiteMessage.registerDefault(ConfigMessage.class, configMessage);
        DEFAULT_INSTANCE = configMessage;
    }

    /**
     * Both names start as empty strings rather than null.
     */
    public ConfigMessage() {
        targetName = "";
        sourceName = "";
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getSourceName() {
        return sourceName;
    }

    public final String getTargetName() {
        return targetName;
    }
    
    // maps the stored mode to its number, falling back to 1 for unknown values
    public final int getModeNumber() {
        int mode;
        // Stored values 0 to 4 map to 1 to 5, so a stored 3 gives 4; any other value such as 7
        // leaves mode at 0 and the method returns 1.
        int stored = this.mode;
        if (stored != 0) {
            if (stored != 1) {
                if (stored != 2) {
                    if (stored != 3) {
                        if (stored != 4) {
                            mode = 0;
                        } else {
                            mode = 5;
                        }
                    } else {
                        mode = 4;
                    }
                } else {
                    mode = 3;
                }
            } else {
                mode = 2;
            }
        } else {
            mode = 1;
        }
    
        if (mode == 0) {
            return 1;
        }
    
        return mode;
    }

    /**
     * Starts at 2, a value distinct from the 0 and 1 that dispatch writes.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    public final Object dispatch(int methodId, LiteMessage message) {
        // After subtracting one: 0 returns the memoized byte, 2 builds schema info, 3 a new
        // message, 4 a parser holder and 5 the default instance; every other value, methodId 2
        // included, stores 0 when message is null and 1 otherwise, then returns null.
        int method = methodId - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                            return null;
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new MessageParserHolder(8, DEFAULT_INSTANCE);
                    }
                } else {
                    return new ConfigMessage();
                }
            } else {
                Object[] objects = {"", "", "", ModeValues.VALIDATOR, "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return Byte.valueOf(memoizedIsInitialized);
        }
    }
}
