// Stand-in for the Google Mobile Ads SDK's banner AdView: the ad service can't be had here.
// It is a plain view that a layout can inflate; a load succeeds and shows an empty banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
    }

    /**
     * No request goes out and no listener hears back.
     */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
