/*
 * Moves the schema from version 1 to 2 without running any SQL, so existing tables and rows stay
 * as they were.
 */
package com.dradenia.playroomstb.core.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class PlayroomDatabase_AutoMigration_1_2_Impl extends Migration {
  public PlayroomDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase database) {
  }
}
