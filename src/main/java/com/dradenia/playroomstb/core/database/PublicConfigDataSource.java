/*
 * Gives the app access to the current and previous public configuration through the DAO that the
 * injected database supplies. Reads run on the calling thread, inserts and updates are queued on
 * PlayroomDatabase.databaseWriteExecutor, and deleteAll runs directly.
 */
package com.dradenia.playroomstb.core.database;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.database.dao.PublicConfigDao;
import com.dradenia.playroomstb.core.database.entity.PublicConfig;

import javax.inject.Inject;

public class PublicConfigDataSource {

    private final PublicConfigDao publicConfigDao;

    //------------------------------------------ CONSTRUCTORS -----------------------------------------------------------------------------------------

    @Inject
    public PublicConfigDataSource(PlayroomDatabase db){
        publicConfigDao = db.publicConfigDao();
    }

    //---------------------------------------- ROOM ACCESS OBJECTS METHODS ----------------------------------------------------------------------------

    /** Public Configuration */

    public PublicConfig getPublicConfig() {
        return publicConfigDao.getPublicConfig();
    }

    public LiveData<PublicConfig> getLivePublicConfig() {
        // Returns the DAO's LiveData so callers can observe the config instead of polling
        // getPublicConfig.
        return publicConfigDao.getLivePublicConfig();
    }

    public void insert(PublicConfig publicConfig){
        // Queued like every write here, so its completion is not tied to this method returning.
        PlayroomDatabase.databaseWriteExecutor.execute(() -> publicConfigDao.insert(publicConfig));
    }

    public void updateConfig(String publicConfig){
        PlayroomDatabase.databaseWriteExecutor.execute(() -> publicConfigDao.updateConfig(publicConfig));
    }

    public void updateOldConfig(String oldPublicConfig){
        // Writes the oldConfig column; it is queued the same way as updateConfig.
        PlayroomDatabase.databaseWriteExecutor.execute(() -> publicConfigDao.updateOldConfig(oldPublicConfig));
    }

    public void deleteAll() {
        // Runs on the caller's thread, unlike the queued writes above.
        publicConfigDao.deleteAll();
    }


}
