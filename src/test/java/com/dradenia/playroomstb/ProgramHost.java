/*
 * Owns everything a test needs around the running program: service controllers, the main activity
 * and polling waits. The constructor creates the four service controllers and registers their
 * binders so the program's binds succeed. start() or startHome() then launches MainActivity.
 * idle() and await() run the main looper and start each service whose startService call the
 * StartedServices shadow queued. singleton() reaches Hilt singletons by reflection, while tcp()
 * and setDashboardUrl() drive the program from outside. close() takes down the activity, then the
 * started services, then WorkManager's static instances.
 */
package com.dradenia.playroomstb;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.work.impl.WorkManagerImpl;

import com.dradenia.playroomstb.core.data.repository.DataStoreRepository;
import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.service.ArcelikService;
import com.dradenia.playroomstb.core.service.BluetoothLeService;
import com.dradenia.playroomstb.core.service.TcpSocketService;
import com.dradenia.playroomstb.core.service.UdpSocketService;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowNetworkInfo;

import stub.ArService;

/**
 * Runs the program under Robolectric as Android would: Robolectric creates the PlayroomSTB
 * application; the services the program starts or binds are created, bound and started here
 * (Robolectric records those calls but runs no service); the vendor's service is stub.ArService.
 * Every test that lets PlayroomSTB start closes a host, which forgets the WorkManager that the
 * application set up, so the next test's application sets up its own.
 */
public final class ProgramHost implements AutoCloseable {
    public final PlayroomSTB application = (PlayroomSTB) RuntimeEnvironment.getApplication();
    public final ArService vendor = ArService.bind(application);
    /**
     * Controllers are keyed by class name because idle() looks them up from a started intent's
     * component class name. LinkedHashMap keeps construction order for close().
     */
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private ActivityController<MainActivity> main;
    /**
     * close() destroys only the services that received startCommand. A service that was only
     * created and bound is left as it is.
     */
    private final Set<Service> started = new HashSet<>();
    /**
     * This only grows, so every startCommand in one host gets a new id: 1, 2, 3 and so on.
     */
    private int startId;

