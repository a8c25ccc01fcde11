/*
 * Turns one incoming socket packet into device actions and a SocketState result. executePacket
 * switches on the packet key. Some keys act at once through the device, dashboard or package use
 * cases. Others only set a flag or message on the returned state for the caller to act on. Each
 * call builds a new state, so flags from an earlier packet never carry over.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import com.dradenia.playroomstb.core.domain.SocketState;
import com.dradenia.playroomstb.core.model.CastPacket;

import javax.inject.Inject;

public class SetSocketPacketUseCase {

    private final DeviceUseCase deviceUseCase;
    private final SetDashboardUseCase setDashboardUseCase;
    private final PackageUseCase packageUseCase;

    @Inject
    public SetSocketPacketUseCase(DeviceUseCase deviceUseCase, SetDashboardUseCase setDashboardUseCase, PackageUseCase packageUseCase) {
        this.deviceUseCase = deviceUseCase;
        this.setDashboardUseCase = setDashboardUseCase;
        this.packageUseCase = packageUseCase;
    }

    public SocketState executePacket(CastPacket castPacket) {
        SocketState socketState = new SocketState();

        // A null key, or a key not listed below, skips every case and returns the empty state.
        if (castPacket.getKey() != null) {
            switch (castPacket.getKey()) {
                case "reboot":
                    deviceUseCase.reboot();
                    break;
                case "open.settings":
                    socketState.setOpenSettings(true);
                    break;
                case "dashboard.type":
                    String type = castPacket.getValue();
                    // The raw string value is first mapped to a boolean server type by the
                    // dashboard use case, and then that boolean is stored.
                    boolean serverType = setDashboardUseCase.getServerType(type);
                    setDashboardUseCase.updateServerType(serverType);
                    break;
                case "dashboard.url":
                    String url = castPacket.getValue();
                    setDashboardUseCase.updateServerUrl(url);
                    break;
                case "message":
                    String message = castPacket.getValue();
                    socketState.setMessage(message);
                    break;
                case "download.localServer":
                    socketState.setReDownloadLocalServer(true);
                    break;
                case "sync":
                    socketState.setSync(true);
                    break;
                case "check.in":
                    packageUseCase.returnToPlatform();
                    socketState.setCheckIn(true);
                    break;
                case "check.out":
                    // Check-out takes the same first step as check-in, returnToPlatform, then runs
                    // clearAppData and raises the check-out flag.
                    packageUseCase.returnToPlatform();
                    packageUseCase.clearAppData();
                    socketState.setCheckOut(true);
                    break;
            }
        }

        return socketState;
    }
}
