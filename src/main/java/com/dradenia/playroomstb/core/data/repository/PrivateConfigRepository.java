/*
 * Shares one PrivateConfigDataSource across the app for the private configuration record. The
 * record can be read once or watched as LiveData. It can be written whole, or a single setting can
 * be changed: aspect ratio, server URL, server type flag or local server version.
 */
package com.dradenia.playroomstb.core.data.repository;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.database.PrivateConfigDataSource;
import com.dradenia.playroomstb.core.database.entity.PrivateConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PrivateConfigRepository {
    private final PrivateConfigDataSource privateConfigDataSource;

    @Inject
    public PrivateConfigRepository(PrivateConfigDataSource privateConfigDataSource) {
        this.privateConfigDataSource = privateConfigDataSource;
    }

    public PrivateConfig getPrivateConfig() {
        return privateConfigDataSource.getPrivateConfig();
    }

    /**
     * The LiveData comes straight from the data source, so observers receive whatever it emits.
     */
    public LiveData<PrivateConfig> getLivePrivateConfig() {
        return privateConfigDataSource.getLivePrivateConfig();
    }

    /**
     * Despite the update name, this writes the whole entity through insert. The methods below each
     * change one column without needing the full record.
     */
    public void updatePrivateConfig(PrivateConfig privateConfig) {
        privateConfigDataSource.insert(privateConfig);
    }

    /**
     * Each single-field update passes no id, so the data source decides which stored row it
     * changes.
     */
    public void updateAspectRatio(String aspectRatio) {
        privateConfigDataSource.updateAspectRatio(aspectRatio);
    }

    public void updateServerUrl(String serverUrl) {
        privateConfigDataSource.updateServerUrl(serverUrl);
    }

    public void updateServerType(boolean serverType) {
        privateConfigDataSource.updateServerType(serverType);
    }

    public void updateLocalServerVersion(String localServerVersion) {
        privateConfigDataSource.updateLocalServerVersion(localServerVersion);
    }
}
