/*
 * Guards delivery with one AtomicBoolean: setValue raises it and the wrapped observer lowers it as
 * it forwards the value, so later callbacks carrying the same value are dropped.
 */
package com.dradenia.playroomstb.core.common;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A MutableLiveData that hands each new value to an observer registered with observe() only once,
 * so a value is not delivered again after a configuration change or a re-subscription. Only one
 * such observer is notified. Observers registered with observeForever are not wrapped and see
 * every value.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> {
            // compareAndSet lets exactly one wrapper consume each set; with two observers, the
            // first one notified gets the value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // The flag is raised before super.setValue, which dispatches at once, so the wrapper finds
        // it set.
        pending.set(true);
        super.setValue(t);
    }
}
