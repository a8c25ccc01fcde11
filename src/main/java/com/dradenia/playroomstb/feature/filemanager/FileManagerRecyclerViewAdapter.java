/*
 * Feeds a RecyclerView grid from a list of UsbFile entries: each cell is built through
 * FileManagerRecyclerViewHolder.create and filled with the entry at its position. Clicks reach the
 * shared view model that is handed to every holder.
 */
package com.dradenia.playroomstb.feature.filemanager;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradenia.playroomstb.core.model.UsbFile;

import java.util.List;

public class FileManagerRecyclerViewAdapter extends RecyclerView.Adapter<FileManagerRecyclerViewHolder>    {

    private List<UsbFile> usbFiles;

    private Context context;

    private FileManagerViewModel fileManagerViewModel;


    //region Constructor

    public FileManagerRecyclerViewAdapter(Context context, List<UsbFile> usbFiles, FileManagerViewModel fileManagerViewModel) {

        this.context = context;
        // Stores the caller's list reference rather than a copy, so the caller must change that
        // same list and then notify the adapter for the grid to update.
        this.usbFiles = usbFiles;
        this.fileManagerViewModel = fileManagerViewModel;
    }

    //endregion


    //region Overrides Methods

    @NonNull
    @Override
    public FileManagerRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return FileManagerRecyclerViewHolder.create(context, parent, fileManagerViewModel);
    }

    @Override
    public void onBindViewHolder(@NonNull FileManagerRecyclerViewHolder holder, int position) {

        holder.bind(usbFiles.get(position));
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows instead of throwing.
        return usbFiles != null ? usbFiles.size() : 0;
    }

    //endregion
}
