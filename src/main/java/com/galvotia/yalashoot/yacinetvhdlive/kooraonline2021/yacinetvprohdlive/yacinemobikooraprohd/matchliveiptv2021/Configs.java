package com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021;

/**
 * Remote settings that SplashActivity reads from Firestore and MainActivity uses. The ad flags
 * start as "false" so that MainActivity can compare them before any fetch has completed.
 */
public class Configs {

    public static String startapp = "false", fan = "false", fbBanner, fbInter, url1, url2, url3;
}
