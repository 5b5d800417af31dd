/*
 * Reads network details for the info list: the constructor looks up the connectivity and Wi-Fi
 * services and stores the current Wi-Fi connection info, and the MAC and SSID getters turn that
 * into display strings. The three fields are static, so each new instance overwrites what earlier
 * instances stored, and every instance reads the latest values. IP addresses come instead from
 * enumerating the network interfaces.
 */
package cc.wizz.android.deviceinfo.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

public class NetInfo {

    private static ConnectivityManager connectivityManager = null;
    private static WifiManager wifiManager = null;
    private static WifiInfo wifiInfo = null;

    public NetInfo(Context ctx) {
        connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        // Taken once here; the getters read this stored object rather than asking the manager
        // again.
        wifiInfo = wifiManager != null ? wifiManager.getConnectionInfo() : null;
    }

    /**
     * @return the Wi-Fi MAC address
     */
    public String getMacAddress() {
        String rv = "Not available!";
        if (wifiManager != null && wifiInfo != null) {
                rv = wifiInfo.getMacAddress();
                // A null MAC is replaced by a readable message, so this row never shows null.
                if (rv == null) rv = "No MAC address or Wifi disabled";
        }
        return rv;
    }

    /**
     * @return the SSID of the current Wi-Fi network
     */
    public String getSsid() {
        String rv = "Not available!";
        if (wifiManager != null && wifiInfo != null) {
                rv = wifiInfo.getSSID();
        }
        return rv;
    }

    /**
     * @return one non-loopback IPv4 address, or 127.0.0.1 if there is none
     */
    public String getIpAddress() {

        String rv = "";
        Set<String> ipSet = getIpAddresses();

        if (ipSet.size() > 1) {
            // With several addresses the emulator default is dropped first; since the size was at
            // least two, at least one address remains and next() cannot fail. HashSet order is
            // unspecified, so which address is returned is not fixed.
            ipSet.remove("10.0.2.15"); // emulator's default address

            rv = ipSet.iterator().next();
        } else if (ipSet.size() == 1) {
            rv = ipSet.iterator().next();
        } else {
            rv = "127.0.0.1";
            DeviceUtils.log("Using local IP address, no external objects will be discovered");
        }

        return rv;
    }

    /**
     * @return the non-loopback IPv4 addresses of all network interfaces
     */
    public Set<String> getIpAddresses() {
        // A set, so an address reported by more than one interface appears only once.
        Set<String> rv = new HashSet();
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface nif = en.nextElement();

                for (Enumeration<InetAddress> enumIpAddr = nif.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();

                    if (!inetAddress.isLoopbackAddress() && inetAddress.getHostAddress().indexOf(":") <= -1 ) {// rule out IPv6 addresses
                        DeviceUtils.log(" found " + inetAddress.getHostAddress());
                        rv.add(inetAddress.getHostAddress());
                    }

                }

            }
        } catch (SocketException ex) {
            // On failure the addresses gathered so far are still returned, possibly none, and
            // getIpAddress turns an empty set into the loopback fallback.
            DeviceUtils.logException(ex, "NetInfo (getIpAddress)");
        }
        return rv;
    }

}
