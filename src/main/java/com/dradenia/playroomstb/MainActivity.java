/*
 * Hosts the app's navigation and routes service output, system broadcasts and keys into three view
 * models (Main, Event, Home). onCreate sets up the layout, view models and nav controller before
 * init, which registers broadcast receivers, starts and binds the services, and wires observers.
 * When a bound service connects, its packet or state LiveData is observed and forwarded: TCP and
 * UDP packets go to MainViewModel.onSocketEvent, Bluetooth state to EventViewModel. Socket state
 * coming back from MainViewModel then drives navigation to settings, sync, re-download and
 * check-in flags. onStart and onStop pair the network callback, and onDestroy unregisters, unbinds
 * and stops what init set up.
 */
package com.dradenia.playroomstb;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dradenia.playroomstb.core.domain.SocketState;
import com.dradenia.playroomstb.core.maintenance.SettingsMaintenance;
import com.dradenia.playroomstb.core.receiver.BluetoothState;
import com.dradenia.playroomstb.core.receiver.Receivers;
import com.dradenia.playroomstb.core.service.ArcelikService;
import com.dradenia.playroomstb.core.service.BluetoothLeService;
import com.dradenia.playroomstb.core.service.TcpSocketService;
import com.dradenia.playroomstb.core.service.UdpSocketService;
import com.dradenia.playroomstb.core.utilities.PackageInstallerConst;
import com.dradenia.playroomstb.databinding.ActivityMainBinding;
import com.dradenia.playroomstb.feature.home.HomeViewModel;
import com.dradenia.playroomstb.feature.main.EventViewModel;
import com.dradenia.playroomstb.feature.main.MainViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Single activity hosting navigation. It starts the socket, Bluetooth and ArcelikService services
 * and binds all but ArcelikService through one connection. It turns their packets, broadcasts and
 * key events into view model events.
 */
