package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for StartApp, an ad service that is not rebuilt here: a banner is an empty view.
 */
public class Banner extends View {

    public Banner(Context context) {
        super(context);
    }
}
