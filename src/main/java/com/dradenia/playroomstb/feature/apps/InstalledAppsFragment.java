/*
 * Shows installed apps as a six-column grid page inside the apps pager. It uses the
 * activity-scoped AppsViewModel and renders its installed-apps state: a progress bar while loading
 * and the list on success. Card selections from its own adapter are forwarded into that view model
 * for the host fragment to handle. The list is requested each time the view is created.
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

import com.dradenia.playroomstb.databinding.FragmentInstalledAppsBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class InstalledAppsFragment extends Hilt_InstalledAppsFragment {

    private FragmentInstalledAppsBinding dataBinding;
    private AppsViewModel appsViewModel;

    private AppRecyclerViewAdapter recyclerViewAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = FragmentInstalledAppsBinding.inflate(inflater, container, false);
        appsViewModel = new ViewModelProvider(requireActivity()).get(AppsViewModel.class);

        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        attachUI();
        setAdapter();
        // The observer is attached before listInstalledApps runs, so it sees the loading state
        // that call publishes synchronously.
        appsViewModel.installedAppsUiState.observe(getViewLifecycleOwner(), appUiState -> {
            switch (appUiState.getResult()) {
                case loading:
                    dataBinding.installedAppsProgressBar.setVisibility(View.VISIBLE);
                    break;
                // An error only hides the progress bar; the grid keeps whatever list it already
                // showed.
                case error:
                    dataBinding.installedAppsProgressBar.setVisibility(View.GONE);
                    break;
                case success:
                    recyclerViewAdapter.submitList(appUiState.getAppRecyclerViewItems());
                    dataBinding.installedAppsProgressBar.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });

        appsViewModel.listInstalledApps();
    }

    private void attachUI() {
        // Tells RecyclerView that item changes never alter its own size.
        dataBinding.installedAppsRecyclerView.setHasFixedSize(true);
        dataBinding.installedAppsRecyclerView.setNestedScrollingEnabled(true);
        dataBinding.installedAppsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
    }

    private void setAdapter() {
        // A new adapter is made for each view. Its selection events are observed with the view's
        // lifecycle, so the forwarding stops when the view is destroyed.
        recyclerViewAdapter = new AppRecyclerViewAdapter(getContext());
        dataBinding.installedAppsRecyclerView.setAdapter(recyclerViewAdapter);
        recyclerViewAdapter.selectedAppState().observe(getViewLifecycleOwner(), mSelectedAppState -> {
            appsViewModel.setSelectedAppState(mSelectedAppState);
        });
    }
}
