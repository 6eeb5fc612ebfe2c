/*
 * Presents one cue card: the WebView loads the address stored at database node "m03", under a
 * spinner styled in onCreate and above a banner ad. onCreate wires up the views and ad. onStart
 * subscribes to the node so each delivered string is loaded as the page, and onStop cancels that
 * subscription. Back first goes back through the WebView's own history.
 */
package com.alverex.ieltscuecard.CardActivity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.alverex.ieltscuecard.R;

public class Card3 extends AppCompatActivity {

    public WebView webView;
    public com.facebook.ads.AdView adView;

    public FirebaseDatabase database;
    public DatabaseReference rootReference,cardReference;
    public ValueEventListener cardListener;

    {
        // Because this initializer runs before onCreate, cardReference already points to the "m03"
        // child of the database root when onStart uses it.
        database = FirebaseDatabase.getInstance();
        rootReference = database.getReference();
        cardReference = rootReference.child("m03");
    }
    @Override
    public void onBackPressed() {
        // When the user has moved from the card page to a linked page, back reloads the earlier
        // one. With no pages behind it, back closes the activity.
        if(webView.canGoBack())
        {
            webView.goBack();
        }
        else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card03);
        webView = findViewById(R.id.myWebViewCard3);
        webView.getSettings().setJavaScriptEnabled(true);
        // The attached WebViewClient keeps link navigation inside this WebView, building the
        // history that the back handler relies on.
        webView.setWebViewClient(new WebViewClient());

        //Spin KIT
        ProgressBar cardSpinkit=findViewById(R.id.spin_kit);
        Sprite doubleBounce = new DoubleBounce();
        cardSpinkit.setIndeterminateDrawable(doubleBounce);


        //Facebook banner add
        com.facebook.ads.AudienceNetworkAds.initialize(this);
        adView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container3);
        adContainer.addView(adView);
        adView.loadAd();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener fires once with the current value and again on every later change until
        // onStop removes it, and each value replaces the page shown.
        cardListener = cardReference.addValueEventListener(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                webView.loadUrl(dataSnapshot.getValue(String.class));

                            }
                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                            }
                        }
        );
    }

    @Override
    public void onStop() {
        // Removing the listener stored by onStart stops page loads while the activity is stopped.
        // Re-adding it on the next onStart means only one listener is ever registered.
        cardReference.removeEventListener(cardListener);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Tears down the banner view set up in onCreate.
        adView.destroy();
        super.onDestroy();
    }
}
