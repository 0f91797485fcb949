// Stand-in for the Google Mobile Ads SDK's InterstitialAd: the ad service can't be had here.
// A load succeeds at once; a shown ad closes at once and must be loaded again.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // The ad closes at once and nothing shows, while the SDK waits until the user dismisses
        // it.
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
