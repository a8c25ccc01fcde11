/*
 * Wraps a libVLC MediaPlayer that callers pass into every method: it turns the player's states,
 * tracks, times and events into the app's model objects, and it applies playback, track, seek and
 * layout commands. The class holds no player of its own. Its only state is the config repository,
 * which stores the chosen aspect ratio so that getAspectRatio reports what setAspectRatio last
 * saved. Media is loaded through setMedia before play, track or seek calls. The track and seek
 * setters report success by reading the player back after writing to it. The layout helpers clamp
 * the requested video box to the screen and copy it into ConstraintLayout parameters.
 */
package com.dradenia.playroomstb.core.domain.usecase;

import android.content.res.Resources;
import android.net.Uri;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dradenia.playroomstb.PlayroomSTB;
import com.dradenia.playroomstb.core.data.repository.PrivateConfigRepository;
import com.dradenia.playroomstb.core.model.MediaAspectRatio;
import com.dradenia.playroomstb.core.model.MediaAudio;
import com.dradenia.playroomstb.core.model.MediaDisplayMetrics;
import com.dradenia.playroomstb.core.model.MediaState;
import com.dradenia.playroomstb.core.model.MediaSubtitle;
import com.dradenia.playroomstb.core.utilities.VLCConst;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.util.VLCVideoLayout;

@Singleton
public class VLCPlayerUseCase {

    private final PrivateConfigRepository privateConfigRepository;

    @Inject
    public VLCPlayerUseCase(PrivateConfigRepository privateConfigRepository) {
        this.privateConfigRepository = privateConfigRepository;
    }

    /**
     * Builds a snapshot with a lowercase status word and, when media is loaded, its URI. Unlisted
     * player states give an empty status rather than null, and the source stays unset when no
     * media is attached.
     */
    public MediaState getState(MediaPlayer vlcPlayer) {

        MediaState mediaState = new MediaState();
        // libVLC player states: 0 nothing special, 3 playing, 4 paused, 5 stopped, 6 ended
        switch (vlcPlayer.getPlayerState()) {
            case VLCConst.STATE_PLAYING:
                mediaState.setStatus("playing");
                break;
            case VLCConst.STATE_PAUSED:
                mediaState.setStatus("paused");
                break;
            case VLCConst.STATE_STOPPED:
                mediaState.setStatus("stopped");
                break;
            case VLCConst.STATE_ENDED:
                mediaState.setStatus("ended");
                break;
            case VLCConst.STATE_CLOSED:
                mediaState.setStatus("closed");
                break;
            default:
                mediaState.setStatus("");
                break;
        }

        if (vlcPlayer.hasMedia()) {
            // getMedia() retains the media for the caller, who releases it.
            IMedia media = vlcPlayer.getMedia();
            mediaState.setSource(media.getUri().toString());
            media.release();
        }
        return mediaState;
    }

    /**
     * Player length is in milliseconds, so dividing by 1000 gives whole seconds; for example,
     * 125400 ms gives 125.
     */
    public int getDuration(MediaPlayer vlcPlayer) {
        return (int) vlcPlayer.getLength() / 1000;
    }

    public int getSubtitle(MediaPlayer vlcPlayer) {
        return vlcPlayer.getSpuTrack();
    }

    /**
     * Splits each track name on '-'. The part before the first dash becomes the description, and
     * the second part, stripped of square brackets, becomes the title. For example, "Track 1 -
     * [English]" gives description "Track 1" and title "English". Names with no dash have no title
     * and are skipped, and text after a second dash is dropped.
     */
    public List<MediaSubtitle> getSubtitles(MediaPlayer vlcPlayer) {

        List<MediaSubtitle> subtitles = new ArrayList<>();
        MediaPlayer.TrackDescription[] spuTracks = vlcPlayer.getSpuTracks();

        // A null track array yields an empty list.
        if (spuTracks != null) {
            for (MediaPlayer.TrackDescription track : spuTracks) {
                String[] parts = track.name.split("-");
                String title = parts.length > 1 ? parts[1].replaceAll("\\[|\\]", "").trim() : null;
                if (title != null) {
                    String description = parts.length > 0 ? parts[0].trim() : null;
                    int pid = track.id;
                    // current compares each track id with the selected id, which the player is
                    // asked for again on every pass.
                    boolean current = vlcPlayer.getSpuTrack() == pid;
                    MediaSubtitle subtitle = new MediaSubtitle();
                    subtitle.setTitle(title);
                    subtitle.setPid(String.valueOf(pid));
                    subtitle.setDescription(description);
                    subtitle.setCurrent(current);
                    subtitles.add(subtitle);
                }
            }
        }
        return subtitles;
    }

