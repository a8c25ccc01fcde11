/*
 * Declares the Dagger/Hilt component tree for the app, with SingletonC at the root. ServiceC and
 * ActivityRetainedC sit under the root. ActivityC and ViewModelC sit under ActivityRetainedC,
 * FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. Each child is
 * attached by a small module that names it in `subcomponents` and binds its Builder to the library
 * builder interface. A parent reaches that builder through the builder entry-point interface it
 * implements. The injector interfaces listed on each component decide which activities, fragments
 * and services in the app can receive injected fields.
 */
package com.dradenia.playroomstb;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.dradenia.playroomstb.core.common.di.AppModule;
import com.dradenia.playroomstb.core.database.di.LocalDataModule;
import com.dradenia.playroomstb.core.maintenance.SettingsMaintenanceExpiry;
import com.dradenia.playroomstb.core.service.ArcelikService_GeneratedInjector;
import com.dradenia.playroomstb.core.service.BluetoothLeService_GeneratedInjector;
import com.dradenia.playroomstb.core.service.TcpSocketService_GeneratedInjector;
import com.dradenia.playroomstb.core.service.UdpSocketService_GeneratedInjector;
import com.dradenia.playroomstb.feature.about.AboutFragment_GeneratedInjector;
import com.dradenia.playroomstb.feature.about.AboutViewModel_HiltModules;
import com.dradenia.playroomstb.feature.apps.AppsFragment_GeneratedInjector;
import com.dradenia.playroomstb.feature.apps.AppsViewModel_HiltModules;
import com.dradenia.playroomstb.feature.apps.InstalledAppsFragment_GeneratedInjector;
import com.dradenia.playroomstb.feature.apps.SystemAppsFragment_GeneratedInjector;
import com.dradenia.playroomstb.feature.boot.BootFragment_GeneratedInjector;
import com.dradenia.playroomstb.feature.boot.BootViewModel_HiltModules;
import com.dradenia.playroomstb.feature.dashboard.DashboardFragment_GeneratedInjector;
import com.dradenia.playroomstb.feature.dashboard.DashboardViewModel_HiltModules;
import com.dradenia.playroomstb.feature.filemanager.FileManagerViewModel_HiltModules;
import com.dradenia.playroomstb.feature.filemanager.FileManager_GeneratedInjector;
import com.dradenia.playroomstb.feature.filemanager.VideoViewer_GeneratedInjector;
import com.dradenia.playroomstb.feature.home.HomeFragment_GeneratedInjector;
import com.dradenia.playroomstb.feature.home.HomeViewModel_HiltModules;
import com.dradenia.playroomstb.feature.main.EventViewModel_HiltModules;
import com.dradenia.playroomstb.feature.main.MainViewModel_HiltModules;
import com.dradenia.playroomstb.feature.permission.PermissionFragment_GeneratedInjector;
import com.dradenia.playroomstb.feature.permission.PermissionsViewModel_HiltModules;
import com.dradenia.playroomstb.feature.settings.SettingsFragment_GeneratedInjector;
import com.dradenia.playroomstb.feature.settings.SettingsViewModel_HiltModules;
import com.dradenia.playroomstb.sync.ApplicationUpdateWorker_HiltModule;
import com.dradenia.playroomstb.sync.LocalServerWorker_HiltModule;
import com.dradenia.playroomstb.sync.SyncWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class PlayroomSTB_HiltComponents {
  /**
   * The class only groups the nested components and modules, so it can never be instantiated.
   */
  private PlayroomSTB_HiltComponents() {
  }

  /**
   * Activity-scoped component that can inject MainActivity, FileManager and VideoViewer. It
   * installs FragmentCBuilderModule and ViewCBuilderModule, which makes FragmentC and ViewC its
   * children, so fragment and view bindings can also see everything bound here and above. The
   * DefaultViewModelFactories and HiltViewModelFactory entry points let an activity obtain the
   * factory that builds view models through ViewModelC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      FileManager_GeneratedInjector,
      VideoViewer_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule exposes this builder as an ActivityComponentBuilder, and
    // ActivityRetainedC installs that module, so each ActivityC is created from within an
    // ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Declares no modules of its own, so every binding a view can use comes from ActivityC and its
   * ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds the view model bindings, one BindsModule per view model. Each view model listed here
   * also has a matching KeyModule in ActivityRetainedC, so when a view model is added or removed,
   * both lists should be changed together. The ViewModelFactoriesEntryPoint lets
   * HiltViewModelFactory read the bound view models out of this component.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          AppsViewModel_HiltModules.BindsModule.class,
          BootViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          EventViewModel_HiltModules.BindsModule.class,
          FileManagerViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          PermissionsViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule, installed in ActivityRetainedC, binds this builder, so view models
    // are built under the retained scope rather than the activity scope.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Fragment-scoped component that injects the nine fragments listed here. Its only module
   * attaches ViewWithFragmentC as a child, so views created inside these fragments can reach
   * fragment bindings.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AboutFragment_GeneratedInjector,
      AppsFragment_GeneratedInjector,
      InstalledAppsFragment_GeneratedInjector,
      SystemAppsFragment_GeneratedInjector,
      BootFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      PermissionFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Reached through FragmentCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules of its own and resolves everything through FragmentC, ActivityC and the
   * components above them.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through ViewWithFragmentCBuilderModule, which FragmentC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Scope that outlives a single activity instance and is the parent of both ActivityC and
   * ViewModelC. That shared parent is how activity-level and view-model-level objects see the same
   * retained bindings. HiltWrapper_SavedStateHandleModule supplies SavedStateHandle to view
   * models, and the lifecycle module and entry point expose the retained lifecycle.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.KeyModule.class,
          AppsViewModel_HiltModules.KeyModule.class,
          BootViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          EventViewModel_HiltModules.KeyModule.class,
          FileManagerViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          PermissionsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SettingsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound as ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule, which the root
    // SingletonC installs.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-scoped component that injects the four services listed. It is a direct child of
   * SingletonC, so services see application-wide bindings but nothing from the activity, fragment
   * or view model levels.
   */
  @Subcomponent
  public abstract static class ServiceC implements ArcelikService_GeneratedInjector,
      BluetoothLeService_GeneratedInjector,
      TcpSocketService_GeneratedInjector,
      UdpSocketService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Reached through ServiceCBuilderModule, which SingletonC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ApplicationUpdateWorker_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LocalDataModule.class,
          LocalServerWorker_HiltModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          SyncWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements PlayroomSTB_GeneratedInjector,
      SingletonComponent,
      SettingsMaintenanceExpiry.Dependencies,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, which places the retained scope directly under the application root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes fragment components children of the activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by SingletonC alongside ActivityRetainedCBuilderModule, so services and activities
   * branch separately from the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed by ActivityC, giving plain views an activity-level parent.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, so view models do not depend on an
   * individual activity instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by FragmentC, giving fragment-hosted views a fragment-level parent.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
