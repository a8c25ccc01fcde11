/*
 * Retrofit interface that fetches the manifest JSON into ManifestResponse. The leading slash makes
 * the path replace any path in the base URL.
 */
package com.dradenia.playroomstb.core.network.api;

import com.dradenia.playroomstb.core.network.response.ManifestResponse;

import io.reactivex.rxjava3.core.Flowable;

import retrofit2.http.GET;

public interface ManifestService {
    @GET("/PMB/manifest_atv_arcelik.json")
    Flowable<ManifestResponse> getManifest();
}
