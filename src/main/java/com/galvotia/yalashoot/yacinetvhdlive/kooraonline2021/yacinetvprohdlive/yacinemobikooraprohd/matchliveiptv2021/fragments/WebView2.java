/*
 * Supplies Configs.url2 as this page's URL, read when the view is created, so it must be set
 * before the page appears.
 */
package com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.fragments;

import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.Configs;

/**
 * Page 2 of the pager; it loads Configs.url2.
 */
public class WebView2 extends BaseFragment {

    @Override
    protected String getUrl() {
        return Configs.url2;
    }
}
