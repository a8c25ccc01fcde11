/*
 * Injects the five fields of PlayroomSTB from the providers given at construction. injectMembers
 * calls get() on each provider once per call, in a fixed order: maintenance, worker factory,
 * lifecycle observer, work manager, then initialization use case. It passes each value to a static
 * setter that writes the field directly, so those fields must be visible from this package rather
 * than private. The static setters can also be called one at a time to set a single field.
 */
package com.dradenia.playroomstb;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.WorkManager;

import com.dradenia.playroomstb.core.domain.usecase.InitializationUseCase;
import com.dradenia.playroomstb.core.maintenance.SettingsMaintenance;
import com.dradenia.playroomstb.core.service.AppLifecycleObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, not values, so every injectMembers call fetches instances fresh and no
 * state is shared between calls.
 */
public final class PlayroomSTB_MembersInjector implements MembersInjector<PlayroomSTB> {
  private final Provider<SettingsMaintenance> maintenanceProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<InitializationUseCase> initializationUseCaseProvider;

  public PlayroomSTB_MembersInjector(
      Provider<SettingsMaintenance> maintenanceProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<InitializationUseCase> initializationUseCaseProvider) {
    this.maintenanceProvider = maintenanceProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
    this.workManagerProvider = workManagerProvider;
    this.initializationUseCaseProvider = initializationUseCaseProvider;
  }

  /**
   * Same as calling the constructor, with the arguments in the same order. The provider order
   * matters, because the constructor takes five distinct Provider types by position.
   */
  public static MembersInjector<PlayroomSTB> create(
      Provider<SettingsMaintenance> maintenanceProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<InitializationUseCase> initializationUseCaseProvider) {
    return new PlayroomSTB_MembersInjector(maintenanceProvider, workerFactoryProvider, appLifecycleObserverProvider, workManagerProvider, initializationUseCaseProvider);
  }

  @Override
  public void injectMembers(PlayroomSTB instance) {
    // Each get() returns whatever the binding's scope dictates, either a shared instance or a new
    // one, and any failure in creating a value happens here before the later fields are set.
    injectMaintenance(instance, maintenanceProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectInitializationUseCase(instance, initializationUseCaseProvider.get());
  }

  public static void injectMaintenance(PlayroomSTB instance, SettingsMaintenance maintenance) {
    instance.maintenance = maintenance;
  }

  public static void injectWorkerFactory(PlayroomSTB instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectAppLifecycleObserver(PlayroomSTB instance,
      AppLifecycleObserver appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }

  public static void injectWorkManager(PlayroomSTB instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectInitializationUseCase(PlayroomSTB instance,
      InitializationUseCase initializationUseCase) {
    instance.initializationUseCase = initializationUseCase;
  }
}
