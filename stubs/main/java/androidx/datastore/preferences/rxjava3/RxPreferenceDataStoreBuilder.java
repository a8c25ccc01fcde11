/*
 * Stand-in for androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder from
 * androidx.datastore:datastore-preferences-rxjava3, which no registry here serves. build() gives
 * the stand-in RxDataStore over the file the real library uses,
 * <files dir>/datastore/<name>.preferences_pb, read and written by datastore-preferences-core.
 */
package androidx.datastore.preferences.rxjava3;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;
import androidx.datastore.rxjava3.RxDataStore;

import java.io.File;

public class RxPreferenceDataStoreBuilder {
    private final Context context;
    private final String name;

    public RxPreferenceDataStoreBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public RxDataStore<Preferences> build() {
        File file = new File(context.getApplicationContext().getFilesDir(), "datastore/" + name + ".preferences_pb");
        return new RxDataStore<>(file, PreferencesSerializer.INSTANCE);
    }
}
