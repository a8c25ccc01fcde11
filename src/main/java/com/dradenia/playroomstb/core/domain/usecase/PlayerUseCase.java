/*
 * Wraps an ExoPlayer passed into each call with a control surface in strings, percent and whole
 * seconds: playback state, media loading, seeking, volume, audio and subtitle choice, aspect-ratio
 * modes and placement of the player view. The class keeps no player state of its own; the only
 * stored setting is the aspect-ratio mode, written to and read from PrivateConfigRepository.
 * Tracks are listed and chosen by the id of each group's first track format, so the pid returned
 * by getAudios or getSubtitles is the identifier setAudio and setSubtitle expect. ExoPlayer works
 * in milliseconds, which these methods convert to and from seconds.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import static com.google.android.exoplayer2.C.TIME_UNSET;
import static com.google.android.exoplayer2.C.TRACK_TYPE_AUDIO;
import static com.google.android.exoplayer2.C.TRACK_TYPE_TEXT;
import static com.google.android.exoplayer2.C.VIDEO_SCALING_MODE_SCALE_TO_FIT;
import static com.google.android.exoplayer2.C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING;

import android.app.Application;
import android.content.res.Resources;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.common.collect.ImmutableList;
import com.dradenia.playroomstb.PlayroomSTB;
import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.model.MediaAspectRatio;
import com.dradenia.playroomstb.core.model.MediaAudio;
import com.dradenia.playroomstb.core.model.MediaDisplayMetrics;
import com.dradenia.playroomstb.core.model.MediaState;
import com.dradenia.playroomstb.core.model.MediaSubtitle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlayerUseCase {

    /**
     * Context handed to DefaultDataSource.Factory in setMedia.
     */
    private final Application application;
    /**
     * Holds the stored aspect-ratio mode read by getAspectRatio and written by setAspectRatio.
     */
    private final PrivateConfigRepository privateConfigRepository;

    @Inject
    public PlayerUseCase(PrivateConfigRepository privateConfigRepository, Application application) {
        this.privateConfigRepository = privateConfigRepository;
        this.application = application;
    }

    /**
     * Builds a status string plus the current item's URI; the ExoPlayer state and isPlaying are
     * both needed, since a READY player can be paused or playing.
     */
    public MediaState getState(ExoPlayer exoPlayer) {
        MediaState mediaState = new MediaState();
        boolean isPlaying = exoPlayer.isPlaying();
        int playerState = exoPlayer.getPlaybackState();
        String state = "";

        // Only READY, IDLE or ENDED together with not playing give a non-playing status; every
        // other case, BUFFERING included, reports "playing".
        if (playerState == Player.STATE_READY && !isPlaying) {
            state = "paused";
        } else if (playerState == Player.STATE_IDLE && !isPlaying) {
            state = "stopped";
        } else if (playerState == Player.STATE_ENDED && !isPlaying) {
            state = "stopped";
        } else {
            state = "playing";
        }
        mediaState.setStatus(state);

        MediaItem mediaItem = exoPlayer.getCurrentMediaItem();
        // Source stays unset when there is no current item, as after clearMedia, or when the item
        // has no local configuration.
        if (mediaItem != null) {
            if (mediaItem.localConfiguration != null) {
                mediaState.setSource(mediaItem.localConfiguration.uri.toString());
            }
        }

        return mediaState;
    }

    /**
     * Example: a 90500 ms duration gives 90; the int cast is applied before the division.
     */
    public int getDuration(ExoPlayer exoPlayer) {
        return (int) exoPlayer.getDuration() / 1000;
    }

    /**
     * Each text group gives one entry built from its track 0, so a group with several variants
     * appears once. Label and language fall back to placeholder text, and pid is the format id,
     * which may be null.
     */
    public List<MediaSubtitle> getSubtitles(ExoPlayer exoPlayer) {
        List<MediaSubtitle> mediaSubtitles = new ArrayList<>();
        List<Tracks.Group> trackGroups = getTracks(exoPlayer, TRACK_TYPE_TEXT);

        for (Tracks.Group group : trackGroups) {
            boolean isCurrent = group.isTrackSelected(0);
            Format format = group.getTrackFormat(0);

            MediaSubtitle mediaSubtitle = new MediaSubtitle();
            mediaSubtitle.setTitle(format.label != null ? format.label : "Unknown Title");
            mediaSubtitle.setPid(format.id);
            mediaSubtitle.setDescription(format.language != null ? format.language : "Unknown Language");
            mediaSubtitle.setCurrent(isCurrent);

            mediaSubtitles.add(mediaSubtitle);
        }

        return mediaSubtitles;
    }

    public String getSubtitle(ExoPlayer exoPlayer) {
        List<MediaSubtitle> list = getSubtitles(exoPlayer);
        // "-1" means no text group has its first track selected.
        return list.stream().filter(MediaSubtitle::getCurrent).findFirst().map(MediaSubtitle::getPid).orElse("-1");
    }

    /**
     * An id that matches no group, such as the "-1" from getSubtitle, turns text tracks off
     * entirely and returns false.
     */
    public boolean setSubtitle(ExoPlayer exoPlayer, String identifier) {
        boolean isFound = setTrack(exoPlayer, identifier);
        if (!isFound) {
            exoPlayer.setTrackSelectionParameters(
                    exoPlayer.getTrackSelectionParameters()
                            .buildUpon()
                            .setTrackTypeDisabled(TRACK_TYPE_TEXT, true)
                            .build()
            );
        }
        return isFound;
    }

    /**
     * Same mapping as getSubtitles, applied to audio groups.
     */
    public List<MediaAudio> getAudios(ExoPlayer exoPlayer) {
        List<MediaAudio> mediaAudios = new ArrayList<>();
        List<Tracks.Group> trackGroups = getTracks(exoPlayer, TRACK_TYPE_AUDIO);

        for (Tracks.Group group : trackGroups) {
            boolean isCurrent = group.isTrackSelected(0);
            Format format = group.getTrackFormat(0);

            MediaAudio mediaAudio = new MediaAudio();
            mediaAudio.setTitle(format.label != null ? format.label : "Unknown Title");
            mediaAudio.setPid(format.id);
            mediaAudio.setDescription(format.language != null ? format.language : "Unknown Language");
            mediaAudio.setCurrent(isCurrent);

            mediaAudios.add(mediaAudio);
        }

        return mediaAudios;
    }

    public String getAudio(ExoPlayer exoPlayer) {
        List<MediaAudio> list = getAudios(exoPlayer);
        // "-1" means no audio group has its first track selected.
        return list.stream().filter(MediaAudio::getCurrent).findFirst().map(MediaAudio::getPid).orElse("-1");
    }

    public boolean setAudio(ExoPlayer exoPlayer, String identifier) {
        // No fallback here: an unknown id leaves the current audio selection as it is and returns
        // false.
        return setTrack(exoPlayer, identifier);
    }

    /**
     * Matches groups of every type, so the id alone decides which track is pinned. The loop does
     * not stop at the first hit; setOverrideForType replaces an earlier override of the same type,
     * so among groups of one type sharing an id the last one wins. Returns true when at least one
     * group matched.
     */
    private boolean setTrack(ExoPlayer exoPlayer, String identifier) {
        boolean isFound = false;
        for (Tracks.Group data : exoPlayer.getCurrentTracks().getGroups()) {
            if (Objects.equals(data.getTrackFormat(0).id, identifier)) {
                // Pins track 0 of the group. A text track re-enables text in case setSubtitle
                // disabled it earlier; another track leaves text as it is.
                TrackSelectionOverride trackSelectionOverride = new TrackSelectionOverride(data.getMediaTrackGroup(), 0);
                TrackSelectionParameters.Builder parameters = exoPlayer.getTrackSelectionParameters().buildUpon();
                if (data.getType() == TRACK_TYPE_TEXT) {
                    parameters.setTrackTypeDisabled(TRACK_TYPE_TEXT, false);
                }
                exoPlayer.setTrackSelectionParameters(parameters.setOverrideForType(trackSelectionOverride).build());
                isFound = true;
            }
        }
        return isFound;
    }

    /**
     * Keeps the player's group order, which is the order the lists from getAudios and getSubtitles
     * follow.
     */
    private List<Tracks.Group> getTracks(ExoPlayer exoPlayer, int trackType) {
        List<Tracks.Group> trackGroups = new ArrayList<>();
        ImmutableList<Tracks.Group> list = exoPlayer.getCurrentTracks().getGroups();

        for (int i = 0; i < list.size(); i++) {
            Tracks.Group data = list.get(i);
            if (data.getType() == trackType) {
                trackGroups.add(data);
            }
        }
        return trackGroups;
    }

    public int getVolume(ExoPlayer exoPlayer) {
        // Player volume 0.0 to 1.0 becomes a percent, e.g. 0.5 gives 50.
        return Math.round(exoPlayer.getVolume() * 100);
    }

    public void setVolume(ExoPlayer exoPlayer, int volume) {
        // Float division: 75 becomes 0.75.
        exoPlayer.setVolume((float) volume / 100);
    }

    /**
     * Replaces the player's source with one built for url; it does not prepare or start playback,
     * which play does.
     */
    public void setMedia(ExoPlayer exoPlayer, String url, String csa, boolean useHardwareDecoder) {
        MediaItem mediaItem = MediaItem.fromUri(url);
        DefaultDataSource.Factory factory = new DefaultDataSource.Factory(application);

        // Built for every url, even when the HLS branch below is taken.
        BaseMediaSource progressiveSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(mediaItem);

        // HLS playlists get an HLS source, anything else is played progressively. The path is
        // checked, so a query such as an access token does not hide the suffix.
        String path = String.valueOf(mediaItem.localConfiguration.uri.getPath());
        exoPlayer.setMediaSource(path.endsWith(".m3u8") || path.endsWith(".m3u")
                ? new HlsMediaSource.Factory(factory).createMediaSource(mediaItem) : progressiveSource);
    }

    public void setMedia(ExoPlayer exoPlayer, String url) {
        setMedia(exoPlayer, url, null, true);
    }

    /**
     * prepare is called on the now empty playlist; getCurrentMediaItem then returns null, so
     * getState reports no source.
     */
    public void clearMedia(ExoPlayer exoPlayer) {
        exoPlayer.clearMediaItems();
        exoPlayer.prepare();
    }

    /**
     * Does nothing when PlayroomSTB.isMainActivityForeGround() returns false. prepare comes first
     * so a player left idle by stop, or a fresh setMedia, loads its source before play.
     */
    public void play(ExoPlayer exoPlayer) {
        if (PlayroomSTB.isMainActivityForeGround()) {
            exoPlayer.prepare();
            exoPlayer.play();
        }
    }

    public boolean isPlaying(ExoPlayer exoPlayer) {
        return exoPlayer.isPlaying();
    }

    public void stop(ExoPlayer exoPlayer) {
        // A null player is ignored rather than failing.
        if (exoPlayer == null) return;
        exoPlayer.stop();
        // Clearing after stop removes the item, so a later play has nothing to load until setMedia
        // is called again.
        clearMedia(exoPlayer);
    }

    public void pause(ExoPlayer exoPlayer) {
        exoPlayer.pause();
    }

    public boolean isSeekable(ExoPlayer exoPlayer) {
        return exoPlayer.isCurrentMediaItemSeekable();
    }

    /**
     * Relative seek by second seconds, negative for backwards. Refused with false while not
     * playing, for zero, or for an unseekable item. Example: at 30000 ms with second = 10 the
     * target is 40000; with a 35000 ms duration the player seeks to 34999 and the check compares
     * 34 with 40, so false is returned although the seek happened.
     */
    public boolean addPosition(ExoPlayer exoPlayer, final int second) {
        boolean isValid = false;
        if (!exoPlayer.isPlaying() || second == 0 || !isSeekable(exoPlayer)) {
            return false;
        }
        long newPosition = exoPlayer.getCurrentPosition() + (second * 1000);
        if (newPosition > exoPlayer.getDuration()) {
            exoPlayer.seekTo(exoPlayer.getDuration() - 1);
        } else {
            exoPlayer.seekTo(newPosition);
        }
        // Success means the player position and the target agree in whole seconds.
        if ((int) (exoPlayer.getCurrentPosition() / 1000) == (int) (newPosition / 1000)) {
            isValid = true;
        }
        return isValid;
    }

    public long getPosition(ExoPlayer exoPlayer) {
        // 0 is returned while paused or unseekable, so it cannot be told apart from the true start
        // of the item.
        if (exoPlayer.isPlaying() && isSeekable(exoPlayer)) {
            return (exoPlayer.getCurrentPosition() / 1000);
        } else {
            return 0;
        }
    }

    /**
     * Absolute seek to second seconds; unlike addPosition it also works while paused. Example:
     * second = 100 on a 60000 ms item seeks to 59999 and returns false, as 59 differs from 100.
     */
    public boolean setPosition(ExoPlayer exoPlayer, int second) {
        boolean isValid = false;
        long duration = exoPlayer.getDuration();
        // duration is unknown (C.TIME_UNSET)
        if (duration == TIME_UNSET) return false;

        // The long literal makes the multiplication run in long.
        long newPosition = second * 1000L;
        if (newPosition > exoPlayer.getDuration()) {
            exoPlayer.seekTo(exoPlayer.getDuration() - 1);
        } else {
            exoPlayer.seekTo(newPosition);
        }
        if ((int) (exoPlayer.getCurrentPosition() / 1000) == (int) (newPosition / 1000)) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * The current mode is the stored string from private config, not read back from the player;
     * the available list is fixed at four modes.
     */
    public MediaAspectRatio getAspectRatio(ExoPlayer exoPlayer) {
        ArrayList<String> modes = new ArrayList<>();
        modes.add("FILL");
        modes.add("FIT");
        modes.add("ZOOM");
        modes.add("CROP");
        String current = privateConfigRepository.getPrivateConfig().getAspectRatio();

        MediaAspectRatio aspectRatio = new MediaAspectRatio();
        aspectRatio.setCurrent(current);
        aspectRatio.setAvailable(modes);

        return aspectRatio;
    }

    /**
     * Pairs a player scaling mode with a view resize mode; CROP and FIT differ only in the scaling
     * mode. Any mode other than the three named ones gets the FILL settings, yet the raw string is
     * still stored, so getAspectRatio can later report a value outside its list.
     */
    public void setAspectRatio(ExoPlayer exoPlayer, PlayerView playerView, String mode) {
        switch (mode) {
            case "FIT":
                exoPlayer.setVideoScalingMode(VIDEO_SCALING_MODE_SCALE_TO_FIT);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                break;
            case "CROP":
                exoPlayer.setVideoScalingMode(VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                break;
            case "ZOOM":
                exoPlayer.setVideoScalingMode(VIDEO_SCALING_MODE_SCALE_TO_FIT);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                break;
            case "FILL":
            default:
                exoPlayer.setVideoScalingMode(VIDEO_SCALING_MODE_SCALE_TO_FIT);
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                break;
        }
        privateConfigRepository.updateAspectRatio(mode);
    }

    public MediaDisplayMetrics getDisplayMetrics(int width, int height, int top, int left, float playerZ, float webViewZ) {
        MediaDisplayMetrics mediaDisplayMetrics = new MediaDisplayMetrics();
        mediaDisplayMetrics.setWidth(width);
        mediaDisplayMetrics.setHeight(height);
        mediaDisplayMetrics.setTop(top);
        mediaDisplayMetrics.setLeft(left);
        // Equal z values give BEHIND; only a strictly higher player z counts as FRONT.
        mediaDisplayMetrics.setPosition(playerZ > webViewZ ? "FRONT" : "BEHIND");
        return mediaDisplayMetrics;
    }

    /**
     * Clamps width and height to 0 up to the screen size in pixels and writes them back into the
     * same object. Example on a 1920-wide screen: 2500 becomes 1920, -10 becomes 0, 800 stays. Top
     * and left are kept as given.
     */
    public MediaDisplayMetrics setMediaDisplayMetrics(MediaDisplayMetrics mediaDisplayMetrics) {
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        width = mediaDisplayMetrics.getWidth() <= width ? Math.max(mediaDisplayMetrics.getWidth(), 0) : width;
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;
        height = mediaDisplayMetrics.getHeight() <= height ? Math.max(mediaDisplayMetrics.getHeight(), 0) : height;

        mediaDisplayMetrics.setWidth(width);
        mediaDisplayMetrics.setHeight(height);

        return mediaDisplayMetrics;
    }

    /**
     * Mutates and returns the passed params; top and left become the top and left margins.
     */
    public ConstraintLayout.LayoutParams getVideoLayoutParams(ConstraintLayout.LayoutParams layoutParams, MediaDisplayMetrics mediaDisplayMetrics) {
        layoutParams.width = mediaDisplayMetrics.getWidth();
        layoutParams.height = mediaDisplayMetrics.getHeight();
        layoutParams.topMargin = mediaDisplayMetrics.getTop();
        layoutParams.leftMargin = mediaDisplayMetrics.getLeft();
        return layoutParams;
    }

    /**
     * Always returns true; state is a View visibility constant.
     */
    public boolean setVisibility(PlayerView playerView, int state) {
        playerView.setVisibility(state);
        return true;
    }
}
