/*
 * Reads and edits a JSON object kept as a string in PublicConfigRepository. Before each write the
 * current string is copied to the repository's old-config slot, then either one dotted key is set
 * through UtilityUseCase.addJsonValue or the whole string is replaced. Results that are not valid
 * JSON objects are stored as "{}". The privileged app list lives as one comma-separated string
 * under "privilegedApps".
 */
package com.dradenia.playroomstb.core.domain.usecase;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.data.repository.PublicConfigRepository;
import com.dradenia.playroomstb.core.database.entity.PublicConfig;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicConfigUseCase {

    private final PublicConfigRepository publicConfigRepository;
    private final UtilityUseCase utilityUseCase;

    @Inject
    public PublicConfigUseCase(PublicConfigRepository publicConfigRepository, UtilityUseCase utilityUseCase) {
        this.publicConfigRepository = publicConfigRepository;
        this.utilityUseCase = utilityUseCase;
    }

    public PublicConfig getPublicConfig() {
        return publicConfigRepository.getPublicConfig();
    }

    public LiveData<PublicConfig> getLivePublicConfig() {
        return publicConfigRepository.getLivePublicConfig();
    }

    public <T> void setPublicConfig(String key, T newValue) {
        try {
            String currentConfig = getPublicConfig().getConfig();
            // The old slot is written before any parsing, so it is overwritten even when a later
            // step throws and the current config stays as it was.
            publicConfigRepository.updateOldConfig(currentConfig);
            JSONObject config = null;

            try {
                config = currentConfig != null ? new JSONObject(currentConfig) : new JSONObject();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Dotted paths name nested keys: "a.b.c" becomes ["a", "b", "c"].
            String[] keys = key.split("\\.");
            JSONObject jsonObject = utilityUseCase.addJsonValue(newValue, config, keys);
            String updatedConfig = jsonObject.toString();
            if (!utilityUseCase.isJSONValid(updatedConfig)) {
                updatedConfig = new JSONObject().toString();
            }
            publicConfigRepository.updateConfig(updatedConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPublicConfig(String key) {
        // Stores JSON null under key.
        setPublicConfig(key, JSONObject.NULL);
    }

    /**
     * Replaces the whole config, with no merging. Input that is no JSON object is stored as "{}".
     */
    public void syncConfig(String newConfig) {
        String currentConfig = getPublicConfig().getConfig();
        // The previous config is kept in the old slot before it is replaced.
        publicConfigRepository.updateOldConfig(currentConfig);
        if (!utilityUseCase.isJSONValid(newConfig) || utilityUseCase.isJSONArray(newConfig)) {
            newConfig = new JSONObject().toString();
        }
        publicConfigRepository.updateConfig(newConfig);
    }

    public void setPrivilegedApps(String defaultPackages) {
        setPublicConfig("privilegedApps", defaultPackages);
    }

    /**
     * Returns null when the key is missing, holds JSON null, or the config fails to parse. Entries
     * are split on commas without trimming: "a, b" gives "a" and " b".
     */
    public String[] getPrivilegedApps() {
        String[] packages = null;

        try {
            String config = publicConfigRepository.getPublicConfig().getConfig();
            JSONObject configObject = config != null ? new JSONObject(config) : new JSONObject();
            if (!configObject.isNull("privilegedApps")) {
                packages = configObject.getString("privilegedApps").split(",");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return packages;
    }
}
