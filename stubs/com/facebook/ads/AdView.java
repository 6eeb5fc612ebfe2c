// Stand-in for the Audience Network ad SDK, an ad service that is not rebuilt here: an empty view
// in the banner's place; loadAd() fills no ad and destroy() has nothing to free.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
