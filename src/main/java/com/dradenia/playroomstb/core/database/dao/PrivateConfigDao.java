/*
 * Declares access to the private config table: a one-time read, an observable read, an insert, a
 * clear, and one single-field update for each setting.
 */
package com.dradenia.playroomstb.core.database.dao;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.database.entity.PrivateConfig;

/**
 * Reads and writes private config rows. Reads see only the highest-id row; updates change every
 * row.
 */
public interface PrivateConfigDao {

    PrivateConfig getPrivateConfig();

    /**
     * Observers of the returned LiveData are told of later changes, unlike the one-time value from
     * getPrivateConfig.
     */
    LiveData<PrivateConfig> getLivePrivateConfig();

    void insert(PrivateConfig privateConfig);

    void deleteAll();

    void updateAspectRatio(String aspectRatio);

    void updateSettingsPageCode(String settingsPageCode);

    void updateServerUrl(String url);

    void updateServerType(boolean serverType);

    void updateLocalServerVersion(String localServerVersion);

    void updateVersion(int version);
}
