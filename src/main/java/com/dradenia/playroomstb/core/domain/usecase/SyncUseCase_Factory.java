/*
 * Dagger factory that assembles SyncUseCase from eight providers: the Android context, the network
 * repository, and six use cases covering the dashboard, packages, install commands, package
 * deletion, the remote server and the device. create stores the providers. get reads each provider
 * once per call and passes the values to newInstance. The argument order of newInstance must match
 * the SyncUseCase constructor exactly.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.content.Context;

import com.dradenia.playroomstb.core.data.repository.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncUseCase_Factory implements Factory<SyncUseCase> {
  /**
   * The providers are kept in the same order as the constructor parameters they feed.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<SetDashboardUseCase> setDashboardUseCaseProvider;

  private final Provider<PackageUseCase> packageUseCaseProvider;

  private final Provider<InstallCommandUseCase> installCommandUseCaseProvider;

  private final Provider<DeletePackageUseCase> deletePackageUseCaseProvider;

  private final Provider<RemoteServerUseCase> remoteServerUseCaseProvider;

  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  public SyncUseCase_Factory(Provider<Context> contextProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SetDashboardUseCase> setDashboardUseCaseProvider,
      Provider<PackageUseCase> packageUseCaseProvider,
      Provider<InstallCommandUseCase> installCommandUseCaseProvider,
      Provider<DeletePackageUseCase> deletePackageUseCaseProvider,
      Provider<RemoteServerUseCase> remoteServerUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    // The constructor only stores the providers, so no dependency is created until get runs.
    this.contextProvider = contextProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.setDashboardUseCaseProvider = setDashboardUseCaseProvider;
    this.packageUseCaseProvider = packageUseCaseProvider;
    this.installCommandUseCaseProvider = installCommandUseCaseProvider;
    this.deletePackageUseCaseProvider = deletePackageUseCaseProvider;
    this.remoteServerUseCaseProvider = remoteServerUseCaseProvider;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
  }

  @Override
  public SyncUseCase get() {
    // Every get call reads all eight providers afresh and constructs a new SyncUseCase, because
    // the factory keeps no built instance.
    return newInstance(contextProvider.get(), networkRepositoryProvider.get(), setDashboardUseCaseProvider.get(), packageUseCaseProvider.get(), installCommandUseCaseProvider.get(), deletePackageUseCaseProvider.get(), remoteServerUseCaseProvider.get(), deviceUseCaseProvider.get());
  }

  public static SyncUseCase_Factory create(Provider<Context> contextProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SetDashboardUseCase> setDashboardUseCaseProvider,
      Provider<PackageUseCase> packageUseCaseProvider,
      Provider<InstallCommandUseCase> installCommandUseCaseProvider,
      Provider<DeletePackageUseCase> deletePackageUseCaseProvider,
      Provider<RemoteServerUseCase> remoteServerUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    // Static wrapper around the constructor that gives callers one way to obtain the factory from
    // the eight providers.
    return new SyncUseCase_Factory(contextProvider, networkRepositoryProvider, setDashboardUseCaseProvider, packageUseCaseProvider, installCommandUseCaseProvider, deletePackageUseCaseProvider, remoteServerUseCaseProvider, deviceUseCaseProvider);
  }

  public static SyncUseCase newInstance(Context context, NetworkRepository networkRepository,
      SetDashboardUseCase setDashboardUseCase, PackageUseCase packageUseCase,
      InstallCommandUseCase installCommandUseCase, DeletePackageUseCase deletePackageUseCase,
      RemoteServerUseCase remoteServerUseCase, DeviceUseCase deviceUseCase) {
    // The parameter order mirrors the SyncUseCase constructor, so reordering either one means
    // changing the other and the call in get.
    return new SyncUseCase(context, networkRepository, setDashboardUseCase, packageUseCase, installCommandUseCase, deletePackageUseCase, remoteServerUseCase, deviceUseCase);
  }
}
