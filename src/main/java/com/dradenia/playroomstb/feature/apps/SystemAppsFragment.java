/*
 * Shows system apps as a six-column grid on the second page of the apps pager. It shares the
 * activity-scoped AppsViewModel and follows its system-apps state: the progress bar is shown while
 * loading and the list is submitted on success. Selections from its adapter are passed into the
 * view model, where the host fragment acts on them. A fresh load starts each time the view is
 * created.
 */
package com.dradenia.playroomstb.feature.apps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dradenia.playroomstb.databinding.FragmentSystemAppsBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SystemAppsFragment extends Hilt_SystemAppsFragment {

    private FragmentSystemAppsBinding dataBinding;
    private AppsViewModel appsViewModel;

    private AppRecyclerViewAdapter recyclerViewAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = FragmentSystemAppsBinding.inflate(inflater, container, false);
        appsViewModel = new ViewModelProvider(requireActivity()).get(AppsViewModel.class);

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        attachUI();
        setAdapter();
        // The observer is registered before listSystemApps is called, so the loading state posted
        // synchronously by that call is shown.
        appsViewModel.systemAppsUiState.observe(getViewLifecycleOwner(), appUiState -> {
            switch (appUiState.getResult()) {
                case loading:
                    dataBinding.systemAppsProgressBar.setVisibility(View.VISIBLE);
                    break;
                // An error only hides the progress bar; the previous list stays in the grid.
                case error:
                    dataBinding.systemAppsProgressBar.setVisibility(View.GONE);
                    break;
                case success:
                    recyclerViewAdapter.submitList(appUiState.getAppRecyclerViewItems());
                    dataBinding.systemAppsProgressBar.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });

        appsViewModel.listSystemApps();
    }

    private void attachUI() {
        // Fixed size means adapter changes never resize the RecyclerView itself.
        dataBinding.systemAppsRecyclerView.setHasFixedSize(true);
        dataBinding.systemAppsRecyclerView.setNestedScrollingEnabled(true);
        dataBinding.systemAppsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
    }

    private void setAdapter() {
        // Each new view gets its own adapter. Observing its selections with the view lifecycle
        // ties the forwarding to this view's lifetime.
        recyclerViewAdapter = new AppRecyclerViewAdapter(getContext());
        dataBinding.systemAppsRecyclerView.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.selectedAppState().observe(getViewLifecycleOwner(), mSelectedAppState -> {
            appsViewModel.setSelectedAppState(mSelectedAppState);
        });
    }
}
