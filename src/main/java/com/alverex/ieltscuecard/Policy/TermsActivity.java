/*
 * Presents the terms page by loading an HTML asset shipped with the app into the WebView from this
 * activity's layout.
 */
package com.alverex.ieltscuecard.Policy;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alverex.ieltscuecard.R;

public class TermsActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);

        webView = findViewById(R.id.termsWebView);
        webView.loadUrl("file:///android_asset/terms.html");
        // With a plain WebViewClient attached, links followed from the terms page stay in this
        // WebView rather than leaving the app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
    }
}
