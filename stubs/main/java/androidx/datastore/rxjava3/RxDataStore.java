/*
 * Stand-in for androidx.datastore.rxjava3.RxDataStore from androidx.datastore:datastore-rxjava3,
 * which no registry here serves. Only what the app calls is here: data() and updateDataAsync().
 * The value lives in one file of the app, read and written by a datastore-core Serializer (for
 * preferences, datastore-preferences-core's PreferencesSerializer, so the file has the real format).
 */
package androidx.datastore.rxjava3;

import androidx.datastore.core.Serializer;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class RxDataStore<T> {
    private final File file;
    private final Serializer<T> serializer;
    // Every read and write runs on this one thread, so updates apply one after another.
    private final Scheduler scheduler = Schedulers.from(Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RxDataStore");
        thread.setDaemon(true);
        return thread;
    }));
    // Holds the current value once the file has been read.
    private final BehaviorProcessor<T> current = BehaviorProcessor.create();

    public RxDataStore(File file, Serializer<T> serializer) {
        this.file = file;
        this.serializer = serializer;
    }

    /**
     * Emits the current value (the serializer's default when the file does not exist yet) and then
     * each value a later update stores.
     */
    public Flowable<T> data() {
        return Completable.fromAction(this::load).subscribeOn(scheduler).andThen(current.onBackpressureLatest());
    }

    /**
     * Runs the transform on the current value and stores its result when it differs. The update
     * runs when the returned Single is subscribed to, and the Single emits the stored value.
     */
    public Single<T> updateDataAsync(Function<T, Single<T>> transform) {
        return Single.<T>create(emitter -> {
            load();
            T newData = transform.apply(current.getValue()).blockingGet();
            if (!newData.equals(current.getValue())) {
                write(newData);
                current.onNext(newData);
            }
            emitter.onSuccess(newData);
        }).subscribeOn(scheduler);
    }

    private void load() throws IOException, InterruptedException {
        if (current.hasValue()) {
            return;
        }
        T data;
        if (file.exists()) {
            try (InputStream input = new FileInputStream(file)) {
                data = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> serializer.readFrom(input, continuation));
            }
        } else {
            data = serializer.getDefaultValue();
        }
        current.onNext(data);
    }

    // Written to a scratch file first and then renamed over the old one, so a failed write keeps
    // the old value.
    private void write(T data) throws IOException, InterruptedException {
        file.getParentFile().mkdirs();
        File scratch = new File(file.getPath() + ".tmp");
        try (OutputStream output = new FileOutputStream(scratch)) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> serializer.writeTo(data, output, continuation));
        }
        if (!scratch.renameTo(file)) {
            throw new IOException("Unable to rename " + scratch + " to " + file);
        }
    }
}
