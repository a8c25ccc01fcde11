package com.dradenia.playroomstb.feature.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dradenia.playroomstb.ProgramHost;
import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;

/** Reaches the settings screens as a user does: the SETTINGS intent, then a click on a card. */
public final class SettingsCards {
    private SettingsCards() {
    }

    /**
     * Starts the program unless it runs, and shows settings. It starts once the database holds its
     * seeded config: boot takes the first config it sees as its baseline and fails on a null one.
     */
    public static View settings(ProgramHost host) {
        if (host.main() == null) {
            PrivateConfigRepository config = host.singleton(PrivateConfigRepository.class);
            host.await("the seeded private config", 5_000, () -> config.getPrivateConfig() != null);
            host.start();
        }
        host.main().newIntent(new Intent("com.dradenia.playroomstb.action.SETTINGS"));
        host.idle();
        return host.fragment().requireView();
    }

    /** Clicks that card on settings and returns the screen it opened. */
    public static View open(ProgramHost host, int card, int destination) {
        settings(host).findViewById(card).performClick();
        host.idle();
        assertEquals(destination, host.destination());
        return host.fragment().requireView();
    }
}
