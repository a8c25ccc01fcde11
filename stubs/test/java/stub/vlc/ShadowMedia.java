/*
 * Part of the libVLC native-engine stand-in (see ShadowLibVLC): a media that remembers its
 * location and options; it is never opened or parsed.
 */
package stub.vlc;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.interfaces.ILibVLC;

@Implements(Media.class)
public class ShadowMedia {
    private final List<String> options = new ArrayList<>();
    private final List<String> slaves = new ArrayList<>();
    private String location;

    @Implementation
    protected void nativeNewFromLocation(ILibVLC libVLC, String location) {
        this.location = location;
    }

    @Implementation
    protected void nativeNewFromPath(ILibVLC libVLC, String path) {
        this.location = "file://" + path;
    }

    @Implementation
    protected String nativeGetMrl() {
        return location;
    }

    @Implementation
    protected void nativeAddOption(String option) {
        options.add(option);
    }

    @Implementation
    protected void nativeAddSlave(int type, int priority, String uri) {
        slaves.add(uri);
    }

    @Implementation
    protected void nativeClearSlaves() {
        slaves.clear();
    }

    @Implementation
    protected void nativeRelease() {
    }

    public List<String> getOptions() {
        return options;
    }
}
