/*
 * Boots the app into its home web page against a local dashboard server and checks what the page
 * sees: the user agent, the JavaScript bridges registered on the WebView and the events the app
 * pushes in as javascript: URLs. home starts the server on a free port, starts home with its URL,
 * then waits for that page to finish loading by reading the platform bridge's status. Most tests
 * then call bridge methods directly and read the shadow WebView's last loaded URL. Config writes
 * and event delivery can land after the call returns, so those checks poll with host.await instead
 * of asserting once.
 */
package com.dradenia.playroomstb.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.Base64;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.dradenia.playroomstb.MainActivity;
import com.dradenia.playroomstb.ProgramHost;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.identity.DeviceIdentityRepository;
import com.dradenia.playroomstb.core.webview.javascriptinterface.JavaScriptInterfaceDevice;
import com.dradenia.playroomstb.core.webview.javascriptinterface.JavaScriptInterfacePlatform;
import com.dradenia.playroomstb.core.webview.javascriptinterface.JavaScriptInterfacePlaymore;
import com.dradenia.playroomstb.feature.filemanager.FileManager;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWebView;

import stub.DashboardServer;

/** The home page: its URL, the bridges the page calls and the events pushed into it. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    private final ProgramHost host = new ProgramHost();
    /**
     * Created only by home. close checks for null because a test that fails before home never
     * starts a server.
     */
    private DashboardServer server;
    private WebView webView;

    @After
    public void close() throws Exception {
        host.close();
        if (server != null) {
            server.close();
        }
    }

    /** Boots into home with the dashboard server set and waits until its page finished loading. */
    private ShadowWebView home() throws Exception {
        // Port 0 lets the server take any free port; url() carries the port it chose.
        server = new DashboardServer(Files.createTempDirectory("dashboard"), 0);
        webView = host.startHome(server.url());
        awaitPage(server.url());
        return shadowOf(webView);
    }

    /** Waits until the page at that URL finished loading (the URL the page's _platform.status() reports). */
    private void awaitPage(String url) {
        JavaScriptInterfacePlatform platform = (JavaScriptInterfacePlatform) shadowOf(webView).getJavascriptInterface("_platform");
        // The match includes the closing quote, so a longer URL that merely starts with this one
        // does not count as loaded.
        String page = "\"url\":\"" + url + "\"";
        host.await("the page " + page, 10_000, () -> platform.status().contains(page));
    }

    private String mac() {
        // The device identity the app reports. Tests compare it with the user agent and with the
        // device properties.
        return host.singleton(DeviceIdentityRepository.class).get();
    }

    @Test
    public void remoteDashboardLoadsWithTheIdentityAndTheBridges() throws Exception {
        ShadowWebView page = home();

        // A non-empty identity is checked first; otherwise the user agent check could pass with an
        // empty MAC field.
        assertFalse(mac().isEmpty());
        String agent = webView.getSettings().getUserAgentString();
        // The WebView's own agent string is kept, and the app's token is appended with the brand,
        // the Android release, ATV and the MAC.
        assertTrue(agent, agent.endsWith(" PlaymoreTV(Version/3.0.3; Model/" + android.os.Build.BRAND
                + "; Android/" + android.os.Build.VERSION.RELEASE + "; ATV; MAC/" + mac()));
        ((JavaScriptInterfacePlaymore) page.getJavascriptInterface("playmore")).init();
        // The init call's script is read only after idling lets it run.
        host.idle();
        // init gathers the four underscore-prefixed bridges under one global object that the page
        // uses.
        assertEquals("javascript:var playmore={media:_media,vlc:_vlc,device:_device,platform:_platform}",
                page.getLastLoadedUrl());
    }

    @Test
    public void localTypeFromTheRemoteLoadsTheLocalWebApp() throws Exception {
        // The local web app is looked for at local/index.html under the app's external files
        // folder.
        File index = new File(host.application.getExternalFilesDir(null), "local/index.html");
        index.getParentFile().mkdirs();
        Files.writeString(index.toPath(), "<html></html>");

        home();

        // The type change arrives as a JSON key/value message through host.tcp. The page should
        // then switch to the file URL of the local app.
        host.tcp("{\"key\":\"dashboard.type\",\"value\":\"local\"}");
        awaitPage("file://" + index.getPath());
        // The file page reaches other origins only as any page does.
        assertFalse(webView.getSettings().getAllowUniversalAccessFromFileURLs());
    }

    @Test
    public void platformBridgeAnswersFromTheConfigsAndOpensApps() throws Exception {
        ShadowWebView page = home();
        JavaScriptInterfacePlatform platform = (JavaScriptInterfacePlatform) page.getJavascriptInterface("_platform");

        // Dotted keys nest: room.number is stored inside a room object, so reading room returns
        // the whole object.
        platform.setConfig("room.number", "101");
        host.await("the public config", 5_000, () -> "101".equals(platform.getConfig("room.number")));
        assertEquals(new JSONObject().put("number", "101").toString(), platform.getConfig("room"));
        // Array text is kept as an array.
        platform.setConfig("room.beds", "[1,2]");
        host.await("the array", 5_000, () -> platform.getConfig("room").contains("beds"));
        assertEquals(2, new JSONObject(platform.getConfig("room")).getJSONArray("beds").length());
        // The second argument reads from the private config, where the server URL set at startup
        // is kept.
        assertEquals(server.url(), platform.getConfig("url", "private"));
        assertEquals(server.url(), new JSONObject(platform.getConfigAll("private")).getString("url"));

        JSONArray apps = new JSONArray(platform.getInstalledApps());
        // The app itself comes first in the installed list. Its logo is Base64 image data that
        // must decode, and with no category it reports Undefined.
        JSONObject self = apps.getJSONObject(0);
        assertEquals(host.application.getPackageName(), self.getString("packageName"));
        byte[] logo = Base64.decode(self.getString("logo"), Base64.DEFAULT);
        assertNotNull(BitmapFactory.decodeByteArray(logo, 0, logo.length));
        assertEquals("Undefined", self.getString("category"));

        // openApp starts the named activity of the given package.
        platform.openApp(host.application.getPackageName(), FileManager.class.getName());
        host.idle();
        assertEquals(FileManager.class.getName(),
                shadowOf(host.application).getNextStartedActivity().getComponent().getClassName());
        platform.refresh();
        host.idle();
        // refresh reloads the WebView exactly once.
        assertEquals(1, page.getReloadInvocations());
    }

    @Test
    public void deviceBridgeAnswersAndTheVendorRepliesReachThePage() throws Exception {
        ShadowWebView page = home();
        JavaScriptInterfaceDevice device = (JavaScriptInterfaceDevice) page.getJavascriptInterface("_device");

        assertEquals(mac(), new JSONObject(device.getProperties()).getString("macAddress"));
        // With the network gone the page still gets the properties, without a network type.
        shadowOf(host.application.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // With no active network, getProperties still answers but leaves networkType out.
        assertFalse(new JSONObject(device.getProperties()).has("networkType"));
        // volume(n) sets the level and returns it, and volume() reads the same value back.
        assertEquals(7, device.volume(7));
        assertEquals(7, device.volume());

        // The reply to getSource reaches the page later as a custom event whose detail is the
        // answer's JSON held inside a string. The test waits for that exact script.
        device.setSource(2);
        device.getSource();
        host.await("the source event", 5_000, () -> ("javascript:document.dispatchEvent(new CustomEvent('arcelikEvent', "
                + "{ detail: \"{\\\"getCurrentSourceSystemMessage\\\":\\\"2\\\"}\" }));").equals(page.getLastLoadedUrl()));
    }

    @Test
    public void pageOpensSettings() throws Exception {
        ShadowWebView page = home();

        ((JavaScriptInterfaceDevice) page.getJavascriptInterface("_device")).openSettingsPage();
        host.idle();
        // Android hands the intent to the activity whose filter takes it, here the running MainActivity.
        Intent started = shadowOf(host.application).getNextStartedActivity();
        ResolveInfo taker = host.application.getPackageManager().resolveActivity(started, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(MainActivity.class.getName(), taker.activityInfo.name);
        // The recorded intent is not delivered by itself, so it is passed to the running activity,
        // which should then navigate to settings.
        host.main().newIntent(started);
        host.idle();

        assertEquals(R.id.settingsFragment, host.destination());
    }

    @Test
    public void eventsReachThePageAndAPortalLoginReloadsIt() throws Exception {
        ShadowWebView page = home();

        // Losing window focus is pushed to the page at once as a stbEvent whose state is
        // unFocused.
        host.main().windowFocusChanged(false);
        assertEquals("javascript:document.dispatchEvent(new CustomEvent('stbEvent', "
                + "{ detail: {\"platformEvent\":{\"state\":\"unFocused\"}} }));", page.getLastLoadedUrl());
        // A key down reaches the page as a keydown event carrying the Android key code; DPAD_UP is
        // 19.
        host.main().get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        host.idle();
        assertEquals("javascript:document.dispatchEvent(new CustomEvent('keydown', { detail: 19 }));",
                page.getLastLoadedUrl());

        // Every registered callback sees a captive portal first and then a validated internet
        // connection. Leaving the portal should reload the dashboard URL.
        NetworkCapabilities portal = ShadowNetworkCapabilities.newInstance();
        shadowOf(portal).addCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        ConnectivityManager connectivity = (ConnectivityManager) host.application.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), portal);
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), online);
        }
        // The reload is awaited because it follows the callbacks asynchronously rather than within
        // them.
        host.await("the reload", 10_000, () -> server.url().equals(page.getLastLoadedUrl()));
    }
}
