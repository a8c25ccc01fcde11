/*
 * Wraps device state changes into small JSON messages shaped like {"<kind>Event": {...}}. Scalar
 * states (booleans, strings, volume) go under a single "state" key in the inner object. Device
 * collections are instead converted whole by UtilityUseCase.objectToJSON and used directly as the
 * inner object. Every builder catches JSONException, prints it and returns null, so callers must
 * handle a null message. Nothing is cached; each call builds new objects.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import com.dradenia.playroomstb.core.model.BluetoothDevices;
import com.dradenia.playroomstb.core.model.StorageDevices;
import com.dradenia.playroomstb.core.model.UsbDevices;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class GetEventUseCase {
    /**
     * Top-level keys, one per event kind; a receiver tells events apart by which of these keys is
     * present.
     */
    private static final String HDMI_EVENT = "hdmiEvent";
    private static final String AUDIO_EVENT = "audioEvent";
    private static final String USB_EVENT = "usbEvent";
    private static final String BLUETOOTH_EVENT = "bluetoothEvent";
    private static final String STORAGE_DEVICE_EVENT = "storageDeviceEvent";
    private static final String PLATFORM_EVENT = "platformEvent";
    private static final String MEDIA_EVENT = "mediaEvent";
    private static final String MESSAGE_EVENT = "messageEvent";
    private static final String NETWORK_EVENT = "networkEvent";
    private static final String SCREEN_EVENT = "screenEvent";
    /**
     * Inner key shared by every scalar event payload.
     */
    private static final String STATE = "state";

    private final UtilityUseCase utilityUseCase;


    @Inject
    public GetEventUseCase(UtilityUseCase utilityUseCase) {
        this.utilityUseCase = utilityUseCase;
    }

    /**
     * Example: connected=true gives {"networkEvent":{"state":true}}.
     */
    public JSONObject getNetworkEvent(boolean connected) {
        JSONObject connectedJSON;
        try {
            connectedJSON = new JSONObject().put(STATE, connected);
            return new JSONObject().put(NETWORK_EVENT, connectedJSON);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public JSONObject getAudioEvent(int volume, boolean mute) {
        JSONObject volumeJSON;
        try {
            // Muting is reported as volume 0, not as a separate flag. With volume=7 and mute=true
            // the result is {"audioEvent":{"state":0}}; with mute=false it is
            // {"audioEvent":{"state":7}}.
            volumeJSON = new JSONObject().put(STATE, mute ? 0 : volume);
            return new JSONObject().put(AUDIO_EVENT, volumeJSON);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public JSONObject getUsbEvent(UsbDevices usbDevices) {
        JSONObject usbDevicesJSON;
        try {
            // The serialized device collection itself becomes the payload, with no "state"
            // wrapper. Storage and Bluetooth events follow the same pattern.
            usbDevicesJSON = utilityUseCase.objectToJSON(usbDevices);
            return new JSONObject().put(USB_EVENT, usbDevicesJSON);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public JSONObject getStorageDeviceEvent(StorageDevices storageDevices) {
        JSONObject storageDevicesJSON;
        try {
            storageDevicesJSON = utilityUseCase.objectToJSON(storageDevices);
            return new JSONObject().put(STORAGE_DEVICE_EVENT, storageDevicesJSON);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public JSONObject getBluetoothEvent(BluetoothDevices bluetoothDevices) {
        JSONObject bluetoothDevicesJSON;
        try {
            bluetoothDevicesJSON = utilityUseCase.objectToJSON(bluetoothDevices);
            return new JSONObject().put(BLUETOOTH_EVENT, bluetoothDevicesJSON);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same shape as the network event, only under the HDMI key: false gives
     * {"hdmiEvent":{"state":false}}.
     */
    public JSONObject getHdmiEvent(boolean connected) {
        JSONObject connectedJSON;
        try {
            connectedJSON = new JSONObject().put(STATE, connected);
            return new JSONObject().put(HDMI_EVENT, connectedJSON);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null state leaves the inner object empty, because JSONObject.put with a null value removes
     * the key: {"platformEvent":{}}.
     */
    public JSONObject getPlatformEvent(String state) {
        JSONObject stateJSON;
        try {
            stateJSON = new JSONObject().put(STATE, state);
            return new JSONObject().put(PLATFORM_EVENT, stateJSON);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public JSONObject getMediaEvent(String state) {
        JSONObject stateJSON;
        try {
            stateJSON = new JSONObject().put(STATE, state);
            return new JSONObject().put(MEDIA_EVENT, stateJSON);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The message text goes under the same "state" key as the other events, not under a key of its
     * own.
     */
    public JSONObject getMessageEvent(String message) {
        JSONObject stateJSON;
        try {
            stateJSON = new JSONObject().put(STATE, message);
            return new JSONObject().put(MESSAGE_EVENT, stateJSON);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Screen state is a boolean, unlike the string states used by platform and media events.
     */
    public JSONObject getScreenEvent(boolean state) {
        JSONObject stateJSON;
        try {
            stateJSON = new JSONObject().put(STATE, state);
            return new JSONObject().put(SCREEN_EVENT, stateJSON);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

}
