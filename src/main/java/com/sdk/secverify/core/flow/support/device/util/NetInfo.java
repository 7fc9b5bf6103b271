/*
 * Collects the device's addresses by walking every network interface in the order the system
 * reports them, filtered by the IPv4 and loopback flags. getIp takes the first match, and
 * getIpList joins all IPv4 addresses outside the loopback.
 */
package com.sdk.secverify.core.flow.support.device.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NetInfo {

    private static List<InetAddress> addresses(boolean ipv4Only, boolean skipLoopback) {
        List<InetAddress> result = new ArrayList<>();
        try {
            // If the system returns no interface list, Collections.list throws and the catch
            // leaves an empty list; a failure midway keeps the addresses gathered so far.
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if ((!ipv4Only || address instanceof Inet4Address) && (!skipLoopback || !address.isLoopbackAddress())) {
                        result.add(address);
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return result;
    }

    /**
     * The first address of the device, or "" when there is none.
     */
    public static String getIp(boolean ipv4Only, boolean skipLoopback) {
        List<InetAddress> list = addresses(ipv4Only, skipLoopback);
        // Enumeration order decides the answer: with ipv4Only false, the first entry may be an
        // IPv6 address.
        return list.isEmpty() ? "" : list.get(0).getHostAddress();
    }

    /**
     * The device's IPv4 addresses, comma separated.
     */
    public static String getIpList() {
        StringBuilder text = new StringBuilder();
        for (InetAddress address : addresses(true, true)) {
            // The comma goes before every address but the first, so addresses A and B give "A,B"
            // and no addresses give an empty string.
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(address.getHostAddress());
        }
        return text.toString();
    }
}
