/*
 * Shows a screen of device and network details. onCreateView inflates the layout and binds an
 * AboutViewModel to it. onViewCreated then wires the toolbar to navigation and asks the view model
 * to fill its state. setUi depends on the binding and view model created in onCreateView, so it
 * runs only after that call.
 */
package com.dradenia.playroomstb.feature.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.databinding.FragmentAboutBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AboutFragment extends Hilt_AboutFragment {

    private FragmentAboutBinding dataBinding;
    private AboutViewModel aboutViewModel;
    private NavController navController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = FragmentAboutBinding.inflate(inflater, container, false);
        // ViewModelProvider(this) scopes the view model to this fragment, so a recreated view gets
        // the same instance.
        aboutViewModel = new ViewModelProvider(this).get(AboutViewModel.class);
        dataBinding.setViewModel(aboutViewModel);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the controller from the view hierarchy, which is why this waits for
        // onViewCreated.
        navController = Navigation.findNavController(view);
        setUi();
    }

    private void setUi() {
        dataBinding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back_48);
        // Makes the toolbar's navigation button navigate up through navController.
        NavigationUI.setupWithNavController(dataBinding.toolbarLayout.toolbar, navController);
        // Rebuilds the UI state each time the view is created, so values are read fresh when the
        // screen comes back.
        aboutViewModel.setUi();
    }
}
