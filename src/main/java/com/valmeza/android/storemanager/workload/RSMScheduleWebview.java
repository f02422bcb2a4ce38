/*
 * Fragment that shows a server-built schedule page in a WebView. onCreateView inflates the layout,
 * wraps it with initialiseZoomView, binds the fields, wipes the WebView's cache, SSL choices,
 * history and content, sets the title, then loads a URL made from the server address, the stored
 * home unit id and today's date, sending the stored auth token as a request header. The navigation
 * button toggles the host activity's drawer.
 */
package com.valmeza.android.storemanager.workload;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RSMScheduleWebview extends RSMSuperFragment {

	@Bind(R.id.wv_roster)
	WebView mRosterWebview;

	@Bind(R.id.ib_nav_lines)
	ImageButton mNavLines;

	@Bind(R.id.tv_title_request)
	TextView titleText;
	  
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.associate_roster_main_fragment, container, false);
		View rootLayout = initialiseZoomView(rootView);
		// Binding has to follow inflation, because the @Bind fields used on the next lines are
		// null until it runs.
		ButterKnife.bind(this, rootView);
		final RSMApplication app =((RSMApplication) getActivity().getApplicationContext());
		mRosterWebview.setVisibility(View.GONE);
		mRosterWebview.clearCache(true);
		mRosterWebview.clearSslPreferences();
		mRosterWebview.clearHistory();
		mRosterWebview.clearView();
		titleText.setText(getString(R.string.R_1000000000626));
		Map<String, String> extraHeaders = new HashMap<>();
		extraHeaders.put("X-valmeza-csrf-token-X", RSMGlobalData.getInstance().getString("AUTH_TOKEN"));
		// The date part uses yyyyMMdd, always eight digits, so the path ends with the unit id, a
		// slash, those digits and .json?.
		String url = RSMStringManager.getServerUrl(getActivity())+"controller/rws/weekplan/mobile/schedule/core/status/"+RSMGlobalData.getInstance().getString("HOME_UNIT_ID")+"/"
				+new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()) + ".json?";
		mRosterWebview.loadUrl(url,extraHeaders);
		mRosterWebview.setWebViewClient(new RosterWebViewClient(this));
		mRosterWebview.getSettings().setJavaScriptEnabled(true);
	     // Returns the zoom wrapper from initialiseZoomView, not the inflated rootView, so the
	     // wrapper is what gets attached.
	     return rootLayout;
	}

	@OnClick(R.id.ib_nav_lines)
	void onNavigationClick(View view){
		((RSMSliderInterface) getActivity()).toggleDrawer(view);
	}
}
