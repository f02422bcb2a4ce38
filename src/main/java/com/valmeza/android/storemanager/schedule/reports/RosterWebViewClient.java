/*
 * Controls how the roster report appears in the fragment's webview: while a page loads the webview
 * is hidden behind the fragment's progress indicator, and once loading ends scripts hide the
 * site's own navigation, header and menu elements before the webview is shown again.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class RosterWebViewClient extends WebViewClient {
  final RSMScheduleReportWebviewFragment fragment;

  RosterWebViewClient(RSMScheduleReportWebviewFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    // Hide the page's own navigation and header elements before showing it
    this.fragment.mRosterWebview.loadUrl("javascript:$('#railRoad').hide();");
    this.fragment.mRosterWebview.loadUrl("javascript:$('#navToWeeklyView').hide();");
    this.fragment.mRosterWebview.loadUrl("javascript:$('#appHeader').hide();");
    this.fragment.mRosterWebview.loadUrl("javascript:$('.globallinkbar').hide();");
    this.fragment.mRosterWebview.loadUrl("javascript:$('.titletblbg').hide();");
    this.fragment.mRosterWebview.loadUrl("javascript:$('.mhfull-tblouter').hide();");
    this.fragment.mRosterWebview.loadUrl("javascript:$('.topnavbar').hide();");
    this.fragment.mRosterWebview.loadUrl("javascript:$('.reportsMenu').hide();");
    this.fragment.mRosterWebview.loadUrl("javascript:$('#sideMenu').hide();");
    this.fragment.mRosterWebview.loadUrl("javascript:$('#sideNav').hide();");
    this.fragment.mRosterWebview.setVisibility(View.VISIBLE);
    this.fragment.stopProgressBar();
  }
  
  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    this.fragment.showProgressBar();
    // Hiding here keeps the page out of sight until onPageFinished has hidden its navigation and
    // header.
    this.fragment.mRosterWebview.setVisibility(View.GONE);
  }
}
