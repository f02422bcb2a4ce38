/*
 * Shows a report page in a WebView. onCreate resets the view, takes the URL from the static
 * ARG_PARAM_URL, or from saved state when that is empty, sets the session cookie and a Referer
 * header, and loads the page. onSaveInstanceState keeps webUrl so a recreated activity can still
 * load the page once the static value is empty. The back button finishes the activity.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * This class is used to display a schedule report in a web view
 * </p>
 */
public class RSMScheduleReportWebviewFragment extends RSMSuperActivity {
	/**
	 * Intialise Log Tag variable
	 */
	private static final String TAG = "$" + RSMScheduleReportWebviewFragment.class.getSimpleName() + "$";
	/**
	 * Intialise URL Parameter static variable
	 */
	public static String ARG_PARAM_URL = "";

	@Bind(R.id.wv_roster)
	WebView mRosterWebview;
	@Bind(R.id.backBtn)
	ImageButton backBtn;
	@Bind(R.id.tv_title_request)
	TextView titleText;

	String webUrl = "", title = "";

	@OnClick(R.id.backBtn)
	void onBackBtnClick() {
		finish();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved under "web_url", which onCreate reads back only when ARG_PARAM_URL is null or
		// empty.
		outState.putString("web_url", webUrl);
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.valmeza.android.storemanager.core.RSMSuperActivity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schedule_reports_webview_fragment);
		ButterKnife.bind(this);
		try {
			RSMApplication application = ((RSMApplication) this.getApplicationContext());

			/**
			 * Reset Webview
			 */
			mRosterWebview.setVisibility(View.GONE);
			mRosterWebview.clearCache(true);
			mRosterWebview.clearSslPreferences();
			mRosterWebview.clearHistory();
			mRosterWebview.clearView();
			mRosterWebview.setWebViewClient(new WebViewClient());
			mRosterWebview.setWebChromeClient(new WebChromeClient());

			Bundle b = getIntent().getExtras();
			if (b != null) {
				// The title extra is read with getSerializable and cast, so it must be passed as a
				// String; without extras the title stays "".
				title = (String) b.getSerializable("title_text");
			}
			/**
			 * Take the URL to load
			 */
			webUrl = RSMScheduleReportWebviewFragment.ARG_PARAM_URL;
			if (savedInstanceState != null && (webUrl == null || webUrl.isEmpty())) {
				webUrl = savedInstanceState.getString("web_url", webUrl);
			}

			titleText.setText(title);

			Map<String, String> headerMap = new HashMap<String, String>();
			headerMap.put("Referer", RSMStringManager.getServerUrl(this));
			// The JSESSIONID value from global data is set as the cookie for this URL before
			// loading, so the request carries it.
			CookieManager.getInstance().setCookie(webUrl, RSMGlobalData.getInstance().getString("JSESSIONID"));
			mRosterWebview.loadUrl(webUrl, headerMap);
			mRosterWebview.setWebViewClient(new RosterWebViewClient(this));
			// reload runs after RosterWebViewClient is installed, and JavaScript is enabled only
			// after these calls, on the view's settings object.
			mRosterWebview.reload();
			WebSettings webSettings = mRosterWebview.getSettings();
			webSettings.setJavaScriptEnabled(true);
		} catch (Exception e) {
			ValmezaLogger.error(TAG, e);
		}
	}
}
