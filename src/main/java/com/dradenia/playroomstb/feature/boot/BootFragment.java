/*
 * Shows the boot screen bound to BootViewModel's state and navigates home once that state reports
 * completion. The boot view model is scoped to this fragment, while EventViewModel comes from the
 * activity and feeds key and network events in. onResume starts the checks and onDestroyView stops
 * them. Button 1 is routed by the view model's errorState either to another screen or back into
 * the view model.
 */
package com.dradenia.playroomstb.feature.boot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.database.entity.PrivateConfig;
import com.dradenia.playroomstb.databinding.FragmentBootBinding;
import com.dradenia.playroomstb.feature.main.EventViewModel;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BootFragment extends Hilt_BootFragment {

    private FragmentBootBinding dataBinding;
    private BootViewModel bootViewModel;
    private EventViewModel eventViewModel;
    private NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An enabled callback that does nothing consumes each back press. It is tied to this
        // fragment's lifecycle, so it only acts while the fragment is started.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back is swallowed while booting
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = FragmentBootBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so each boot screen owns its own checks and pollers.
        bootViewModel = new ViewModelProvider(this).get(BootViewModel.class);
        eventViewModel = new ViewModelProvider(requireActivity()).get(EventViewModel.class);
        dataBinding.setViewModel(bootViewModel);
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        setMainObservers();
        setUi();
    }

    private void setUi() {
        dataBinding.bootScreenErrorButton1.setOnClickListener((view) -> {
            onErrorButton1Click();
        });
        dataBinding.bootScreenErrorButton2.setOnClickListener((view) -> {
            onErrorButton2Click();
        });
    }

    private void onErrorButton1Click() {
        // errorState is the kind of the last error shown. onCenterButtonClick makes button 1
        // visible only for the four kinds handled here.
        switch (bootViewModel.errorState) {
            case ERROR_PERMISSION:
                navController.navigate(R.id.action_boot_to_permissions);
                break;
            case ERROR_DASHBOARD:
                navController.navigate(R.id.action_boot_to_dashboard);
                break;
            case ERROR_LOCAL_SERVER:
                // Restarts the local-server countdown from 60 and queues the worker again.
                bootViewModel.checkLocalServer();
                break;
            case ERROR_NETWORK:
                bootViewModel.openTvNetworkSettings();
                break;
        }
    }

    private void onErrorButton2Click() {
        switch (bootViewModel.errorState) {
            case ERROR_PERMISSION:
                break;
            case ERROR_DASHBOARD:
                break;
            case ERROR_LOCAL_SERVER:
                break;
            case ERROR_NETWORK:
                break;
        }
    }

    private void bootCompleted() {
        navController.navigate(R.id.action_global_homeFragment);
    }

    private void setMainObservers() {

        eventViewModel.getKeyEvent().observe(getViewLifecycleOwner(), (event) ->
                bootViewModel.onKeyEvent(event));

        eventViewModel.onNetworkEvent().observe(getViewLifecycleOwner(), (event) ->
                bootViewModel.checkBoot());

        // MediatorLiveData only listens to its sources while it has an active observer, so the
        // empty observer below is what makes the config callback fire at all.
        MediatorLiveData<PrivateConfig> configObserver = new MediatorLiveData<>();
        configObserver.addSource(bootViewModel.getLivePrivateConfig(), (config) -> {
            if (bootViewModel.isDashboardChanged(config)) {
                bootViewModel.checkBoot();
            }
        });
        configObserver.observe(getViewLifecycleOwner(), (o) -> {

        });

        // LiveData re-delivers its last value to a new observer, so the flag is cleared right
        // after navigating to keep a recreated view from navigating again.
        bootViewModel.uiState.observe(getViewLifecycleOwner(), (state) -> {
            if (state.isBootCompleted()) {
                bootCompleted();
                bootViewModel.bootHandled();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reruns every check each time the screen comes back, for example after leaving the
        // settings screens.
        bootViewModel.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bootViewModel.onDestroyView();
    }
}
