/*
 * Stateless helpers for server URLs: comparing two URLs by host or by their Patterns.WEB_URL
 * match, normalizing a typed address, checking that a string is a URL, and testing reachability
 * with a TCP connect. Null input gives false in every check here.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.util.Patterns;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Matcher;

import javax.inject.Inject;

public class RemoteServerUseCase {

    @Inject
    public RemoteServerUseCase() {
    }

    public boolean isSameDomain(String defaultUrl, String newUrl) {
        if (defaultUrl == null || newUrl == null) {
            return false;
        }

        try {
            URI defaultUri = new URI(defaultUrl);
            URI newUri = new URI(newUrl);
            return newUri.getHost().equals(defaultUri.getHost());
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Null input, or input that Patterns.WEB_URL does not match, returns false.
     */
    public boolean isSameUrl(String defaultUrl, String newUrl) {
        if (defaultUrl == null || newUrl == null) {
            return false;
        }

        Matcher defaultMatcher = Patterns.WEB_URL.matcher(defaultUrl);
        Matcher newMatcher = Patterns.WEB_URL.matcher(newUrl);

        // find accepts a match anywhere in the string; isUrl instead requires the whole string to
        // match.
        if (!defaultMatcher.find() || !newMatcher.find()) {
            return false;
        }

        String defaultUri = defaultMatcher.group(1);
        String newUri = newMatcher.group(1);

        try {
            return defaultUri.equals(newUri);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens and closes a plain TCP connection and sends no HTTP request. Default port is 443 when
     * url starts with "https", else 80. Name lookup and connect block the caller, the connect for
     * up to 5 s; any exception, including Android's NetworkOnMainThreadException on the UI thread,
     * yields false.
     */
    public boolean isServerReachable(String url) {
        try {
            URI uri = new URI(url);
            String hostname = uri.getHost();
            int port = uri.getPort() != -1 ? uri.getPort() : (url.startsWith("https") ? 443 : 80);

            InetAddress inetAddress = InetAddress.getByName(hostname);
            InetSocketAddress socketAddress = new InetSocketAddress(inetAddress, port);
            try (Socket socket = new Socket()) {
                socket.connect(socketAddress, 5000); // 5-second timeout
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String editServerUrl(String urlServer) {
        if (urlServer != null) {
            if (!urlServer.startsWith("http")) {
                urlServer = "http://" + urlServer.toLowerCase();
            }

            if (urlServer.endsWith("/")) {
                urlServer = urlServer.substring(0, urlServer.length() - 1);
            }
        }
        return urlServer;
    }

    public boolean isUrl(String input) {
        if (input == null) return false;
        Matcher matcher = Patterns.WEB_URL.matcher(input);
        return matcher.matches();
    }
}
