/*
 * Declares the single method that injects fields into a FileManager activity.
 */
package com.dradenia.playroomstb.feature.filemanager;

public interface FileManager_GeneratedInjector {
  void injectFileManager(FileManager fileManager);
}
