// Stand-in for the Google Mobile Ads SDK's AdRequest: the ad service can't be had here.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    public static final class Builder {
        /**
         * The id is ignored, while the real builder records test devices.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
