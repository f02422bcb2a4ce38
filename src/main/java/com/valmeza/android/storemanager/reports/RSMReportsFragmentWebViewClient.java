/*
 * Controls how report pages appear in the fragment's WebView. While a page loads, the view is
 * hidden and a progress bar shows. Once the page finishes, the view is made visible, jQuery
 * snippets hide headers, navigation bars and side menus by id or class, and the bar stops.
 * Requests for RVReport.css are answered with the fragment's createStyleSheetResponse instead of
 * the network.
 */
package com.valmeza.android.storemanager.reports;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class RSMReportsFragmentWebViewClient extends WebViewClient {
    final RSMReportsFragment fragment;

    RSMReportsFragmentWebViewClient(RSMReportsFragment reportsFragment) {
        super();
        fragment = reportsFragment;
    }

    @Override
    public void onPageFinished(WebView webview, String s) {
        super.onPageFinished(fragment.mReportsWebView, s);
        fragment.mReportsWebView.setVisibility(View.VISIBLE);
        // Each javascript: URL runs in the loaded page and relies on the page defining $, the
        // jQuery alias; without it nothing is hidden.
        fragment.mReportsWebView.loadUrl("javascript:$('#appHeader').hide();");
        fragment.mReportsWebView.loadUrl("javascript:$('.globallinkbar').hide();");
        fragment.mReportsWebView.loadUrl("javascript:$('.titletblbg').hide();");
        fragment.mReportsWebView.loadUrl("javascript:$('.mhfull-tblouter').hide();");
        fragment.mReportsWebView.loadUrl("javascript:$('.topnavbar').hide();");
        fragment.mReportsWebView.loadUrl("javascript:$('.sidenav-row').hide();");
        fragment.mReportsWebView.loadUrl("javascript:$('#sideMenu').hide();");
        fragment.stopProgressBar();
    }

    @Override
    public void onPageStarted(WebView webview, String s, Bitmap bitmap) {
        super.onPageStarted(webview, s, bitmap);
        fragment.showProgressBar(fragment.getActivity());
        fragment.mReportsWebView.setVisibility(View.GONE);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webview, String s) {
        // Both overloads apply the same URL test, because older WebView versions call this String
        // form and newer ones call the WebResourceRequest form; super returns null, so the request
        // loads normally.
        if (s.contains("RVReport.css")) {
            return fragment.createStyleSheetResponse();
        } else {
            return super.shouldInterceptRequest(webview, s);
        }
    }

    @Override
    @TargetApi(24)
    public WebResourceResponse shouldInterceptRequest(WebView webview,
                                                      WebResourceRequest webresourcerequest) {
        if (webresourcerequest.getUrl().toString().contains("RVReport.css")) {
            return fragment.createStyleSheetResponse();
        } else {
            return super.shouldInterceptRequest(webview, webresourcerequest);
        }
    }
}
