/*
 * Feeds candidate MAC strings to a bare DeviceIdentityRepository and checks which one it keeps.
 * The plain Application in the config keeps the program's own application class from starting.
 */
package com.dradenia.playroomstb.core.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceIdentityRepositoryTest {

    @Test
    public void acceptsOnlyTheFirstValidMac() {
        var repository = new DeviceIdentityRepository();

        // All three are rejected: text before the address, all zeros, and a first octet of 01.
        repository.accept("getMacSystemMessage a4:b1:c2:d3:e4:f5");
        repository.accept("00:00:00:00:00:00");
        repository.accept("01:11:22:33:44:55");
        // Idling the looper lets any posted update reach ready().
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", repository.get());
        assertNull(repository.ready().getValue());

        // Surrounding spaces are trimmed and letters upper-cased; the later, different MAC is
        // ignored.
        repository.accept(" a4:b1:c2:d3:e4:f5 ");
        repository.accept("A4:B1:C2:D3:E4:F6");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("A4:B1:C2:D3:E4:F5", repository.get());
        assertEquals("A4:B1:C2:D3:E4:F5", repository.ready().getValue());
    }
}
