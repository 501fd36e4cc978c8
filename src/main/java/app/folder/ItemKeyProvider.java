/*
 * Makes a device's list key by joining host and port with a colon. For example, host pc and port
 * 8080 give pc:8080.
 */
package app.folder;

import app.transfer2.DiscoveredDevice;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemKeyProvider implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        DiscoveredDevice device = (DiscoveredDevice) p1;
        Intrinsics.checkNotNullParameter(device, "it");
        return device.host + ":" + device.port;
    }
}
