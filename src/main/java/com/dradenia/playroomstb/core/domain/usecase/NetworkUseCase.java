/*
 * Answers questions about the connection, the IP address and the hardware address, using the
 * Android connectivity service and the list of network interfaces. getIpAddress and getMacAddress
 * both branch on isWifiConnected. When Wi-Fi is up they use the interface scan or wlan0; otherwise
 * they use the active network's link properties or eth0. The MAC string is kept in the injected
 * identity repository, and once that repository holds a non-empty value, the value is returned
 * without another lookup. Lookup failures are printed and turned into null rather than thrown.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.TetheringManager;
import android.net.wifi.WifiManager;

import com.dradenia.playroomstb.core.identity.DeviceIdentityRepository;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.inject.Inject;

public class NetworkUseCase implements TetheringManager.StartTetheringCallback {

    private final Context context;
    private final ConnectivityManager connectivityManager;
    private final WifiManager wifiManager;
    private final DeviceIdentityRepository identity;

    @Inject
    public NetworkUseCase(Context context,
                          ConnectivityManager connectivityManager,
                          WifiManager wifiManager,
                          DeviceIdentityRepository identity) {
        this.context            = context;
        this.connectivityManager = connectivityManager;
        this.wifiManager        = wifiManager;
        this.identity           = identity;
    }

    /**
     * If network connected
     *
     * @return boolean
     */
    public boolean isNetworkConnected() {
        // The result is false when the connectivity manager is absent, when there is no active
        // network, or when that network reports it is not connected.
        boolean result = false;
        if (connectivityManager != null) {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info == null) result = false;
            else
            {
                if (info != null && info.isConnected())
                {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * If WiFi connected
     *
     * @return boolean
     */
    public boolean isWifiConnected() {
        // Checks only the Wi-Fi transport, so this can be false while another transport makes
        // isNetworkConnected true.
        NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        return info != null && info.isConnected();
    }

    /**
     * Get IpAddress of {@link Network}
     *
     * @return String
     */
    public String getIpAddress() {
        return isWifiConnected() ? getLocalIpAddress() : getEthernetIpAddress();
    }

    /**
     * Get Local IP Address
     * @return String
     */
    private String getLocalIpAddress() {
        try {
            // Interfaces and their addresses are walked in the order the system lists them. The
            // first IPv4 address that is not loopback wins, whatever interface it sits on, and
            // null is returned when none is found.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface nif = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddress = nif.getInetAddresses(); enumIpAddress.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddress.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Get Ethernet IP Address
     * @return String
     */
    private String getEthernetIpAddress()
    {
        try {
            Network network = connectivityManager.getActiveNetwork();
            LinkProperties linkProperties = connectivityManager.getLinkProperties(network);

            // Only the active network's addresses are searched, and the first IPv4 one is
            // returned, so a link with only IPv6 addresses gives null. Any exception is printed
            // and also gives null.
            for(LinkAddress linkAddress : linkProperties.getLinkAddresses()) {
                InetAddress inetAddress = linkAddress.getAddress();
                if(inetAddress instanceof Inet4Address) {
                    return inetAddress.getHostAddress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Get Network Mac Address
     * @return String
     */
    public String getMacAddress() {
        // The repository value acts as a cache. Only an empty value triggers a lookup, and the
        // looked-up string is stored before it is read back, so later calls return it unchanged
        // even if the connection type changes.
        if (!identity.get().isEmpty())
        {
            return identity.get();
        } else {
            identity.accept(getMacAddress(isWifiConnected() ? "wlan0" : "eth0"));
            return identity.get();
        }
    }

    /**
     * Get Network Mac Address
     * @return String
     */
    private String getMacAddress(String interfaceName) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                // Names are compared ignoring case, and only the first interface with the
                // requested name is used.
                if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;

                byte[] mac = intf.getHardwareAddress();
                if (mac==null) return null;
                StringBuilder buf = new StringBuilder();
                // Each byte becomes two upper-case hex digits and a colon, and the last colon is
                // then dropped, so bytes 0x00, 0x1A, 0xFF give "00:1A:FF:" and then "00:1A:FF".
                for (byte aMac : mac)
                    buf.append(String.format("%02X:",aMac));
                if (buf.length()>0) buf.deleteCharAt(buf.length() -1);
                return buf.toString();
            }
        } catch (Exception ex) { ex.printStackTrace(); }
        return null;
    }
}
