/*
 * Static fields shared across the app; MainActivity stores the screen size in width and height.
 */
package com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021;

public class Globals {

    public static int adsShown = 2, onBackadsCounter = 0, scrollAction = 0, width, height;
}