    /**
     * Refuses while not playing, then reads the track back, so the result is false when the player
     * did not take the requested id.
     */
    public boolean setSubtitle(MediaPlayer vlcPlayer, int pid) {
        if (!vlcPlayer.isPlaying()) {
            return false;
        }
        vlcPlayer.setSpuTrack(pid);
        return vlcPlayer.getSpuTrack() == pid;
    }

    /**
     * Only seekable media take an external subtitle; the source is parsed as a URI, and the true
     * flag asks libVLC to select it.
     */
    public void addSubtitle(MediaPlayer vlcPlayer, String source) {
        if (isSeekable(vlcPlayer)) {
            // slave type 0 is a subtitle
            vlcPlayer.addSlave(IMedia.Slave.Type.Subtitle, Uri.parse(source), true);
            // After the slave is attached, the slave list on the current media is cleared and the
            // retained media is released.
            IMedia media = vlcPlayer.getMedia();
            media.clearSlaves();
            media.release();
        }
    }

    /**
     * Uses the same dash-split parsing as getSubtitles, applied to the audio tracks and the
     * selected audio id.
     */
    public List<MediaAudio> getAudios(MediaPlayer vlcPlayer) {
        List<MediaAudio> audios = new ArrayList<>();
        MediaPlayer.TrackDescription[] audioTracks = vlcPlayer.getAudioTracks();
        if (audioTracks != null) {
            for (MediaPlayer.TrackDescription track : audioTracks) {
                String[] parts = track.name.split("-");
                String title = parts.length > 1 ? parts[1].replaceAll("\\[|\\]", "").trim() : null;
                if (title != null) {
                    String description = parts.length > 0 ? parts[0].trim() : null;
                    int pid = track.id;
                    boolean current = vlcPlayer.getAudioTrack() == pid;
                    MediaAudio audio = new MediaAudio();
                    audio.setTitle(title);
                    audio.setPid(String.valueOf(pid));
                    audio.setDescription(description);
                    audio.setCurrent(current);
                    audios.add(audio);
                }
            }
        }
        return audios;
    }

    public int getAudio(MediaPlayer vlcPlayer) {
        return vlcPlayer.getAudioTrack();
    }

    /**
     * Same read-back check as setSubtitle: false when not playing, or when the player's audio
     * track differs after the set.
     */
    public boolean setAudio(MediaPlayer vlcPlayer, int pid) {
        if (!vlcPlayer.isPlaying()) {
            return false;
        }
        vlcPlayer.setAudioTrack(pid);
        return vlcPlayer.getAudioTrack() == pid;
    }

    public int getVolume(MediaPlayer vlcPlayer) {
        return vlcPlayer.getVolume();
    }

    public void setVolume(MediaPlayer vlcPlayer, int volume) {
        vlcPlayer.setVolume(volume);
    }

    /**
     * Rewrites udp/rtp URLs through editMediaUrl, then adds fixed options for 500 ms network
     * caching and the clock settings. csak, when non-null, is passed through as the ts-csa-ck
     * option. useHw turns hardware decoding on or off without forcing it.
     */
    public void setMedia(MediaPlayer vlcPlayer, String source, String csak, boolean useHw) {
        String url = editMediaUrl(source);
        Media media = new Media(vlcPlayer.getLibVLC(), Uri.parse(url));
        media.addOption(":network-caching=500");
        media.addOption(":clock-jitter=0");
        media.addOption(":clock-synchro=0");
        if (csak != null) media.addOption(":ts-csa-ck=" + csak);
        media.setHWDecoderEnabled(useHw, false);
        vlcPlayer.setMedia(media);
        // The player holds its own reference after setMedia, so releasing the local one leaves the
        // loaded media in place.
        media.release();
    }

    /**
     * Shorthand for no key with hardware decoding on.
     */
    public void setMedia(MediaPlayer vlcPlayer, String source) {
        setMedia(vlcPlayer, source, null, true);
    }