@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity {
    /**
     * Assigned in onCreate before init registers anything, so the receivers and callbacks below
     * can dereference them.
     */
    private NavController navController;
    private ActivityMainBinding dataBinding;
    private MainViewModel mainViewModel;
    private EventViewModel eventViewModel;
    private HomeViewModel homeViewModel;

    /**
     * These fields are package-visible rather than private because MainActivity_MembersInjector
     * writes them directly.
     */
    @Inject SettingsMaintenance maintenance;
    @Inject Receivers receivers;
    @Inject ConnectivityManager connectivityManager;

    /**
     * Each LiveData is kept with its observer so the disconnect path removes exactly the observer
     * it added; all of these stay null until the matching service binds.
     */
    private LiveData<String> udpSocketEvent;
    private LiveData<String> tcpSocketEvent;
    private LiveData<BluetoothState> bluetoothLeServiceEvent;
    private UdpSocketService udpSocketService;
    private TcpSocketService tcpSocketService;
    private BluetoothLeService bluetoothLeService;
    private Observer<String> tcpSocketPacketObserver;
    private Observer<String> udpSocketPacketObserver;
    private Observer<BluetoothState> bluetoothLeStateObserver;
    private Observer<SocketState> socketStateObserver;
    /**
     * Kept so that bindService and stopService use the same explicit component intents as
     * startForegroundService.
     */
    private Intent tcpSocketServiceIntent;
    private Intent udpSocketServiceIntent;
    private Intent bluetoothLeServiceIntent;
    private Intent arcelikServiceIntent;

    private ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {

        // Captive-portal flag from the previous capabilities update; it starts false, so the first
        // update can never report a return from a portal.
        private boolean wasCaptivePortal;

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            // Fires for any matching Ethernet or Wi-Fi network; with several networks, losing one
            // reports false even if another is still up.
            eventViewModel.setNetworkEvent(true);
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            eventViewModel.setNetworkEvent(false);
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            // Checked before the flag is updated, so this compares against the previous update:
            // update 1 carries CAPTIVE_PORTAL and sets the flag, update 2 passes
            // isNetworkConnected and fires the event, then the flag is cleared if the portal
            // capability is gone.
            if (wasCaptivePortal && mainViewModel.isNetworkConnected(networkCapabilities)) {
                eventViewModel.setCameFromCaptivePortal(true);
            }
            wasCaptivePortal = networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL);
        }
    };

    /**
     * Registered twice in init under two filters, so it receives both the app's own install and
     * delete actions and the system package added and removed broadcasts; each intent goes to both
     * view models.
     */
    private BroadcastReceiver installationListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            eventViewModel.setPackageInstallationEvent(intent);
            mainViewModel.onPackageInstallReceiver(intent);
        }
    };

    /**
     * Injects a key press from a broadcast: the keyCode extra is a decimal string, so "19" becomes
     * an ACTION_DOWN event with code 19. Only onKeyEvent runs, not dispatchKeyEvent, so views
     * never see the event.
     */
    private BroadcastReceiver simulateKeyEvent = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String keyCode = intent.getStringExtra("keyCode");
            if (keyCode != null) {
                KeyEvent keyboardEvent =
                        new KeyEvent(KeyEvent.ACTION_DOWN, Integer.parseInt(keyCode));
                onKeyEvent(keyboardEvent);
            }
        }
    };

    private BroadcastReceiver arcelikResponseListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing payload extra is ignored; otherwise the string is handed to HomeViewModel
            // as a URL.
            String url = intent.getStringExtra("payload");
            if (url != null) {
                homeViewModel.setCustomWebViewEvent(url);
            }
        }
    };

    /**
     * One connection serves all three bound services, so each callback tells them apart by class
     * name and casts the binder to that service's own binder type; an unmatched name is ignored.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            if (componentName.getClassName().equals(TcpSocketService.class.getName())) {
                TcpSocketService.TcpSocketServiceBinder binder =
                        (TcpSocketService.TcpSocketServiceBinder) iBinder;
                tcpSocketService = binder.getService();
                onTcpSocketServiceBound(true);
            } else if (componentName.getClassName().equals(UdpSocketService.class.getName())) {
                UdpSocketService.UdpSocketServiceBinder binder =
                        (UdpSocketService.UdpSocketServiceBinder) iBinder;
                udpSocketService = binder.getService();
                onUdpSocketServiceBound(true);
            } else if (componentName.getClassName().equals(BluetoothLeService.class.getName())) {
                BluetoothLeService.BluetoothLeServiceBinder binder =
                        (BluetoothLeService.BluetoothLeServiceBinder) iBinder;
                bluetoothLeService = binder.getService();
                onBluetoothLeServiceBound(true);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            if (componentName.getClassName().equals(TcpSocketService.class.getName())) {
                onTcpSocketServiceBound(false);
            } else if (componentName.getClassName().equals(UdpSocketService.class.getName())) {
                onUdpSocketServiceBound(false);
            } else if (componentName.getClassName().equals(BluetoothLeService.class.getName())) {
                onBluetoothLeServiceBound(false);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before findNavController, which looks up nav_host_fragment
        // inside it.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Scoped to this activity, so fragments that ask the activity's ViewModelProvider receive
        // these same instances.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        eventViewModel = new ViewModelProvider(this).get(EventViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        dataBinding.setViewModel(mainViewModel);
        dataBinding.setLifecycleOwner(this);
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        init();
    }

    public void init() {
        // A registration failure is only logged; services and observers below still start.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(PackageInstallerConst.PACKAGE_INSTALLATION_ACTION);
            filter.addAction(PackageInstallerConst.PACKAGE_DELETED_ACTION);
            registerReceiver(installationListener, filter);
            IntentFilter packageFilter = new IntentFilter();
            packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            // ACTION_PACKAGE_ADDED and ACTION_PACKAGE_REMOVED carry a package: URI, so without
            // this data scheme those broadcasts never match.
            packageFilter.addDataScheme("package");
            registerReceiver(installationListener, packageFilter);
            IntentFilter simulateKeyEventFilter =
                    new IntentFilter("com.dradenia.playroomstb.KEY_EVENT");
            // Not exported, so only this app or the system can deliver to these two receivers.
            ContextCompat.registerReceiver(
                    this,
                    simulateKeyEvent,
                    simulateKeyEventFilter,
                    ContextCompat.RECEIVER_NOT_EXPORTED);
            IntentFilter arcelikResponseFilter =
                    new IntentFilter("com.dradenia.playroomstb.ARCELIK.RESPONSE");
            ContextCompat.registerReceiver(
                    this,
                    arcelikResponseListener,
                    arcelikResponseFilter,
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initServices();
        registerReceivers();
        // Key events posted by the view model go through dispatchKeyEvent, so they take the same
        // path as hardware keys.
        eventViewModel.onDispatchKeyEvent().observe(this, this::dispatchKeyEvent);
    }

    /**
     * Both checks read the current destination's id and need the nav graph to already have a
     * current destination.
     */
    private boolean isPlatformOpened() {
        return this.navController.getCurrentDestination().getId() == R.id.homeFragment;
    }

    private boolean isSettingsOpened() {
        return this.navController.getCurrentDestination().getId() == R.id.settingsFragment;
    }

    private void registerReceivers() {
        this.receivers.registerReceivers();
        setReceiverObservers();
    }

    /**
     * observeForever binds to no lifecycle, so these relays fire even while the activity is
     * stopped. Bluetooth state arrives both here and from BluetoothLeService, through the same
     * setter.
     */
    private void setReceiverObservers() {
        this.receivers.getUsbState().observeForever(state -> eventViewModel.setUsbState(state));
        this.receivers
                .getBluetoothState()
                .observeForever(state -> eventViewModel.setBluetoothState(state));
        this.receivers.getVolumeState().observeForever(state -> eventViewModel.setVolumeState(state));
        this.receivers.getHdmiState().observeForever(state -> eventViewModel.setHdmiState(state));
        this.receivers
                .getStorageDeviceState()
                .observeForever(state -> eventViewModel.setStorageDeviceState(state));
        this.receivers.getScreenState().observeForever(state -> eventViewModel.setScreenState(state));
    }

    private void unRegisterReceivers() {
        // One unregisterReceiver call drops every filter the receiver was registered with,
        // covering both installationListener registrations.
        unregisterReceiver(installationListener);
        unregisterReceiver(simulateKeyEvent);
        unregisterReceiver(arcelikResponseListener);
        this.receivers.unRegisterReceivers();
    }

    private void initServices() {
        this.mainViewModel
                .socketState()
                .observeForever(
                        socketStateObserver = socketState -> {
                            if (socketState.openSettings() && !isSettingsOpened()) {
                                navController.navigate(R.id.action_global_settingsFragment);
                            }
                            if (socketState.reDownloadLocalServer()) {
                                this.mainViewModel.reDownloadLocalServer();
                            }
                            if (socketState.isSync()) {
                                this.mainViewModel.sync();
                            }
                            if (socketState.isCheckIn()) {
                                this.eventViewModel.setCheckIn(true);
                            }
                            if (socketState.isCheckOut()) {
                                this.eventViewModel.setCheckIn(false);
                            }
                            if (socketState.getMessage() != null) {
                                this.eventViewModel.setMessageFromSocket(socketState.getMessage());
                            }
                        });
        tcpSocketServiceIntent = new Intent(this, TcpSocketService.class);
        udpSocketServiceIntent = new Intent(this, UdpSocketService.class);
        bluetoothLeServiceIntent = new Intent(this, BluetoothLeService.class);
        arcelikServiceIntent = new Intent(this, ArcelikService.class);
        // Starting before binding keeps the services running after unbindService, until
        // stopService; with a binding alone they would live only as long as the binding.
        startForegroundService(tcpSocketServiceIntent);
        startForegroundService(udpSocketServiceIntent);
        startForegroundService(bluetoothLeServiceIntent);
        startForegroundService(arcelikServiceIntent);
        // The socket and Bluetooth services are bound; ArcelikService is only started.
        bindService(tcpSocketServiceIntent, serviceConnection, BIND_AUTO_CREATE);
        bindService(udpSocketServiceIntent, serviceConnection, BIND_AUTO_CREATE);
        bindService(bluetoothLeServiceIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    private void onTcpSocketServiceBound(boolean mBound) {
        // On a rebind after a disconnect, the LiveData is fetched again and a fresh observer is
        // registered, since the old one was removed.
        if (mBound) {
            tcpSocketEvent = tcpSocketService.getPacket();
            tcpSocketPacketObserver = s -> this.mainViewModel.onSocketEvent(s);
            tcpSocketEvent.observeForever(tcpSocketPacketObserver);
        } else if (tcpSocketEvent.hasObservers()) {
            tcpSocketEvent.removeObserver(tcpSocketPacketObserver);
        }
    }

    private void onUdpSocketServiceBound(boolean mBound) {
        if (mBound) {
            udpSocketEvent = udpSocketService.getPacket();
            udpSocketPacketObserver = s -> this.mainViewModel.onSocketEvent(s);
            udpSocketEvent.observeForever(udpSocketPacketObserver);
        } else if (udpSocketEvent.hasObservers()) {
            udpSocketEvent.removeObserver(udpSocketPacketObserver);
        }
    }

    private void onBluetoothLeServiceBound(boolean mBound) {
        if (mBound) {
            // Bluetooth state goes to EventViewModel, not MainViewModel, unlike the two socket
            // services' packets.
            bluetoothLeServiceEvent = bluetoothLeService.getState();
            bluetoothLeStateObserver = state -> this.eventViewModel.setBluetoothState(state);
            bluetoothLeServiceEvent.observeForever(bluetoothLeStateObserver);
        } else if (bluetoothLeServiceEvent != null && bluetoothLeServiceEvent.hasObservers()) {
            bluetoothLeServiceEvent.removeObserver(bluetoothLeStateObserver);
        }
    }

    private void stopServices() {
        // Called after unbindService in onDestroy, so no binding from this activity keeps these
        // services alive.
        stopService(tcpSocketServiceIntent);
        stopService(udpSocketServiceIntent);
        stopService(bluetoothLeServiceIntent);
    }

    private void onKeyEvent(KeyEvent keyEvent) {
        // Every key, real or simulated, is published first; the hidden combination then opens
        // settings unless settings is already current.
        this.eventViewModel.setKeyEvent(keyEvent);
        if (this.mainViewModel.isHiddenCombinationTrue(keyEvent) && !isSettingsOpened()) {
            navController.navigate(R.id.action_global_settingsFragment);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // MAIN posts a synthetic home key, then shows home if it is not current. Other actions
        // fall through and are ignored, as is an intent without an action.
        if (intent.getAction() == null) return;
        switch (intent.getAction()) {
            case "android.intent.action.MAIN":
                this.eventViewModel.setKeyEvent(this.mainViewModel.getKeyEventHome());
                if (!isPlatformOpened()) navController.navigate(R.id.action_global_homeFragment);
                break;
            case "com.dradenia.playroomstb.action.SETTINGS":
                if (!isSettingsOpened()) navController.navigate(R.id.action_global_settingsFragment);
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        onKeyEvent(event);
        // While home is current, super is never called and false is returned, so views get no keys
        // through normal dispatch and the event counts as unhandled; elsewhere ordinary view
        // dispatch decides.
        return !isPlatformOpened() && super.dispatchKeyEvent(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A request with two transport types matches either one, so this covers Ethernet or Wi-Fi.
        this.connectivityManager.registerNetworkCallback(
                new NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .build(),
                networkCallback);
        this.mainViewModel.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.maintenance.onPlayroomResumed();
        this.mainViewModel.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.mainViewModel.onStop();
        // Pairs with the registration in onStart; registering the same callback again without this
        // would throw.
        this.connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterReceivers();
        // The view model outlives a recreated activity, so this activity's observer goes with it.
        this.mainViewModel.socketState().removeObserver(socketStateObserver);
        // A single call unbinds all three services, since they share one connection.
        unbindService(serviceConnection);
        stopServices();
    }
}
