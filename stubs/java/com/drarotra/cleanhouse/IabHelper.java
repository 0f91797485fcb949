// Stand-in for the in-app billing helper, which the first commit uses but does not hold: the
// Play Store it talks to can't be had here. The activities bind the billing service and buy
// through it themselves; this helper only reports its setup and owns no purchase flow.
package com.drarotra.cleanhouse;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class IabHelper {
    private static final String TAG = "IabHelper";

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    private boolean debugLogging;

    /**
     * Both arguments are ignored, while the real helper keeps the key to verify purchase
     * signatures.
     */
    public IabHelper(Context context, String base64PublicKey) {
    }

    public void enableDebugLogging(boolean enable) {
        debugLogging = enable;
    }

    /**
     * Reports the setup to the listener once the main thread is free, as the real setup does
     * after its service connection, so the activity's own billing connection comes first.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (debugLogging) {
                    Log.d(TAG, "Setup finished.");
                }
                // Setup always succeeds here, whereas the real helper reports failure when billing
                // is unavailable.
                listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
            }
        });
    }

    /** Handles the result of a purchase flow this helper started: it starts none, so false. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
