/*
 * Hosts the apps screen: a toolbar wired to navigation and a two-page pager whose tabs hold the
 * installed and system app grids. It shares the activity-scoped AppsViewModel with those pages, so
 * a card selection forwarded by either page reaches the observer here. That observer launches the
 * app by package name or passes the long-pressed item on. It also watches the activity-scoped
 * EventViewModel and reloads both lists when a package installation event arrives. Views are
 * inflated in onCreateView and wired in onViewCreated, once the view exists and the NavController
 * can be found from it.
 */
package com.dradenia.playroomstb.feature.apps;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.model.AppRecyclerViewItem;
import com.dradenia.playroomstb.databinding.FragmentAppsBinding;
import com.dradenia.playroomstb.feature.main.EventViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AppsFragment extends Hilt_AppsFragment {

    private FragmentAppsBinding dataBinding;
    private AppsViewModel appsViewModel;
    private EventViewModel eventViewModel;
    private NavController navController;

    private String dialogMessage;
    private String dialogPositiveButtonText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = FragmentAppsBinding.inflate(inflater, container, false);
        // Scoped to the activity rather than this fragment, so the pager's child pages get the
        // same AppsViewModel instance and share its state with this screen.
        appsViewModel = new ViewModelProvider(requireActivity()).get(AppsViewModel.class);
        eventViewModel = new ViewModelProvider(requireActivity()).get(EventViewModel.class);

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be assigned before setUi, because setAppbar hands this controller to the toolbar.
        this.navController = Navigation.findNavController(view);

        setUi();
        setObservers();
    }

    private void setUi() {
        setAppbar();
        setViewPager();
        setTabLayout();
    }

    private void setAppbar() {
        dataBinding.toolbar.setNavigationIcon(R.drawable.ic_back_48);
        // Lets the toolbar's navigation button navigate up through navController.
        NavigationUI.setupWithNavController(dataBinding.toolbar, navController);
    }

    private void setViewPager() {
        // A limit of 2 keeps both pages alive, so the off-screen page keeps its observers and
        // list.
        dataBinding.viewPager.setOffscreenPageLimit(2);
        // The child fragment manager makes the pages owned by this fragment, so they live and go
        // with it.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // The order of addScreen sets page indices: installed apps at 0 and system apps at 1,
        // matching the tab labels set below.
        viewPagerAdapter.addScreen(new InstalledAppsFragment());
        viewPagerAdapter.addScreen(new SystemAppsFragment());
        dataBinding.viewPager.setAdapter(viewPagerAdapter);
    }

    private void setTabLayout() {
        // Tabs are created from the pager's pages, so this must run after setViewPager. getTabAt
        // returns null for a missing index, so labelling tabs 0 and 1 relies on both pages having
        // been added.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager);
        dataBinding.tabLayout.getTabAt(0).setText(R.string.installed_apps);
        dataBinding.tabLayout.getTabAt(1).setText(R.string.system_apps);
    }

    private void openDialog(AppRecyclerViewItem mCurrentApp) {
        Drawable mCurrentAppImage = mCurrentApp.getImage();
        String mCurrentAppName = mCurrentApp.getName();
        String mCurrentAppPackageName = mCurrentApp.getPackageName();
    }

    private void setObservers() {
        // The event's payload is ignored; any installation event reloads both lists.
        eventViewModel.getPackageInstallationEvent().observe(getViewLifecycleOwner(), mResult -> {
            appsViewModel.listInstalledApps();
            appsViewModel.listSystemApps();
        });

        // A selection can carry a package to open, an item for a dialog, or both; the two checks
        // run independently.
        appsViewModel.selectedAppState().observe(getViewLifecycleOwner(), mSelectedAppState -> {
            if (mSelectedAppState.getOpenApp() != null) {
                openApp(mSelectedAppState.getOpenApp());
            }
            if (mSelectedAppState.getOpenDialog() != null) {
                openDialog(mSelectedAppState.getOpenDialog());
            }
        });
    }

    private void openApp(String packageName) {
        // Any exception from the normal launch intent leads to the leanback launch intent. A
        // failure there is only printed and nothing is shown to the user.
        try {
            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
            startActivity(intent);
        } catch (Exception e) {
            // Fall back to the TV launcher intent
            Intent leanbackLaunchIntent = getContext().getPackageManager().getLeanbackLaunchIntentForPackage(packageName);

            try {
                startActivity(leanbackLaunchIntent);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
