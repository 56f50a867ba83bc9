package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for StartApp, an ad service that is not rebuilt here: an ad shown is only logged.
 */
public class StartAppAd {

    public static void disableAutoInterstitial() {
    }

    public static void showAd(Context context) {
        Log.d("StartAppAd", "showAd");
    }
}
