/*
 * Shows the permission screen by binding its layout to a PermissionsViewModel and turning the
 * one-shot flags in PermissionUiState into actions. A launcher flag opens a dialog that leads to
 * the home-settings screen, a storage flag launches the system permission request, and a message
 * becomes a toast. Each handled flag or message is cleared through the view model. Permission
 * status is refreshed on resume and after each permission result.
 */
package com.dradenia.playroomstb.feature.permission;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.databinding.FragmentPermissionBinding;

public class PermissionFragment extends Hilt_PermissionFragment {

    private PermissionsViewModel permissionsViewModel;
    private NavController navController;
    private FragmentPermissionBinding dataBinding;
    /**
     * Registered in a field initializer so that registration happens while the fragment is
     * created, which the Activity Result API requires. The callback ignores the granted value and
     * rebuilds the whole state instead.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> updateUI());

    public PermissionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        dataBinding = FragmentPermissionBinding.inflate(inflater, container, false);
        permissionsViewModel = new ViewModelProvider(this)
                .get(PermissionsViewModel.class);
        dataBinding.setViewModel(permissionsViewModel);
        // The view lifecycle owner makes LiveData expressions in the layout update and stop with
        // the view rather than with the fragment.
        dataBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        // init runs after navController is set, because setUi wires the toolbar to it.
        init();
    }

    private void init() {
        setUi();
        permissionsViewModel.uiState.observe(getViewLifecycleOwner(), permissionUiState -> {
            if (permissionUiState.shouldSetLauncher()) {
                setLauncher();
                // Clearing the flag posts a state with launcher false, so the next emission does
                // not show the dialog again.
                permissionsViewModel.launcherWasSet();
            }
            // This flag is not cleared here; it returns to false when updateUI builds a fresh
            // state or when the view model sees the permission granted.
            if (permissionUiState.shouldGetWriteExternalStoragePermission()) {
                getWriteExternalStoragePermission();
            }
            if (permissionUiState.getMessage() != null) {
                Toast.makeText(getContext(), permissionUiState.getMessage(), Toast.LENGTH_SHORT).show();
                permissionsViewModel.messageWasShown();
            }
        });
    }

    private void setUi() {
        // set NavigationIcon
        dataBinding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back_48);
        NavigationUI.setupWithNavController(dataBinding.toolbarLayout.toolbar, navController);
    }

    public void updateUI() {
        permissionsViewModel.updatePermissionUI();
    }

    private void setLauncher() {
        new AlertDialog.Builder(getContext())
                .setIcon(R.drawable.app_icon_your_company)
                .setMessage(R.string.message_change_default_launcher)
                .setPositiveButton(R.string.set, (dialog, id) -> {
                    try {
                        Intent intent = new Intent("android.settings.HOME_SETTINGS");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // setFlags replaces what addFlags set, so the final flags are NEW_TASK,
                        // EXCLUDE_FROM_RECENTS and CLEAR_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // If no activity handles the home-settings action, startActivity throws;
                        // the exception is only printed and the state stays unchanged.
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, id) -> dialog.dismiss())
                .setCancelable(false)
                .create()
                .show();
    }

    private void getWriteExternalStoragePermission() {
        requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUI();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        updateUI();
        permissionsViewModel.onRequestPermissionsResult();
    }
}
