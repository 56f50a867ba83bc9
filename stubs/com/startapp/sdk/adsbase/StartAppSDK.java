package com.startapp.sdk.adsbase;

import android.content.Context;

/**
 * Stand-in for StartApp, an ad service that is not rebuilt here: initializing it does nothing.
 */
public class StartAppSDK {

    public static void init(Context context, String appId) {
    }
}
