/*
 * Part of the libVLC native-engine stand-in (see ShadowLibVLC): a media player that decodes
 * nothing. It keeps its state (media, libvlc_state_t, volume, time, tracks, aspect ratio, scale,
 * added subtitle files) as the calls drive it, and fires the events a real engine sends for
 * them through the library's own dispatchEventFromNative.
 */
package stub.vlc;

import java.util.ArrayList;
import java.util.List;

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
    private final List<String> slaves = new ArrayList<>();
    private IMedia media;
    private int state = NOTHING_SPECIAL;
    private int volume = 100;
    private long time;
    private float position;
    private int audioTrack = -1;
    private int spuTrack = -1;
    private float scale;
    private String aspectRatio;

    @Implementation
    protected void nativeNewFromLibVlc(ILibVLC libVLC, AWindow window) {
    }

    @Implementation
    protected void nativeSetMedia(IMedia media) {
        this.media = media;
        state = NOTHING_SPECIAL;
        time = 0;
        position = 0;
        event(MediaPlayer.Event.MediaChanged);
    }

    @Implementation
    protected void nativePlay() {
        if (media == null) {
            return;
        }
        if (state != PAUSED) {
            event(MediaPlayer.Event.Opening);
        }
        state = PLAYING;
        event(MediaPlayer.Event.Playing);
    }

    @Implementation
    protected void pause() {
        if (state == PLAYING) {
            state = PAUSED;
            event(MediaPlayer.Event.Paused);
        }
    }

    @Implementation
    protected void nativeStop() {
        if (state != NOTHING_SPECIAL && state != STOPPED) {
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

    /** Files and HTTP sources can be sought; live udp:// and rtp:// streams cannot. */
    @Implementation
    protected boolean isSeekable() {
        return media != null && !media.getUri().toString().matches("(udp|rtp)://.*");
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
        return time;
    }

    @Implementation
    protected long nativeSetTime(long time, boolean fast) {
        this.time = time;
        return time;
    }

    @Implementation
    protected float getPosition() {
        return position;
    }

    @Implementation
    protected void nativeSetPosition(float position, boolean fast) {
        this.position = position;
    }

    /** Nothing is decoded, so the length stays unknown (0). */
    @Implementation
    protected long getLength() {
        return 0;
    }

    @Implementation
    protected int nativeGetAudioTrack() {
        return audioTrack;
    }

    @Implementation
    protected boolean nativeSetAudioTrack(int index) {
        audioTrack = index;
        return true;
    }

    @Implementation
    protected int nativeGetSpuTrack() {
        return spuTrack;
    }

    @Implementation
    protected boolean nativeSetSpuTrack(int index) {
        spuTrack = index;
        return true;
    }

    @Implementation
    protected boolean nativeAddSlave(int type, String location, boolean select) {
        slaves.add(location);
        return true;
    }

    @Implementation
    protected float nativeGetScale() {
        return scale;
    }

    @Implementation
    protected void nativeSetScale(float scale) {
        this.scale = scale;
    }

    @Implementation
    protected String nativeGetAspectRatio() {
        return aspectRatio;
    }

    @Implementation
    protected void nativeSetAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Implementation
    protected void nativeRelease() {
        media = null;
        state = NOTHING_SPECIAL;
    }

    public List<String> getSlaves() {
        return slaves;
    }

    private void event(int type) {
        ReflectionHelpers.callInstanceMethod(realPlayer.getClass().getSuperclass(), realPlayer,
                "dispatchEventFromNative", ClassParameter.from(int.class, type),
                ClassParameter.from(long.class, 0L), ClassParameter.from(long.class, 0L),
                ClassParameter.from(float.class, 0f), ClassParameter.from(String.class, null));
    }
}
