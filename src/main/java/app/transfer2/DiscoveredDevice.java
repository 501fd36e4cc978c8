/*
 * Immutable record of one peer seen on the network: its advertised service name, resolved host
 * address, port and platform tag. ServiceResolver builds these, and the device lists in the
 * discovery callbacks hold them. Equality checks all four fields, but those lists match entries by
 * name or host, not by equals.
 */
package app.transfer2;

import kotlin.jvm.internal.Intrinsics;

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
        DiscoveredDevice other = (DiscoveredDevice) obj;

        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.host, other.host)) return false;
        if (this.port != other.port) return false;
        return Intrinsics.areEqual(this.platform, other.platform);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. For example, name hash 1,
        // host hash 2, port 3 and platform hash 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.name.hashCode() * 31 + this.host.hashCode()) * 31 + Integer.hashCode(this.port)) * 31 + this.platform.hashCode();
    }

    @Override
    public final String toString() {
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
