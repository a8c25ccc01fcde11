package com.dradenia.playroomstb.core.domain.usecase;

import com.dradenia.playroomstb.core.model.CastPacket;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetSocketPacketUseCase {
    private final DeviceUseCase deviceUseCase;
    private final UtilityUseCase utilityUseCase;

    @Inject
    public GetSocketPacketUseCase(DeviceUseCase deviceUseCase, UtilityUseCase utilityUseCase) {
        this.deviceUseCase = deviceUseCase;
        this.utilityUseCase = utilityUseCase;
    }


    /**
     * Never returns null. Malformed input yields a CastPacket holding only the fields read before
     * the error.
     */
    public CastPacket getPacket(String packet) {
        return parsePacket(packet);
    }


    // A packet without a destination list is meant for every device
    public boolean isPacketSendToThisDevice(JSONArray toDevices){
        if(toDevices == null)
            return true;

        // An entry that throws while being read is skipped, and the loop goes on to the next
        // target.
        for(int i = 0; i < toDevices.length(); i ++){
            try {
                String targetDevice = toDevices.getString(i);
                // The comparison is exact and case-sensitive against this device's MAC address.
                if(deviceUseCase.getMacAddress().equals(targetDevice))
                    return true;

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return false;
    }


    private CastPacket parsePacket(String packet) {
        CastPacket castPacket = new CastPacket();
        try {
            // A "to" field that is present but not an array is stored as null, and
            // isPacketSendToThisDevice treats null as meant for every device. Fields are read in
            // order, so a bad "key" leaves value and params unset.
            JSONObject packetJson = new JSONObject(packet);


            // Check if there any destination MAC addresses available
            if (packetJson.has("to")) {
                // If there are any MAC addresses, then add them to the casting packet.
                if(utilityUseCase.isJSONArray(packetJson.get("to")))
                    castPacket.setTo(packetJson.getJSONArray("to"));
                else
                    castPacket.setTo(null);
            }

            // If there is a key then add it to the casting packet
            if (packetJson.has("key"))
                castPacket.setKey(packetJson.getString("key"));

            // If there is a value then add it to the casting packet
            if (packetJson.has("value"))
                castPacket.setValue(packetJson.getString("value"));

            // If there is a param then add it to the casting packet
            if (packetJson.has("params"))
                castPacket.setParameter(packetJson.getJSONObject("params"));

        } catch (JSONException e) {
            // Parse errors are only logged, and the partly filled packet is still returned.
            e.printStackTrace();
        }

        return castPacket;
    }

}
