/*
 * Serves string-based configuration lookups and platform actions from three sources: the private
 * config from PrivateConfigRepository, the public and old JSON config strings from
 * PublicConfigUseCase, and installed-app and status data turned into JSON by UtilityUseCase. The
 * type argument picks the source ("private", "public" or "old", in any letter case), and any other
 * value yields null. getConfigAll, getInstalledApps and status turn each backslash-slash pair in
 * their output into a plain slash. Writes, syncs and the return to the platform are passed
 * straight through to the injected use cases.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.database.entity.PrivateConfig;
import com.dradenia.playroomstb.core.model.Application;
import com.dradenia.playroomstb.core.model.WebViewStatus;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class JavaScriptInterfacePlatformUseCase {

    private final  PublicConfigUseCase publicConfigUseCase;
    private final PackageUseCase packageUseCase;
    private final UtilityUseCase utilityUseCase;
    private final WebViewUseCase webViewUseCase;
    private final PrivateConfigRepository privateConfigRepository;

    @Inject
    public JavaScriptInterfacePlatformUseCase(
            PublicConfigUseCase publicConfigUseCase,
            PackageUseCase packageUseCase,
            UtilityUseCase utilityUseCase,
            WebViewUseCase webViewUseCase,
            PrivateConfigRepository privateConfigRepository
    ) {
        this.publicConfigUseCase = publicConfigUseCase;
        this.packageUseCase = packageUseCase;
        this.utilityUseCase = utilityUseCase;
        this.webViewUseCase = webViewUseCase;
        this.privateConfigRepository = privateConfigRepository;
    }

    /**
     * Returns one config value as a string. The result is null when the type is unknown, the key
     * is absent, the stored JSON fails to parse, or a private key is not one of the six cases. For
     * "private", configVar must match a case exactly and is not split. For "public" and "old",
     * configVar is a path split on literal dots, so a key that itself contains a dot cannot be
     * reached.
     */
    public String getConfig(String configVar, String type) {
        String response = null;
        String[] arrayString = configVar.split("\\.");
        if(type.equalsIgnoreCase("private")) {
            PrivateConfig privateConfig = privateConfigRepository.getPrivateConfig();
            switch (configVar) {
                case "serverType":
                    response = String.valueOf(privateConfig.getServerType());
                    break;
                case "localServerVersion":
                    response = privateConfig.getLocalServerVersion();
                    break;
                case "url":
                    response = privateConfig.getUrl();
                    break;
                case "version":
                    response = String.valueOf(privateConfig.getVersion());
                    break;
                case "aspectRatio":
                    response = privateConfig.getAspectRatio();
                    break;
                case "settingsPageCode":
                    response = privateConfig.getSettingsPageCode();
                    break;
            }
        } else if(type.toLowerCase().equals("public") || type.toLowerCase().equals("old")){
            JSONObject jsonObject = null;
            String data;
            if(type.toLowerCase().equals("public")) {
                data = publicConfigUseCase.getPublicConfig().getConfig();
            } else {
                data = publicConfigUseCase.getPublicConfig().getOldConfig();
            }
            // A null config string leaves jsonObject null, so the walk below reads nothing and the
            // method returns null. A parse failure is printed and has the same result.
            if(data != null) {
                try {
                    jsonObject = new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            int length = arrayString.length;
            int i;
            // Walk the dotted path, descending into nested objects; a missing or non-object
            // segment before the last ends the walk
            for (i = 0; i < length; i++) {
                // isNull is true both for a missing key and for an explicit JSON null, so either
                // case ends the walk. Example: path "player.volume" over {"player":{"volume":50}}
                // descends into player at i=0 and sets response to "50" at i=1. Over
                // {"player":"x"}, the string at i=0 nulls jsonObject, so the result stays null.
                if (jsonObject != null && !jsonObject.isNull(arrayString[i])) {
                    try {
                        if (i == arrayString.length-1) {
                            // Only the last segment sets the result. If that value is itself an
                            // object or array, its JSON text is returned.
                            response = jsonObject.get(arrayString[i]).toString();
                        }
                        if(jsonObject.get(arrayString[i]) instanceof JSONObject) {
                            jsonObject = (JSONObject) jsonObject.get(arrayString[i]);
                        } else {
                            jsonObject = null;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    jsonObject = null;
                }
            }
        }
        return response;
    }

    /**
     * Returns a whole config source as one JSON string. Any exception, such as a null stored
     * public or old config or a failed put, is printed and turns into null, as does an unknown
     * type.
     */
    public String getConfigAll(String type) {
        try {
            switch (type.toLowerCase()) {
                case "public": {
                    // An escaped slash "\/" comes out as "/"; other escapes stay.
                    return publicConfigUseCase.getPublicConfig().getConfig().replace("\\/","/");
                }
                case "old": {
                    return publicConfigUseCase.getPublicConfig().getOldConfig().replace("\\/","/");
                }
                case "private": {
                    // Builds the private config as a fresh JSON object with six keys. org.json's
                    // put drops a key whose value is null, so a null string field such as url is
                    // left out rather than written as null.
                    PrivateConfig privateConfig = privateConfigRepository.getPrivateConfig();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("serverType" , privateConfig.getServerType());
                    jsonObject.put("url" , privateConfig.getUrl());
                    jsonObject.put("settingsPageCode" , privateConfig.getSettingsPageCode());
                    jsonObject.put("aspectRatio" , privateConfig.getAspectRatio());
                    jsonObject.put("localServerVersion" , privateConfig.getLocalServerVersion());
                    jsonObject.put("version" , privateConfig.getVersion());
                    return jsonObject.toString().replace("\\/","/");
                }
                default:
                    return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Serializes the installed applications from PackageUseCase as a JSON array string, unescaping
     * slashes as getConfigAll does.
     */
    public String getInstalledApps() {
        List<Application> apps = packageUseCase.getInstalledApps();
        return utilityUseCase
                .objectToJSONArray(apps)
                .toString()
                .replace("\\/","/");
    }

    /**
     * Serializes the given status to a JSON object string, with the same slash unescaping.
     */
    public String status(final WebViewStatus status) {
        return utilityUseCase.objectToJSON(status).toString().replace("\\/","/");
    }

    public void setConfig(String name, String value) {
        publicConfigUseCase.setPublicConfig(name,value);
    }

    public void setConfig(String configJson) {
        publicConfigUseCase.setPublicConfig(configJson);
    }

    public void syncConfig(String type) {
        publicConfigUseCase.syncConfig(type);
    }

    public void returnToPlatform() {
        packageUseCase.returnToPlatform();
    }
}
