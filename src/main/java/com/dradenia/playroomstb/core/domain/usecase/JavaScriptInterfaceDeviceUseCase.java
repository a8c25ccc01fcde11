/*
 * Adapts several device-level use cases into calls that take and return only primitives and
 * strings. Requests for status, properties, display metrics and Bluetooth devices fetch a model
 * object and serialize it to a JSON string through UtilityUseCase. Volume, mute, reboot, naming,
 * command and source calls are passed straight through with no extra checks. No state is kept
 * beyond the injected collaborators.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import com.dradenia.playroomstb.core.model.BluetoothDevices;
import com.dradenia.playroomstb.core.model.DeviceProperties;
import com.dradenia.playroomstb.core.model.DeviceStatus;
import com.dradenia.playroomstb.core.model.Resolution;

import javax.inject.Inject;

public class JavaScriptInterfaceDeviceUseCase {

    private final DeviceUseCase deviceUseCase;
    private final AudioUseCase audioUseCase;
    private final NetworkUseCase networkUseCase;
    private final PackageUseCase packageUseCase;
    private final UtilityUseCase utilityUseCase;
    private final ExternalDeviceUseCase externalDeviceUseCase;

    /**
     * The constructor takes externalDeviceUseCase before utilityUseCase, unlike the field order.
     * The factory's newInstance must keep this argument order.
     */
    @Inject
    public JavaScriptInterfaceDeviceUseCase(
        DeviceUseCase deviceUseCase,
        AudioUseCase audioUseCase,
        NetworkUseCase networkUseCase,
        PackageUseCase packageUseCase,
        ExternalDeviceUseCase externalDeviceUseCase,
        UtilityUseCase utilityUseCase
    ) {
        this.deviceUseCase = deviceUseCase;
        this.audioUseCase = audioUseCase;
        this.networkUseCase = networkUseCase;
        this.packageUseCase = packageUseCase;
        this.externalDeviceUseCase = externalDeviceUseCase;
        this.utilityUseCase = utilityUseCase;
    }

    public String getStatus() {
        DeviceStatus deviceStatus = deviceUseCase.getDeviceStatus();

        return this.utilityUseCase.objectToJSON(deviceStatus).toString();
    }

    public boolean isNetworkConnected() {
        return this.networkUseCase.isNetworkConnected();
    }

    public String getProperties() {
        DeviceProperties deviceProperties = this.deviceUseCase.getProperties();

        return this.utilityUseCase.objectToJSON(deviceProperties).toString().replace("\\/", "/");
    }

    /**
     * The percentage is passed on unchanged, with no clamping here. The int returned by
     * audioUseCase goes straight back to the caller.
     */
    public int volume(int percentage) {
        return this.audioUseCase.volume(percentage);
    }

    public int volume() {
        return this.audioUseCase.volume();
    }

    /**
     * The boolean overload sets the mute state; the no-argument one below only returns what
     * audioUseCase reports.
     */
    public boolean mute(boolean mute) {
        return this.audioUseCase.mute(mute);
    }

    public boolean mute() {
        return this.audioUseCase.mute();
    }

    public void clearAppData() {
        this.packageUseCase.clearAppData();
    }

    public void reboot() {
        this.deviceUseCase.reboot();
    }

    public String getDisplayMetrics() {
        Resolution deviceDisplayMetrics = this.deviceUseCase.resolution();

        return this.utilityUseCase.objectToJSON(deviceDisplayMetrics).toString();
    }

    public String getDeviceName() {
        return this.deviceUseCase.getDeviceName();
    }

    public String setDeviceName(String deviceName) {
        return this.deviceUseCase.setDeviceName(deviceName);
    }

    public String getBluetoothDevices() {
        BluetoothDevices bluetoothDevices = this.externalDeviceUseCase.getBluetoothDevices();

        return this.utilityUseCase.objectToJSON(bluetoothDevices).toString();
    }

    /**
     * The command string is forwarded as given. getResult decides, inside deviceUseCase, whether
     * output is returned.
     */
    public String run(String cmd, boolean getResult) {
        return this.deviceUseCase.run(cmd, getResult);
    }

    public String sources() {
        return this.deviceUseCase.sources();
    }

    public void getSource() {
        this.deviceUseCase.getSource();
    }

    public void setSource(int id) {
        this.deviceUseCase.setSource(id);
    }

}
