package app.transfer2

import android.content.Context
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Timer
import java.util.UUID

/**
 * Holds the Android [NsdManager], a Wi-Fi multicast lock and the list of discovered
 * services used for mDNS discovery of other ZipSend instances.
 */
class DeviceDiscovery(context: Context) {

    @JvmField
    val nsdManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager
    /**
     * Android Wi-Fi drops multicast packets unless a multicast lock is held, and mDNS relies on
     * them. The lock is only created here, not acquired.
     */
    @JvmField
    val multicastLock: WifiManager.MulticastLock =
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
            .createMulticastLock("zipsend_mdns")

    @JvmField
    val mutableDevices = MutableStateFlow<List<DiscoveredDevice>>(emptyList())
    @JvmField
    val devices: StateFlow<List<DiscoveredDevice>> = mutableDevices

    @JvmField
    @Volatile
    var started = false
    @JvmField
    @Volatile
    var registered = false
    @JvmField
    @Volatile
    var registeredName: String? = null

    /** Unique per-device instance ID. */
    @JvmField
    val instanceId = UUID.randomUUID().toString()

    /** Device label built from manufacturer and model. */
    @JvmField
    val deviceLabel: String = (Build.MANUFACTURER + " " + Build.MODEL).trim()

    @JvmField
    var refreshTimer: Timer? = null

    /**
     * Evaluated once, on first access. Later changes to the device's addresses are not reflected.
     */
    @JvmField
    val localAddressCache = lazy { LocalAddressProvider().invoke() }

    /**
     * Both callbacks are built with this instance.
     */
    @JvmField
    val discoveryListener = DiscoveryCallback(this)
    @JvmField
    val registrationListener = RegistrationCallback(this)
}