    public ProgramHost() {
        // The queue is static and shared by all tests in the JVM, so intents left over from an
        // earlier test are dropped here.
        StartedServices.intents.clear();
        for (Class<? extends Service> type : new Class[]{TcpSocketService.class, UdpSocketService.class,
                BluetoothLeService.class, ArcelikService.class}) {
            // Each service is created once, up front. Its onBind result is registered for an
            // intent naming only its component, and the program's binds are answered with that
            // binder.
            ServiceController<? extends Service> controller = Robolectric.buildService(type).create();
            ComponentName name = new ComponentName(application, type);
            Intent intent = new Intent().setComponent(name);
            shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                    intent, name, controller.get().onBind(intent));
            services.put(type.getName(), controller);
        }
    }

    /** Everything boot checks for: permissions, write settings; Robolectric resolves HOME to this app. */
    public ProgramHost grantPermissions() {
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS);
        return this;
    }

    /** A working (validated) Ethernet network, so that work which needs a network runs. */
    public ProgramHost connectNetwork() {
        ConnectivityManager network = application.getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), new NetworkCapabilities.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build());
        return this;
    }

    /**
     * Points the program at a dashboard server through its own setting, once the database has
     * seeded its private row (the seed is written off the main thread when the database is made).
     */
    public void setDashboardUrl(String url) {
        PrivateConfigRepository config = singleton(PrivateConfigRepository.class);
        await("the seeded private config", 5_000, () -> config.getPrivateConfig() != null);
        config.updateServerUrl(url);
        // The second wait checks the stored URL itself rather than assuming updateServerUrl has
        // written by the time it returns.
        await("the dashboard URL stored", 5_000, () -> url.equals(config.getPrivateConfig().getUrl()));
    }

    /** Starts MainActivity from its launcher intent and runs what it starts. */
    public MainActivity start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(application, MainActivity.class));
        // setup() runs create, start, postCreate, resume and visible. idle() then starts the
        // services those steps asked for.
        main = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        idle();
        return main.get();
    }

    /** Starts the program with its permissions and a reachable server, waits for home, returns its page. */
    public WebView startHome(String dashboardUrl) {
        grantPermissions();
        setDashboardUrl(dashboardUrl);
        start();
        // The wait lasts up to 10 s because reaching home depends on work that await() has to keep
        // idling for.
        await("home", 10_000, () -> destination() == R.id.homeFragment);
        return fragment().requireView().findViewById(R.id.webView);
    }

    /** Sends one packet over TCP to port 4000 as a remote does, once the program listens, and waits until it is read. */
    public void tcp(String packet) throws IOException {
        DataStoreRepository states = singleton(DataStoreRepository.class);
        // Each poll reads the current socket state with blockingFirst(), and the connection is
        // made only once that reads true.
        await("the TCP socket", 10_000, () -> states.isTcpSocketWorking().blockingFirst());
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), 4000)) {
            // A newline is appended to the packet, and the try-with-resources closes the socket
            // straight after the write.
            socket.getOutputStream().write((packet + "\n").getBytes(StandardCharsets.UTF_8));
        }
        // The wait ends only when the service's last packet equals the one sent, so callers can
        // rely on its effect straight away.
        await("the TCP packet read", 5_000, () -> packet.equals(service(TcpSocketService.class).getPacket().getValue()));
    }

    public ActivityController<MainActivity> main() {
        return main;
    }

    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> type) {
        // A type that is not one of the four registered services throws NullPointerException here.
        return (T) services.get(type.getName()).get();
    }

    /** Runs the main looper and starts the services the program started meanwhile (binds start none). */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        // A started service may start others. Idling after each startCommand lets those calls
        // queue, and the loop runs until the queue is empty.
        while ((started = StartedServices.intents.poll()) != null) {
            ServiceController<? extends Service> controller = services.get(started.getComponent().getClassName());
            // Intents for services this host does not hold are dropped without anything being
            // started.
            if (controller != null) {
                controller.withIntent(started).startCommand(0, ++startId);
                this.started.add(controller.get());
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Idles until the condition holds, for work on other threads; fails after the timeout. */
    public void await(String what, long timeoutMs, BooleanSupplier condition) {
        // The condition is checked at least once, even with a zero timeout. Polls are 20 ms apart,
        // so other threads can make progress.
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is tested before the deadline, so one that turns true right at the
            // deadline still passes.
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles for that long, letting work on other threads run, for a check that nothing changes meanwhile. */
    public void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        // The extra 5 s stops await's own timeout from firing first. For example, idleFor(3000)
        // gives await an 8000 ms limit.
        await(ms + " ms", ms + 5_000, () -> System.currentTimeMillis() > end);
    }

    /** The program's own singleton of that type, as its Hilt component holds it. */
    public <T> T singleton(Class<T> type) {
        Object component = application.generatedComponent();
        // This looks for a Provider field whose single type argument is exactly type. Subtypes and
        // implemented interfaces never match, and the first matching field wins.
        for (Field field : component.getClass().getDeclaredFields()) {
            if (Provider.class.isAssignableFrom(field.getType())
                    && field.getGenericType() instanceof ParameterizedType provided
                    && provided.getActualTypeArguments()[0] == type) {
                try {
                    field.setAccessible(true);
                    return type.cast(((Provider<?>) field.get(component)).get());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("no singleton of " + type);
    }

    /** The id of the navigation destination MainActivity shows. */
    public int destination() {
        // This throws NullPointerException until start() has set main.
        return Navigation.findNavController(main.get(), R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** The fragment MainActivity shows. */
    public Fragment fragment() {
        return main.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Override
    public void close() throws Exception {
        if (main != null) {
            // The activity is taken down first, and only then are the services that were started
            // destroyed.
            main.pause().stop().destroy();
        }
        for (ServiceController<? extends Service> controller : services.values()) {
            if (started.contains(controller.get())) {
                controller.destroy();
            }
        }
        // This runs whatever the teardown posted before the WorkManager fields are cleared.
        shadowOf(Looper.getMainLooper()).idle();
        // Both static WorkManager instances are cleared so the next test's application can set up
        // its own. If either field name is absent, getDeclaredField throws NoSuchFieldException.
        for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /**
     * Robolectric lists a bound service among the started ones; this keeps apart the intents that
     * went to startService or startForegroundService (the latter calls the former).
     */
    @Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    public static class StartedServices extends ShadowContextImpl {
        /**
         * The queue is static because Robolectric makes the shadow instances itself. ProgramHost
         * clears it on construction and drains it in idle().
         */
        static final Queue<Intent> intents = new ArrayDeque<>();

        @Implementation
        @Override
        protected ComponentName startService(Intent service) {
            intents.add(service);
            // It still hands the call to Robolectric, so the start is recorded as usual.
            return super.startService(service);
        }
    }
}
