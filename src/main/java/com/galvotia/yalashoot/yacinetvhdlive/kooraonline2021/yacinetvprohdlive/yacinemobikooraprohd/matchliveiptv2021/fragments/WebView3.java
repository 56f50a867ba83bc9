/*
 * Supplies Configs.url3 as this page's URL, read when the view is created, so it must be set
 * before the page appears.
 */
package com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.fragments;

import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.Configs;

/**
 * Page 3 of the pager; it loads Configs.url3.
 */
public class WebView3 extends BaseFragment {

    @Override
    protected String getUrl() {
        return Configs.url3;
    }
}
