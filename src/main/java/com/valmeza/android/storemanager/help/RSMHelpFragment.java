/*
 * Shows a web page on the help screen. onCreateView inflates the layout, binds the views with
 * ButterKnife, clears the WebView's stored state, sets the title and loads a fixed URL with
 * JavaScript enabled. RosterWebViewClient reports page events back to this fragment. The
 * navigation button asks the hosting activity to toggle its drawer.
 */
package com.valmeza.android.storemanager.help;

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
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;

public class RSMHelpFragment extends RSMSuperFragment {

    @Bind(R.id.tv_title_request)
    TextView titleText;

    @Bind(R.id.reports_web_view)
    WebView mRosterWebview;

    @Bind(R.id.ib_nav_lines)
    ImageButton mNavLines;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.reports_fragment, container, false);
        // The framework gets mainView from initialiseZoomView, while ButterKnife binds against
        // rootView. Every bound field below needs the bind call to have run first.
        View mainView = initialiseZoomView(rootView);
        ButterKnife.bind(this, rootView);
        // Cache, SSL choices, history and the shown content are all cleared, so each new view
        // starts without anything left over from an earlier load.
        mRosterWebview.clearCache(true);
        mRosterWebview.clearSslPreferences();
        mRosterWebview.clearHistory();
        mRosterWebview.clearView();
        titleText.setText(getString(R.string.R_1000000000019));
        mRosterWebview.loadUrl("http://www.google.com");
        mRosterWebview.setWebViewClient(new RosterWebViewClient(this));
        mRosterWebview.getSettings().setJavaScriptEnabled(true);
        return mainView;
    }

    @OnClick(R.id.ib_nav_lines)
    void onNavigationClick(View view) {
        ((RSMSliderInterface) getActivity()).toggleDrawer(view);
    }

}
