/*
 * Checks that each of the three policy activities loads its own HTML file from the app's assets
 * into a WebView with JavaScript enabled. It also checks that each file contains its expected
 * heading.
 */
package com.alverex.ieltscuecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.alverex.ieltscuecard.Policy.DisclaimerActivity;
import com.alverex.ieltscuecard.Policy.PrivacyPolicy;
import com.alverex.ieltscuecard.Policy.TermsActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyPagesTest {

    @Test
    public void eachPageLoadsItsAssetWithJavaScriptOn() throws Exception {
        check(Robolectric.buildActivity(PrivacyPolicy.class).setup().get(), "policy.html", "<h1>Privacy Policy</h1>");
        check(Robolectric.buildActivity(TermsActivity.class).setup().get(), "terms.html", "<h1>Terms and Conditions</h1>");
        check(Robolectric.buildActivity(DisclaimerActivity.class).setup().get(), "disclaimer.html", "<h1>Disclaimer</h1>");
    }

    private static void check(Activity page, String asset, String heading) throws Exception {
        WebView webView = (WebView) page.getClass().getField("webView").get(page);
        assertEquals("file:///android_asset/" + asset, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // try-with-resources closes the asset stream even when the heading assertion fails.
        try (InputStream in = page.getAssets().open(asset)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(heading));
        }
    }
}
