/*
 * Part of the libVLC native-engine stand-in (see ShadowLibVLC): there is no display behind the
 * video layout, so no surface is ever created and none is waited for before playing.
 */
package stub.vlc;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.videolan.libvlc.AWindow;

@Implements(AWindow.class)
public class ShadowAWindow {

    @Implementation
    protected boolean areSurfacesWaiting() {
        // Fixed at false here, whereas AWindow itself answers from the state of its attached
        // surfaces.
        return false;
    }
}
