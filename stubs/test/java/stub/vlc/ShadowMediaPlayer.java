/*
 * Part of the libVLC native-engine stand-in (see ShadowLibVLC): a media player that decodes
 * nothing, so its media has no tracks and no known length. It keeps its state (media,
 * libvlc_state_t, volume, time, forced aspect ratio) as the calls drive it, and fires
 * the events libVLC 3 sends for them through the library's own dispatchEventFromNative.
 */
package stub.vlc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.videolan.libvlc.AWindow;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.ILibVLC;
import org.videolan.libvlc.interfaces.IMedia;

@Implements(MediaPlayer.class)
public class ShadowMediaPlayer {
    // libvlc_state_t
    private static final int NOTHING_SPECIAL = 0;
    private static final int PLAYING = 3;
    private static final int PAUSED = 4;
    private static final int STOPPED = 5;

    @RealObject
    private MediaPlayer realPlayer;
    private IMedia media;
    private int state = NOTHING_SPECIAL;
    private int volume = 100;
    private long time;
    private String aspectRatio;

    @Implementation
    protected void nativeNewFromLibVlc(ILibVLC libVLC, AWindow window) {
    }

    /** As libvlc_media_player_set_media: the input ends, and only a new media is announced. */
    @Implementation
    protected void nativeSetMedia(IMedia media) {
        this.media = media;
        state = NOTHING_SPECIAL;
        time = 0;
        if (media != null) {
            event(MediaPlayer.Event.MediaChanged);
        }
    }

    /** Opens the media, or resumes it when paused; a playing input plays on. */
    @Implementation
    protected void nativePlay() {
        if (media == null || state == PLAYING) {
            return;
        }
        if (state != PAUSED) {
            event(MediaPlayer.Event.Opening);
        }
        state = PLAYING;
        event(MediaPlayer.Event.Playing);
    }

    /** libvlc_media_player_pause toggles: it pauses a playing input and resumes a paused one. */
    @Implementation
    protected void pause() {
        if (state == PLAYING) {
            state = PAUSED;
            event(MediaPlayer.Event.Paused);
        } else if (state == PAUSED) {
            state = PLAYING;
            event(MediaPlayer.Event.Playing);
        }
    }

    /** As libvlc_media_player_stop: Stopped is sent from every state but Stopped. */
    @Implementation
    protected void nativeStop() {
        if (state != STOPPED) {
            state = STOPPED;
            event(MediaPlayer.Event.Stopped);
        }
    }

    @Implementation
    protected int getPlayerState() {
        return state;
    }

    @Implementation
    protected boolean isPlaying() {
        return state == PLAYING;
    }

    /** An open file or HTTP source can be sought; live udp:// and rtp:// streams cannot. */
    @Implementation
    protected boolean isSeekable() {
        // Decided here from the URI scheme alone, whereas the engine asks the opened input whether
        // it can seek.
        return (state == PLAYING || state == PAUSED) && !media.getUri().toString().matches("(udp|rtp)://.*");
    }

    @Implementation
    protected int getVolume() {
        return volume;
    }

    @Implementation
    protected int setVolume(int volume) {
        this.volume = volume;
        return 0;
    }

    @Implementation
    protected long getTime() {
        // Time never advances during playback here; only nativeSetTime and nativeSetMedia change
        // it, whereas a real engine's clock runs and sends TimeChanged and PositionChanged events.
        return time;
    }

    @Implementation
    protected long nativeSetTime(long time, boolean fast) {
        this.time = time;
        return time;
    }

    /** Nothing is decoded, so a position, scale or aspect ratio changes no picture. */
    @Implementation
    protected void nativeSetPosition(float position, boolean fast) {
    }

    /** Nothing is decoded, so the length stays unknown (0). */
    @Implementation
    protected long getLength() {
        return 0;
    }

    /**
     * No track is decoded, so none is selected (-1) and none can be selected; the track lists
     * stay null, as the engine gives them when a media has no tracks.
     */
    @Implementation
    protected int nativeGetVideoTrack() {
        return -1;
    }

    @Implementation
    protected int nativeGetAudioTrack() {
        return -1;
    }

    @Implementation
    protected int nativeGetSpuTrack() {
        return -1;
    }

    @Implementation
    protected void nativeSetScale(float scale) {
    }

    /** The engine keeps the forced aspect ratio as given, and gives null when none is forced. */
    @Implementation
    protected void nativeSetAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio == null || aspectRatio.isEmpty() ? null : aspectRatio;
    }

    @Implementation
    protected String nativeGetAspectRatio() {
        return aspectRatio;
    }

    @Implementation
    protected void nativeRelease() {
        media = null;
        state = NOTHING_SPECIAL;
    }

    private void event(int type) {
        // The dispatcher is looked up on the superclass, and every event argument is zero or null
        // here, where the engine would fill in values such as a new time or position.
        ReflectionHelpers.callInstanceMethod(realPlayer.getClass().getSuperclass(), realPlayer,
                "dispatchEventFromNative", ClassParameter.from(int.class, type),
                ClassParameter.from(long.class, 0L), ClassParameter.from(long.class, 0L),
                ClassParameter.from(float.class, 0f), ClassParameter.from(String.class, null));
    }
}
