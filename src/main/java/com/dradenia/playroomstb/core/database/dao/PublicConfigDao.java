/*
 * Declares the reads and writes for the public configuration table: one-shot and observable
 * lookups, insert, clear-all, and setters for the config and oldConfig strings.
 */
package com.dradenia.playroomstb.core.database.dao;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.database.entity.PublicConfig;

public interface PublicConfigDao {

    PublicConfig getPublicConfig();

    LiveData<PublicConfig> getLivePublicConfig();

    void insert(PublicConfig publicConfig);

    void deleteAll();

    void updateConfig(String config);

    void updateOldConfig(String oldConfig);
}
