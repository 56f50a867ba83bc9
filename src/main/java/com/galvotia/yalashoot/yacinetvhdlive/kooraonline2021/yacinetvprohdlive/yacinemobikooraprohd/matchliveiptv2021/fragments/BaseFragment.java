/*
 * Each page fragment creates a bare WebView as its whole view and, once that view exists, loads
 * the URL its subclass returns from getUrl. JavaScript is on, and a plain WebViewClient keeps
 * followed links inside the WebView, so a host can call canGoBack and goBack to walk that history
 * before leaving.
 */
package com.galvotia.yalashoot.yacinetvhdlive.kooraonline2021.yacinetvprohdlive.yacinemobikooraprohd.matchliveiptv2021.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A page that holds one WebView and loads the page's URL into it. Links open inside it, so back
 * can walk its history.
 */
public abstract class BaseFragment extends Fragment {

    protected WebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getUrl is read only here, so the Configs value in effect when the view is created is the
        // one loaded; later changes do not reload the page.
        webView.loadUrl(getUrl());
    }

    protected abstract String getUrl();

    public boolean canGoBack() {
        // The null check covers calls made before onCreateView; goBack has no such guard, so
        // callers check canGoBack first.
        return webView != null && webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }
}
