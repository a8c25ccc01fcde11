package com.dradenia.playroomstb.feature.filemanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.core.domain.usecase.InitializationUseCase;
import com.dradenia.playroomstb.core.model.UsbFile;
import com.dradenia.playroomstb.databinding.ActivityFileManagerBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt fills initializationUseCase during super.onCreate(), so it can be used from onCreate
 * onward.
 */
@AndroidEntryPoint
public class FileManager extends Hilt_FileManager {

    @Inject
    InitializationUseCase initializationUseCase;

    private ActivityFileManagerBinding dataBinding;

    private FileManagerViewModel fileManagerViewModel;
    private FileManagerRecyclerViewAdapter fileManagerRecyclerViewAdapter;

    /**
     * The adapter holds this same list object, so the observer changes its contents in place and
     * never swaps it for a new list.
     */
    private List<UsbFile> usbFiles = new ArrayList<>();

    //Whether usbListener is currently registered
    private boolean receiversRegistered;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding = DataBindingUtil.setContentView(FileManager.this, R.layout.activity_file_manager);
        // The ViewModel is scoped to this activity, so navigation state survives configuration
        // changes.
        fileManagerViewModel = new ViewModelProvider(FileManager.this).get(FileManagerViewModel.class);
        dataBinding.setViewModel(fileManagerViewModel);
        dataBinding.setLifecycleOwner(this);

        attachUI();
        init();
    }

    //region Private Methods

    /**
     * Attach UI views to realize logic
     */
    private void attachUI() {

        dataBinding.toolbar.setTitle(R.string.file_manager);
        setSupportActionBar(dataBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        dataBinding.recyclerView.setHasFixedSize(true);
        dataBinding.recyclerView.setNestedScrollingEnabled(false);
        // Six cards per row.
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(FileManager.this, 6));
    }

    /**
     * Initialize properties to realize logic and behaviour
     */
    private void init() {

        fileManagerRecyclerViewAdapter = new FileManagerRecyclerViewAdapter(FileManager.this, usbFiles, fileManagerViewModel);

        //Observe files list changes for refresh usb files and media files
        fileManagerViewModel.usbStorageFiles.observe(FileManager.this, usbDevices -> {

            //Clear adapter files for add new files
            usbFiles.clear();
            usbFiles.addAll(usbDevices);
            // The whole list is replaced on every post, so the full data set is refreshed.
            fileManagerRecyclerViewAdapter.notifyDataSetChanged();
        });

        dataBinding.recyclerView.setAdapter(fileManagerRecyclerViewAdapter);
        // This is the first load. Later reloads come from usbListener.
        fileManagerViewModel.getUsbDevices();
    }

    /**
     * Register Broadcast receivers for listen usb devices changes
     */
    private void registerReceivers() {

        IntentFilter filter  = new IntentFilter();
        filter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_REMOVED);
        filter.addAction(Intent.ACTION_MEDIA_SHARED);
        filter.addAction(Intent.ACTION_MEDIA_UNSHARED);

        // Media broadcasts carry a file-scheme data URI. A filter with no data scheme would match
        // none of them.
        filter.addDataScheme("file");
        registerReceiver(usbListener, filter);
        // onStop() reads this flag, so a receiver that was never registered is never unregistered.
        receiversRegistered = true;
    }

    //endregion


    //region Overrides Methods

    /**
     * Close activity when user press back button
     */
    @Override
    public void onBackPressed() {

        // The ViewModel returns false when it moved up a directory instead, and the activity then
        // stays open.
        if (fileManagerViewModel.onBackPressed())
            super.onBackPressed();
    }

    /**
     * Close activity by clicking back button of toolbar
     */
    @Override
    public boolean onSupportNavigateUp() {

        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * This method will be called when activity start
     * Check the permission and if device is granted, register an usb listener
     */
    @Override
    protected void onStart() {
        super.onStart();

        //Check the permission, register usb listener if device is granted
        if (initializationUseCase.checkPermission())
            registerReceivers();
        else
            onBackPressed();
    }

    /**
     * Unregister usb listener when activity stops
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (receiversRegistered) {
            unregisterReceiver(usbListener);
            receiversRegistered = false;
        }
    }

    //endregion


    //region Public Methods

    /**
     * An usb listener which notify changes if user plug an usb device or remove a plugged usb device
     */
    public BroadcastReceiver usbListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every media event reloads the volumes. getUsbDevices() ignores the event while the
            // open directory still exists.
            fileManagerViewModel.getUsbDevices();
        }
    };

    //endregion

}
