package com.unicom.xiaowo.login.network;

import java.net.InetAddress;
import java.net.URL;

/**
 * Turns a request URL into the IPv4 address requestRouteToHost takes.
 */
final class HostResolver {

    /**
     * The dotted IPv4 address of the URL's host, or "" when the URL or the lookup fails.
     */
    static String resolveHost(String url) {
        try {
            String host = new URL(url).getHost();
            // This blocks on a DNS lookup. An IPv6 answer is later rejected by toRouteAddress with
            // -1.
            return InetAddress.getByName(host).getHostAddress();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A dotted IPv4 address as an int with the first byte lowest, or -1 if it is not one.
     */
    static int toRouteAddress(String address) {
        String[] parts = address.split("\\.");
        if (parts.length != 4) {
            return -1;
        }
        int result = 0;
        try {
            for (int i = 3; i >= 0; i--) {
                int part = Integer.parseInt(parts[i]);
                // parseInt accepts a sign, so "-1" is rejected here rather than by the parse.
                if (part < 0 || part > 255) {
                    return -1;
                }
                result = (result << 8) | part;
            }
        } catch (NumberFormatException e) {
            return -1;
        }
        return result;
    }
}
