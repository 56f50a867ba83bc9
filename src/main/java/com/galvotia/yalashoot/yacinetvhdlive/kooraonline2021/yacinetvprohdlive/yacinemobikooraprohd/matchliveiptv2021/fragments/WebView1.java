/*
 * Supplies Configs.url1 as this page's URL, read when the view is created, so it must be set
 * before the page appears.
 */
package com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.fragments;

import com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.Configs;

/**
 * Page 1 of the pager; it loads Configs.url1.
 */
public class WebView1 extends BaseFragment {

    @Override
    protected String getUrl() {
        return Configs.url1;
    }
}
