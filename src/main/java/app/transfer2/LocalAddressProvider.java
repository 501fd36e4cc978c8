/*
 * A no-argument function that returns this device's non-loopback IPv4 addresses as dotted text. It
 * pools the addresses of every network interface, keeps only non-loopback Inet4Address values,
 * converts them to host strings, and deduplicates them into a Set. If any step throws, the result
 * is an empty set instead of an exception, so callers just see no local addresses.
 */
package app.transfer2;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LocalAddressProvider implements Function0 {
    @Override
    public final Object invoke() {
        Set set;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Iterable interfaces;
            if (networkInterfaces != null) {
                interfaces = Collections.list(networkInterfaces);
                Intrinsics.checkNotNullExpressionValue(interfaces, "list(...)");
            } else {
                interfaces = null;
            }
            // When the interface enumeration is null, an empty list is iterated in its
            // place.
            if (interfaces == null) {
                interfaces = EmptyList.INSTANCE;
            }
            ArrayList addresses = new ArrayList();
            for (NetworkInterface networkInterface : (Iterable<NetworkInterface>) interfaces) {
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(inetAddresses, "getInetAddresses(...)");
                ArrayList interfaceAddresses = Collections.list(inetAddresses);
                Intrinsics.checkNotNullExpressionValue(interfaceAddresses, "list(...)");
                CollectionsKt.addAll(addresses, interfaceAddresses);
            }
            ArrayList ipv4Addresses = new ArrayList();
            for (Object item : addresses) {
                InetAddress address = (InetAddress) item;
                if (!address.isLoopbackAddress() && (address instanceof Inet4Address)) {
                    ipv4Addresses.add(item);
                }
            }
            ArrayList hostAddresses = new ArrayList();
            for (InetAddress address : (ArrayList<InetAddress>) ipv4Addresses) {
                String hostAddress = address.getHostAddress();
                // Entries whose textual form comes back null are skipped, not added as null.
                if (hostAddress != null) {
                    hostAddresses.add(hostAddress);
                }
            }
            // Converting to a Set collapses duplicates, so an address reported by two interfaces
            // appears only once.
            set = CollectionsKt.toSet(hostAddresses);
        } catch (Exception unused) {
            // Reached when, for example, interface enumeration throws a SocketException. The empty
            // set stands in for the whole result.
            set = EmptySet.INSTANCE;
        }
        return set;
    }
}
