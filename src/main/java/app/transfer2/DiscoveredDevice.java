package app.transfer2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type. Two devices are equal only when name, host, port and platform all match.
 */
public final class DiscoveredDevice {
    public final String name;
    public final String host;
    public final int port;
    public final String platform;

    public DiscoveredDevice(String name, String host, int port, String platform) {
        this.name = name;
        this.host = host;
        this.port = port;
        this.platform = platform;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DiscoveredDevice)) return false;
        DiscoveredDevice deviceInfo = (DiscoveredDevice) obj;

        String otherName = deviceInfo.name;
        if (!Intrinsics.areEqual(this.name, otherName)) return false;
        if (!Intrinsics.areEqual(this.host, deviceInfo.host)) return false;
        if (this.port != deviceInfo.port) return false;
        return Intrinsics.areEqual(this.platform, deviceInfo.platform);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on name, host and platform, so those must be non-null to hash, although
        // equals tolerates nulls.
        int hashCode = this.name.hashCode() * 31;
        int hashCode2 = this.host.hashCode();
        int hashCode3 = hashCode2 + hashCode;

        int partial = hashCode3 * 31;
        int portValue = this.port;
        int combined = (partial + Integer.hashCode(portValue)) * 31;
        return this.platform.hashCode() + combined;
    }

    @Override
    public final String toString() {
        String name = this.name;
        String host = this.host;
        int port = this.port;
        String platform = this.platform;

        StringBuilder sb = new StringBuilder("DiscoveredDevice(name=");
        sb.append(name);
        sb.append(", host=");
        sb.append(host);
        sb.append(", port=");
        sb.append(port);
        sb.append(", platform=");
        sb.append(platform);
        sb.append(")");
        return sb.toString();
    }
}
