/*
 * Fetches a manifest from an application server and applies it to the device. sync only returns
 * the repository's manifest Flowable. The caller passes the received manifest to setManifest
 * together with the locally stored version. setManifest acts only when the manifest is newer or
 * carries version 0. It first picks one config and saves its dashboard type with the manifest
 * version, then broadcasts an intent that hands the server URL and a file name to a receiving
 * component.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.dradenia.playroomstb.core.data.repository.NetworkRepository;
import com.dradenia.playroomstb.core.network.response.AppResponse;
import com.dradenia.playroomstb.core.network.response.ConfigResponse;
import com.dradenia.playroomstb.core.network.response.ManifestResponse;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SyncUseCase {

    private final Context context;
    private final NetworkRepository networkRepository;
    private final SetDashboardUseCase setDashboardUseCase;
    private final PackageUseCase packageUseCase;
    private final InstallCommandUseCase installCommandUseCase;
    private final DeletePackageUseCase deletePackageUseCase;
    private final RemoteServerUseCase remoteServerUseCase;
    private final DeviceUseCase deviceUseCase;

    @Inject
    public SyncUseCase(Context context, NetworkRepository networkRepository, SetDashboardUseCase setDashboardUseCase,
                       PackageUseCase packageUseCase, InstallCommandUseCase installCommandUseCase, DeletePackageUseCase deletePackageUseCase, RemoteServerUseCase remoteServerUseCase,
                       DeviceUseCase deviceUseCase) {
        this.context = context;
        this.networkRepository = networkRepository;
        this.setDashboardUseCase = setDashboardUseCase;
        this.packageUseCase = packageUseCase;
        this.installCommandUseCase = installCommandUseCase;
        this.deletePackageUseCase = deletePackageUseCase;
        this.remoteServerUseCase = remoteServerUseCase;
        this.deviceUseCase = deviceUseCase;
    }

    public Flowable<ManifestResponse> sync(String applicationUrl) {
        // Returns the repository's stream for the URL as it is; applying the result is left to
        // setManifest.
        return networkRepository.getManifest(applicationUrl);
    }

    public void setManifest(String applicationUrl, ManifestResponse manifestResponse, int localVersion) {
        // Version 0 forces a sync whatever the local version is. Otherwise only a strictly higher
        // server version applies: server 5 over local 4 syncs, but 5 over 5 does nothing. Configs
        // are saved before the application broadcast goes out.
        if (manifestResponse.getVersion() > localVersion || manifestResponse.getVersion() == 0) {
            syncConfigs(manifestResponse.getConfigs(), manifestResponse.getVersion());
            syncApplications(applicationUrl, manifestResponse.getApplications());
        }
    }

    /**
     * Chooses one config. A config whose to list holds this device's MAC address wins; otherwise
     * the first config with no to list is used; if neither exists, nothing is saved. Configs that
     * target other devices are never used as the fallback.
     */
    private void syncConfigs(List<ConfigResponse> configsResponse, int version) {
        ConfigResponse matchedConfig = null;
        ConfigResponse defaultConfig = null;

        for (ConfigResponse config : configsResponse) {
            if (config.getTo() != null) {
                for (String to : config.getTo()) {
                    // The loops do not stop at a match, so if several configs list this MAC, the
                    // last one in the list wins.
                    if (deviceUseCase.getMacAddress().equals(to)) {
                        matchedConfig = config;
                    }
                }
            } else if (defaultConfig == null) {
                // Only the first config with no to list is kept as the fallback; later ones are
                // ignored.
                defaultConfig = config;
            }
        }

        if (matchedConfig != null) {
            syncConfig(matchedConfig, version);
        } else if (defaultConfig != null) {
            syncConfig(defaultConfig, version);
        }
    }

    private void syncConfig(ConfigResponse configResponse, int version) {
        // Only the dashboard type of the chosen config is stored, passed as the url argument of
        // save along with the manifest version.
        setConfig(configResponse.getDashboardType(), version);
    }

    private void setConfig(String url, int version) {
        setDashboardUseCase.save(url, version);
    }

    private void syncApplications(String applicationUrl, List<AppResponse> appsOnServer) {
        // A trailing slash is appended to the base, so "srv" becomes "srv/". The receiver gets
        // this value as the url extra, and the log line joins it to the file name.
        String apkUrl = applicationUrl + "/";
        // The update is handed off by broadcast, so the action string and the cmd, url and
        // file_name extras must match what the receiving component expects. sendBroadcast returns
        // nothing, so no result comes back here.
        Intent updateUrlIntent = new Intent("com.dradenia.playroomstb.ARCELIK");
        updateUrlIntent.putExtra("cmd", "UPDATE_APK");
        updateUrlIntent.putExtra("url", apkUrl);
        updateUrlIntent.putExtra("file_name", "PMB/manifest_atv_arcelik.json");
        context.sendBroadcast(updateUrlIntent);

        Log.d("Playmore.Arcelik", "MANIFEST UPDATE " + apkUrl + "manifest_atv_arcelik.json");
    }

    private void setRemovedApplications(List<AppResponse> appsOnServer) {
        getRemovedApplications(appsOnServer).forEach(info -> deletePackageUseCase.setCommand(info.packageName));
    }

    private void setAddedApplications(List<AppResponse> appsOnServer, String applicationUrl) {
        for (AppResponse appResponse : getAddedApplications(appsOnServer)) {
            String appUrl = remoteServerUseCase.isUrl(appResponse.getUrl()) ? appResponse.getUrl() : applicationUrl + (appResponse.getUrl().startsWith("/") ? appResponse.getUrl() : "/" + appResponse.getUrl());
            installCommandUseCase.setCommand(appResponse.getName(), appResponse.getPackageName(), appUrl, appResponse.getVersion());
        }
    }

    private void setUpdatedApplications(List<AppResponse> appsOnServer, String applicationUrl) {
        for (AppResponse appResponse : getUpdatedApplications(appsOnServer)) {
            String appUrl = remoteServerUseCase.isUrl(appResponse.getUrl()) ? appResponse.getUrl() : applicationUrl + (appResponse.getUrl().startsWith("/") ? appResponse.getUrl() : "/" + appResponse.getUrl());
            installCommandUseCase.setCommand(appResponse.getName(), appResponse.getPackageName(), appUrl, appResponse.getVersion());
        }
    }

    private List<ApplicationInfo> getRemovedApplications(List<AppResponse> appsOnServer) {
        List<ApplicationInfo> justInstalledPackages = packageUseCase.getJustInstalledPackages();

        return justInstalledPackages.stream().filter(info -> appsOnServer.stream().noneMatch(app -> app.getPackageName().equals(info.packageName))).collect(Collectors.toList());
    }

    private List<AppResponse> getAddedApplications(List<AppResponse> appsOnServer) {
        return appsOnServer.stream().filter(app -> !packageUseCase.isInstalledPackage(app.getPackageName())).collect(Collectors.toList());
    }

    private List<AppResponse> getUpdatedApplications(List<AppResponse> appsOnServer) {
        List<AppResponse> appResponseList = getMatchedApplications(appsOnServer);

        return appResponseList.stream().filter(app -> packageUseCase.isNewerVersion(app.getPackageName(), app.getVersion())).collect(Collectors.toList());
    }

    private List<AppResponse> getMatchedApplications(List<AppResponse> appsOnServer) {
        return appsOnServer.stream().filter(app -> packageUseCase.isInstalledPackage(app.getPackageName())).collect(Collectors.toList());
    }
}
