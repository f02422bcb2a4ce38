/*
 * Drives the roster WebView's loading feedback. While a page loads, the view is hidden and the
 * fragment's progress bar shows. Once loading ends, scripts hide parts of the page, then the view
 * is shown and the progress bar stopped.
 */
package com.valmeza.android.storemanager.preplan;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class RosterWebViewClient extends WebViewClient {
    final RSMPreplanFragment fragment;

    RosterWebViewClient(RSMPreplanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String str, Bitmap bitmap) {
        super.onPageStarted(view, str, bitmap);
        // Each page start hides the WebView again, so a half-loaded page is not shown.
        fragment.showProgressBar(fragment.getActivity());
        fragment.mRosterWebview.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Hide the page's own navigation chrome before showing the roster.
        fragment.mRosterWebview.loadUrl("javascript:$('#appHeader').hide();");
        // Each call runs a jQuery hide on one selector, so these calls rely on the loaded page
        // providing the $ function.
        fragment.mRosterWebview.loadUrl("javascript:$('.globallinkbar').hide();");
        fragment.mRosterWebview.loadUrl("javascript:$('.titletblbg').hide();");
        fragment.mRosterWebview.loadUrl("javascript:$('.stdcontainerbg').hide();");
        fragment.mRosterWebview.loadUrl("javascript:$('.mhfull-tblouter').hide();");
        fragment.mRosterWebview.loadUrl("javascript:$('.topnavbar').hide();");
        fragment.mRosterWebview.loadUrl("javascript:$('#sideMenu').hide();");
        // Plain DOM is used for this element, and only the first element carrying both classes is
        // hidden.
        fragment.mRosterWebview.loadUrl("javascript:(function() { document.getElementsByClassName('railRoad jm-td-header-fix')[0].style.display='none'; })()");
        // Visibility is restored only after all the hiding scripts have been issued.
        fragment.mRosterWebview.setVisibility(View.VISIBLE);
        fragment.stopProgressBar();
    }
}
