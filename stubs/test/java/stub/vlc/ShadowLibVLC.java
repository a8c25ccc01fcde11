/*
 * Stand-in for libVLC's native engine (libvlc.so, libvlcjni.so), which cannot load on a JVM:
 * LibVLC.loadLibraries would exit the process when the libraries fail to load. These Robolectric
 * shadows replace only the native methods of org.videolan.libvlc that the program reaches; the
 * library's Java code runs as it is. The engine decodes nothing: ShadowMediaPlayer keeps the
 * player's state as the calls drive it and fires the MediaPlayer events a real engine would send.
 * robolectric.properties instruments org.videolan.libvlc and names these shadows for every run.
 */
package stub.vlc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.videolan.libvlc.LibVLC;

@Implements(LibVLC.class)
public class ShadowLibVLC {

    @Implementation
    protected static void loadLibraries() {
    }

    @Implementation
    protected static int majorVersion() {
        // Fixed at 3 here, whereas the real engine reports its own major version.
        return 3;
    }

    /**
     * Options and home path are ignored, and no native instance is created.
     */
    @Implementation
    protected void nativeNew(String[] options, String homePath) {
    }

    @Implementation
    protected void nativeRelease() {
    }
}
