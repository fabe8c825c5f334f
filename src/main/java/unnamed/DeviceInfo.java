/*
 * Immutable value record of device traits with field-by-field equality, a hash built from the same
 * nine fields and a readable Device{...} string. equals and hashCode use the same fields, so equal
 * records hash alike.
 */
package unnamed;

public final class DeviceInfo extends DeviceRecord {
    public final int arch;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    public DeviceInfo(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DeviceRecord) {
            DeviceInfo deviceInfo = (DeviceInfo) obj;
            // Strings are compared with equals, so model, manufacturer and modelClass must be
            // non-null or this throws NullPointerException.
            if (this.arch == deviceInfo.arch && this.model.equals(deviceInfo.model) && this.cores == deviceInfo.cores && this.ram == deviceInfo.ram && this.diskSpace == deviceInfo.diskSpace && this.simulator == deviceInfo.simulator && this.state == deviceInfo.state && this.manufacturer.equals(deviceInfo.manufacturer) && this.modelClass.equals(deviceInfo.modelClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes fields in declaration order, multiplying the running value by 1000003 and XOR-ing
        // in the next field's hash.
        int head = (((this.arch ^ 0xf4243) * 1000003 ^ this.model.hashCode()) * 1000003 ^ this.cores) * 1000003;
        long ramValue = this.ram;
        long diskValue = this.diskSpace;
        // Longs fold their high and low 32 bits together and the boolean maps to 1231 or 1237,
        // matching Long.hashCode and Boolean.hashCode.
        int body = (((((head ^ (int) (ramValue ^ (ramValue >>> 32))) * 1000003 ^ (int) (diskValue ^ (diskValue >>> 32))) * 1000003 ^ (this.simulator ? 1231 : 1237)) * 1000003 ^ this.state) * 1000003 ^ this.manufacturer.hashCode()) * 1000003;
        return this.modelClass.hashCode() ^ body;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Device{arch=");
        builder.append(arch);
        builder.append(", model=");
        builder.append(model);
        builder.append(", cores=");
        builder.append(cores);
        builder.append(", ram=");
        builder.append(ram);
        builder.append(", diskSpace=");
        builder.append(diskSpace);
        builder.append(", simulator=");
        builder.append(simulator);
        builder.append(", state=");
        builder.append(state);
        builder.append(", manufacturer=");
        builder.append(manufacturer);
        builder.append(", modelClass=");
        // Appends modelClass and the closing brace, then returns the finished string.
        return StringBuilders.appendAndBuild(builder, modelClass, "}");
    }
}
