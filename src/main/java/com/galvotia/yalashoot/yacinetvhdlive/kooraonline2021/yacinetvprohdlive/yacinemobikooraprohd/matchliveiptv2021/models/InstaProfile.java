package com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.models;

/**
 * A social profile as stored in Firestore (insta/account, youtube/account). The no-argument
 * constructor lets DocumentSnapshot.toObject create it.
 */
public class InstaProfile {

    private String name, dpUrl, profileUrl;

    public InstaProfile() {
    }

    public String getName() {
        return name;
    }

    public String getDpUrl() {
        return dpUrl;
    }

    public String getProfileUrl() {
        return profileUrl;
    }
}