    /**
     * Passing null detaches the current media from the player.
     */
    public void clearMedia(MediaPlayer vlcPlayer) {
        vlcPlayer.setMedia(null);
    }

    /**
     * Playback starts only while the main activity is in the foreground; otherwise the call does
     * nothing, and a later call is needed once it is back.
     */
    public void play(MediaPlayer vlcPlayer) {
        if (PlayroomSTB.isMainActivityForeGround()) {
            vlcPlayer.play();
        }
    }

    public boolean isPlaying(MediaPlayer vlcPlayer) {
        return vlcPlayer.isPlaying();
    }

    public void stop(MediaPlayer vlcPlayer) {
        vlcPlayer.stop();
    }

    public void pause(MediaPlayer vlcPlayer) {
        vlcPlayer.pause();
    }

    public boolean isSeekable(MediaPlayer vlcPlayer) {
        return vlcPlayer.isSeekable();
    }

    /**
     * Seeks relative to the current time, but only while playing, seekable and with a nonzero
     * offset. A target past the end is clamped to position 0.9999 rather than set as a time.
     * Success means the time read back, in whole seconds, equals the target's: for example, 10000
     * ms plus 5 s gives 15000, which is true if the player then reports 15 s.
     */
    public boolean addPosition(MediaPlayer vlcPlayer, int seconds) {
        boolean result = false;
        if (vlcPlayer.isPlaying() && isSeekable(vlcPlayer) && seconds != 0) {
            long newTime = vlcPlayer.getTime() + (seconds * 1000);
            if (newTime > vlcPlayer.getLength()) {
                vlcPlayer.setPosition(0.9999f);
            } else {
                vlcPlayer.setTime(newTime);
            }
            if ((int) (vlcPlayer.getTime() / 1000L) == (int) newTime / 1000) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns 0 whenever the media is paused, stopped or unseekable, so 0 does not by itself mean
     * the start.
     */
    public long getPosition(MediaPlayer vlcPlayer) {
        if (vlcPlayer.isPlaying() && isSeekable(vlcPlayer)) {
            return vlcPlayer.getTime() / 1000;
        }
        return 0;
    }

    /**
     * Absolute seek in seconds; unlike addPosition, it does not require playing. Past-end targets
     * are clamped to 0.9999, and the result uses the same whole-second read-back check.
     */
    public boolean setPosition(MediaPlayer vlcPlayer, int seconds) {
        if (!isSeekable(vlcPlayer)) {
            return false;
        }
        long newTime = seconds * 1000;
        if (newTime > vlcPlayer.getLength()) {
            vlcPlayer.setPosition(0.9999f);
        } else {
            vlcPlayer.setTime(newTime);
        }
        return (int) (vlcPlayer.getTime() / 1000L) == (int) newTime / 1000;
    }

    /**
     * Only FILL and FIT are offered; a saved value outside these, including null, falls back to
     * FILL.
     */
    public MediaAspectRatio getAspectRatio(MediaPlayer vlcPlayer) {
        ArrayList<String> availableAspectRatios = new ArrayList<>();
        availableAspectRatios.add("FILL");
        availableAspectRatios.add("FIT");

        String savedAspectRatio = privateConfigRepository.getPrivateConfig().getAspectRatio();
        String validAspectRatio = availableAspectRatios.contains(savedAspectRatio) ? savedAspectRatio : "FILL";

        MediaAspectRatio aspectRatio = new MediaAspectRatio();
        aspectRatio.setCurrent(validAspectRatio);
        aspectRatio.setAvailable(availableAspectRatios);
        return aspectRatio;
    }

    /**
     * Any value other than FIT is handled as FILL. The forced ratio becomes the screen's
     * width:height, swapped for video rotated by 90 degrees: a 1920x1080 display gives 1920:1080,
     * or 1080:1920 when rotated. The value is saved as given.
     */
    public void setAspectRatio(MediaPlayer vlcPlayer, VLCVideoLayout playerView, String aspectRatio) {
        switch (aspectRatio) {
            case "FIT":
                // No forced ratio (null) at scale 0 fits the video in the view with its own ratio.
                vlcPlayer.setAspectRatio(null);
                vlcPlayer.setScale(0);
                break;
            default:
                IMedia.VideoTrack currentVideoTrack = vlcPlayer.getCurrentVideoTrack();
                // With no video track yet, it returns early and the choice is not saved.
                if (currentVideoTrack == null) return;
                // orientations 5 and 6 are rotated by 90 degrees
                boolean isRotated = currentVideoTrack.orientation == IMedia.VideoTrack.Orientation.LeftBottom || currentVideoTrack.orientation == IMedia.VideoTrack.Orientation.RightTop;
                int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                int deviceHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
                vlcPlayer.setAspectRatio(!isRotated ? deviceWidth + ":" + deviceHeight : deviceHeight + ":" + deviceWidth);
                vlcPlayer.setScale(0);
                break;
        }

        privateConfigRepository.updateAspectRatio(aspectRatio);
    }

    public String editMediaUrl(String source) {
        if (source == null) return null;

        if (!source.contains("@") && (source.contains("udp://") || source.contains("rtp://"))) {
            String[] parts = source.split(source.contains("udp://") ? "((?<=udp://)|(?=udp://))" : "((?<=rtp://)|(?=rtp://))");
            String newStr = null;
            for (String s : parts) {
                if (newStr != null) {
                    newStr += !s.isEmpty() ? s.trim() : "";
                } else {
                    if (!s.isEmpty()) {
                        if (s.equals("udp://") || s.equals("rtp://")) {
                            newStr = s.trim() + "@";
                        } else {
                            newStr = s.trim();
                        }
                    }
                }
            }
            source = newStr.trim();
        }

        return source;
    }

    /**
     * Maps player events to the same status words as getState, plus "error"; null marks events
     * that have no status word.
     */
    public String getMediaState(MediaPlayer.Event event) {
        switch (event.type) {
            case MediaPlayer.Event.Playing:
                return "playing";
            case MediaPlayer.Event.Paused:
                return "paused";
            case MediaPlayer.Event.Stopped:
                return "stopped";
            case MediaPlayer.Event.EncounteredError:
                return "error";
            case MediaPlayer.Event.EndReached:
                return "ended";
            default:
                return null;
        }
    }

    /**
     * FRONT only when the player's z-index is strictly greater than the web view's, so equal
     * values give BEHIND.
     */
    public MediaDisplayMetrics getDisplayMetrics(int width, int height, int top, int left, float vlcZIndex, float webviewZIndex) {
        MediaDisplayMetrics displayMetrics = new MediaDisplayMetrics();
        displayMetrics.setWidth(width);
        displayMetrics.setHeight(height);
        displayMetrics.setTop(top);
        displayMetrics.setLeft(left);
        if (vlcZIndex > webviewZIndex) {
            displayMetrics.setPosition("FRONT");
        } else {
            displayMetrics.setPosition("BEHIND");
        }
        return displayMetrics;
    }

    /**
     * Clamps width and height into the range from 0 to the screen size in pixels, and changes the
     * passed object in place. For example, width 2500 on a 1920-wide screen becomes 1920, and -10
     * becomes 0. Top and left are left as they are.
     */
    public MediaDisplayMetrics setMediaDisplayMetrics(MediaDisplayMetrics displayMetrics) {
        int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int width = displayMetrics.getWidth() <= deviceWidth ? Math.max(displayMetrics.getWidth(), 0) : deviceWidth;

        int deviceHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        int height = displayMetrics.getHeight() <= deviceHeight ? Math.max(displayMetrics.getHeight(), 0) : deviceHeight;

        displayMetrics.setWidth(width);
        displayMetrics.setHeight(height);

        return displayMetrics;
    }

    /**
     * Writes the box into the given params in place and returns them; applying them to the view is
     * left to the caller.
     */
    public ConstraintLayout.LayoutParams getVideoLayoutParams(ConstraintLayout.LayoutParams params, MediaDisplayMetrics displayMetrics) {
        params.width = displayMetrics.getWidth();
        params.height = displayMetrics.getHeight();
        params.topMargin = displayMetrics.getTop();
        params.leftMargin = displayMetrics.getLeft();
        return params;
    }

    /**
     * Always returns true; the visibility value goes straight to the view.
     */
    public boolean setVisibility(VLCVideoLayout playerView, int visibility) {
        playerView.setVisibility(visibility);
        return true;
    }
}
