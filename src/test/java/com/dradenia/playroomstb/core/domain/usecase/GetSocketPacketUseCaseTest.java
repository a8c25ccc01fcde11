/*
 * Feeds raw socket texts straight to MainViewModel.onSocketEvent with a known MAC, and records
 * every SocketState it emits to see which packets are acted on. A packet counts when it has no
 * "to", when "to" is not a list, or when the list holds this MAC; a list without it is dropped.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import com.dradenia.playroomstb.MainActivity;
import com.dradenia.playroomstb.ProgramHost;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.domain.SocketState;
import com.dradenia.playroomstb.core.identity.DeviceIdentityRepository;
import com.dradenia.playroomstb.feature.main.MainViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Socket packets as MainActivity hands them to MainViewModel: which ones this device acts on. */
@RunWith(RobolectricTestRunner.class)
public class GetSocketPacketUseCaseTest {
    private final ProgramHost host = new ProgramHost();

    @After
    public void close() throws Exception {
        host.close();
    }

    @Test
    public void actsOnPacketsForEveryDeviceOrListingThisOne() {
        MainActivity activity = host.start();
        host.grantPermissions();
        host.singleton(DeviceIdentityRepository.class).accept("A4:B1:C2:D3:E4:F5");
        MainViewModel main = new ViewModelProvider(activity).get(MainViewModel.class);
        List<SocketState> states = new ArrayList<>();
        // Every emitted state is kept in order.
        main.socketState().observeForever(states::add);

        main.onSocketEvent("{\"key\":\"message\",\"value\":\"all\"}");
        main.onSocketEvent("{\"to\":\"11:22:33:44:55:66\",\"key\":\"message\",\"value\":\"not a list\"}");
        // Listed only for another device, so it yields no state and settings stay closed.
        main.onSocketEvent("{\"to\":[\"11:22:33:44:55:66\"],\"key\":\"open.settings\"}");
        main.onSocketEvent("{\"to\":[\"11:22:33:44:55:66\",\"A4:B1:C2:D3:E4:F5\"],\"key\":\"message\",\"value\":\"mine\"}");
        // Missing its closing brace; it still yields a state, with a null message.
        main.onSocketEvent("{\"key\":\"open.settings\"");
        host.idle();

        assertEquals(Arrays.asList("all", "not a list", "mine", null), states.stream().map(SocketState::getMessage).toList());
        // Boot remains the destination, so the open.settings for another device was ignored.
        assertEquals(R.id.bootFragment, host.destination());
    }
}
