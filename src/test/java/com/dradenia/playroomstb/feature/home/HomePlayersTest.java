/*
 * Plays media through the home page's media and VLC bridges against a dashboard server that serves
 * a temporary folder. The folder and server are made per test instance in field initialisers,
 * which is why the constructor declares Exception. A file written into the folder is served at
 * server.url() plus its name. ExoPlayer results are polled with host.await while each poll
 * advances the main looper. The VLC checks read the player held by the VLC player singleton.
 */
package com.dradenia.playroomstb.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.dradenia.playroomstb.ProgramHost;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.webview.javascriptinterface.JavaScriptInterfaceMediaProxy;
import com.dradenia.playroomstb.core.webview.javascriptinterface.JavaScriptInterfaceVLCProxy;
import com.dradenia.playroomstb.feature.filemanager.VideoViewerTest;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;

import stub.DashboardServer;
import stub.vlc.ShadowMedia;

@RunWith(RobolectricTestRunner.class)
public class HomePlayersTest {
    private final ProgramHost host = new ProgramHost();
    private final Path folder = Files.createTempDirectory("dashboard");
    private final DashboardServer server = new DashboardServer(folder, 0);

    public HomePlayersTest() throws Exception {
    }

    @After
    public void close() throws Exception {
        server.close();
        host.close();
    }

    @Test
    public void mediaPlaysAFileFromTheServerThroughToTheEnd() throws Exception {
        // Three seconds of silence, so the duration the bridge reports should be 3.
        VideoViewerTest.wav(folder.resolve("tone.wav").toFile(), 3);
        WebView page = home();
        JavaScriptInterfaceMediaProxy media = (JavaScriptInterfaceMediaProxy) shadowOf(page).getJavascriptInterface("_media");

        media.play(server.url() + "/tone.wav");

        // ExoPlayer's playback thread waits on the clock, which moves only as the test moves it.
        host.await("the ended media event", 10_000, () -> {
            // Each poll moves the looper clock 100 ms so that playback can progress toward its
            // end.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return shadowOf(page).getLastLoadedUrl().contains("{\"mediaEvent\":{\"state\":\"ended\"}}");
        });
        // After the ended event the bridge reports the duration as 3, and its state still names
        // the URL that was played.
        assertEquals(3, media.getDuration());
        assertEquals(server.url() + "/tone.wav", new JSONObject(media.getState()).getString("source"));
    }

    @Test
    public void mediaTakesAPlaylistWithATokenAsHls() throws Exception {
        // A one-segment playlist. tone.ts is never written, so the 3-second duration can only come
        // from the playlist's own target and segment lengths.
        Files.writeString(folder.resolve("live.m3u8"), "#EXTM3U\n#EXT-X-TARGETDURATION:3\n#EXTINF:3.0,\ntone.ts\n#EXT-X-ENDLIST\n");
        WebView page = home();
        JavaScriptInterfaceMediaProxy media = (JavaScriptInterfaceMediaProxy) shadowOf(page).getJavascriptInterface("_media");

        // The token query follows the .m3u8 extension, and the player must still take the URL as
        // HLS.
        media.play(server.url() + "/live.m3u8?token=abc");

        // The playlist read as HLS gives the length before any segment loads.
        host.await("the playlist's length", 10_000, () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return media.getDuration() == 3;
        });
    }

    @Test
    public void vlcFitForcesNoAspectRatio() throws Exception {
        WebView page = home();

        ((JavaScriptInterfaceVLCProxy) shadowOf(page).getJavascriptInterface("_vlc")).setAspectRatio("FIT");

        // FIT leaves the VLC player with a null aspect ratio, so no ratio is forced.
        assertNull(host.singleton(PlaymoreVLCPlayer.class).getPlaymoreVLCPlayer().getAspectRatio());
    }

    @Test
    public void vlcPlaysOnlyInFrontWithItsCsaKeyAndUdpRewrite() throws Exception {
        WebView page = home();
        JavaScriptInterfaceVLCProxy vlc = (JavaScriptInterfaceVLCProxy) shadowOf(page).getJavascriptInterface("_vlc");

        // The second argument is a CSA key, and it reaches the media as a ts-csa-ck option.
        vlc.play("udp://127.0.0.1:5004", "0123456789abcdef");
        host.idle();

        JSONObject state = new JSONObject(vlc.getState());
        assertEquals("playing", state.getString("status"));
        // A udp URL gains an @ before the host, the form in which VLC listens on that address.
        assertEquals("udp://@127.0.0.1:5004", state.getString("source"));
        ShadowMedia played = Shadow.extract(host.singleton(PlaymoreVLCPlayer.class).getPlaymoreVLCPlayer().getMedia());
        assertTrue(played.getOptions().contains(":ts-csa-ck=0123456789abcdef"));
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("{\"mediaEvent\":{\"state\":\"playing\"}}"));

        // Out of front, the new media is set but not played.
        host.main().pause().stop();
        // Once the activity is stopped, play leaves the reported status as closed.
        vlc.play("udp://127.0.0.1:5004");
        assertEquals("closed", new JSONObject(vlc.getState()).getString("status"));
    }

    @Test
    public void thePageReadsThePlayerPlaceAsTopAndLeft() throws Exception {
        WebView page = home();
        HomeFragment home = (HomeFragment) host.fragment();
        View player = home.requireView().findViewById(R.id.playerView);

        // The page gets the metrics read off the player view when it is bound, which at start is
        // before any layout; lay the player out and bind again.
        player.layout(30, 40, 330, 240);
        // Binding again lets getDisplayMetrics report the laid-out place instead of the zero place
        // read at start.
        home.setWebView();

        JSONObject metrics = new JSONObject(((JavaScriptInterfaceMediaProxy) shadowOf(page).getJavascriptInterface("_media")).getDisplayMetrics());
        assertEquals(40, metrics.getInt("top"));
        assertEquals(30, metrics.getInt("left"));
    }

    private WebView home() {
        return host.startHome(server.url());
    }
}
