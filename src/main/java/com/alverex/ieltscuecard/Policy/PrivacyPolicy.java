/*
 * Shows the privacy policy by loading an HTML file bundled in the app's assets into the layout's
 * WebView.
 */
package com.alverex.ieltscuecard.Policy;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alverex.ieltscuecard.R;

public class PrivacyPolicy extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // If this id were missing from activity_privacy_policy, findViewById would return null and
        // the next call would throw.
        webView = findViewById(R.id.policyWebView);
        webView.loadUrl("file:///android_asset/policy.html");
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
    }
}
