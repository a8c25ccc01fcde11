/*
 * Shows one image file full-screen and lets the user step through the other images in the same
 * folder. The user moves with the remote's D-pad or the on-screen back and next buttons. The path
 * and title come from the "path" and "name" intent extras. ImageViewerViewModel supplies the
 * sibling image list, and mainFileIndex marks the current image's place in it. Each move swaps the
 * file field and calls setUI again, which reloads the image with Glide and rebuilds the list and
 * index through checkImagesInParentFile.
 */
package com.dradenia.playroomstb.feature.filemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.databinding.ActivityImageViewerBinding;

import java.io.File;
import java.util.ArrayList;

public class ImageViewer extends AppCompatActivity implements View.OnClickListener {
    private ImageViewerViewModel imageViewerViewModel;
    private ActivityImageViewerBinding dataBinding;

    private File file;
    /**
     * Sibling images of the current file, refreshed on every setUI call so deleted or added files
     * are picked up.
     */
    private ArrayList<File> files;

    private String name;
    private String filePath;

    /**
     * Position of file inside files, found by indexOf, so it is -1 if the current file is not in
     * the list.
     */
    private int mainFileIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_viewer);
        imageViewerViewModel = new ViewModelProvider(this).get(ImageViewerViewModel.class);
        dataBinding.setViewModel(imageViewerViewModel);
        dataBinding.setLifecycleOwner(this);

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        filePath = intent.getStringExtra("path");

        file = new File(filePath);

        if (!file.exists()) {
            onBackPressed();
        }
        setUI();
    }

    private void setUI() {
        dataBinding.toolbarLayout.toolbar.setTitle(name);
        setSupportActionBar(dataBinding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        dataBinding.toolbarLayout.toolbar.setBackground(getDrawable(R.drawable.transparent_toolbar_background));
        getSupportActionBar().hide();

        dataBinding.imageView.setSelected(true);
        dataBinding.toolbarLayout.toolbar.setSelected(false);
        Glide.with(this)
                .load(file)
                .fitCenter()
                .encodeQuality(100)
                .into(dataBinding.imageView);

        dataBinding.nextButton.setOnClickListener(this);
        // The arrows cannot take focus, so the D-pad keys reach onKeyDown instead of moving focus
        // between the buttons.
        dataBinding.nextButton.setFocusable(false);
        dataBinding.backButton.setOnClickListener(this);
        dataBinding.backButton.setFocusable(false);
        checkImagesInParentFile();
    }

    private void checkImagesInParentFile() {
        files = imageViewerViewModel.getImagesInParentFile(file);
        if (files.isEmpty()) {
            onBackPressed();
        }
        // indexOf uses File.equals, which compares path strings, so the intent path must be
        // spelled the way listFiles builds sibling paths for a match.
        mainFileIndex = files.indexOf(file);
    }

    private void showImageButtons() {
        // With 3 images at index 0, back is hidden and next is shown (3 > 1). At index 2, back is
        // shown and next is hidden (3 > 3 is false).
        dataBinding.backButton.setVisibility(mainFileIndex >= 1 ? View.VISIBLE : View.GONE);
        dataBinding.nextButton.setVisibility(files.size() > mainFileIndex + 1 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == dataBinding.nextButton.getId() || v.getId() == dataBinding.backButton.getId()) {
            // Next reads index + 1 and back reads index - 1. These are in range only because the
            // key handler clicks a button only while it is visible, and visibility follows
            // showImageButtons.
            File target = files.get(v.getId() == dataBinding.nextButton.getId() ? mainFileIndex + 1 : mainFileIndex - 1);
            if (target.exists()) {
                // setUI recomputes mainFileIndex from this new file, so the index is not changed
                // by hand here.
                file = target;
                name = file.getName();
                filePath = file.getPath();
                setUI();
            } else {
                // The target was removed after the list was built, so the list and index are
                // rebuilt and the shown image stays the same.
                checkImagesInParentFile();
            }

            showImageButtons();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Showing the toolbar hides both arrows, so only one overlay is on screen at a time.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            getSupportActionBar().show();
            dataBinding.backButton.setVisibility(View.GONE);
            dataBinding.nextButton.setVisibility(View.GONE);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            getSupportActionBar().hide();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            getSupportActionBar().hide();
            // Left or right pages only when the matching arrow is visible; otherwise the arrows
            // are just revealed for the current position.
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && dataBinding.nextButton.getVisibility() == View.VISIBLE) {
                dataBinding.nextButton.callOnClick();
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && dataBinding.backButton.getVisibility() == View.VISIBLE) {
                dataBinding.backButton.callOnClick();
            } else {
                showImageButtons();
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            getSupportActionBar().hide();
            // Center toggles each arrow: it shows an arrow that was hidden and has somewhere to
            // go, and hides it in every other case. Two presses in a row show and then hide the
            // arrows.
            dataBinding.backButton.setVisibility(mainFileIndex >= 1 && dataBinding.backButton.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            dataBinding.nextButton.setVisibility(files.size() > mainFileIndex + 1 && dataBinding.nextButton.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }

        // The key is always passed on, so keys such as back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
