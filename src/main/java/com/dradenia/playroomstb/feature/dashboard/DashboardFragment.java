/*
 * Runs a screen for editing the server type and server URL, bound through data binding to a
 * fragment-scoped DashboardViewModel. Once the view exists, it sets up the toolbar, fills the type
 * spinner from a string array and watches the stored private config, which the view model turns
 * into UI state. Spinner picks go to the view model so it can recompute that state. The toolbar
 * save item reads the URL field and spinner position, asks the view model to save them, and either
 * pops the screen or shows a toast.
 */
package com.dradenia.playroomstb.feature.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.databinding.FragmentDashboardBinding;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DashboardFragment extends Hilt_DashboardFragment implements Toolbar.OnMenuItemClickListener {

    /**
     * Assigned in onViewCreated before setUi runs, because setUi hands it to NavigationUI and
     * onMenuItemClick pops through it.
     */
    private NavController navController;
    private DashboardViewModel dashboardViewModel;
    private FragmentDashboardBinding dataBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = FragmentDashboardBinding.inflate(inflater, container, false);
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives a
        // configuration change but not the fragment.
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        dataBinding.setViewModel(dashboardViewModel);
        // Without a lifecycle owner the binding would not observe the view model's LiveData, and
        // the layout would not refresh when uiState changes.
        dataBinding.setLifecycleOwner(getViewLifecycleOwner());
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before setUi, since setupWithNavController needs the controller found from
        // this view.
        navController = Navigation.findNavController(view);
        setUi();
        setObservers();
    }

    private void setUi() {
        dataBinding.toolbarLayout.toolbar.inflateMenu(R.menu.dashboard_menu);
        dataBinding.toolbarLayout.toolbar.setOnMenuItemClickListener(this);
        dataBinding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_back_48);
        NavigationUI.setupWithNavController(dataBinding.toolbarLayout.toolbar, navController);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.server_types, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dataBinding.dashboardServerTypeSpinner.setAdapter(adapter);
        dataBinding.dashboardServerTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every selection reaches the view model, including the one the spinner fires
                // after its first layout, so layout visibility is recomputed from the chosen
                // position each time.
                dashboardViewModel.onSpinnerItemSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // On gaining focus, the cursor moves to the end of the current text (length 10 puts it
        // after the tenth character) and the soft keyboard is asked for with SHOW_IMPLICIT.
        dataBinding.dashboardServerUrlEditText.setOnFocusChangeListener(((view, hasFocus) -> {
            if (hasFocus) {
                int length = dataBinding.dashboardServerUrlEditText.getText().length();
                dataBinding.dashboardServerUrlEditText.setSelection(length);
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(dataBinding.dashboardServerUrlEditText, InputMethodManager.SHOW_IMPLICIT);
            }
        }));
    }

    private void setObservers() {
        // The binding runs at once, so the spinner holds the stored type before a selection
        // callback posted by its first layout can read the old position.
        dashboardViewModel.getLivePrivateConfig().observe(getViewLifecycleOwner(), privateConfig -> {
            dashboardViewModel.setUi(privateConfig);
            dataBinding.executePendingBindings();
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.dashboardSave) {
            String url = dataBinding.dashboardServerUrlEditText.getText().toString();
            int selectedItemPosition = dataBinding.dashboardServerTypeSpinner.getSelectedItemPosition();
            if (dashboardViewModel.save(url, selectedItemPosition)) {
                // Removed before popping so that any later emission of the stored config no longer
                // calls setUi on a view that is leaving.
                dashboardViewModel.getLivePrivateConfig().removeObservers(getViewLifecycleOwner());
                navController.popBackStack();
            } else
                Toast.makeText(getContext(), R.string.url_is_not_valid, Toast.LENGTH_SHORT).show();
        }
        // False is returned for every item, save included, so the click is not reported as
        // consumed.
        return false;
    }
}
