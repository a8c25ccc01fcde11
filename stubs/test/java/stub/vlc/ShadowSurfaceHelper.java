/*
 * Part of the libVLC native-engine stand-in (see ShadowLibVLC): there is no display behind the
 * video layout, so its SurfaceView never gets a surface for the engine to draw on.
 */
package stub.vlc;

import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "org.videolan.libvlc.AWindow$SurfaceHelper")
public class ShadowSurfaceHelper {

    /**
     * Any surface passed here is dropped instead of being attached.
     */
    @Implementation
    protected void setSurface(Surface surface) {
    }
}
