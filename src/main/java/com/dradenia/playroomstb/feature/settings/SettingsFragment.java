package com.dradenia.playroomstb.feature.settings;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.maintenance.SettingsMaintenance;
import com.dradenia.playroomstb.databinding.FragmentSettingsBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Hilt injects maintenance when the fragment attaches, so it is set before any click listener
 * below can run.
 */
@AndroidEntryPoint
public class SettingsFragment extends Hilt_SettingsFragment {

    private SettingsViewModel settingsViewModel;
    private FragmentSettingsBinding dataBinding;
    private NavController navController;

    @Inject
    SettingsMaintenance maintenance;

    /**
     * Return the Layout of the Fragment when it is started.
     * @param inflater An LayoutInflater that can be used to inflate any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to. The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     * @return Return the Layout of Fragment to the Activity.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the root to the fragment manager; attaching it here as
        // well would add the view twice.
        dataBinding = FragmentSettingsBinding.inflate(inflater, container, false);
        // Scoped to the fragment, not its view, so the same view model and its last uiState
        // survive each onDestroyView/onCreateView pair.
        settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        dataBinding.setViewModel(settingsViewModel);
        // Bound to the view lifecycle so bindings stop observing when the view is destroyed, even
        // while the fragment itself lives on.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());

        return dataBinding.getRoot();
    }

    /**
     * Called immediately after onCreateView(). Sets up navigation, the UI and
     * the socket observers, then broadcasts that the settings screen is open.
     * @param view The View returned by onCreateView(LayoutInflater, ViewGroup, Bundle).
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before setUi(), which wires the toolbar and the card clicks to this controller.
        navController = Navigation.findNavController(view);

        setUi();

        settingsViewModel.setSocketObservers();

        // Receivers match on this action string and read the boolean extra "state".
        Intent intentReceiver = new Intent("com.dradenia.playroomstb.SETTINGS_ENABLED");
        intentReceiver.putExtra("state", true);
        getActivity().sendBroadcast(intentReceiver);
    }

    /**
     * In this function, sets up UI of the settings screen.
     */
    private void setUi() {

        dataBinding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back_48);
        NavigationUI.setupWithNavController(dataBinding.toolbarLayout.toolbar, navController);

        setOnClickListeners();

        settingsViewModel.setUi();
    }

    /**
     * This method set the click listeners.
     */
    private void setOnClickListeners() {
        dataBinding.dashboardCardview.setOnClickListener(action -> navController.navigate(R.id.dashboardFragment));

        dataBinding.aboutCardview.setOnClickListener(action -> navController.navigate(R.id.aboutFragment));

        // The first callback runs when maintenance opens, the second when it does not; either may
        // run after the screen has changed.
        dataBinding.advancedSettingsCardview.setOnClickListener(v ->
            maintenance.open(
                () -> {
                    // Android Settings is started only while this screen is added and resumed;
                    // otherwise maintenance is locked again with a reason.
                    if (isAdded() && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        try {
                            startActivity(new Intent(Settings.ACTION_SETTINGS));
                        } catch (RuntimeException e) {
                            // An ActivityNotFoundException is a RuntimeException, so a device
                            // without a Settings activity lands here and maintenance is locked.
                            maintenance.lock("cannot open Android Settings");
                            Toast.makeText(requireContext(), R.string.maintenance_failed, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        maintenance.lock("installer screen no longer active");
                    }
                },
                () -> {
                    // requireContext() throws once the fragment is detached, so the toast is
                    // skipped then.
                    if (isAdded()) {
                        Toast.makeText(requireContext(), R.string.maintenance_failed, Toast.LENGTH_LONG).show();
                    }
                }
            )
        );

        dataBinding.permissionsCardview.setOnClickListener(action -> navController.navigate(R.id.permissionFragment));

        dataBinding.appsCardview.setOnClickListener(action -> navController.navigate(R.id.appsFragment));

        dataBinding.rebootCardview.setOnClickListener(action -> onReboot());

        // The button and the version card start the same sync-then-update chain.
        dataBinding.appUpdateButton.setOnClickListener(action -> settingsViewModel.onAppUpdateButtonClick());

        dataBinding.appVersionCardview.setOnClickListener(action -> settingsViewModel.onAppUpdateButtonClick());
    }

    /**
     * This method show a dialog to ask user if the reboot is needed.
     * Call reboot() method in case of affirmative answer.
     */
    private void onReboot() {
        new AlertDialog.Builder(getContext())
                .setTitle(getResources().getString(R.string.reboot))
                .setMessage(getString(R.string.are_you_sure))
                .setPositiveButton(getResources().getString(R.string.yes), (dialog, which) -> settingsViewModel.reboot())
                .setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /**
     * This method is called when the view previously created by onCreateView has
     * been detached from the fragment. Initiating viewModel method onDestroyView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model outlives the view, so the uptime timer is stopped here or it would keep
        // ticking with nothing to show.
        settingsViewModel.onDestroyView();
    }
}
