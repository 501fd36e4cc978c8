/*
 * Turns a resolved NSD service into a DiscoveredDevice in the shared list. Resolution supplies the
 * host, port and TXT attributes; the instanceId and platform attributes are decoded as UTF-8. The
 * service is dropped if its instance id, service name or host matches this device. Otherwise it is
 * added, replacing any entry with the same host or the same name. Resolve failures are only
 * logged.
 */
package app.transfer2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.text.Charsets;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceResolver implements NsdManager.ResolveListener {
    public final DeviceDiscovery manager;
    
    public ServiceResolver(DeviceDiscovery manager) {
        this.manager = manager;
    }
    
    @Override
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int error) {
        Intrinsics.checkNotNullParameter(serviceInfo, "serviceInfo");
        Log.e("ZipSend.Discovery", "Resolve failed: " + serviceInfo.getServiceName() + ", error " + error);
    }
    
    @Override
    public final void onServiceResolved(NsdServiceInfo info) {
        Intrinsics.checkNotNullParameter(info, "serviceInfo");
        InetAddress host = info.getHost();
        // Without a resolved host or a textual address, nothing is added.
        if (host == null) return;
        String hostAddress = host.getHostAddress();
        if (hostAddress == null) return;
        int port = info.getPort();
        String serviceName = info.getServiceName();
        
        String peerInstanceId = null;
        // A missing attribute or any exception while reading attributes leaves peerInstanceId
        // null.
        try {
            byte[] value = (byte[]) info.getAttributes().get("instanceId");
            if (value != null) peerInstanceId = new String(value, Charsets.UTF_8);
        } catch (Exception ignored) {
        }
        
        // Skip our own advertised service: same instance ID, same registered name, or one of our local addresses.
        if (!Intrinsics.areEqual(peerInstanceId, manager.instanceId)
         && !Intrinsics.areEqual(serviceName, manager.registeredName)
         && !((Set) manager.localAddressCache.getValue()).contains(hostAddress)) {
            
            // Falls back to "unknown" when the platform attribute is absent or unreadable.
            String platform = "unknown";
            try {
                byte[] raw = (byte[]) info.getAttributes().get("platform");
                if (raw != null) {
                    platform = new String(raw, Charsets.UTF_8);
                }
            } catch (Exception e) {
                // ignore
            }
            
            Log.i("ZipSend.Discovery", "Resolved: " + serviceName + " \u2192 " + hostAddress + ":" + port + " (" + platform + ")");
            
            // Throws if the service name is null, before any list update.
            Intrinsics.checkNotNull(serviceName);
            DiscoveredDevice newDevice = new DiscoveredDevice(serviceName, hostAddress, port, platform);
            
            while (true) {
                MutableStateFlow flow = manager.mutableDevices;
                Object oldValue = flow.getValue();
                List currentList = (List) oldValue;
                ArrayList<DiscoveredDevice> newList = new ArrayList<>();
                
                for (Object item : currentList) {
                    DiscoveredDevice existing = (DiscoveredDevice) item;
                    // An entry is kept only if both its host and its name differ. With entries A
                    // (host h1, "Phone") and B (h2, "Tab"), resolving "Phone2" on h1 drops A,
                    // keeps B and appends the new device at the end.
                    if (!Intrinsics.areEqual(existing.host, hostAddress) && !Intrinsics.areEqual(existing.name, serviceName)) {
                        newList.add(existing);
                    }
                }
                newList.add(newDevice);
                if (flow.compareAndSet(oldValue, newList)) {
                    break;
                }
            }
        } else {
            // This branch is reached for any of the three self-matches, not only a local-address
            // match.
            Log.i("ZipSend.Discovery", "Ignoring loopback service: " + serviceName + " (" + hostAddress + ")");
        }
    }
}
