/*
 * A dialog opened from the video player with an audio tab and a subtitle tab. The two tabs are
 * AudioFragment and SubtitleFragment, and both share the caller's Player and DefaultTrackSelector.
 * On the subtitle tab, an add control lists every .srt file on the storage volume that holds the
 * video. Picking one rebuilds the player's media item with that subtitle attached, prepares it
 * again and seeks back to the earlier position. All the collaborators arrive through the
 * constructor and are kept in fields.
 */
package com.dradenia.playroomstb.feature.filemanager;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.material.tabs.TabLayout;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.databinding.TrackSelectorDialogBinding;
import com.dradenia.playroomstb.feature.apps.ViewPagerAdapter;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrackSelectorDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Tab positions follow the order the pages are added in setViewPager.
     */
    public static final int TAB_AUDIO_INDEX = 0;
    public static final int TAB_SUBTITLE_INDEX = 1;

    private TrackSelectorDialogBinding dataBinding;
    private DefaultTrackSelector trackSelector;

    private ViewPagerAdapter viewPagerAdapter;

    private File file;

    private Player player;
    private FragmentManager fragmentManager;
    /**
     * Index of the chosen entry in the subtitle chooser. It starts at 0, which matches the entry
     * checked when the list opens.
     */
    private int selectedTrackItem;

    private StorageManager storageManager;

    private Context context;

    /**
     * Used when the framework recreates the dialog. It has no player then, so onCreate dismisses
     * it.
     */
    public TrackSelectorDialog() {
    }

    public TrackSelectorDialog(Context context, FragmentManager fragmentManager, Player player, DefaultTrackSelector trackSelector, File file, StorageManager storageManager) {
        this.context = context;
        this.player = player;
        this.fragmentManager = fragmentManager;
        this.trackSelector = trackSelector;
        this.storageManager = storageManager;
        this.file = file;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // player is null only after the no-argument constructor, which is the framework recreating
        // the fragment.
        if (player == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = TrackSelectorDialogBinding.inflate(inflater, container, false);

        setViewPager();
        setTabLayout();

        dataBinding.addSubtitleLayout.setOnClickListener(this);
        dataBinding.addSubtitleImageView.setOnClickListener(this);
        dataBinding.buttonAdd.setOnClickListener(this);
        return dataBinding.getRoot();
    }

    private void setViewPager() {
        // A limit of 2 keeps both pages created while switching tabs.
        dataBinding.viewPagerLayout.viewPager.setOffscreenPageLimit(2);
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addScreen(new AudioFragment(player, trackSelector));
        viewPagerAdapter.addScreen(new SubtitleFragment(player, trackSelector));
        dataBinding.viewPagerLayout.viewPager.setAdapter(viewPagerAdapter);
    }

    private void setTabLayout() {
        // setupWithViewPager makes one tab per adapter page, so getTabAt below finds both tabs.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPagerLayout.viewPager);

        TabLayout.Tab audioTab = dataBinding.tabLayout.getTabAt(TAB_AUDIO_INDEX);
        TabLayout.Tab subtitleTab = dataBinding.tabLayout.getTabAt(TAB_SUBTITLE_INDEX);
        audioTab.setText(R.string.audios);
        subtitleTab.setText(R.string.subtitles);


        dataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift
                // when tabs change.
                dataBinding.addSubtitleLayout.setVisibility(tab == subtitleTab ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void showSubtitleDialog() {
        // The add action does nothing unless the subtitle tab is selected.
        if (dataBinding.tabLayout.getSelectedTabPosition() == TAB_SUBTITLE_INDEX) {
            // The search covers the whole volume that holds the video's folder, not just that
            // folder.
            List<File> files = getSubtitleFilesFromStorage(file.getParentFile());
            if (files == null || files.isEmpty()) {
                Toast.makeText(context, "There is no subtitle file in your storage device!", Toast.LENGTH_LONG).show();
                return;
            }
            // The track dialog closes before the chooser opens. The chooser is built on the held
            // context, not on this fragment.
            dismiss();
            List<String> fileNames = new ArrayList<>();
            for (File file : files) {
                fileNames.add(file.getName());
            }

            // The adapter lists file names in the same order as files, so a chooser index maps
            // straight back to a File.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.alert_dialog_single_choice, android.R.id.text1, fileNames);

            // The chooser title is the storage volume's user-visible description.
            String storageName = storageManager.getStorageVolume(file).getDescription(context);
            new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.TrackSelectorDialog))
                    .setTitle(storageName)
                    .setSingleChoiceItems(arrayAdapter, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            selectedTrackItem = which;
                        }
                    })
                    .setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            File selectedFile = files.get(selectedTrackItem);
                            if (selectedFile.exists()) {
                                // The subtitle is given the SubRip MIME type, the forced selection
                                // flag, and the file name as both its language and its label.
                                MediaItem.Subtitle subtitle = new MediaItem.Subtitle(
                                        Uri.fromFile(selectedFile),
                                        MimeTypes.APPLICATION_SUBRIP,
                                        selectedFile.getName(),
                                        C.SELECTION_FLAG_FORCED,
                                        C.ROLE_FLAG_SUBTITLE,
                                        selectedFile.getName());

                                // The item is rebuilt from the video path with only this subtitle,
                                // so a subtitle added earlier is replaced, not kept.
                                MediaItem mediaItem = new MediaItem.Builder()
                                        .setUri(file.getAbsolutePath())
                                        .setSubtitles(Collections.singletonList(subtitle))
                                        .build();

                                // setMediaItem resets playback, so the position is read first and
                                // restored by the seek after prepare.
                                long savedPosition = player.getCurrentPosition();
                                player.setMediaItem(mediaItem);
                                player.prepare();
                                // Setting the preferred text language to the file name matches the
                                // language given to the subtitle above, so the selector favours
                                // that track.
                                trackSelector.setParameters(trackSelector.buildUponParameters().setPreferredTextLanguage(selectedFile.getName()));
                                player.seekTo(savedPosition);

                                Toast.makeText(TrackSelectorDialog.this.context, "Track has added", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(TrackSelectorDialog.this.context, "File isn't exist", Toast.LENGTH_LONG).show();
                            }
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Returns null when the folder is on no known volume, and an empty list when the volume root
     * cannot be read. showSubtitleDialog treats both cases as "no subtitle file".
     */
    private List<File> getSubtitleFilesFromStorage(File parentFile) {
        StorageVolume storageVolume = storageManager.getStorageVolume(parentFile);
        if (storageVolume == null) {
            return null;
        }

        List<File> files = new ArrayList<>();
        try {
            // The volume's root directory is only reachable through the hidden getPathFile()
            Method getPath = storageVolume.getClass().getDeclaredMethod("getPathFile");
            getPath.setAccessible(true);
            File mainDirectory = (File) getPath.invoke(storageVolume);
            files.addAll(getSubtitleFilesFromDirectory(mainDirectory));
        } catch (Exception e) {
            // Any reflection failure is logged and leaves the list empty.
            e.printStackTrace();
        }

        return files;
    }

    /**
     * Walks the tree depth-first and collects files whose names end in ".srt". The match is
     * case-sensitive, so "movie.SRT" is skipped. Unreadable folders add nothing.
     */
    private List<File> getSubtitleFilesFromDirectory(File directory) {
        List<File> files = new ArrayList<>();
        File[] children = directory.listFiles();
        if (children == null) {
            return files;
        }
        for (File file : children) {
            if (file.isDirectory()) {
                files.addAll(getSubtitleFilesFromDirectory(file));
            } else if (file.getName().endsWith(".srt")) {
                files.add(file);
            }
        }

        return files;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addSubtitleLayout || v.getId() == R.id.addSubtitleImageView) {
            // The row and its icon forward to buttonAdd, so all three controls reach
            // showSubtitleDialog through one path.
            dataBinding.buttonAdd.performClick();
        } else if (v.getId() == R.id.buttonAdd) {
            showSubtitleDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final Window window = getDialog().getWindow();
        // The window is set up in onResume because the dialog's window exists by then. Its width
        // is 500 pixels and its height wraps the content.
        window.setLayout(500, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparentDarkestGray);
    }

}
