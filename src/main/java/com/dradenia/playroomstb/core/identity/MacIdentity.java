/*
 * Validates MAC address strings and keeps the first valid one, letting other threads block until
 * it arrives. Every read and write of the stored value goes through this object's monitor, so
 * accept() can wake threads waiting in await().
 */
package com.dradenia.playroomstb.core.identity;

import java.util.Locale;

public final class MacIdentity {
    private String value = "";

    /**
     * Returns the trimmed, uppercased address, for example " 0a:1b:2c:3d:4e:5f" becomes
     * "0A:1B:2C:3D:4E:5F". It returns an empty string for null, malformed or multicast input and
     * for the three listed fixed addresses.
     */
    public static String normalize(String candidate) {
        if (candidate == null) {
            return "";
        }
        var mac = candidate.trim().toUpperCase(Locale.US);
        if (!mac.matches("[0-9A-F]{2}(:[0-9A-F]{2}){5}")
                || mac.equals("00:00:00:00:00:00")
                || mac.equals("FF:FF:FF:FF:FF:FF")
                || mac.equals("02:00:00:00:00:00")) {
            return "";
        }
        // Bit 0 of the first octet marks a multicast address: 0A is even and is kept, while 01 is
        // odd and is rejected.
        var firstOctet = Integer.parseInt(mac.substring(0, 2), 16);
        return (firstOctet & 1) == 0 ? mac : "";
    }

    public synchronized boolean accept(String candidate) {
        var mac = normalize(candidate);
        if (mac.isEmpty() || mac.equals(value)) {
            return false;
        }
        // Once a value is set it is never replaced, so a later, different valid address is
        // refused.
        if (!value.isEmpty()) {
            return false;
        }
        value = mac;
        notifyAll();
        return true;
    }

    public synchronized String get() {
        return value;
    }

    public synchronized String await(long timeoutMs) throws InterruptedException {
        // A negative timeout is clamped to zero, so the call returns at once with the current
        // value, which may be empty.
        var deadline = System.nanoTime() + Math.max(0L, timeoutMs) * 1_000_000L;
        while (value.isEmpty()) {
            var remainingNs = deadline - System.nanoTime();
            if (remainingNs <= 0L) {
                break;
            }
            // The loop is needed because wait can return early or spuriously. The remaining
            // nanoseconds split into whole milliseconds and a 0 to 999999 nanosecond part.
            wait(remainingNs / 1_000_000L, (int) (remainingNs % 1_000_000L));
        }
        return value;
    }
}
