/*
 * Drives the running program from outside, as a remote would, over TCP and UDP on loopback port
 * 4000, and checks what it does with each packet. Every test first calls home(). It starts a local
 * DashboardServer, boots the program into home against it, and waits until both socket services
 * report working and the device MAC is known; only then are packets sent. TCP packets go through
 * host.tcp and UDP ones through udp(), which waits until UdpSocketService has read the packet.
 * Each test ends with the program and the server closed.
 */
package com.dradenia.playroomstb;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ImageView;

import com.dradenia.playroomstb.core.data.repository.DataStoreRepository;
import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.identity.DeviceIdentityRepository;
import com.dradenia.playroomstb.core.service.TcpSocketService;
import com.dradenia.playroomstb.core.service.UdpSocketService;

import java.io.File;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.DashboardServer;

/** Packets sent to 127.0.0.1:4000 as a remote would send them, with the program at home. */
@RunWith(RobolectricTestRunner.class)
public class SocketCommandTest {
    private final ProgramHost host = new ProgramHost();
    /**
     * Set only by home(), which every test calls; close() relies on that.
     */
    private DashboardServer server;

    @After
    public void close() throws Exception {
        host.close();
        server.close();
    }

    /** Boots into home with a reachable server, both sockets listening and the MAC known. */
    private String home() throws IOException {
        // Port 0 lets the server take any free port, and the program is pointed at its url().
        server = new DashboardServer(Files.createTempDirectory("dashboard"), 0);
        host.startHome(server.url());
        DataStoreRepository states = host.singleton(DataStoreRepository.class);
        DeviceIdentityRepository identity = host.singleton(DeviceIdentityRepository.class);
        // Polls both DataStore flags and the identity for up to 10 seconds; the MAC returned is
        // the one tests put in a packet's to list.
        host.await("both sockets and the MAC", 10_000, () -> states.isTcpSocketWorking().blockingFirst() && states.isUdpSocketWorking().blockingFirst()
                && !identity.get().isEmpty());
        return identity.get();
    }

    private void udp(String packet) throws IOException {
        byte[] data = packet.getBytes(UTF_8);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), 4000));
        }
        // UDP gives no acknowledgement, so the only sign of receipt is the service's last packet
        // matching this exact text.
        host.await("the UDP packet read", 5_000,
                () -> packet.equals(host.service(UdpSocketService.class).getPacket().getValue()));
    }

    @Test
    public void aTcpPacketForThisDeviceOpensSettingsWhichShowBothSocketsWorking() throws Exception {
        String mac = home();

        // The to list holds this device's MAC, so the packet is acted on and settings open.
        host.tcp("{\"to\":[\"" + mac + "\"],\"key\":\"open.settings\"}");

        assertEquals(R.id.settingsFragment, host.destination());
        ImageView tcpState = host.main().get().findViewById(R.id.tcpSocketImageView);
        ImageView udpState = host.main().get().findViewById(R.id.udpSocketImageView);
        // Both indicators must end on the green drawable; the resource each drawable was created
        // from is compared, not the image.
        host.await("the socket states shown", 5_000,
                () -> shadowOf(tcpState.getDrawable()).getCreatedFromResId() == R.drawable.ic_round_green_24
                        && shadowOf(udpState.getDrawable()).getCreatedFromResId() == R.drawable.ic_round_green_24);
    }

    @Test
    public void aTcpConnectionIsClosedOnceItsLineIsRead() throws Exception {
        home();

        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), 4000)) {
            // Without a timeout, a connection left open would block read() forever; with it, the
            // test fails after 5 seconds instead.
            socket.setSoTimeout(5_000);
            // The trailing newline ends the line the service reads.
            socket.getOutputStream().write("{\"key\":\"check.in\"}\n".getBytes(UTF_8));
            // -1 is end of stream: the program closed its side after reading the line.
            assertEquals(-1, socket.getInputStream().read());
        }
    }

    @Test
    public void socketServicesDestroyedAsTheyStartLeavePort4000ToTheNextOnes() throws Exception {
        // Android may destroy a started service before its thread has opened its socket.
        for (int i = 0; i < 20; i++) {
            // startCommand(0, 1) passes no flags and start id 1, and destroy() follows at once, 20
            // times per service. Any socket left bound to port 4000 would keep home() below from
            // seeing both services working.
            Robolectric.buildService(TcpSocketService.class).create().startCommand(0, 1).destroy();
            Robolectric.buildService(UdpSocketService.class).create().startCommand(0, 1).destroy();
        }

        home();
    }

    @Test
    public void aUdpMessageReachesThePageAsAMessageEvent() throws Exception {
        home();

        udp("{\"key\":\"message\",\"value\":\"hello\"}");

        WebView page = host.main().get().findViewById(R.id.webView);
        host.await("the message event on the page", 5_000, () -> ("javascript:document.dispatchEvent(new CustomEvent("
                + "'stbEvent', { detail: {\"messageEvent\":{\"state\":\"hello\"}} }));").equals(shadowOf(page).getLastLoadedUrl()));
    }

    @Test
    public void aDashboardUrlOfAnUnreachableServerTakesHomeBackToBoot() throws Exception {
        home();
        // A server opened and closed at once gives a URL on a port that was just released.
        DashboardServer gone = new DashboardServer(Files.createTempDirectory("gone"), 0);
        gone.close();

        host.tcp("{\"key\":\"dashboard.url\",\"value\":\"" + gone.url() + "\"}");

        // Waits up to 10 seconds for the program to leave home for boot.
        host.await("boot", 10_000, () -> host.destination() == R.id.bootFragment);
    }

    @Test
    public void anInvalidDashboardUrlKeepsTheStoredOneAndTheLocalWebApp() throws Exception {
        home();
        // A marker file for the local web app under external files; both calls return true only
        // when the folder and the file are new.
        File index = new File(host.application.getExternalFilesDir(null), "local/index.html");
        assertTrue(index.getParentFile().mkdirs() && index.createNewFile());

        host.tcp("{\"key\":\"dashboard.url\",\"value\":\"not a url\"}");

        // A URL taken would delete the local web app at once; the stored URL is written later.
        assertTrue(index.exists());
        // The stored URL is still the one home() booted with.
        assertEquals(server.url(), host.singleton(PrivateConfigRepository.class).getPrivateConfig().getUrl());
    }
}
