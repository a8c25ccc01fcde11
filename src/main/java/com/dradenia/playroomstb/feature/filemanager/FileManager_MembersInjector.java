/*
 * Fills FileManager's injected field. injectMembers takes an InitializationUseCase from the
 * provider and writes it directly into the activity's field. The field stays null until this has
 * run.
 */
package com.dradenia.playroomstb.feature.filemanager;

import com.dradenia.playroomstb.core.domain.usecase.InitializationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileManager_MembersInjector implements MembersInjector<FileManager> {
  private final Provider<InitializationUseCase> initializationUseCaseProvider;

  public FileManager_MembersInjector(
      Provider<InitializationUseCase> initializationUseCaseProvider) {
    this.initializationUseCaseProvider = initializationUseCaseProvider;
  }

  public static MembersInjector<FileManager> create(
      Provider<InitializationUseCase> initializationUseCaseProvider) {
    return new FileManager_MembersInjector(initializationUseCaseProvider);
  }

  @Override
  public void injectMembers(FileManager instance) {
    injectInitializationUseCase(instance, initializationUseCaseProvider.get());
  }

  public static void injectInitializationUseCase(FileManager instance,
      InitializationUseCase initializationUseCase) {
    // The direct write works because the field is not private and this class is in the same
    // package. Making the field private would break it.
    instance.initializationUseCase = initializationUseCase;
  }
}
