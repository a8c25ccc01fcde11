/*
 * Gives the app one shared entry point for two network calls. One fetches a manifest parsed into
 * ManifestResponse; the other downloads a file as a raw OkHttp ResponseBody. Each call is passed
 * straight through to its data source as a Flowable.
 */
package com.dradenia.playroomstb.core.data.repository;

import com.dradenia.playroomstb.core.network.FileDownloadDataSource;
import com.dradenia.playroomstb.core.network.ManifestDataSource;
import com.dradenia.playroomstb.core.network.response.ManifestResponse;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

@Singleton
public class NetworkRepository {
    private final ManifestDataSource manifestDataSource;
    private final FileDownloadDataSource fileDownloadDataSource;

    @Inject
    public NetworkRepository(ManifestDataSource manifestDataSource, FileDownloadDataSource fileDownloadDataSource) {
        this.manifestDataSource = manifestDataSource;
        this.fileDownloadDataSource = fileDownloadDataSource;
    }

    /**
     * The url is forwarded unchanged, so callers supply the full address.
     */
    public Flowable<ManifestResponse> getManifest(String url) {
        return manifestDataSource.getManifest(url);
    }

    /**
     * A ResponseBody holds an open connection; whoever consumes it must read and close it.
     */
    public Flowable<ResponseBody> downloadFile(String url) {
        return fileDownloadDataSource.downloadFile(url);
    }
}
