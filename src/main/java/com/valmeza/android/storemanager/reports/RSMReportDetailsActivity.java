/*
 * Shows a server report in a WebView. onCreate inflates and binds the layout, reads the report and
 * its URL data from the intent extras, sets the title and calls init. init clears WebView state,
 * sets the session cookie and loads the URL with Referer and token headers. getStyleSheetResponse
 * packages an inline stylesheet as a WebResourceResponse, and the back button finishes the
 * activity.
 */
package com.valmeza.android.storemanager.reports;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.reports.model.RSMExecuteReportData;
import com.valmeza.android.storemanager.reports.model.RSMReportUrlData;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class RSMReportDetailsActivity extends RSMSuperActivity {

    @Bind(R.id.reports_web_view)
    WebView mReportsWebView;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.backBtn)
    ImageButton backBtn;

    /**
     * Both are read from the intent in onCreate: reportData gives the title, and reportUrlData
     * gives the address that init loads.
     */
    private RSMExecuteReportData reportData;
    private RSMReportUrlData reportUrlData;

    private static final String TAG = "$" + RSMReportDetailsActivity.class.getSimpleName() + "$";

    /**
     * Builds a new text/css response over the inline stylesheet on each call, or returns null if
     * the text cannot be encoded.
     */
    final WebResourceResponse getStyleSheetResponse() {
        // The stylesheet imports QSRVCommon.css, sets the font for body and form controls, and
        // hides #CVToolbar_NS_. For print it hides the top row and page controls and lets the
        // report overflow; on screen the report content scrolls.
        String compliedCss = "@charset \"UTF-8\";\n" +
                "@import url(QSRVCommon.css);\n" +
                "\n" +
                "\n" +
                "body, textarea, input, select\n" +
                "{\n" +
                "\tfont-family:  Tahoma, arial, geneva, helvetica, sans-serif;\n" +
                "}\n" +
                "\n" +
                "#CVToolbar_NS_ {\n" +
                "display: none;\n" +
                "}\n" +
                "@media print {\n" +
                "\t.topRow { display: none }\n" +
                "\t.pageControls { display: none }\n" +
                "\t.RVContent { overflow: visible }\n" +
                "\t.RVReport { position: static; }\n" +
                "\t.viewer { overflow : visible !important; }\n" +
                "\t.mainViewerTD { height : auto !important; }\n" +
                "\t.mainViewerTable { height : auto !important; }\n" +
                "}\n" +
                "\n" +
                "@media screen {\n" +
                "\t.RVContent { overflow: auto }\n" +
                "\t.RVReport { position: absolute; }\n" +
                "}\n" +
                "\n" +
                ".RVReport  a\n" +
                "{\n" +
                "\ttext-decoration: underline;\n" +
                "} \n" +
                "\n" +
                ".dl\n" +
                "{\n" +
                "\ttext-decoration: underline;\n" +
                "\tcursor:\tpointer !important;\n" +
                "}\n";
        // This charset must match the "UTF-8" that createCssResponse declares, or the WebView
        // would decode the bytes wrongly.
        String encoding = "UTF-8";
        WebResourceResponse response = null;
        try {
            response = createCssResponse(new ByteArrayInputStream(compliedCss.getBytes(encoding)));
        }
        catch(UnsupportedEncodingException e){
            ValmezaLogger.error(TAG, e);
        }
        return response;
    }

    private WebResourceResponse createCssResponse(InputStream is) {
        return new WebResourceResponse("text/css","UTF-8", is);
    }

    @OnClick({R.id.backBtn})
    void onCloseClick(View view){
        finish();
    }

    private void init(){
        // Clearing the cache, SSL choices, history and the current view first keeps an earlier
        // report's pages and certificate decisions out of this load.
        mReportsWebView.clearCache(true);
        mReportsWebView.clearSslPreferences();
        mReportsWebView.clearHistory();
        mReportsWebView.clearView();

        Map<String, String> extraHeaders = new HashMap<>();
        // The Referer is the configured server URL, and the X-valmeza-csrf-token-X header carries
        // the stored AUTH_TOKEN. Both go with the loadUrl call below.
        extraHeaders.put("Referer", RSMStringManager.getServerUrl(RSMReportDetailsActivity.this));
        extraHeaders.put("X-valmeza-csrf-token-X", RSMGlobalData.getInstance().getString("AUTH_TOKEN"));

        CookieManager cookieManager = CookieManager.getInstance();
        String cookie = RSMGlobalData.getInstance().getString("JSESSIONID");
        // The stored JSESSIONID value is set as a cookie for the report URL before loading, so the
        // first request already carries it.
        cookieManager.setCookie(reportUrlData.getReportUrl(), cookie);
        mReportsWebView.loadUrl(reportUrlData.getReportUrl(), extraHeaders);
        // The client and JavaScript are set after loadUrl has started, and reload then requests
        // the page again so that load runs with both in place.
        mReportsWebView.setWebViewClient(new ReportDetailsWebViewClient(this));
        mReportsWebView.getSettings().setJavaScriptEnabled(true);
        mReportsWebView.reload();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View signinAct = inflater.inflate(R.layout.rsm_report_details_activity, null, false);
        signinAct = this.initialiseZoomView(signinAct);
        this.setContentView(signinAct);
        try {
            ButterKnife.bind(this);
            showProgressBar(RSMReportDetailsActivity.this);
            Bundle bundle = getIntent().getExtras();
            // Without extras, reportData stays null and the title line throws. The catch then logs
            // the exception before init runs, so no report is loaded.
            if (bundle != null) {
                reportData = (RSMExecuteReportData) bundle.getSerializable("REPORT_DATA");
                reportUrlData = (RSMReportUrlData) bundle.getSerializable("REPORT_URL_DATA");
            }
            tv_title.setText(reportData.getReport().getName());
            init();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

}
