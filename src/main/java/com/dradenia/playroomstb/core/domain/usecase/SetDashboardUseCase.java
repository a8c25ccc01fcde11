/*
 * Saves the dashboard server settings, URL, server type and version, into PrivateConfigRepository.
 * When the URL changes, the local server is deleted and its stored version cleared through
 * onServerUrlUpdate. The public save methods return false and change nothing when their input is
 * rejected.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.database.entity.PrivateConfig;

import javax.inject.Inject;

public class SetDashboardUseCase {
    private final PrivateConfigRepository privateConfigRepository;
    private final LocalServerUseCase localServerUseCase;
    private final RemoteServerUseCase remoteServerUseCase;

    @Inject
    public SetDashboardUseCase(PrivateConfigRepository privateConfigRepository, LocalServerUseCase localServerUseCase, RemoteServerUseCase remoteServerUseCase) {
        this.privateConfigRepository = privateConfigRepository;
        this.localServerUseCase = localServerUseCase;
        this.remoteServerUseCase = remoteServerUseCase;
    }

    /**
     * Keeps the stored URL and sets only type and version; since the URL passed is the stored one,
     * the local server is cleared only when isSameUrl reports a mismatch, e.g. for a null stored
     * URL. A null group returns false.
     */
    public boolean save(String group, int versionNumber) {
        PrivateConfig oldPrivateConfig = privateConfigRepository.getPrivateConfig();
        if (group != null) {
            onConfigUpdate(oldPrivateConfig, updateConfig(oldPrivateConfig.getUrl(), getServerType(group), versionNumber));
            return true;
        }
        return false;
    }

    /**
     * Only strings that fully match WEB_URL are accepted. The URL is normalized by editServerUrl,
     * and the old config is read before updateConfig writes the new one, so the previous URL is
     * the one compared.
     */
    public boolean save(String url, boolean serverType) {
        if (remoteServerUseCase.isUrl(url)) {
            PrivateConfig oldPrivateConfig = privateConfigRepository.getPrivateConfig();
            url = RemoteServerUseCase.editServerUrl(url);
            onConfigUpdate(oldPrivateConfig, updateConfig(url, serverType));
            return true;
        }
        return false;
    }

    /**
     * Clears the local server after any valid URL without comparing it to the stored one; invalid
     * input is ignored silently.
     */
    public void updateServerUrl(String url) {
        if (remoteServerUseCase.isUrl(url)) {
            url = RemoteServerUseCase.editServerUrl(url);
            privateConfigRepository.updateServerUrl(url);
            onServerUrlUpdate();
        }
    }

    public void updateServerType(boolean serverType) {
        privateConfigRepository.updateServerType(serverType);
    }

    private PrivateConfig updateConfig(String url, boolean serverType, int version) {
        PrivateConfig privateConfig = privateConfigRepository.getPrivateConfig();
        privateConfig.url = url;
        privateConfig.serverType = serverType;
        privateConfig.version = version;

        privateConfigRepository.updatePrivateConfig(privateConfig);
        return privateConfig;
    }

    /**
     * Unlike the three-argument version, leaves the stored version untouched.
     */
    private PrivateConfig updateConfig(String url, boolean serverType) {
        PrivateConfig privateConfig = privateConfigRepository.getPrivateConfig();
        privateConfig.url = url;
        privateConfig.serverType = serverType;

        privateConfigRepository.updatePrivateConfig(privateConfig);
        return privateConfig;
    }

    private void onConfigUpdate(PrivateConfig oldConfig, PrivateConfig newConfig) {
        if (!remoteServerUseCase.isSameUrl(oldConfig.url, newConfig.url)) {
            onServerUrlUpdate();
        }
    }

    /**
     * Run after a URL change so no local server from the previous URL is kept, and its version is
     * reset to null.
     */
    private void onServerUrlUpdate() {
        localServerUseCase.deleteLocalServer();
        privateConfigRepository.updateLocalServerVersion(null);
    }

    /**
     * "local" in any letter case maps to false, anything else to true.
     */
    public boolean getServerType(String group) {
        return group.equalsIgnoreCase("local") ? false : true;
    }

    /**
     * Id 1 maps to false and every other id to true.
     */
    public boolean getServerType(int id) {
        boolean serverType = false;
        switch (id) {
            case 1:
                serverType = false;
                break;
            default:
                serverType = true;
                break;
        }
        return serverType;
    }
}
