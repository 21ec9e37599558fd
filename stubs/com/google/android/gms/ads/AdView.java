// Stand-in for the ad service's banner: a View that layouts inflate. No ad network is here,
// so loadAd shows nothing and the banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty body, so no banner is fetched or drawn, unlike the real AdView, which requests and
     * displays an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
