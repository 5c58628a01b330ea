/*
 * Starts the app from its launch intent under Robolectric and checks that the bridge WebView shows
 * the local page, also after the activity is recreated.
 */
package com.quadarix.app;

import static org.junit.Assert.*;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsBundledPage() {
        // A fake current WebView package is set first so that WebView code run during setup finds
        // one.
        var webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // Null here means the manifest exposes no launcher activity for this package.
        var launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.quadarix.app");
        assertNotNull(launcher);
        var app = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        assertEquals("Quadarix", app.get().getString(R.string.app_name));
        assertEquals("https://localhost", app.get().getBridge().getWebView().getUrl());
        assertEquals("https://localhost", app.recreate().get().getBridge().getWebView().getUrl());
    }
}
