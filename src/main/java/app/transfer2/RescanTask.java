package app.transfer2;

import android.net.nsd.NsdManager;
import android.util.Log;

import java.util.TimerTask;

public final class RescanTask extends TimerTask {
    public final DeviceDiscovery manager;
    
    public RescanTask(DeviceDiscovery manager) {
        this.manager = manager;
    }
    
    @Override
    public final void run() {
        DeviceDiscovery deviceDiscovery = manager;
        DiscoveryCallback discoveryCallback = deviceDiscovery.discoveryListener;
        NsdManager nsdManager = deviceDiscovery.nsdManager;
        // Does nothing unless discovery is marked started.
        if (deviceDiscovery.started) {
            Log.d("ZipSend.Discovery", "Re-scanning for peers\u2026");
            try {
                // Stopping first forces a fresh discovery round. The stop completes asynchronously,
                // so DiscoveryCallback.onDiscoveryStopped restarts discovery once the listener is
                // free. A failed stop is logged, and the restart is attempted here.
                nsdManager.stopServiceDiscovery(discoveryCallback);
                return;
            } catch (Exception e) {
                Log.w("ZipSend.Discovery", "Error stopping for re-scan: " + e.getMessage());
            }
                    
            try {
                nsdManager.discoverServices("_zipsend._tcp.", NsdManager.PROTOCOL_DNS_SD, discoveryCallback);
            } catch (Exception e) {
                Log.w("ZipSend.Discovery", "Error restarting discovery: " + e.getMessage());
            }
        }
    }
}
