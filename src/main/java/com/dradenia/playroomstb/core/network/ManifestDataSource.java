/*
 * Turns a server address into a manifest request. getManifest builds a client for that address,
 * with Gson parsing the body and an RxJava 3 adapter returning a Flowable, then creates
 * ManifestService from it.
 */
package com.dradenia.playroomstb.core.network;

import com.dradenia.playroomstb.core.network.api.ManifestService;
import com.dradenia.playroomstb.core.network.response.ManifestResponse;

import io.reactivex.rxjava3.core.Flowable;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fetches the manifest from the server at the given URL, building a new Retrofit client on every
 * call.
 */
public class ManifestDataSource {

    @Inject
    public ManifestDataSource() {
    }

    /**
     * This method fetches the manifest of the server
     *
     * @param url of the server; only its scheme, host and port count, because the manifest path
     *            starts at the host root
     * @return the parsed manifest wrapped in a flowable for Rx connection
     */
    public Flowable<ManifestResponse> getManifest(String url) {
        Retrofit retrofit = getClient(url);
        ManifestService manifestService = retrofit.create(ManifestService.class);
        // The request is sent only when the Flowable is subscribed to; calling this method on its
        // own does no network work.
        return manifestService.getManifest();
    }

    private Retrofit getClient(String baseUrl) {
        String url = baseUrl;
        Retrofit retrofit;

        if (!baseUrl.endsWith("/")) {
            url = baseUrl + "/";
        }

        // baseUrl throws IllegalArgumentException for text that is not a valid http or https URL,
        // so a malformed address fails here rather than at subscription.
        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();

        return retrofit;
    }
}
