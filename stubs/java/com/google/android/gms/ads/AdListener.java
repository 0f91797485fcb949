// Stand-in for the Google Mobile Ads SDK's AdListener: the ad service can't be had here.
package com.google.android.gms.ads;

/** Told what becomes of an ad. The stand-in's loads always succeed. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
