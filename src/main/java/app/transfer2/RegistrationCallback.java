/*
 * Receives the outcome of registering this device's own NSD service. On success it stores the name
 * NSD reports, which DiscoveryCallback and ServiceResolver compare against to skip this device. It
 * then sets the registered flag and purges any list entries with that name that were found
 * earlier. Unregistration only clears the flag, and both failure callbacks only log.
 */
package app.transfer2;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationCallback implements NsdManager.RegistrationListener {
    public final DeviceDiscovery manager;
    
    public RegistrationCallback(DeviceDiscovery manager) {
        this.manager = manager;
    }
    
    @Override
    public final void onRegistrationFailed(NsdServiceInfo serviceInfo, int error) {
        Intrinsics.checkNotNullParameter(serviceInfo, "serviceInfo");
        Log.e("ZipSend.Discovery", "Registration failed: error " + error);
    }
    
    @Override
    public final void onServiceRegistered(NsdServiceInfo serviceInfo) {
        Intrinsics.checkNotNullParameter(serviceInfo, "serviceInfo");
        // The reported name is stored, not the requested one, because the self-filters compare
        // against what is actually advertised.
        manager.registeredName = serviceInfo.getServiceName();
        manager.registered = true;
        Log.i("ZipSend.Discovery", "Registered as: " + serviceInfo.getServiceName());
        
        // Same compareAndSet retry loop as in DiscoveryCallback. It removes entries discovered
        // before registeredName was known.
        while (true) {
            MutableStateFlow flow = manager.mutableDevices;
            Object oldValue = flow.getValue();
            List currentList = (List) oldValue;
            ArrayList<Object> newList = new ArrayList<>();
            
            for (Object item : currentList) {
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
    public final void onServiceUnregistered(NsdServiceInfo serviceInfo) {
        Intrinsics.checkNotNullParameter(serviceInfo, "serviceInfo");
        manager.registered = false;
        Log.i("ZipSend.Discovery", "Unregistered: " + serviceInfo.getServiceName());
    }
    
    @Override
    public final void onUnregistrationFailed(NsdServiceInfo serviceInfo, int error) {
        Intrinsics.checkNotNullParameter(serviceInfo, "serviceInfo");
        Log.e("ZipSend.Discovery", "Unregistration failed: error " + error);
    }
}
