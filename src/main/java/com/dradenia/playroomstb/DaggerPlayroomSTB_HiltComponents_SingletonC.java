/*
 * Wires the application's object graph for Hilt. A root singleton component creates and caches
 * shared services, the database and system managers. It also hands out child components for
 * retained activity state, activities, fragments, views, view models and services. Each child
 * keeps links to the parents it was built from and reads scoped objects through the root's
 * provider fields, so a scoped object is shared by every consumer for the life of the root. Scoped
 * bindings sit behind lazily filled providers, while unscoped bindings are private methods that
 * build a new object on every call.
 */
package com.dradenia.playroomstb;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.storage.StorageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.dradenia.playroomstb.core.common.di.AppModule;
import com.dradenia.playroomstb.core.common.di.AppModule_ProvideActivityManagerFactory;
import com.dradenia.playroomstb.core.common.di.AppModule_ProvideAudioManagerFactory;
import com.dradenia.playroomstb.core.common.di.AppModule_ProvideBluetoothAdapterFactory;
import com.dradenia.playroomstb.core.common.di.AppModule_ProvideConnectivityManagerFactory;
import com.dradenia.playroomstb.core.common.di.AppModule_ProvideContextFactory;
import com.dradenia.playroomstb.core.common.di.AppModule_ProvidePackageInstallerFactory;
import com.dradenia.playroomstb.core.common.di.AppModule_ProvidePackageManagerFactory;
import com.dradenia.playroomstb.core.common.di.AppModule_ProvideStorageManagerFactory;
import com.dradenia.playroomstb.core.common.di.AppModule_ProvideUsbManagerFactory;
import com.dradenia.playroomstb.core.common.di.AppModule_ProvideWifiManagerFactory;
import com.dradenia.playroomstb.core.common.di.AppModule_ProvideWorkManagerFactory;
import com.dradenia.playroomstb.core.data.repository.BluetoothDeviceRepository;
import com.dradenia.playroomstb.core.data.repository.DataStoreRepository;
import com.dradenia.playroomstb.core.data.repository.DeleteCommandRepository;
import com.dradenia.playroomstb.core.data.repository.InstallCommandRepository;
import com.dradenia.playroomstb.core.data.repository.NetworkRepository;
import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.data.repository.PublicConfigRepository;
import com.dradenia.playroomstb.core.database.BluetoothDeviceDataSource;
import com.dradenia.playroomstb.core.database.DeleteCommandDataSource;
import com.dradenia.playroomstb.core.database.InstallCommandDataSource;
import com.dradenia.playroomstb.core.database.PlayroomDatabase;
import com.dradenia.playroomstb.core.database.PrivateConfigDataSource;
import com.dradenia.playroomstb.core.database.PublicConfigDataSource;
import com.dradenia.playroomstb.core.database.dao.PrivateConfigDao;
import com.dradenia.playroomstb.core.database.dao.PublicConfigDao;
import com.dradenia.playroomstb.core.database.di.LocalDataModule;
import com.dradenia.playroomstb.core.database.di.LocalDataModule_ProvidePlayroomDatabaseFactory;
import com.dradenia.playroomstb.core.database.di.LocalDataModule_ProvidePrivateConfigDaoFactory;
import com.dradenia.playroomstb.core.database.di.LocalDataModule_ProvidePublicConfigDaoFactory;
import com.dradenia.playroomstb.core.domain.usecase.AudioUseCase;
import com.dradenia.playroomstb.core.domain.usecase.DeletePackageUseCase;
import com.dradenia.playroomstb.core.domain.usecase.DeviceUseCase;
import com.dradenia.playroomstb.core.domain.usecase.ExternalDeviceUseCase;
import com.dradenia.playroomstb.core.domain.usecase.GetAppsUseCase;
import com.dradenia.playroomstb.core.domain.usecase.GetEventUseCase;
import com.dradenia.playroomstb.core.domain.usecase.GetSocketPacketUseCase;
import com.dradenia.playroomstb.core.domain.usecase.InitializationUseCase;
import com.dradenia.playroomstb.core.domain.usecase.InstallCommandUseCase;
import com.dradenia.playroomstb.core.domain.usecase.InstallPackageUseCase;
import com.dradenia.playroomstb.core.domain.usecase.JavaScriptInterfaceDeviceUseCase;
import com.dradenia.playroomstb.core.domain.usecase.JavaScriptInterfaceMediaUseCase;
import com.dradenia.playroomstb.core.domain.usecase.JavaScriptInterfacePlatformUseCase;
import com.dradenia.playroomstb.core.domain.usecase.JavaScriptInterfaceVLCMediaUseCase;
import com.dradenia.playroomstb.core.domain.usecase.LifecycleEventUseCase;
import com.dradenia.playroomstb.core.domain.usecase.LocalServerUseCase;
import com.dradenia.playroomstb.core.domain.usecase.NetworkUseCase;
import com.dradenia.playroomstb.core.domain.usecase.PackageUseCase;
import com.dradenia.playroomstb.core.domain.usecase.PlayerUseCase;
import com.dradenia.playroomstb.core.domain.usecase.PublicConfigUseCase;
import com.dradenia.playroomstb.core.domain.usecase.RemoteServerUseCase;
import com.dradenia.playroomstb.core.domain.usecase.SetDashboardUseCase;
import com.dradenia.playroomstb.core.domain.usecase.SetSocketPacketUseCase;
import com.dradenia.playroomstb.core.domain.usecase.SyncUseCase;
import com.dradenia.playroomstb.core.domain.usecase.UtilityUseCase;
import com.dradenia.playroomstb.core.domain.usecase.VLCPlayerUseCase;
import com.dradenia.playroomstb.core.domain.usecase.WebViewUseCase;
import com.dradenia.playroomstb.core.identity.DeviceIdentityRepository;
import com.dradenia.playroomstb.core.maintenance.SettingsMaintenance;
import com.dradenia.playroomstb.core.network.FileDownloadDataSource;
import com.dradenia.playroomstb.core.network.ManifestDataSource;
import com.dradenia.playroomstb.core.player.PlaymorePlayerEventListener;
import com.dradenia.playroomstb.core.player.PlaymoreVLCPlayerEventListener;
import com.dradenia.playroomstb.core.receiver.BluetoothReceiver;
import com.dradenia.playroomstb.core.receiver.HdmiReceiver;
import com.dradenia.playroomstb.core.receiver.Receivers;
import com.dradenia.playroomstb.core.receiver.ScreenReceiver;
import com.dradenia.playroomstb.core.receiver.StorageDeviceReceiver;
import com.dradenia.playroomstb.core.receiver.UsbReceiver;
import com.dradenia.playroomstb.core.receiver.VolumeReceiver;
import com.dradenia.playroomstb.core.service.AppLifecycleObserver;
import com.dradenia.playroomstb.core.service.ArcelikService;
import com.dradenia.playroomstb.core.service.ArcelikService_MembersInjector;
import com.dradenia.playroomstb.core.service.BluetoothLeService;
import com.dradenia.playroomstb.core.service.BluetoothLeService_MembersInjector;
import com.dradenia.playroomstb.core.service.TcpSocketService;
import com.dradenia.playroomstb.core.service.TcpSocketService_MembersInjector;
import com.dradenia.playroomstb.core.service.UdpSocketService;
import com.dradenia.playroomstb.core.service.UdpSocketService_MembersInjector;
import com.dradenia.playroomstb.core.webview.WebViewClient;
import com.dradenia.playroomstb.feature.about.AboutFragment;
import com.dradenia.playroomstb.feature.about.AboutViewModel;
import com.dradenia.playroomstb.feature.about.AboutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradenia.playroomstb.feature.apps.AppsFragment;
import com.dradenia.playroomstb.feature.apps.AppsViewModel;
import com.dradenia.playroomstb.feature.apps.AppsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradenia.playroomstb.feature.apps.InstalledAppsFragment;
import com.dradenia.playroomstb.feature.apps.SystemAppsFragment;
import com.dradenia.playroomstb.feature.boot.BootFragment;
import com.dradenia.playroomstb.feature.boot.BootViewModel;
import com.dradenia.playroomstb.feature.boot.BootViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradenia.playroomstb.feature.dashboard.DashboardFragment;
import com.dradenia.playroomstb.feature.dashboard.DashboardViewModel;
import com.dradenia.playroomstb.feature.dashboard.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradenia.playroomstb.feature.filemanager.FileManager;
import com.dradenia.playroomstb.feature.filemanager.FileManagerViewModel;
import com.dradenia.playroomstb.feature.filemanager.FileManagerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradenia.playroomstb.feature.filemanager.FileManager_MembersInjector;
import com.dradenia.playroomstb.feature.filemanager.VideoViewer;
import com.dradenia.playroomstb.feature.filemanager.VideoViewer_MembersInjector;
import com.dradenia.playroomstb.feature.home.HomeFragment;
import com.dradenia.playroomstb.feature.home.HomeFragment_MembersInjector;
import com.dradenia.playroomstb.feature.home.HomeViewModel;
import com.dradenia.playroomstb.feature.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradenia.playroomstb.feature.home.PlaymorePlayer;
import com.dradenia.playroomstb.feature.home.PlaymoreVLCPlayer;
import com.dradenia.playroomstb.feature.home.WebView;
import com.dradenia.playroomstb.feature.main.EventViewModel;
import com.dradenia.playroomstb.feature.main.EventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradenia.playroomstb.feature.main.MainViewModel;
import com.dradenia.playroomstb.feature.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradenia.playroomstb.feature.permission.PermissionFragment;
import com.dradenia.playroomstb.feature.permission.PermissionsViewModel;
import com.dradenia.playroomstb.feature.permission.PermissionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradenia.playroomstb.feature.settings.SettingsFragment;
import com.dradenia.playroomstb.feature.settings.SettingsFragment_MembersInjector;
import com.dradenia.playroomstb.feature.settings.SettingsViewModel;
import com.dradenia.playroomstb.feature.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dradenia.playroomstb.sync.ApplicationUpdateWorker;
import com.dradenia.playroomstb.sync.ApplicationUpdateWorker_AssistedFactory;
import com.dradenia.playroomstb.sync.LocalServerWorker;
import com.dradenia.playroomstb.sync.LocalServerWorker_AssistedFactory;
import com.dradenia.playroomstb.sync.SyncWorker;
import com.dradenia.playroomstb.sync.SyncWorker_AssistedFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Entry point with only static construction. The private constructor means callers go through
 * builder() and never create an instance of this outer class.
 */
