/*
 * Turns a root view and a layout resource id into the matching binding object for this app's
 * nineteen data-bound layouts, and answers the reverse lookups the binding framework asks for. A
 * layout id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, which
 * selects a switch case that checks the view's tag before building the binding. getLayoutId goes
 * the other way, from a tag string to a layout id, and convertBrIdToString turns BR numbers back
 * into property names. The three lookup tables are filled once in static initializers and are only
 * read by the methods below.
 */
package com.dradenia.playroomstb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradenia.playroomstb.databinding.ActivityFileManagerBindingImpl;
import com.dradenia.playroomstb.databinding.ActivityImageViewerBindingImpl;
import com.dradenia.playroomstb.databinding.ActivityMainBindingImpl;
import com.dradenia.playroomstb.databinding.ActivityVideoViewerBindingImpl;
import com.dradenia.playroomstb.databinding.AppCardviewBindingImpl;
import com.dradenia.playroomstb.databinding.FragmentAboutBindingImpl;
import com.dradenia.playroomstb.databinding.FragmentAppsBindingImpl;
import com.dradenia.playroomstb.databinding.FragmentAudioBindingImpl;
import com.dradenia.playroomstb.databinding.FragmentBootBindingImpl;
import com.dradenia.playroomstb.databinding.FragmentDashboardBindingImpl;
import com.dradenia.playroomstb.databinding.FragmentHomeBindingImpl;
import com.dradenia.playroomstb.databinding.FragmentInstalledAppsBindingImpl;
import com.dradenia.playroomstb.databinding.FragmentPermissionBindingImpl;
import com.dradenia.playroomstb.databinding.FragmentSettingsBindingImpl;
import com.dradenia.playroomstb.databinding.FragmentSubtitleBindingImpl;
import com.dradenia.playroomstb.databinding.FragmentSystemAppsBindingImpl;
import com.dradenia.playroomstb.databinding.TrackCardviewBindingImpl;
import com.dradenia.playroomstb.databinding.TrackSelectorDialogBindingImpl;
import com.dradenia.playroomstb.databinding.UsbCardviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 19 without gaps, and 0 is kept free because
   * INTERNAL_LAYOUT_ID_LOOKUP returns 0 for an unknown layout, so no constant may take that value.
   * Adding a layout means a new number here, an entry in both lookup tables and a switch case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYFILEMANAGER = 1;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYVIDEOVIEWER = 4;

  private static final int LAYOUT_APPCARDVIEW = 5;

  private static final int LAYOUT_FRAGMENTABOUT = 6;

  private static final int LAYOUT_FRAGMENTAPPS = 7;

  private static final int LAYOUT_FRAGMENTAUDIO = 8;

  private static final int LAYOUT_FRAGMENTBOOT = 9;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_FRAGMENTINSTALLEDAPPS = 12;

  private static final int LAYOUT_FRAGMENTPERMISSION = 13;

  private static final int LAYOUT_FRAGMENTSETTINGS = 14;

  private static final int LAYOUT_FRAGMENTSUBTITLE = 15;

  private static final int LAYOUT_FRAGMENTSYSTEMAPPS = 16;

  private static final int LAYOUT_TRACKCARDVIEW = 17;

  private static final int LAYOUT_TRACKSELECTORDIALOG = 18;

  private static final int LAYOUT_USBCARDVIEW = 19;

  /**
   * Keyed by R.layout id with the local number as value. SparseIntArray.get answers 0 for a
   * missing key, which the callers read as a layout this mapper does not handle. The initial
   * capacity of 19 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.activity_file_manager, LAYOUT_ACTIVITYFILEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.activity_video_viewer, LAYOUT_ACTIVITYVIDEOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.app_cardview, LAYOUT_APPCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.fragment_apps, LAYOUT_FRAGMENTAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.fragment_audio, LAYOUT_FRAGMENTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.fragment_boot, LAYOUT_FRAGMENTBOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.fragment_installed_apps, LAYOUT_FRAGMENTINSTALLEDAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.fragment_permission, LAYOUT_FRAGMENTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.fragment_subtitle, LAYOUT_FRAGMENTSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.fragment_system_apps, LAYOUT_FRAGMENTSYSTEMAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.track_cardview, LAYOUT_TRACKCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.track_selector_dialog, LAYOUT_TRACKSELECTORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dradenia.playroomstb.R.layout.usb_cardview, LAYOUT_USBCARDVIEW);
  }

  /**
   * Builds the binding for a single root view after three checks: the layout id must be in the
   * table, the view must carry a tag, and the tag must equal the one expected for that layout. For
   * example, R.layout.fragment_home maps to 11, so a view tagged "layout/fragment_home_0" yields a
   * FragmentHomeBindingImpl built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout id is not one of the nineteen, so the whole switch is skipped
    // and null is returned instead of an exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view for a known layout is treated as an error rather than as an unknown
      // layout, so callers get an exception here and never null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string ending in _0. Any other tag, including another
      // layout's tag, reaches the throw in that same case, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFILEMANAGER: {
          if ("layout/activity_file_manager_0".equals(tag)) {
            return new ActivityFileManagerBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatch between view and layout id can be
          // traced.
          throw new IllegalArgumentException("The tag for activity_file_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEWER: {
          if ("layout/activity_image_viewer_0".equals(tag)) {
            return new ActivityImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOVIEWER: {
          if ("layout/activity_video_viewer_0".equals(tag)) {
            return new ActivityVideoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_APPCARDVIEW: {
          if ("layout/app_cardview_0".equals(tag)) {
            return new AppCardviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_cardview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPS: {
          if ("layout/fragment_apps_0".equals(tag)) {
            return new FragmentAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIO: {
          if ("layout/fragment_audio_0".equals(tag)) {
            return new FragmentAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOT: {
          if ("layout/fragment_boot_0".equals(tag)) {
            return new FragmentBootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTALLEDAPPS: {
          if ("layout/fragment_installed_apps_0".equals(tag)) {
            return new FragmentInstalledAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_installed_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSION: {
          if ("layout/fragment_permission_0".equals(tag)) {
            return new FragmentPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBTITLE: {
          if ("layout/fragment_subtitle_0".equals(tag)) {
            return new FragmentSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEMAPPS: {
          if ("layout/fragment_system_apps_0".equals(tag)) {
            return new FragmentSystemAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKCARDVIEW: {
          if ("layout/track_cardview_0".equals(tag)) {
            return new TrackCardviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for track_cardview is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKSELECTORDIALOG: {
          if ("layout/track_selector_dialog_0".equals(tag)) {
            return new TrackSelectorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for track_selector_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_USBCARDVIEW: {
          if ("layout/usb_cardview_0".equals(tag)) {
            return new UsbCardviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usb_cardview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found, because every known layout either returns a
    // binding or throws inside the switch.
    return null;
  }

  /**
   * Handles layouts whose root is a set of views. After rejecting a null or empty array, it runs
   * the same layout and tag checks as the single-view version, but none of the nineteen layouts
   * has a case here, so a call that does not throw always ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is looked at, and the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id through InnerLayoutIdLookup, so
   * "layout/app_cardview_0" gives R.layout.app_cardview. A null tag, or one not in the table,
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary unboxes only a non-null Integer; returning tmpVal directly for a missing tag
    // would throw a NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR number into its property name via InnerBrLookup, where 0 gives "_all" and 1 gives
   * "viewModel". Any other number gives null, since SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding one new instance of the data binding library's
   * base-adapters mapper, so that lookups this mapper cannot answer can be handled by that
   * dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is built only when convertBrIdToString first touches
   * sKeys, following Java's rule that a class is initialized on first use of its static field.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These pairs must match the values in BR, where _all is 0 and viewModel is 1. A BR number
      // changed without updating this table would return the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag strings rather than local numbers, and
   * likewise built lazily on the first getLayoutId call that reaches it. Its 19 entries must stay
   * in step with both that table and the switch cases.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Keys follow the pattern layout/<layout name>_0, the same strings the switch cases in
      // getDataBinder compare the view tag against.
      sKeys.put("layout/activity_file_manager_0", com.dradenia.playroomstb.R.layout.activity_file_manager);
      sKeys.put("layout/activity_image_viewer_0", com.dradenia.playroomstb.R.layout.activity_image_viewer);
      sKeys.put("layout/activity_main_0", com.dradenia.playroomstb.R.layout.activity_main);
      sKeys.put("layout/activity_video_viewer_0", com.dradenia.playroomstb.R.layout.activity_video_viewer);
      sKeys.put("layout/app_cardview_0", com.dradenia.playroomstb.R.layout.app_cardview);
      sKeys.put("layout/fragment_about_0", com.dradenia.playroomstb.R.layout.fragment_about);
      sKeys.put("layout/fragment_apps_0", com.dradenia.playroomstb.R.layout.fragment_apps);
      sKeys.put("layout/fragment_audio_0", com.dradenia.playroomstb.R.layout.fragment_audio);
      sKeys.put("layout/fragment_boot_0", com.dradenia.playroomstb.R.layout.fragment_boot);
      sKeys.put("layout/fragment_dashboard_0", com.dradenia.playroomstb.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_home_0", com.dradenia.playroomstb.R.layout.fragment_home);
      sKeys.put("layout/fragment_installed_apps_0", com.dradenia.playroomstb.R.layout.fragment_installed_apps);
      sKeys.put("layout/fragment_permission_0", com.dradenia.playroomstb.R.layout.fragment_permission);
      sKeys.put("layout/fragment_settings_0", com.dradenia.playroomstb.R.layout.fragment_settings);
      sKeys.put("layout/fragment_subtitle_0", com.dradenia.playroomstb.R.layout.fragment_subtitle);
      sKeys.put("layout/fragment_system_apps_0", com.dradenia.playroomstb.R.layout.fragment_system_apps);
      sKeys.put("layout/track_cardview_0", com.dradenia.playroomstb.R.layout.track_cardview);
      sKeys.put("layout/track_selector_dialog_0", com.dradenia.playroomstb.R.layout.track_selector_dialog);
      sKeys.put("layout/usb_cardview_0", com.dradenia.playroomstb.R.layout.usb_cardview);
    }
  }
}
