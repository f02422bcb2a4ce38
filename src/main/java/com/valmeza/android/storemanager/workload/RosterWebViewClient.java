/*
 * Drives the schedule web view's page lifecycle. When a load starts, the progress bar is shown.
 * When a load finishes, the page chrome is hidden by script, a plan status page may be loaded, and
 * the web view is made visible.
 */
package com.valmeza.android.storemanager.workload;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.Calendar;

class RosterWebViewClient extends WebViewClient {

	final RSMScheduleWebview webview;
	
	RosterWebViewClient(RSMScheduleWebview webview) {
		this.webview = webview;
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		// hide the page chrome via javascript
		webview.mRosterWebview.loadUrl("javascript:$('#appHeader').hide();");
		webview.mRosterWebview
				.loadUrl("javascript:$('.globallinkbar').hide();");
		webview.mRosterWebview.loadUrl("javascript:$('.titletblbg').hide();");
		webview.mRosterWebview
				.loadUrl("javascript:$('.stdcontainerbg').hide();");
		webview.mRosterWebview.loadUrl("javascript:$('.mhfull-tblouter').hide();");
		webview.mRosterWebview.loadUrl("javascript:$('.topnavbar').hide();");
		webview.mRosterWebview.loadUrl("javascript:$('.sidenav-row').hide();");
		

		// A finished URL that contains .json triggers a load of the plan status page. The current
		// time in milliseconds, sent as the _ parameter, makes every request URL different, so a
		// cached response is not reused.
		if (url.contains(".json")) {
			String planStatusUrl = RSMStringManager.getServerUrl(this.webview
					.getActivity())
					+ "weekplan/plan_status.jsp?_="
					+ Calendar.getInstance().getTimeInMillis();
			webview.mRosterWebview.loadUrl(planStatusUrl);

		}	
		webview.stopProgressBar();
		webview.mRosterWebview.setVisibility(WebView.VISIBLE);
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		webview.showProgressBar(webview.getActivity());
	}

}
