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

    private val nsdManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager
    /**
     * Android Wi-Fi drops multicast packets unless a multicast lock is held, and mDNS relies on
     * them. The lock is only created here, not acquired.
     */
    private val multicastLock: WifiManager.MulticastLock =
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
            .createMulticastLock("zipsend_mdns")

    private val _services = MutableStateFlow<List<DeviceStatus>>(emptyList())
    val services: StateFlow<List<DeviceStatus>> = _services

    private var isDiscovering = false
    private var isAdvertising = false
    private var advertisedServiceName: String? = null

    /** Unique per-device instance ID. */
    private val instanceId = UUID.randomUUID().toString()

    /** Device label built from manufacturer and model. */
    private val deviceLabel: String = (Build.MANUFACTURER + " " + Build.MODEL).trim()

    private var refreshTimer: Timer? = null

    /**
     * Evaluated once, on first access. Later changes to the device's addresses are not reflected.
     */
    private val localAddresses by lazy { LocalAddressProvider().localAddresses }

    /**
     * Both callbacks are built with this instance.
     */
    private val discoveryListener = DiscoveryCallback(this)
    private val registrationListener = RegistrationCallback(this)
}
