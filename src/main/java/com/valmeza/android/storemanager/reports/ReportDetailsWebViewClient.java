/*
 * Drives the details activity's web view through each page load. When a page starts, it hides the
 * view and shows progress. When the page finishes, it reveals the view, hides page chrome by
 * script and stops progress. Requests whose URL contains the report stylesheet name get the
 * activity's own stylesheet response instead of a network load, in both the string-URL and
 * request-object overloads.
 */
package com.valmeza.android.storemanager.reports;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ReportDetailsWebViewClient extends WebViewClient {
  final RSMReportDetailsActivity target;

  ReportDetailsWebViewClient(
    RSMReportDetailsActivity target
  ) {
    this.target = target;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    target.mReportsWebView.setVisibility(View.VISIBLE);
    // Each call runs a $(...).hide() script on the loaded page, so it has an effect only if the
    // page defines $.
    target.mReportsWebView.loadUrl("javascript:$('#appHeader').hide();");
    target.mReportsWebView.loadUrl("javascript:$('.globallinkbar').hide();");
    target.mReportsWebView.loadUrl("javascript:$('.titletblbg').hide();");
    target.mReportsWebView.loadUrl("javascript:$('.mhfull-tblouter').hide();");
    target.mReportsWebView.loadUrl("javascript:$('.topnavbar').hide();");
    target.mReportsWebView.loadUrl("javascript:$('.sidenav-row').hide();");
    target.mReportsWebView.loadUrl("javascript:$('#sideMenu').hide();");
    target.stopProgressBar();
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    target.showProgressBar(target);
    target.mReportsWebView.setVisibility(View.GONE);
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    // Matching is by substring, so any URL containing the name, with any path or query, gets the
    // replacement.
    if (url.contains("RVReport.css")) {
      return target.getStyleSheetResponse();
    } else {
      return super.shouldInterceptRequest(view, url);
    }
  }

  /**
   * Newer platforms call this overload instead of the string one, so both must apply the same
   * stylesheet check.
   */
  @TargetApi(Build.VERSION_CODES.N)
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    if (request.getUrl().toString().contains("RVReport.css")) {
      return target.getStyleSheetResponse();
    } else {
      return super.shouldInterceptRequest(view, request);
    }
  }
}
