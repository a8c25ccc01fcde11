/*
 * Plays a local video in an ExoPlayer view, reading the file from the "path" intent extra. The
 * toolbar follows the player controls: it shows when they show and hides when they hide. Its
 * settings item opens TrackSelectorDialog with the current player, track selector and file.
 * initPlayer builds a new player and selector on create and again on restart, and onStop releases
 * the player. Any key other than back reveals the controls. A back press while the controls are
 * hidden only reveals them, and the next press leaves.
 */
package com.dradenia.playroomstb.feature.filemanager;

import android.content.Intent;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.dradenia.playroomstb.R;
import com.dradenia.playroomstb.databinding.ActivityVideoViewerBinding;

import java.io.File;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(AppCompatActivity.class)
public class VideoViewer extends Hilt_VideoViewer implements PlayerControlView.VisibilityListener, Player.Listener, Toolbar.OnMenuItemClickListener {
    public static final int TRACK_AUDIO = 1;
    public static final int TRACK_SUBTITLE = 2;

    private ActivityVideoViewerBinding dataBinding;

    private DefaultTrackSelector trackSelector;
    private SimpleExoPlayer player;

    private String name;
    private String filePath;
    private File file;

    /**
     * Filled by Hilt through the generated Hilt_VideoViewer base, and handed to
     * TrackSelectorDialog to find the video's storage volume.
     */
    @Inject
    StorageManager storageManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_viewer);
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
        dataBinding.toolbarLayout.toolbar.setOnMenuItemClickListener(this);
        initPlayer();
    }


    private void initPlayer() {
        // A new selector is made with each player, so the dialog always gets the pair in current
        // use.
        trackSelector = new DefaultTrackSelector(this);
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        player.addListener(this);
        dataBinding.exoplayerView.setPlayer(player);
        dataBinding.exoplayerView.requestFocus();
        dataBinding.exoplayerView.setControllerVisibilityListener(this);
        // The player starts as soon as preparation finishes, with no user action.
        player.setPlayWhenReady(true);
        player.setMediaItem(MediaItem.fromUri(filePath));
        player.prepare();
    }


    @Override
    public void onPlayerError(PlaybackException error) {
        // A deleted file is told apart from other playback errors, and only that case leaves the
        // screen.
        if (!file.exists()) {
            Toast.makeText(this, "File isn't exist", Toast.LENGTH_SHORT).show();
            onBackPressed();
        } else {
            Toast.makeText(this, "An Error Occurred", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onVisibilityChange(int visibility) {
        // The toolbar follows the controller, so the settings menu is reachable only while the
        // controls are visible.
        if (visibility == View.VISIBLE) {
            getSupportActionBar().show();
        } else {
            getSupportActionBar().hide();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Showing the controller also shows the toolbar, through onVisibilityChange.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            dataBinding.exoplayerView.showController();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.player_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.playerSettings) {
            int playbackState = player.getPlaybackState();
            // The dialog opens only once the media has loaded, in the ready or ended state.
            // Buffering and idle show a message instead.
            if (playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED) {
                new TrackSelectorDialog(this, getSupportFragmentManager(), player, trackSelector, file, storageManager)
                        .show(getSupportFragmentManager(), "trackSelectorDialog");
            } else if (playbackState == Player.STATE_BUFFERING) {
                Toast.makeText(this, "Please wait media is loading", Toast.LENGTH_LONG).show();
                return false;
            } else if (playbackState == Player.STATE_IDLE) {
                Toast.makeText(this, "There is no playable media", Toast.LENGTH_LONG).show();
                return false;
            }
        }
        // Every branch reports the click as not consumed.
        return false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    @Override
    public void onBackPressed() {
        // Up navigation goes through here too, so it also needs the controls visible before it
        // leaves.
        if (!dataBinding.exoplayerView.isControllerVisible()) {
            dataBinding.exoplayerView.showController();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * The player is released and nulled on every stop. The view is paused before the release.
     * onRestart builds a new player when the viewer is shown again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        dataBinding.exoplayerView.onPause();
        player.release();
        player = null;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes the view paused in onStop, then builds a fresh player for the same file.
        dataBinding.exoplayerView.onResume();
        initPlayer();
    }
}
