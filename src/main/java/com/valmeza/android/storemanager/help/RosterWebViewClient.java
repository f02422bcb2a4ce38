/*
 * Follows page loads in the help fragment's WebView. When a page starts, the fragment's progress
 * bar is shown. When a page finishes, scripts hide parts of the page, a JSON URL is sent back to
 * the start page, the view is made visible and the progress bar is stopped.
 */
package com.valmeza.android.storemanager.help;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class RosterWebViewClient extends WebViewClient {
    final RSMHelpFragment helpFragment;

    RosterWebViewClient(RSMHelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // hide the page's own header and navigation elements
        helpFragment.mRosterWebview.loadUrl("javascript:$('#appHeader').hide();");
        helpFragment.mRosterWebview.loadUrl("javascript:$('.globallinkbar').hide();");
        helpFragment.mRosterWebview.loadUrl("javascript:$('.titletblbg').hide();");
        helpFragment.mRosterWebview.loadUrl("javascript:$('.stdcontainerbg').hide();");
        helpFragment.mRosterWebview.loadUrl("javascript:$('.mhfull-tblouter').hide();");
        helpFragment.mRosterWebview.loadUrl("javascript:$('.topnavbar').hide();");

        // A finished URL such as one ending in data.json starts a new load of the start page, so
        // onPageStarted and onPageFinished run again for that load.
        if (url.contains(".json")) {
            helpFragment.mRosterWebview.loadUrl("http://www.google.com");
        }
        helpFragment.mRosterWebview.getUrl().contains("jsp");
        helpFragment.mRosterWebview.setVisibility(View.VISIBLE);
        helpFragment.stopProgressBar("");
    }

    @Override
    public void onPageStarted(final WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The fragment's activity is passed as the context for the progress indicator.
        helpFragment.showProgressBar(helpFragment.getActivity());
    }
}
