/*
 * Retrofit interface for a GET whose full address is passed with each call; @Streaming keeps
 * Retrofit from reading the whole body into memory.
 */
package com.dradenia.playroomstb.core.network.api;

import io.reactivex.rxjava3.core.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileDownloadService {
    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String url);
}
