/*
 * Stand-in for the two answers of the system WebView engine that Robolectric's WebView lacks.
 * getHandler(): the engine hands back the view's own handler (the UI thread's while the view is
 * attached, null while it is not); Robolectric's engine answers null. A page load: the engine
 * tells the WebViewClient that a loaded URL started and finished; a "javascript:" URL runs in the
 * current page and loads none. Everything else is Robolectric's ShadowWebView.
 */
package stub.webkit;

import android.os.Handler;
import android.webkit.WebView;

import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@Implements(WebView.class)
public class ShadowWebViewEngine extends ShadowWebView {
    @RealObject
    private WebView webView;

    @Implementation
    protected Handler getHandler() {
        Object attachInfo = ReflectionHelpers.getField(webView, "mAttachInfo");
        return attachInfo == null ? null : ReflectionHelpers.getField(attachInfo, "mHandler");
    }

    @Implementation
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // Both client callbacks run synchronously inside loadUrl here, whereas the real engine
        // reports them later, after the call has returned.
        if (url.startsWith("javascript:")) {
            performNoPageLoadClientCallbacks();
        } else {
            performSuccessfulPageLoadClientCallbacks();
        }
        super.loadUrl(url, additionalHttpHeaders);
    }
}
