package com.dradenia.playroomstb.core.network;

import com.dradenia.playroomstb.core.network.api.FileDownloadService;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Opens a streamed download for any absolute file URL, building a new Retrofit client on every
 * call.
 */
public class FileDownloadDataSource {

    @Inject
    public FileDownloadDataSource() {
    }

    /**
     * This method handle the download connection to any URL
     *
     * @param url of the file
     * @return the file (apk, png, jpg, etc.) wrapped in a flowable for Rx connection
     */
    public Flowable<ResponseBody> downloadFile(String url) {
        // The file URL also serves as the base URL, and the @Url argument replaces it as the
        // request target.
        Retrofit retrofit = getClient(url);
        FileDownloadService fileDownloadService = retrofit.create(FileDownloadService.class);
        return fileDownloadService.downloadFile(url);
    }

    private Retrofit getClient(String baseUrl) {
        // Without its query or fragment, so that the slash ends the base URL's path.
        String url = baseUrl.split("[?#]", 2)[0];
        Retrofit retrofit;

        if (!url.endsWith("/")) {
            url = url + "/";
        }

        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();

        return retrofit;
    }
}
