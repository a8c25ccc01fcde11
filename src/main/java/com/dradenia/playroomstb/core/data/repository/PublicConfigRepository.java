/*
 * Shares one PublicConfigDataSource across the app for the public configuration record. The record
 * can be read directly or observed through LiveData. It can be stored whole, or its current and
 * old config strings can be replaced separately.
 */
package com.dradenia.playroomstb.core.data.repository;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.database.PublicConfigDataSource;
import com.dradenia.playroomstb.core.database.entity.PublicConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PublicConfigRepository {
    private final PublicConfigDataSource publicConfigDataSource;

    @Inject
    public PublicConfigRepository(PublicConfigDataSource publicConfigDataSource) {
        this.publicConfigDataSource = publicConfigDataSource;
    }

    public PublicConfig getPublicConfig() {
        return publicConfigDataSource.getPublicConfig();
    }

    public LiveData<PublicConfig> getLivePublicConfig() {
        return publicConfigDataSource.getLivePublicConfig();
    }

    /**
     * Stores the full entity through the data source's insert.
     */
    public void setConfig(PublicConfig publicConfig) {
        publicConfigDataSource.insert(publicConfig);
    }

    /**
     * Replaces only the current config string. updateOldConfig below writes the separate
     * old-config field, so the two can hold different values.
     */
    public void updateConfig(String configData) {
        publicConfigDataSource.updateConfig(configData);
    }

    public void updateOldConfig(String configData) {
        publicConfigDataSource.updateOldConfig(configData);
    }
}
