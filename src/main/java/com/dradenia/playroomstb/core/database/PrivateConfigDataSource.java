/*
 * Gives the app access to private configuration through the DAO that the injected database
 * supplies. Reads go to the DAO on the calling thread, each insert and update is queued as a task
 * on PlayroomDatabase.databaseWriteExecutor, and deleteAll runs directly.
 */
package com.dradenia.playroomstb.core.database;

import androidx.lifecycle.LiveData;

import com.dradenia.playroomstb.core.database.dao.PrivateConfigDao;
import com.dradenia.playroomstb.core.database.entity.PrivateConfig;

import javax.inject.Inject;

public class PrivateConfigDataSource {

    /**
     * Taken once from the database in the constructor; every method below goes through it.
     */
    private final PrivateConfigDao privateConfigDao;

    //------------------------------------------ CONSTRUCTORS -----------------------------------------------------------------------------------------

    @Inject
    public PrivateConfigDataSource(PlayroomDatabase db){
        privateConfigDao = db.privateConfigDao();
    }

    //---------------------------------------- ROOM ACCESS OBJECTS METHODS ----------------------------------------------------------------------------

    public PrivateConfig getPrivateConfig() {
        return privateConfigDao.getPrivateConfig();
    }

    public LiveData<PrivateConfig> getLivePrivateConfig() {
        // Returns the DAO's LiveData, which callers can observe instead of polling
        // getPrivateConfig.
        return privateConfigDao.getLivePrivateConfig();
    }

    public void insert(PrivateConfig privateConfig){
        // The insert runs as a task on the shared executor, so this method returns no result, and
        // an immediate getPrivateConfig may not see the new row yet.
        PlayroomDatabase.databaseWriteExecutor.execute(() -> privateConfigDao.insert(privateConfig));
    }

    // Update

    public void updateAspectRatio(String aspectRatio){
        // Like every update here, the write is queued on the executor instead of running in this
        // method.
        PlayroomDatabase.databaseWriteExecutor.execute(() -> privateConfigDao.updateAspectRatio(aspectRatio));
    }

    public void updateSettingsPageCode(String code){
        PlayroomDatabase.databaseWriteExecutor.execute(() -> privateConfigDao.updateSettingsPageCode(code));
    }

    public void updateServerUrl(String url){
        PlayroomDatabase.databaseWriteExecutor.execute(() -> privateConfigDao.updateServerUrl(url));
    }

    public void updateServerType(boolean serverType){
        PlayroomDatabase.databaseWriteExecutor.execute(() -> privateConfigDao.updateServerType(serverType));
    }

    public void updateLocalServerVersion(String version){
        PlayroomDatabase.databaseWriteExecutor.execute(() -> privateConfigDao.updateLocalServerVersion(version));
    }

    public void updateVersion(int version){
        PlayroomDatabase.databaseWriteExecutor.execute(() -> privateConfigDao.updateVersion(version));
    }

    // Delete

    public void deleteAll() {
        // Unlike the queued writes above, this delete runs on the caller's thread.
        privateConfigDao.deleteAll();
    }
}
