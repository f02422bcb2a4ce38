/*
 * Manages the fragment's work pattern WebView around each page load. While a page loads, the view
 * is hidden and the progress bar is shown. When the page finishes, header and navigation elements
 * are hidden by script and the view is shown again.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WorkPatternWebViewClient extends WebViewClient {

    final RSMTemplateCalendarFragment fragment;

    WorkPatternWebViewClient(RSMTemplateCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Each javascript: URL runs a $(...).hide() call in the loaded page, so it only takes
        // effect if that page defines $. The calls go through fragment.workPatternWebview rather
        // than the view parameter.
        fragment.workPatternWebview.loadUrl("javascript:$('#appHeader').hide();");
        fragment.workPatternWebview.loadUrl("javascript:$('.globallinkbar').hide();");
        fragment.workPatternWebview.loadUrl("javascript:$('.titletblbg').hide();");
        fragment.workPatternWebview.loadUrl("javascript:$('.stdcontainerbg').hide();");
        fragment.workPatternWebview.loadUrl("javascript:$('.mhfull-tblouter').hide();");
        fragment.workPatternWebview.loadUrl("javascript:$('.topnavbar').hide();");
        fragment.workPatternWebview.loadUrl("javascript:$('#railRoad').hide();");
        fragment.workPatternWebview.loadUrl("javascript:$('.sidenav-row').hide();");
        fragment.workPatternWebview.setVisibility(View.VISIBLE);
        fragment.stopProgressBar("");
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        fragment.showProgressBar(fragment.getActivity());
        fragment.workPatternWebview.setVisibility(View.GONE);
    }

}