public final class DaggerPlayroomSTB_HiltComponents_SingletonC {
  private DaggerPlayroomSTB_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Builders share no state, so two calls can assemble two
   * independent root components, each with its own cached singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances for the root component. Every setter may be skipped except the
   * application context one, which build() insists on.
   */
  public static final class Builder {
    /**
     * Optional: when it is left null, build() substitutes a new AppModule, so a caller sets it
     * only to supply its own instance.
     */
    private AppModule appModule;

    /**
     * Required, since it is the only source of the Application object that many bindings below
     * receive; build() fails if it was never set.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional in the same way as appModule: a new LocalDataModule is created in build() when none
     * was given.
     */
    private LocalDataModule localDataModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module is rejected
     * here instead of silently falling back to the default in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The argument is null-checked and then dropped: nothing is stored, so calling this has no
     * effect on the built component beyond the null check.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Same behaviour as the setter above: null is rejected, a non-null module is ignored, and the
     * builder is returned unchanged.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    public Builder localDataModule(LocalDataModule localDataModule) {
      this.localDataModule = Preconditions.checkNotNull(localDataModule);
      return this;
    }

    /**
     * Fills in defaults, then validates. With no modules set, appModule and localDataModule become
     * new instances, but the missing ApplicationContextModule makes checkBuilderRequirement throw
     * IllegalStateException naming that class.
     */
    public PlayroomSTB_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (localDataModule == null) {
        this.localDataModule = new LocalDataModule();
      }
      // All provider wiring happens inside the SingletonCImpl constructor, so the returned
      // component can serve objects as soon as it is returned.
      return new SingletonCImpl(appModule, applicationContextModule, localDataModule);
    }
  }

  /**
   * Builds a retained-activity component under the root that created this builder. The saved state
   * holder must be supplied before build().
   */
  private static final class ActivityRetainedCBuilder implements PlayroomSTB_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until savedStateHandleHolder() is called, and build() treats null as an error.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public PlayroomSTB_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when the holder was never supplied, so a retained component
      // always starts with a holder in hand.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds an activity component whose parent links point at both the root and the retained
   * component that created this builder.
   */
  private static final class ActivityCBuilder implements PlayroomSTB_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public PlayroomSTB_HiltComponents.ActivityC build() {
      // An unset activity makes build() throw IllegalStateException before any component is
      // created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component that carries the root, retained and activity components. It needs
   * them for view model factories and for nested view builders.
   */
  private static final class FragmentCBuilder implements PlayroomSTB_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public PlayroomSTB_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException if fragment(...) was not called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the view component nested under a fragment. All four ancestor components are passed
   * down so the view component can reach any of them.
   */
  private static final class ViewWithFragmentCBuilder implements PlayroomSTB_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PlayroomSTB_HiltComponents.ViewWithFragmentC build() {
      // The view is mandatory: build() throws IllegalStateException when view(...) was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component whose parent is the activity rather than a fragment, so it carries one
   * fewer ancestor than ViewWithFragmentCBuilder.
   */
  private static final class ViewCBuilder implements PlayroomSTB_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PlayroomSTB_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds the component that supplies view models. Both the SavedStateHandle and the
   * ViewModelLifecycle must be set, in either order, before build().
   */
  private static final class ViewModelCBuilder implements PlayroomSTB_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public PlayroomSTB_HiltComponents.ViewModelC build() {
      // Checked in sequence, so when both values are missing the IllegalStateException names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component directly under the root, with no activity chain, so services only
   * see root-scoped objects.
   */
  private static final class ServiceCBuilder implements PlayroomSTB_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public PlayroomSTB_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for views hosted inside a fragment. It holds links to its ancestors but supplies no
   * bindings or injections of its own.
   */
  private static final class ViewWithFragmentCImpl extends PlayroomSTB_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component. It injects fields into the two fragment types that declare them and
   * delegates view model factory creation to its activity component.
   */
  private static final class FragmentCImpl extends PlayroomSTB_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed to ViewWithFragmentCBuilder so that nested view components know which
     * fragment component they belong to.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity, so a fragment's view models are resolved from the same key set
     * and under the same retained parent as its activity's view models.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder bound to this fragment's ancestry; nothing is cached here.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Injects nothing: no members are set on this fragment, and the same holds for the next six
     * fragment types down to PermissionFragment.
     */
    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
    }

    @Override
    public void injectAppsFragment(AppsFragment appsFragment) {
    }

    @Override
    public void injectBootFragment(BootFragment bootFragment) {
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
    }

    @Override
    public void injectInstalledAppsFragment(InstalledAppsFragment installedAppsFragment) {
    }

    @Override
    public void injectSystemAppsFragment(SystemAppsFragment systemAppsFragment) {
    }

    @Override
    public void injectPermissionFragment(PermissionFragment permissionFragment) {
    }

    /**
     * Forwards to a private helper that returns the instance, keeping this public method void as
     * the component interface declares it.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    /**
     * Sets five fields. The identity repository, web view and both player objects come from scoped
     * providers, so every HomeFragment receives the same instances. The network use case is built
     * anew for each fragment by networkUseCase().
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectIdentity(instance, singletonCImpl.deviceIdentityRepositoryProvider.get());
      HomeFragment_MembersInjector.injectIdentityNetwork(instance, singletonCImpl.networkUseCase());
      // The web view object here is the root-scoped one, built with the Application context, so it
      // is the same object across fragment recreation.
      HomeFragment_MembersInjector.injectWebView(instance, singletonCImpl.webViewProvider.get());
      HomeFragment_MembersInjector.injectPlaymorePlayer(instance, singletonCImpl.playmorePlayerProvider.get());
      HomeFragment_MembersInjector.injectPlaymoreVLCPlayer(instance, singletonCImpl.playmoreVLCPlayerProvider.get());
      return instance;
    }

    /**
     * Injects the root-scoped maintenance object, the same instance that maintenance() returns and
     * that the main activity receives.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectMaintenance(instance, singletonCImpl.settingsMaintenanceProvider.get());
      return instance;
    }
  }

  /**
   * Component for views attached directly to an activity. Like the fragment-hosted variant, it
   * holds only ancestor links.
   */
  private static final class ViewCImpl extends PlayroomSTB_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component: injects the three activity types it handles and creates fragment, view
   * and view model builders bound to itself.
   */
  private static final class ActivityCImpl extends PlayroomSTB_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectFileManager(FileManager fileManager) {
      injectFileManager2(fileManager);
    }

    @Override
    public void injectVideoViewer(VideoViewer videoViewer) {
      injectVideoViewer2(videoViewer);
    }

    /**
     * Creates a new factory on every call, pairing the current view model key set with a fresh
     * ViewModelCBuilder. The builder, not the factory, yields the ViewModelCImpl that actually
     * constructs view models.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the ten view model keys this activity can create through Hilt. ImmutableSet.of drops
     * duplicates, so a repeated key would shrink the set rather than fail.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(AboutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BootViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EventViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FileManagerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PermissionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Each call yields an independent builder; the activity component caches neither builders nor
     * the view model components they produce.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Receives the shared maintenance object, the scoped Receivers bundle and the scoped
     * ConnectivityManager. Because Receivers is scoped, a recreated activity gets the same six
     * receiver objects as before.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectMaintenance(instance, singletonCImpl.settingsMaintenanceProvider.get());
      MainActivity_MembersInjector.injectReceivers(instance, singletonCImpl.receiversProvider.get());
      MainActivity_MembersInjector.injectConnectivityManager(instance, singletonCImpl.provideConnectivityManagerProvider.get());
      return instance;
    }

    /**
     * initializationUseCase() is unscoped, so each FileManager gets its own InitializationUseCase,
     * although its context, config repository and package manager are shared singletons.
     */
    private FileManager injectFileManager2(FileManager instance) {
      FileManager_MembersInjector.injectInitializationUseCase(instance, singletonCImpl.initializationUseCase());
      return instance;
    }

    /**
     * The storage manager is root-scoped, so this viewer, FileManagerViewModel and
     * ExternalDeviceUseCase all work with one StorageManager object.
     */
    private VideoViewer injectVideoViewer2(VideoViewer instance) {
      VideoViewer_MembersInjector.injectStorageManager(instance, singletonCImpl.provideStorageManagerProvider.get());
      return instance;
    }
  }

  /**
   * Component meant to outlive an activity's recreation. It owns one ActivityRetainedLifecycle and
   * is the parent for both activity and view model components.
   */
  private static final class ActivityRetainedCImpl extends PlayroomSTB_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize() and wrapped in DoubleCheck, so every call to
     * getActivityRetainedLifecycle() on this component returns one shared lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 selects the lifecycle case in the nested SwitchingProvider. DoubleCheck caches the
      // first result for this retained component only.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Activities built from this builder share this retained component's lifecycle and its view
     * model parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Dispatches on id to the bindings owned by this retained component. Only id 0 exists, and any
     * other value throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Calls the library factory for a new lifecycle; caching comes from the DoubleCheck
          // wrapper, not from this case.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Supplies view models through ten providers, one per view model class, indexed 0 to 9. It also
   * supplies a few unscoped use cases that only view models receive.
   */
  private static final class ViewModelCImpl extends PlayroomSTB_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of the ten providers below is wrapped in DoubleCheck, so each get() constructs a new
     * view model object.
     */
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<AppsViewModel> appsViewModelProvider;

    private Provider<BootViewModel> bootViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<EventViewModel> eventViewModelProvider;

    private Provider<FileManagerViewModel> fileManagerViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<PermissionsViewModel> permissionsViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Built per call. It shares the scoped PackageManager but gets a fresh PackageUseCase, which
     * in turn builds its own DeviceUseCase and NetworkUseCase.
     */
    private GetAppsUseCase getAppsUseCase() {
      return new GetAppsUseCase(singletonCImpl.providePackageManagerProvider.get(), singletonCImpl.packageUseCase());
    }

    /**
     * Used only by HomeViewModel (case 6). It wraps the shared UtilityUseCase.
     */
    private GetEventUseCase getEventUseCase() {
      return new GetEventUseCase(singletonCImpl.utilityUseCaseProvider.get());
    }

    /**
     * Both packet use cases are assembled per call and are used only by MainViewModel (case 7).
     */
    private GetSocketPacketUseCase getSocketPacketUseCase() {
      return new GetSocketPacketUseCase(singletonCImpl.deviceUseCase(), singletonCImpl.utilityUseCaseProvider.get());
    }

    /**
     * One call creates a DeviceUseCase and a SetDashboardUseCase, plus a PackageUseCase carrying a
     * second DeviceUseCase. Each DeviceUseCase brings its own NetworkUseCase, and the dashboard
     * use case its own RemoteServerUseCase.
     */
    private SetSocketPacketUseCase setSocketPacketUseCase() {
      return new SetSocketPacketUseCase(singletonCImpl.deviceUseCase(), singletonCImpl.setDashboardUseCase(), singletonCImpl.packageUseCase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 9 follow the same order as the map in getHiltViewModelMap and the cases in
      // SwitchingProvider. A field created with another class's id would return the wrong object
      // through an unchecked cast.
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.appsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.bootViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.eventViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.fileManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.permissionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, and a view model is found only when its key matches
      // its class name. The raw Provider casts fit each typed provider into the shared
      // Provider<ViewModel> value type. build() throws IllegalArgumentException if a key appears
      // twice.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(10).put("com.dradenia.playroomstb.feature.about.AboutViewModel", ((Provider) aboutViewModelProvider)).put("com.dradenia.playroomstb.feature.apps.AppsViewModel", ((Provider) appsViewModelProvider)).put("com.dradenia.playroomstb.feature.boot.BootViewModel", ((Provider) bootViewModelProvider)).put("com.dradenia.playroomstb.feature.dashboard.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("com.dradenia.playroomstb.feature.main.EventViewModel", ((Provider) eventViewModelProvider)).put("com.dradenia.playroomstb.feature.filemanager.FileManagerViewModel", ((Provider) fileManagerViewModelProvider)).put("com.dradenia.playroomstb.feature.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.dradenia.playroomstb.feature.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.dradenia.playroomstb.feature.permission.PermissionsViewModel", ((Provider) permissionsViewModelProvider)).put("com.dradenia.playroomstb.feature.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Empty, so this component creates no view model through an assisted factory.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Builds the view model for its id on each get(). The casts to T are unchecked, so correctness
     * rests on each field above being created with the id of its own class.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dradenia.playroomstb.feature.about.AboutViewModel 
          // AboutViewModel gets the Application plus fresh DeviceUseCase and NetworkUseCase. The
          // DeviceUseCase makes its own NetworkUseCase, so each About view model ends up with two
          // distinct NetworkUseCase objects.
          return (T) new AboutViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.deviceUseCase(), singletonCImpl.networkUseCase());

          case 1: // com.dradenia.playroomstb.feature.apps.AppsViewModel 
          return (T) new AppsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.getAppsUseCase());

          case 2: // com.dradenia.playroomstb.feature.boot.BootViewModel 
          // RemoteServerUseCase has a no-argument constructor and is created inline here and in
          // every other binding that takes one, so no two consumers share an instance.
          return (T) new BootViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.privateConfigRepositoryProvider.get(), singletonCImpl.initializationUseCase(), singletonCImpl.localServerUseCaseProvider.get(), singletonCImpl.networkUseCase(), new RemoteServerUseCase(), singletonCImpl.provideWorkManagerProvider.get());

          case 3: // com.dradenia.playroomstb.feature.dashboard.DashboardViewModel 
          // The config repository, local server use case and WorkManager are root singletons,
          // while the SetDashboardUseCase is new for each DashboardViewModel.
          return (T) new DashboardViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.privateConfigRepositoryProvider.get(), singletonCImpl.setDashboardUseCase(), singletonCImpl.localServerUseCaseProvider.get(), singletonCImpl.provideWorkManagerProvider.get());

          case 4: // com.dradenia.playroomstb.feature.main.EventViewModel 
          // Needs only the Application, so creating it touches none of the providers.
          return (T) new EventViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5: // com.dradenia.playroomstb.feature.filemanager.FileManagerViewModel 
          // Shares the root-scoped StorageManager with VideoViewer and ExternalDeviceUseCase.
          return (T) new FileManagerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideStorageManagerProvider.get());

          case 6: // com.dradenia.playroomstb.feature.home.HomeViewModel 
          // The two player event listeners and the RemoteServerUseCase are created new for each
          // HomeViewModel. The player use cases, web view use case, local server use case and
          // config repository are root singletons shared with the rest of the app.
          return (T) new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), new PlaymorePlayerEventListener(), new PlaymoreVLCPlayerEventListener(), new RemoteServerUseCase(), singletonCImpl.initializationUseCase(), singletonCImpl.networkUseCase(), singletonCImpl.localServerUseCaseProvider.get(), singletonCImpl.privateConfigRepositoryProvider.get(), viewModelCImpl.getEventUseCase(), singletonCImpl.packageUseCase(), singletonCImpl.playerUseCaseProvider.get(), singletonCImpl.vLCPlayerUseCaseProvider.get(), singletonCImpl.webViewUseCaseProvider.get());

          case 7: // com.dradenia.playroomstb.feature.main.MainViewModel 
          // Takes fresh packet use cases from viewModelCImpl and a fresh install command chain of
          // use case, repository and data source, all reading the one shared database.
          return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.privateConfigRepositoryProvider.get(), singletonCImpl.initializationUseCase(), viewModelCImpl.getSocketPacketUseCase(), viewModelCImpl.setSocketPacketUseCase(), singletonCImpl.localServerUseCaseProvider.get(), singletonCImpl.installCommandUseCase(), singletonCImpl.provideWorkManagerProvider.get());

          case 8: // com.dradenia.playroomstb.feature.permission.PermissionsViewModel 
          // Receives its own InitializationUseCase; nothing else besides the Application.
          return (T) new PermissionsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.initializationUseCase());

          case 9: // com.dradenia.playroomstb.feature.settings.SettingsViewModel 
          // Gets the same DataStoreRepository instance as the TCP and UDP socket services, because
          // that provider is root-scoped.
          return (T) new SettingsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.privateConfigRepositoryProvider.get(), singletonCImpl.initializationUseCase(), singletonCImpl.dataStoreRepositoryProvider.get(), singletonCImpl.deviceUseCase(), singletonCImpl.provideWorkManagerProvider.get());

          // Reached only if a provider was created with an id outside 0 to 9.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component. It only injects fields into the four service types it handles and draws
   * every value from the root.
   */
  private static final class ServiceCImpl extends PlayroomSTB_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectArcelikService(ArcelikService arcelikService) {
      injectArcelikService2(arcelikService);
    }

    @Override
    public void injectBluetoothLeService(BluetoothLeService bluetoothLeService) {
      injectBluetoothLeService2(bluetoothLeService);
    }

    @Override
    public void injectTcpSocketService(TcpSocketService tcpSocketService) {
      injectTcpSocketService2(tcpSocketService);
    }

    @Override
    public void injectUdpSocketService(UdpSocketService udpSocketService) {
      injectUdpSocketService2(udpSocketService);
    }

    /**
     * Sets the shared device identity repository and the Context from AppModule's provider, the
     * same Context object the other root bindings use.
     */
    private ArcelikService injectArcelikService2(ArcelikService instance) {
      ArcelikService_MembersInjector.injectIdentity(instance, singletonCImpl.deviceIdentityRepositoryProvider.get());
      ArcelikService_MembersInjector.injectContext(instance, singletonCImpl.provideContextProvider.get());
      return instance;
    }

    /**
     * externalDeviceUseCase() is unscoped, so this service gets its own instance. Its Bluetooth
     * adapter and device repository are the same objects injected directly alongside it.
     */
    private BluetoothLeService injectBluetoothLeService2(BluetoothLeService instance) {
      BluetoothLeService_MembersInjector.injectBluetoothAdapter(instance, singletonCImpl.provideBluetoothAdapterProvider.get());
      BluetoothLeService_MembersInjector.injectBluetoothDeviceRepository(instance, singletonCImpl.bluetoothDeviceRepositoryProvider.get());
      BluetoothLeService_MembersInjector.injectExternalDeviceUseCase(instance, singletonCImpl.externalDeviceUseCase());
      return instance;
    }

    /**
     * The TCP and UDP services receive identical dependencies, so both share one
     * DataStoreRepository and one Context.
     */
    private TcpSocketService injectTcpSocketService2(TcpSocketService instance) {
      TcpSocketService_MembersInjector.injectContext(instance, singletonCImpl.provideContextProvider.get());
      TcpSocketService_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.dataStoreRepositoryProvider.get());
      return instance;
    }

    private UdpSocketService injectUdpSocketService2(UdpSocketService instance) {
      UdpSocketService_MembersInjector.injectContext(instance, singletonCImpl.provideContextProvider.get());
      UdpSocketService_MembersInjector.injectDataStoreRepository(instance, singletonCImpl.dataStoreRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Root component. It holds the three modules, the scoped provider fields and the unscoped
   * factory methods, and every other component reaches back to it.
   */
  private static final class SingletonCImpl extends PlayroomSTB_HiltComponents.SingletonC {
    /**
     * Kept so SwitchingProvider cases can call this module's provide methods long after
     * construction.
     */
    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final LocalDataModule localDataModule;

    /**
     * Self reference handed to nested providers and child builders.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Filled in two steps during initialize(): first as an empty DelegateFactory, then with its
     * real delegate. This lets the database and its DAOs refer to one another.
     */
    private Provider<PlayroomDatabase> providePlayroomDatabaseProvider;

    private Provider<PrivateConfigDao> providePrivateConfigDaoProvider;

    private Provider<PublicConfigDao> providePublicConfigDaoProvider;

    /**
     * The Context derived through AppModule, which most bindings receive. SettingsMaintenance is
     * given a context from ApplicationContextModule instead.
     */
    private Provider<Context> provideContextProvider;

    private Provider<NetworkRepository> networkRepositoryProvider;

    private Provider<PackageInstaller> providePackageInstallerProvider;

    private Provider<InstallPackageUseCase> installPackageUseCaseProvider;

    private Provider<PrivateConfigRepository> privateConfigRepositoryProvider;

    private Provider<PackageManager> providePackageManagerProvider;

    private Provider<DeletePackageUseCase> deletePackageUseCaseProvider;

    /**
     * Wrapped in SingleCheck rather than DoubleCheck. The factory is cached after the first get(),
     * but concurrent first calls may each build one, which is harmless because the factory holds
     * nothing but a link back to the root.
     */
    private Provider<ApplicationUpdateWorker_AssistedFactory> applicationUpdateWorker_AssistedFactoryProvider;

    private Provider<UtilityUseCase> utilityUseCaseProvider;

    private Provider<LocalServerUseCase> localServerUseCaseProvider;

    private Provider<LocalServerWorker_AssistedFactory> localServerWorker_AssistedFactoryProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<WifiManager> provideWifiManagerProvider;

    private Provider<DeviceIdentityRepository> deviceIdentityRepositoryProvider;

    private Provider<ActivityManager> provideActivityManagerProvider;

    private Provider<SyncUseCase> syncUseCaseProvider;

    private Provider<SyncWorker_AssistedFactory> syncWorker_AssistedFactoryProvider;

    private Provider<SettingsMaintenance> settingsMaintenanceProvider;

    private Provider<DataStoreRepository> dataStoreRepositoryProvider;

    /**
     * Scoped, so the application class, several view models and the worker setup all use one
     * WorkManager object.
     */
    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<UsbManager> provideUsbManagerProvider;

    private Provider<StorageManager> provideStorageManagerProvider;

    private Provider<BluetoothAdapter> provideBluetoothAdapterProvider;

    private Provider<BluetoothDeviceRepository> bluetoothDeviceRepositoryProvider;

    private Provider<AudioManager> provideAudioManagerProvider;

    /**
     * Bundle of six broadcast receivers created together on the first get(). It is scoped, so
     * every later request returns the same six objects.
     */
    private Provider<Receivers> receiversProvider;

    private Provider<WebViewUseCase> webViewUseCaseProvider;

    private Provider<PlayerUseCase> playerUseCaseProvider;

    private Provider<VLCPlayerUseCase> vLCPlayerUseCaseProvider;

    private Provider<PublicConfigRepository> publicConfigRepositoryProvider;

    /**
     * Scoped, so every HomeFragment receives one WebView object, built with the Application
     * context rather than an activity.
     */
    private Provider<WebView> webViewProvider;

    private Provider<PlaymorePlayer> playmorePlayerProvider;

    private Provider<PlaymoreVLCPlayer> playmoreVLCPlayerProvider;

    /**
     * Stores the modules before initialize(), so provider cases, which read these fields lazily,
     * always find them set.
     */
    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        LocalDataModule localDataModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.localDataModule = localDataModuleParam;
      initialize(appModuleParam, applicationContextModuleParam, localDataModuleParam);

    }

    /**
     * Each installCommandUseCase() call walks this chain of data source, repository and use case,
     * creating three new objects over the one shared database.
     */
    private InstallCommandDataSource installCommandDataSource() {
      return new InstallCommandDataSource(providePlayroomDatabaseProvider.get());
    }

    private InstallCommandRepository installCommandRepository() {
      return new InstallCommandRepository(installCommandDataSource());
    }

    private InstallCommandUseCase installCommandUseCase() {
      return new InstallCommandUseCase(installCommandRepository());
    }

    /**
     * The delete command chain is used only when the scoped DeletePackageUseCase (id 9) is first
     * built, so in practice it is created once per root.
     */
    private DeleteCommandDataSource deleteCommandDataSource() {
      return new DeleteCommandDataSource(providePlayroomDatabaseProvider.get());
    }

    private DeleteCommandRepository deleteCommandRepository() {
      return new DeleteCommandRepository(deleteCommandDataSource());
    }

    /**
     * Reached only through PrivateConfigRepository's provider (id 10), so one data source backs
     * the single scoped repository.
     */
    private PrivateConfigDataSource privateConfigDataSource() {
      return new PrivateConfigDataSource(providePlayroomDatabaseProvider.get());
    }

    /**
     * Unscoped and widely used. The application class, FileManager, several view models, lifecycle
     * events and package deletion each get their own InitializationUseCase over shared
     * dependencies, each with a new RemoteServerUseCase.
     */
    private InitializationUseCase initializationUseCase() {
      return new InitializationUseCase(provideContextProvider.get(), privateConfigRepositoryProvider.get(), new RemoteServerUseCase(), providePackageManagerProvider.get());
    }

    /**
     * The config repository and local server use case are shared; the SetDashboardUseCase and its
     * RemoteServerUseCase are new on every call.
     */
    private SetDashboardUseCase setDashboardUseCase() {
      return new SetDashboardUseCase(privateConfigRepositoryProvider.get(), localServerUseCaseProvider.get(), new RemoteServerUseCase());
    }

    /**
     * All four arguments are shared singletons; only the NetworkUseCase itself is new on every
     * call.
     */
    private NetworkUseCase networkUseCase() {
      return new NetworkUseCase(provideContextProvider.get(), provideConnectivityManagerProvider.get(), provideWifiManagerProvider.get(), deviceIdentityRepositoryProvider.get());
    }

    /**
     * Builds a new NetworkUseCase inside every DeviceUseCase, so holders of both, such as
     * AboutViewModel, see two NetworkUseCase objects.
     */
    private DeviceUseCase deviceUseCase() {
      return new DeviceUseCase(provideContextProvider.get(), networkUseCase(), provideActivityManagerProvider.get(), provideConnectivityManagerProvider.get());
    }

    /**
     * Each PackageUseCase brings a new DeviceUseCase and, through it, a new NetworkUseCase.
     * UtilityUseCase and PackageManager are the shared singletons.
     */
    private PackageUseCase packageUseCase() {
      return new PackageUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), providePackageManagerProvider.get(), utilityUseCaseProvider.get(), deviceUseCase());
    }

    /**
     * Maps worker class names to their assisted factory providers; a lookup succeeds only when the
     * name equals the worker's fully qualified class name. ImmutableMap.of rejects duplicate keys
     * with IllegalArgumentException.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.dradenia.playroomstb.sync.ApplicationUpdateWorker", ((Provider) applicationUpdateWorker_AssistedFactoryProvider), "com.dradenia.playroomstb.sync.LocalServerWorker", ((Provider) localServerWorker_AssistedFactoryProvider), "com.dradenia.playroomstb.sync.SyncWorker", ((Provider) syncWorker_AssistedFactoryProvider));
    }

    /**
     * Returns a new HiltWorkerFactory on each call. It reads the three cached assisted factories,
     * so every factory instance builds workers the same way.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Nests two more unscoped chains: one InitializationUseCase, and one PackageUseCase with its
     * own DeviceUseCase and NetworkUseCase.
     */
    private LifecycleEventUseCase lifecycleEventUseCase() {
      return new LifecycleEventUseCase(initializationUseCase(), packageUseCase(), dataStoreRepositoryProvider.get());
    }

    /**
     * Used only when the application class is injected, so one observer and one
     * LifecycleEventUseCase exist per injection.
     */
    private AppLifecycleObserver appLifecycleObserver() {
      return new AppLifecycleObserver(provideContextProvider.get(), lifecycleEventUseCase());
    }

    /**
     * Reached only from the BluetoothDeviceRepository case (id 27), so the scoped repository owns
     * the one data source.
     */
    private BluetoothDeviceDataSource bluetoothDeviceDataSource() {
      return new BluetoothDeviceDataSource(providePlayroomDatabaseProvider.get());
    }

    /**
     * All six arguments are root-scoped, so separate ExternalDeviceUseCase instances still act on
     * the same managers and the same device repository.
     */
    private ExternalDeviceUseCase externalDeviceUseCase() {
      return new ExternalDeviceUseCase(provideContextProvider.get(), utilityUseCaseProvider.get(), provideUsbManagerProvider.get(), provideStorageManagerProvider.get(), provideBluetoothAdapterProvider.get(), bluetoothDeviceRepositoryProvider.get());
    }

    /**
     * UsbReceiver, BluetoothReceiver and StorageDeviceReceiver each call externalDeviceUseCase(),
     * so one Receivers bundle holds three separate ExternalDeviceUseCase objects.
     */
    private UsbReceiver usbReceiver() {
      return new UsbReceiver(provideContextProvider.get(), externalDeviceUseCase());
    }

    private BluetoothReceiver bluetoothReceiver() {
      // Receives the scoped Bluetooth device repository both directly and inside its
      // ExternalDeviceUseCase, and both references point to one object.
      return new BluetoothReceiver(provideContextProvider.get(), bluetoothDeviceRepositoryProvider.get(), externalDeviceUseCase());
    }

    private HdmiReceiver hdmiReceiver() {
      return new HdmiReceiver(provideContextProvider.get());
    }

    private StorageDeviceReceiver storageDeviceReceiver() {
      return new StorageDeviceReceiver(provideContextProvider.get(), externalDeviceUseCase());
    }

    /**
     * AudioUseCase is unscoped. VolumeReceiver and the JavaScript device interface each get one,
     * both wrapping the same AudioManager.
     */
    private AudioUseCase audioUseCase() {
      return new AudioUseCase(provideAudioManagerProvider.get());
    }

    private VolumeReceiver volumeReceiver() {
      return new VolumeReceiver(provideContextProvider.get(), audioUseCase());
    }

    private ScreenReceiver screenReceiver() {
      return new ScreenReceiver(provideContextProvider.get());
    }

    /**
     * The client and the WebView object share one WebViewUseCase because that provider is scoped.
     */
    private WebViewClient webViewClient() {
      return new WebViewClient(webViewUseCaseProvider.get());
    }

    private JavaScriptInterfaceDeviceUseCase javaScriptInterfaceDeviceUseCase() {
      // One call creates three NetworkUseCase objects: one passed directly, one inside
      // deviceUseCase(), and one inside the DeviceUseCase that packageUseCase() builds.
      return new JavaScriptInterfaceDeviceUseCase(deviceUseCase(), audioUseCase(), networkUseCase(), packageUseCase(), externalDeviceUseCase(), utilityUseCaseProvider.get());
    }

    private JavaScriptInterfaceMediaUseCase javaScriptInterfaceMediaUseCase() {
      // The media interface and HomeViewModel share the scoped PlayerUseCase, so state set through
      // one is visible to the other.
      return new JavaScriptInterfaceMediaUseCase(utilityUseCaseProvider.get(), privateConfigRepositoryProvider.get(), playerUseCaseProvider.get());
    }

    private JavaScriptInterfaceVLCMediaUseCase javaScriptInterfaceVLCMediaUseCase() {
      // Mirrors the media interface but is backed by the second, separately scoped player use
      // case.
      return new JavaScriptInterfaceVLCMediaUseCase(utilityUseCaseProvider.get(), privateConfigRepositoryProvider.get(), vLCPlayerUseCaseProvider.get());
    }

    private PublicConfigDataSource publicConfigDataSource() {
      return new PublicConfigDataSource(providePlayroomDatabaseProvider.get());
    }

    private PublicConfigUseCase publicConfigUseCase() {
      // Wraps the scoped PublicConfigRepository; the use case itself is built fresh each time.
      return new PublicConfigUseCase(publicConfigRepositoryProvider.get(), utilityUseCaseProvider.get());
    }

    private JavaScriptInterfacePlatformUseCase javaScriptInterfacePlatformUseCase() {
      // Combines a fresh public config use case and a fresh package use case with three shared
      // singletons.
      return new JavaScriptInterfacePlatformUseCase(publicConfigUseCase(), packageUseCase(), utilityUseCaseProvider.get(), webViewUseCaseProvider.get(), privateConfigRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final LocalDataModule localDataModuleParam) {
      // Assigns every provider field. SwitchingProvider reads fields only when get() runs, so
      // order here matters only for the database wiring. The ids are arbitrary, but each must
      // match its case in SwitchingProvider.
      this.settingsMaintenanceProvider = DoubleCheck.provider(new SwitchingProvider<SettingsMaintenance>(singletonCImpl, 0));
      // Placeholder first: the DAO providers created next resolve the database through this field,
      // which gets its real delegate right after.
      this.providePlayroomDatabaseProvider = new DelegateFactory<>();
      this.providePrivateConfigDaoProvider = DoubleCheck.provider(new SwitchingProvider<PrivateConfigDao>(singletonCImpl, 3));
      this.providePublicConfigDaoProvider = DoubleCheck.provider(new SwitchingProvider<PublicConfigDao>(singletonCImpl, 4));
      // Installs the scoped database provider. DelegateFactory.setDelegate throws if a delegate is
      // already set, and a get() before this point would fail, so this must run exactly once
      // before any lookup.
      DelegateFactory.setDelegate(providePlayroomDatabaseProvider, DoubleCheck.provider(new SwitchingProvider<PlayroomDatabase>(singletonCImpl, 2)));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 6));
      this.networkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NetworkRepository>(singletonCImpl, 7));
      this.providePackageInstallerProvider = DoubleCheck.provider(new SwitchingProvider<PackageInstaller>(singletonCImpl, 8));
      this.installPackageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<InstallPackageUseCase>(singletonCImpl, 5));
      this.privateConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PrivateConfigRepository>(singletonCImpl, 10));
      this.providePackageManagerProvider = DoubleCheck.provider(new SwitchingProvider<PackageManager>(singletonCImpl, 11));
      this.deletePackageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<DeletePackageUseCase>(singletonCImpl, 9));
      // The worker assisted factories at ids 1, 12 and 15 use SingleCheck; every other root
      // provider uses DoubleCheck.
      this.applicationUpdateWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ApplicationUpdateWorker_AssistedFactory>(singletonCImpl, 1));
      this.utilityUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UtilityUseCase>(singletonCImpl, 14));
      this.localServerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LocalServerUseCase>(singletonCImpl, 13));
      this.localServerWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<LocalServerWorker_AssistedFactory>(singletonCImpl, 12));
      this.provideConnectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityManager>(singletonCImpl, 17));
      this.provideWifiManagerProvider = DoubleCheck.provider(new SwitchingProvider<WifiManager>(singletonCImpl, 18));
      this.deviceIdentityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceIdentityRepository>(singletonCImpl, 19));
      this.provideActivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ActivityManager>(singletonCImpl, 20));
      this.syncUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SyncUseCase>(singletonCImpl, 16));
      this.syncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SyncWorker_AssistedFactory>(singletonCImpl, 15));
      this.dataStoreRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreRepository>(singletonCImpl, 21));
      this.provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(singletonCImpl, 22));
      this.provideUsbManagerProvider = DoubleCheck.provider(new SwitchingProvider<UsbManager>(singletonCImpl, 24));
      this.provideStorageManagerProvider = DoubleCheck.provider(new SwitchingProvider<StorageManager>(singletonCImpl, 25));
      this.provideBluetoothAdapterProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothAdapter>(singletonCImpl, 26));
      this.bluetoothDeviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothDeviceRepository>(singletonCImpl, 27));
      this.provideAudioManagerProvider = DoubleCheck.provider(new SwitchingProvider<AudioManager>(singletonCImpl, 28));
      // Id 23 is created after the managers and repositories it draws on, though the lazy lookup
      // would work in any order.
      this.receiversProvider = DoubleCheck.provider(new SwitchingProvider<Receivers>(singletonCImpl, 23));
      this.webViewUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<WebViewUseCase>(singletonCImpl, 30));
      this.playerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<PlayerUseCase>(singletonCImpl, 31));
      this.vLCPlayerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<VLCPlayerUseCase>(singletonCImpl, 32));
      this.publicConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PublicConfigRepository>(singletonCImpl, 33));
      // Id 29 reads the web view use case from the field assigned just above when get() is first
      // called.
      this.webViewProvider = DoubleCheck.provider(new SwitchingProvider<WebView>(singletonCImpl, 29));
      this.playmorePlayerProvider = DoubleCheck.provider(new SwitchingProvider<PlaymorePlayer>(singletonCImpl, 34));
      this.playmoreVLCPlayerProvider = DoubleCheck.provider(new SwitchingProvider<PlaymoreVLCPlayer>(singletonCImpl, 35));
    }

    @Override
    public void injectPlayroomSTB(PlayroomSTB playroomSTB) {
      // Forwards to the private helper that fills the application object's fields.
      injectPlayroomSTB2(playroomSTB);
    }

    /**
     * Exposes the same SettingsMaintenance instance injected elsewhere, for callers that have no
     * injection site of their own.
     */
    @Override
    public SettingsMaintenance maintenance() {
      return settingsMaintenanceProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set leaves the fragment context fix at the library's default setting.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder linked to this root; retained components are not cached
      // here.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a new builder, and so a new ServiceCImpl, per request, but all of them share
      // this root's singletons.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Maintenance and WorkManager are shared, while the worker factory, lifecycle observer and
     * initialization use case are built just for this one injection.
     */
    private PlayroomSTB injectPlayroomSTB2(PlayroomSTB instance) {
      PlayroomSTB_MembersInjector.injectMaintenance(instance, settingsMaintenanceProvider.get());
      PlayroomSTB_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      PlayroomSTB_MembersInjector.injectAppLifecycleObserver(instance, appLifecycleObserver());
      PlayroomSTB_MembersInjector.injectWorkManager(instance, provideWorkManagerProvider.get());
      PlayroomSTB_MembersInjector.injectInitializationUseCase(instance, initializationUseCase());
      return instance;
    }

    /**
     * Root-level dispatcher in which each id from 0 to 35 maps to one binding. The wrapper chosen
     * in initialize() decides caching, and every case constructs a new object when called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dradenia.playroomstb.core.maintenance.SettingsMaintenance 
          // Uses the ApplicationContextModule context directly rather than provideContextProvider.
          return (T) new SettingsMaintenance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.dradenia.playroomstb.sync.ApplicationUpdateWorker_AssistedFactory 
          // Each create() builds a worker with a fresh install command chain and the shared
          // install and delete package use cases.
          return (T) new ApplicationUpdateWorker_AssistedFactory() {
							@Override
							public ApplicationUpdateWorker create(Context context, WorkerParameters params) {
								return new ApplicationUpdateWorker(context, params, singletonCImpl.installCommandUseCase(), singletonCImpl.installPackageUseCaseProvider.get(), singletonCImpl.deletePackageUseCaseProvider.get());
							}
						};

          case 2: // com.dradenia.playroomstb.core.database.PlayroomDatabase 
          // Passes the DAO providers themselves, not DAO instances, so building the database does
          // not need the DAOs to exist yet. Calling get() on them during construction would
          // re-enter this case before DoubleCheck has cached the database.
          return (T) LocalDataModule_ProvidePlayroomDatabaseFactory.providePlayroomDatabase(singletonCImpl.localDataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providePrivateConfigDaoProvider, singletonCImpl.providePublicConfigDaoProvider);

          case 3: // com.dradenia.playroomstb.core.database.dao.PrivateConfigDao 
          // Resolving a DAO first builds the database if needed, through the DelegateFactory
          // placeholder.
          return (T) LocalDataModule_ProvidePrivateConfigDaoFactory.providePrivateConfigDao(singletonCImpl.localDataModule, singletonCImpl.providePlayroomDatabaseProvider.get());

          case 4: // com.dradenia.playroomstb.core.database.dao.PublicConfigDao 
          // Same path as the private config DAO; both DAOs come from the one cached database.
          return (T) LocalDataModule_ProvidePublicConfigDaoFactory.providePublicConfigDao(singletonCImpl.localDataModule, singletonCImpl.providePlayroomDatabaseProvider.get());

          case 5: // com.dradenia.playroomstb.core.domain.usecase.InstallPackageUseCase 
          // Shares the Context, NetworkRepository and PackageInstaller with DeletePackageUseCase
          // and LocalServerUseCase.
          return (T) new InstallPackageUseCase(singletonCImpl.provideContextProvider.get(), singletonCImpl.networkRepositoryProvider.get(), singletonCImpl.providePackageInstallerProvider.get());

          case 6: // android.content.Context 
          // Passes the Application through AppModule. The result is cached by DoubleCheck and
          // supplied to most other bindings.
          return (T) AppModule_ProvideContextFactory.provideContext(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 7: // com.dradenia.playroomstb.core.data.repository.NetworkRepository 
          // Both data sources are created inline, so the single scoped NetworkRepository owns
          // them.
          return (T) new NetworkRepository(new ManifestDataSource(), new FileDownloadDataSource());

          case 8: // android.content.pm.PackageInstaller 
          // The installer is scoped, so install and delete use cases drive the same
          // PackageInstaller object.
          return (T) AppModule_ProvidePackageInstallerFactory.providePackageInstaller(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get());

          case 9: // com.dradenia.playroomstb.core.domain.usecase.DeletePackageUseCase 
          // Scoped, so the unscoped delete command repository and InitializationUseCase it takes
          // are built once, on first use, and kept for the root's lifetime.
          return (T) new DeletePackageUseCase(singletonCImpl.provideContextProvider.get(), singletonCImpl.deleteCommandRepository(), singletonCImpl.initializationUseCase(), singletonCImpl.providePackageInstallerProvider.get());

          case 10: // com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository 
          // Reads privateConfigDataSource(), which opens nothing itself and relies on the cached
          // database.
          return (T) new PrivateConfigRepository(singletonCImpl.privateConfigDataSource());

          case 11: // android.content.pm.PackageManager 
          return (T) AppModule_ProvidePackageManagerFactory.providePackageManager(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get());

          case 12: // com.dradenia.playroomstb.sync.LocalServerWorker_AssistedFactory 
          return (T) new LocalServerWorker_AssistedFactory() {
							@Override
							public LocalServerWorker create(Context context, WorkerParameters params) {
								// The worker receives only root singletons, so every run shares
								// the same repository and local server use case.
								return new LocalServerWorker(context, params, singletonCImpl.privateConfigRepositoryProvider.get(), singletonCImpl.localServerUseCaseProvider.get());
							}
						};

          case 13: // com.dradenia.playroomstb.core.domain.usecase.LocalServerUseCase 
          // Shared by workers, several view models and the dashboard use case through one cached
          // instance.
          return (T) new LocalServerUseCase(singletonCImpl.provideContextProvider.get(), singletonCImpl.networkRepositoryProvider.get(), singletonCImpl.utilityUseCaseProvider.get());

          case 14: // com.dradenia.playroomstb.core.domain.usecase.UtilityUseCase 
          // Has no dependencies and is shared by many bindings through its DoubleCheck provider.
          return (T) new UtilityUseCase();

          case 15: // com.dradenia.playroomstb.sync.SyncWorker_AssistedFactory 
          return (T) new SyncWorker_AssistedFactory() {
							@Override
							public SyncWorker create(Context context, WorkerParameters params) {
								// networkUseCase() makes a new NetworkUseCase per worker, while
								// the config repository, sync use case and identity repository are
								// shared.
								return new SyncWorker(context, params, singletonCImpl.privateConfigRepositoryProvider.get(), singletonCImpl.syncUseCaseProvider.get(), singletonCImpl.deviceIdentityRepositoryProvider.get(), singletonCImpl.networkUseCase());
							}
						};

          case 16: // com.dradenia.playroomstb.core.domain.usecase.SyncUseCase 
          // Takes fresh dashboard, package, install command and device use cases on first use.
          // Because SyncUseCase is scoped, those objects stay for the root's lifetime.
          return (T) new SyncUseCase(singletonCImpl.provideContextProvider.get(), singletonCImpl.networkRepositoryProvider.get(), singletonCImpl.setDashboardUseCase(), singletonCImpl.packageUseCase(), singletonCImpl.installCommandUseCase(), singletonCImpl.deletePackageUseCaseProvider.get(), new RemoteServerUseCase(), singletonCImpl.deviceUseCase());

          case 17: // android.net.ConnectivityManager 
          return (T) AppModule_ProvideConnectivityManagerFactory.provideConnectivityManager(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get());

          case 18: // android.net.wifi.WifiManager 
          return (T) AppModule_ProvideWifiManagerFactory.provideWifiManager(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get());

          case 19: // com.dradenia.playroomstb.core.identity.DeviceIdentityRepository 
          // No constructor arguments, and cached, so the fragment, services, workers and network
          // use cases all see one identity repository.
          return (T) new DeviceIdentityRepository();

          case 20: // android.app.ActivityManager 
          return (T) AppModule_ProvideActivityManagerFactory.provideActivityManager(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get());

          case 21: // com.dradenia.playroomstb.core.data.repository.DataStoreRepository 
          // Built with the AppModule Context and cached, so settings and both socket services read
          // one store.
          return (T) new DataStoreRepository(singletonCImpl.provideContextProvider.get());

          case 22: // androidx.work.WorkManager 
          return (T) AppModule_ProvideWorkManagerFactory.provideWorkManager(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get());

          case 23: // com.dradenia.playroomstb.core.receiver.Receivers 
          // Each receiver is built in this call, in the constructor's argument order, and all six
          // are cached together inside Receivers.
          return (T) new Receivers(singletonCImpl.usbReceiver(), singletonCImpl.bluetoothReceiver(), singletonCImpl.hdmiReceiver(), singletonCImpl.storageDeviceReceiver(), singletonCImpl.volumeReceiver(), singletonCImpl.screenReceiver());

          case 24: // android.hardware.usb.UsbManager 
          return (T) AppModule_ProvideUsbManagerFactory.provideUsbManager(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get());

          case 25: // android.os.storage.StorageManager 
          return (T) AppModule_ProvideStorageManagerFactory.provideStorageManager(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get());

          case 26: // android.bluetooth.BluetoothAdapter 
          // The only AppModule manager binding here that takes no Context argument.
          return (T) AppModule_ProvideBluetoothAdapterFactory.provideBluetoothAdapter(singletonCImpl.appModule);

          case 27: // com.dradenia.playroomstb.core.data.repository.BluetoothDeviceRepository 
          // bluetoothDeviceDataSource() is reached only from here, so one data source backs the
          // scoped repository.
          return (T) new BluetoothDeviceRepository(singletonCImpl.bluetoothDeviceDataSource());

          case 28: // android.media.AudioManager 
          return (T) AppModule_ProvideAudioManagerFactory.provideAudioManager(singletonCImpl.appModule, singletonCImpl.provideContextProvider.get());

          case 29: // com.dradenia.playroomstb.feature.home.WebView 
          // Each JavaScript interface use case is built once here, when the scoped WebView is
          // first requested. The WebViewClient and the WebView share the scoped WebViewUseCase.
          return (T) new WebView(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.webViewClient(), singletonCImpl.webViewUseCaseProvider.get(), singletonCImpl.javaScriptInterfaceDeviceUseCase(), singletonCImpl.javaScriptInterfaceMediaUseCase(), singletonCImpl.javaScriptInterfaceVLCMediaUseCase(), singletonCImpl.javaScriptInterfacePlatformUseCase());

          case 30: // com.dradenia.playroomstb.core.domain.usecase.WebViewUseCase 
          // Scoped, yet it captures one fresh DeviceUseCase and NetworkUseCase at first use and
          // keeps them.
          return (T) new WebViewUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.deviceUseCase());

          case 31: // com.dradenia.playroomstb.core.domain.usecase.PlayerUseCase 
          // The media interface and HomeViewModel both receive this same cached instance.
          return (T) new PlayerUseCase(singletonCImpl.privateConfigRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 32: // com.dradenia.playroomstb.core.domain.usecase.VLCPlayerUseCase 
          // A separately scoped player use case depending only on the config repository.
          return (T) new VLCPlayerUseCase(singletonCImpl.privateConfigRepositoryProvider.get());

          case 33: // com.dradenia.playroomstb.core.data.repository.PublicConfigRepository 
          // Backed by publicConfigDataSource(), which only this case calls, so one data source
          // serves the scoped repository.
          return (T) new PublicConfigRepository(singletonCImpl.publicConfigDataSource());

          case 34: // com.dradenia.playroomstb.feature.home.PlaymorePlayer 
          // Built with the Application, not an activity, and cached, so it survives activity
          // recreation.
          return (T) new PlaymorePlayer(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 35: // com.dradenia.playroomstb.feature.home.PlaymoreVLCPlayer 
          return (T) new PlaymoreVLCPlayer(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // Any id not wired in initialize() lands here and throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
