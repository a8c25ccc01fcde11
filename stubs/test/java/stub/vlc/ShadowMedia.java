/*
 * Part of the libVLC native-engine stand-in (see ShadowLibVLC): a media that is never opened or
 * parsed; it keeps the options the program gives it.
 */
package stub.vlc;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.videolan.libvlc.Media;

@Implements(Media.class)
public class ShadowMedia {
    private final List<String> options = new ArrayList<>();

    @Implementation
    protected void nativeAddOption(String option) {
        options.add(option);
    }

    /**
     * Only the stub has this accessor, and it hands out the live list.
     */
    public List<String> getOptions() {
        return options;
    }
}
