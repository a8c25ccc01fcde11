/*
 * Holds one app-wide device MAC identity: accept() passes candidates to a MacIdentity, get() and
 * await() read the stored address, and the ready LiveData receives it once the first valid address
 * is stored.
 */
package com.dradenia.playroomstb.core.identity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class DeviceIdentityRepository {
    private final MacIdentity identity = new MacIdentity();
    private final MutableLiveData<String> ready = new MutableLiveData<>();

    @Inject
    public DeviceIdentityRepository() {
    }

    public String get() {
        return identity.get();
    }

    public LiveData<String> ready() {
        return ready;
    }

    public void accept(String mac) {
        if (identity.accept(mac)) {
            // postValue lets accept() be called from any thread, and only the first stored address
            // is ever posted, because later accepts return false.
            ready.postValue(identity.get());
        }
    }

    public String await(long timeout) throws InterruptedException {
        return identity.await(timeout);
    }
}
