/*
 * Keeps three boolean flags (first run, TCP socket state and UDP socket state) in a Jetpack
 * preferences DataStore file named "device_states" and exposes each as an RxJava Flowable. Readers
 * map the stored preferences to one flag and substitute a default when the key was never written.
 * Writers all go through setBoolean, which starts an asynchronous read-modify-write and returns
 * before it completes. The setters share their names with the readers and differ only by taking a
 * parameter.
 */
package com.dradenia.playroomstb.core.data.repository;

import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder;
import androidx.datastore.rxjava3.RxDataStore;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataStoreRepository {
    private final Context context;
    /**
     * These key names are what is stored on disk. Renaming one leaves earlier values unreachable,
     * and the reader then falls back to its default.
     */
    private final Preferences.Key<Boolean> FIRST_RUN_KEY = PreferencesKeys.booleanKey("firstRun");
    private final Preferences.Key<Boolean> TCP_SOCKET_KEY = PreferencesKeys.booleanKey("isTcpSocketOpen");
    private final Preferences.Key<Boolean> UDP_SOCKET_KEY  = PreferencesKeys.booleanKey("isUdpSocketOpen");
    private final RxDataStore<Preferences> dataStore;

    @Inject
    public DataStoreRepository(Context context) {
        this.context = context;
        // DataStore allows only one active instance per file in a process. The @Singleton scope
        // keeps this repository, and so this store, to one per component.
        dataStore = new RxPreferenceDataStoreBuilder(context, "device_states").build();
    }

    public void setFirstRun(boolean isFirstRun){
        setBoolean(FIRST_RUN_KEY, isFirstRun);
    }

    public Flowable<Boolean> isFirstRun(){
        // An unset key reads as true, so a fresh install reports a first run until
        // setFirstRun(false) has been stored. doOnError only prints the error; it still reaches
        // the subscriber.
        return dataStore.data().map(preferences -> preferences.get(FIRST_RUN_KEY) != null ? preferences.get(FIRST_RUN_KEY) : true).doOnError(Throwable::printStackTrace);
    }

    public void isTcpSocketWorking(boolean isTcpSocketWorking){
        setBoolean(TCP_SOCKET_KEY, isTcpSocketWorking);
    }

    public Flowable<Boolean> isTcpSocketWorking(){
        // An unset key reads as false. On error the stream is resubscribed up to two more times,
        // so three failures in a row reach the subscriber.
        return dataStore.data().map(preferences -> preferences.get(TCP_SOCKET_KEY) != null ? preferences.get(TCP_SOCKET_KEY) : false).doOnError(Throwable::printStackTrace).retry(2);
    }

    public void isUdpSocketWorking(boolean isUdpSocketWorking){
        setBoolean(UDP_SOCKET_KEY, isUdpSocketWorking);
    }

    public Flowable<Boolean> isUdpSocketWorking(){
        return dataStore.data().map(preferences -> preferences.get(UDP_SOCKET_KEY) != null ? preferences.get(UDP_SOCKET_KEY) : false).doOnError(Throwable::printStackTrace).retry(2);
    }

    private void setBoolean(Preferences.Key<Boolean> key, boolean value){
        // The transform receives the latest stored preferences, so every other key is copied over
        // unchanged and only this key is overwritten. The subscription has no success callback, so
        // callers cannot observe when the write lands.
        dataStore.updateDataAsync(currentPreferences -> {
            MutablePreferences mutablePreferences = currentPreferences.toMutablePreferences();
            mutablePreferences.set(key, value);
            return Single.just(mutablePreferences);
        }).doOnError(Throwable::printStackTrace).subscribe();
    }
}
