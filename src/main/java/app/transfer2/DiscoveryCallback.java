/*
 * Handles NSD discovery events for a DeviceDiscovery and keeps its shared device list up to date.
 * A found service that does not carry this device's registered name goes to a new ServiceResolver,
 * which adds it once resolved. A lost service is removed by name. When discovery stops while
 * manager.started is still true, it restarts at once with this same listener, which completes
 * RescanTask's stop-and-restart re-scan. Start and stop failures are only logged, with no retry.
 */
package app.transfer2;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryCallback implements NsdManager.DiscoveryListener {
    public final DeviceDiscovery manager;
    
    public DiscoveryCallback(DeviceDiscovery manager) {
        this.manager = manager;
    }
    
    @Override
    public final void onDiscoveryStarted(String serviceType) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        Log.i("ZipSend.Discovery", "Discovery started: " + serviceType);
    }
    
    @Override
    public final void onDiscoveryStopped(String serviceType) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        Log.i("ZipSend.Discovery", "Discovery stopped");
        // A re-scan stopped discovery; teardown clears started first, so it is not restarted.
        if (manager.started) {
            try {
                // An exception here is logged and swallowed, which leaves discovery stopped.
                manager.nsdManager.discoverServices("_zipsend._tcp.", NsdManager.PROTOCOL_DNS_SD, this);
            } catch (Exception e) {
                Log.w("ZipSend.Discovery", "Error restarting discovery: " + e.getMessage());
            }
        }
    }
    
    @Override
    public final void onServiceFound(NsdServiceInfo serviceInfo) {
        Intrinsics.checkNotNullParameter(serviceInfo, "serviceInfo");
        String serviceName = serviceInfo.getServiceName();
        // The name check needs registeredName to be set already. Entries found before registration
        // finished are purged by RegistrationCallback, and ServiceResolver repeats this check
        // along with others.
        if (Intrinsics.areEqual(serviceName, manager.registeredName)) return;
        
        Log.i("ZipSend.Discovery", "Found: " + serviceInfo.getServiceName());
        NsdManager nsdManager = manager.nsdManager;
        
        // Create resolve callback
        NsdManager.ResolveListener resolveListener = new ServiceResolver(manager);
        // A fresh ResolveListener is created for each found service, so every resolution reports
        // back through its own ServiceResolver instance.
        nsdManager.resolveService(serviceInfo, resolveListener);
    }
    
    @Override
    public final void onServiceLost(NsdServiceInfo serviceInfo) {
        Intrinsics.checkNotNullParameter(serviceInfo, "serviceInfo");
        Log.i("ZipSend.Discovery", "Lost: " + serviceInfo.getServiceName());
        
        // Copy-on-write update: it filters a snapshot into a new list and publishes it with
        // compareAndSet. If another callback changed the flow in between, the CAS fails and the
        // filter is rerun on the newer list, so concurrent adds and removals are not lost.
        while (true) {
            MutableStateFlow flow = manager.mutableDevices;
            Object oldValue = flow.getValue();
            List currentList = (List) oldValue;
            ArrayList<Object> newList = new ArrayList<>();
            
            for (Object item : currentList) {
                // Matching is by service name only. Every entry with that name is dropped,
                // whatever its host.
                if (!Intrinsics.areEqual(((DiscoveredDevice) item).name, serviceInfo.getServiceName())) {
                    newList.add(item);
                }
            }
            if (flow.compareAndSet(oldValue, newList)) {
                break;
            }
        }
    }
    
    @Override
    public final void onStartDiscoveryFailed(String serviceType, int error) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        Log.e("ZipSend.Discovery", "Discovery start failed: error " + error);
    }
    
    @Override
    public final void onStopDiscoveryFailed(String serviceType, int error) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        Log.e("ZipSend.Discovery", "Discovery stop failed: error " + error);
    }
}
