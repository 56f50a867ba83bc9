package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network, an ad service that is not rebuilt here: the banner sizes the app asks for.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
