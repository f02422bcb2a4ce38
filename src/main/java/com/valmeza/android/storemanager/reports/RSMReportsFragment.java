/*
 * Shows the report catalogue either as a native list or as a server page in a web view, depending
 * on a flag on the mobile context held in global data. In native mode, onCreateView queues a
 * report-list request. Once reportData is set, populateReports turns it into header and child
 * rows, shown either as a phone list or as tablet rows wrapped in RSMExecuteReportData. Phone rows
 * report taps to onItemClicked, which opens RSMReportInputActivity for result. On tablets,
 * onSubmitClick validates selectedReport and posts it to request a report URL.
 */
package com.valmeza.android.storemanager.reports;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMReportServices;
import com.valmeza.android.storemanager.model.RSMManagerMobileContext;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.reports.adapter.RSMReportListAdapter;
import com.valmeza.android.storemanager.reports.adapter.RSMReportListAdapterTablet;
import com.valmeza.android.storemanager.reports.model.RSMExecuteReportData;
import com.valmeza.android.storemanager.reports.model.RSMReportData;
import com.valmeza.android.storemanager.reports.model.RSMReportList;
import com.valmeza.android.storemanager.reports.model.RSMReportListData;
import com.valmeza.android.storemanager.reports.model.RSMReportListPostData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RSMReportsFragment extends RSMSuperFragment implements RSMReportListAdapter.RSMOnClickListener {
    /**
     * Tag handed to the logger for every failure caught in this class, built from the simple class
     * name between dollar signs.
     */
    static final String logTag = "$" + RSMReportsFragment.class.getSimpleName() + "$";
    @Bind(R.id.reports_web_view)
    WebView mReportsWebView;
    /**
     * Full address built by loadReportsWebView, which also sets the session cookie for this URL.
     */
    private String reportUrl = "";
    @Bind(R.id.rvReportList)
    RecyclerView rvReportList;
    /**
     * Catalogue and week list read by populateReports, onItemClicked and showTabletReports;
     * populateReports treats null as having no reports.
     */
    RSMReportData reportData;
    @Bind(R.id.btn_req_clear)
    Button btn_req_clear;
    @Bind(R.id.btn_req_save)
    Button btn_req_save;
    @Bind(R.id.tv_title_request)
    TextView tv_title_request;
    @Bind(R.id.bottomLL)
    LinearLayout bottomLL;
    @Bind(R.id.tvError)
    TextView tvError;
    @Bind(R.id.edt_search)
    EditText searchBoxET;
    @Bind(R.id.btn_cancel_search)
    Button cancelbtn;
    @Bind(R.id.btn_search)
    ImageButton btn_search;
    List<RSMReportListData> allReports;
    /**
     * Flattened header and child rows, rebuilt by populateReports; created only in the native
     * branch of onCreateView.
     */
    List<RSMReportListData> displayedReports;
    /**
     * Tablet row models, one per displayed row. They are rebuilt together with displayedReports
     * and reset in place by clearSelections.
     */
    List<RSMExecuteReportData> executeReportList;
    List<RSMExecuteReportData> pendingReports;
    /**
     * Goes into report-list and run requests. It stays PHONE in native mode, while
     * loadReportsWebView switches it to DESKTOP.
     */
    String deviceType = "PHONE";
    /**
     * The tablet selection that onSubmitClick validates; null is handled the same as a missing
     * week start.
     */
    RSMExecuteReportData selectedReport;
    /**
     * Set by showTabletReports and refreshed by clearSelections after it resets the row models.
     */
    RSMReportListAdapterTablet tabletAdapter;

    /**
     * Request code 1234 matches the one onItemClicked uses to start the input activity. Any
     * returned Intent clears the tablet selections, and the search state is reset whatever the
     * result.
     */
    @Override
    public void onActivityResult(int requestcode, int resultcode, Intent data) {
        super.onActivityResult(requestcode, resultcode, data);
        if (data != null && requestcode == 1234) {
            clearSelections();
        }
        resetSearch();
    }

    @OnClick(R.id.btn_cancel_search)
    void onCancelSearchClick(View view) {
        resetSearch();
    }

    @OnClick(R.id.btn_req_clear)
    void onClearClick(View view) {
        clearSelections();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View localView = layoutInflater.inflate(R.layout.reports_fragment, viewGroup, false);

        // The view this method returns is the one initialiseZoomView gives back, while ButterKnife
        // binds the fields from localView.
        View zoomView = initialiseZoomView(localView);

        ButterKnife.bind(this, localView);
        // Keeps this fragment instance, and so fields such as reportData, across activity
        // recreation; onCreateView still runs again and rebinds fresh views.
        setRetainInstance(true);
        // The type token supplies the generic Type that the global data lookup takes along with
        // its key.
        Type mobileContextType = new RSMReportsFragmentContextTypeToken(this).getType();
        RSMManagerMobileContext mobileContext = (RSMManagerMobileContext) RSMGlobalData.getInstance().
                get(mobileContextType, "MANAGER_MOBILE_CONTEXT");
        // The search box, bottom bar and search button start hidden; only the native branch shows
        // the search button again.
        searchBoxET.setVisibility(View.GONE);
        bottomLL.setVisibility(View.GONE);
        btn_search.setVisibility(View.GONE);
        // A missing flag is stored back as false, so the web-view page is the default; a present
        // value is written back unchanged.
        if (mobileContext.getNativeCognosReports() != null) {
            mobileContext.setNativeCognosReports(mobileContext.getNativeCognosReports());
        } else {
            mobileContext.setNativeCognosReports(false);
        }

        if (mobileContext.getNativeCognosReports() != null) {
            if (mobileContext.getNativeCognosReports()) {

                // These lists are created only here, yet populateReports and clearSelections
                // iterate them, so both depend on the native branch having run.
                displayedReports = new ArrayList<>();
                executeReportList = new ArrayList<>();
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                        getActivity(), 1);
                rvReportList.addItemDecoration(mDividerItemDecoration);
                rvReportList.setLayoutManager(layoutManager);
                searchBoxET.setVisibility(View.GONE);
                bottomLL.setVisibility(View.GONE);
                btn_search.setVisibility(View.VISIBLE);

                // Typing in the search box is handled by a watcher that holds this fragment.
                searchBoxET.addTextChangedListener(new RSMReportsFragmentSearchTextWatcher(this));
                // The progress indicator is shown before the asynchronous list request is queued.
                showProgressBar();
                loadReportList();

            } else {
                loadReportsWebView();
            }
        } else {
            loadReportsWebView();
        }
        return zoomView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which matters because the retained instance would
        // otherwise keep the destroyed views alive.
        ButterKnife.unbind(this);
    }

    /**
     * Builds a run request for the tapped row and opens the input activity for result with code
     * 1234. It passes the week list, the row's locations, whether to show a location picker, and
     * the request itself.
     */
    @Override
    public void onItemClicked(final RSMReportListData paramReportListData) {
        final RSMExecuteReportData executeReportData = new RSMExecuteReportData();
        executeReportData.setDeviceType(deviceType);
        executeReportData.setRun(true);
        Intent i = new Intent(getActivity(), RSMReportInputActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("WEEK_LIST", (Serializable) this.reportData.getWeekList());
        // The picker is shown only when there are two or more units; one unit or none gives false.
        if (!RfxCollectionUtils.isEmpty(paramReportListData.getUnitDetailList()) && paramReportListData.getUnitDetailList().size() > 1) {
            bundle.putSerializable("showLocationDropDown", true);
        } else {
            bundle.putSerializable("showLocationDropDown", false);
        }
        // With no units, the home unit from global data becomes the only location: one line of id,
        // name, org level as text, and parent id. With exactly one unit the request's unit is left
        // unset.
        if (RfxCollectionUtils.isEmpty(paramReportListData.getUnitDetailList())) {
            List<String> unitDetailLines = new ArrayList<>();
            unitDetailLines.add(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
            unitDetailLines.add(RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));
            unitDetailLines.add(String.valueOf(RSMGlobalData.getInstance().getInt("UNIT_ORG_LEVEL")));
            unitDetailLines.add(RSMGlobalData.getInstance().getString("PARENT_UNIT_ID"));
            List<List<String>> additionalData = new ArrayList<>();
            additionalData.add(unitDetailLines);
            // This writes into the row itself, so a later tap on the same row sees one unit and
            // skips this branch until populateReports copies the folder's list back.
            paramReportListData.setUnitDetailList(additionalData);
            executeReportData.setUnit(unitDetailLines);
        }
        executeReportData.setReport(paramReportListData);
        bundle.putSerializable("REPORT_DATA", executeReportData);
        bundle.putSerializable("LOCATION_LIST", (Serializable) paramReportListData.getUnitDetailList());
        i.putExtras(bundle);
        startActivityForResult(i, 1234);
    }

    /**
     * Requires the host activity to implement RSMSliderInterface; otherwise the cast throws.
     */
    @OnClick(R.id.ib_nav_lines)
    void onNavigationClick(View view) {
        ((RSMSliderInterface) getActivity()).toggleDrawer(view);
    }

    /**
     * Swaps the search button for the search box and cancel button, then focuses the box;
     * resetSearch does the reverse.
     */
    @OnClick(R.id.btn_search)
    void onSearchClick() {
        searchBoxET.setVisibility(View.VISIBLE);
        cancelbtn.setVisibility(View.VISIBLE);
        btn_search.setVisibility(View.GONE);
        searchBoxET.requestFocus();
    }

    /**
     * Checks in order: a null selection or a blank week start shows one alert, and an empty unit
     * list shows another. Only a selection that passes both is sent to requestReportUrl. Any
     * exception is logged and swallowed.
     */
    @OnClick(R.id.btn_req_save)
    void onSubmitClick(View view) {
        try {
            if (selectedReport != null) {
                if (RSMUtility.isStringNullOrEmpty(selectedReport.getWeekStart())) {
                    alert(getString(R.string.R_1000000000016), getString(R.string.R_1000000001304));
                } else if (RSMUtility.isEmpty(selectedReport.getUnit())) {
                    alert(getString(R.string.R_1000000000016), getString(R.string.R_1000000001303));
                } else {
                    requestReportUrl(selectedReport);
                }
            } else {
                alert(getString(R.string.R_1000000000016), getString(R.string.R_1000000001304));
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Queues an asynchronous list request whose body fixes the module and access flag and carries
     * deviceType, which is also passed as its own argument. Errors while building the request are
     * only logged.
     */
    private void loadReportList() {
        try {
            RSMReportServices report = RSMNetworkManager.createStringService(RSMReportServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            RSMReportListPostData reportpost = new RSMReportListPostData();
            reportpost.setModule("RWS");
            reportpost.setDeviceType(deviceType);
            reportpost.setAccessFlag("ALL");
            report.getReportList(deviceType, reportpost).enqueue(new RSMReportsFragmentReportCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Loads the server's report list page into the web view. deviceType is set to DESKTOP first,
     * so this URL and any later request built here carry that value.
     */
    private void loadReportsWebView() {
        // The current time in milliseconds, sent as the underscore parameter, makes each URL
        // distinct, so a cached page for an earlier URL is not reused.
        long l = Calendar.getInstance().getTimeInMillis();
        this.deviceType = "DESKTOP";
        String reportApendUrl = "";
        String localReportUrl = RSMStringManager.getServerUrl(this.context);
        String AUTH_TOKEN = RSMGlobalData.getInstance().getString("AUTH_TOKEN");
        // With an auth token, the token and the session id go into the query string; without one,
        // only the time value and device type are sent.
        if (!RSMUtility.isStringNullOrEmpty(AUTH_TOKEN)) {
            reportApendUrl = "rar/reportList.jsp?_=" + l+"&deviceType="+this.deviceType+"&authToken="+AUTH_TOKEN+"&JSESSIONID="+RSMGlobalData.getInstance().getString("JSESSIONID");
            this.reportUrl = localReportUrl + reportApendUrl;
        } else {
            reportApendUrl = "rar/reportList.jsp?_=" + l+"&deviceType="+this.deviceType;
            this.reportUrl = localReportUrl + reportApendUrl;
        }

        // The cache, SSL choices, history and current content are cleared so the page from an
        // earlier load is not shown.
        mReportsWebView.clearCache(true);
        mReportsWebView.clearSslPreferences();
        mReportsWebView.clearHistory();
        mReportsWebView.clearView();
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Referer", RSMStringManager.getServerUrl(getActivity()));
        headerMap.put("X-valmeza-csrf-token-X", RSMGlobalData.getInstance().getString("AUTH_TOKEN"));
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieVale = RSMGlobalData.getInstance().getString("JSESSIONID");
        // The stored session id string is set as the cookie for the report URL before the page is
        // requested.
        cookieManager.setCookie(reportUrl, cookieVale);
        mReportsWebView.loadUrl(this.reportUrl, headerMap);
        // The client and JavaScript are set after loadUrl, and reload then repeats the load with
        // both in place.
        mReportsWebView.setWebViewClient(new RSMReportsFragmentWebViewClient(this));
        mReportsWebView.getSettings().setJavaScriptEnabled(true);
        mReportsWebView.reload();
    }

    /**
     * Rebuilds the rows from reportData. Each folder becomes a header row followed by its reports,
     * which take on the folder's units, scope and folder name. For example, folders A with two
     * reports and B with one give five rows: A, a1, a2, B, b1. With no data, only the error text
     * is shown.
     */
    final void populateReports() {

        if (this.reportData == null || RSMUtility.isEmpty(this.reportData.getReportList())) {
            bottomLL.setVisibility(View.GONE);
            rvReportList.setVisibility(View.GONE);
            tvError.setVisibility(View.VISIBLE);
        } else {
            // Both lists are cleared first because this method runs again on every search reset
            // and activity result.
            displayedReports.clear();
            executeReportList.clear();
            for (RSMReportList report : this.reportData.getReportList()) {
                RSMReportListData parentReport = new RSMReportListData();
                parentReport.setUnitDetailList(report.getUnitDetailList());
                parentReport.setName(report.getFolderName());
                parentReport.setHeader(true);
                parentReport.setFolderName(report.getFolderName());
                parentReport.setScope(report.getScope());
                displayedReports.add(parentReport);

                for (RSMReportListData childReport : report.getReportList()) {
                    childReport.setUnitDetailList(report.getUnitDetailList());
                    childReport.setScope(report.getScope());
                    childReport.setFolderName(report.getFolderName());
                    displayedReports.add(childReport);
                }
            }

            if (!RfxCollectionUtils.isEmpty(displayedReports)) {
                // Tablets wrap each row, headers included, in a run request for the tablet
                // adapter; phones hand the plain rows to the list adapter.
                if (getResources().getBoolean(R.bool.isTab)) {
                    for (RSMReportListData report : displayedReports) {
                        RSMExecuteReportData executeReport = new RSMExecuteReportData();
                        executeReport.setRun(true);
                        executeReport.setDeviceType(deviceType);
                        executeReport.setReport(report);
                        // A row whose name equals its folder name gets an empty name. Headers
                        // always match, and so would a child named like its folder.
                        if (!report.getName().equals(report.getFolderName())) {
                            executeReport.setName(report.getName());
                        } else {
                            executeReport.setName("");
                        }
                        executeReport.setFolderName(report.getFolderName());
                        executeReport.setScope(report.getScope());

                        executeReportList.add(executeReport);
                    }
                    showTabletReports(executeReportList);
                } else {
                    showReportList(displayedReports);
                }
            }

            // Visibility is restored only on tablets; on phones it stays as it was before this
            // call.
            if (getResources().getBoolean(R.bool.isTab)) {
                bottomLL.setVisibility(View.VISIBLE);
                rvReportList.setVisibility(View.VISIBLE);
                tvError.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Hides the search box and cancel button, empties the text and repopulates the full list from
     * reportData.
     */
    private void resetSearch() {
        searchBoxET.setVisibility(View.GONE);
        cancelbtn.setVisibility(View.GONE);
        btn_search.setVisibility(View.VISIBLE);
        searchBoxET.setText("");
        populateReports();
    }

    /**
     * Resets every tablet row's selection, week and location fields, then refreshes the tablet
     * adapter. It requires showTabletReports to have set tabletAdapter.
     */
    private void clearSelections() {
        for (RSMExecuteReportData executeReport : executeReportList) {
            executeReport.setSelected(false);
            executeReport.setDisplayWeek("");
            executeReport.setDisplayLocation("");
            executeReport.setWeekStart("");
            executeReport.setWeekEnd("");
            if (!RSMUtility.isEmpty(executeReport.getUnit())) {
                // The unit list is emptied in place rather than replaced, so every other holder of
                // the same list sees it empty too.
                executeReport.getUnit().clear();
            }
        }
        tabletAdapter.notifyDataSetChanged();
    }

    /**
     * Serves a fixed stylesheet as a text/css response made from its UTF-8 bytes. It returns null
     * only if UTF-8 encoding fails, which the Java platform does not allow, since UTF-8 is a
     * required charset.
     */
    final WebResourceResponse createStyleSheetResponse() {
        WebResourceResponse result = null;
        // The rules hide the viewer toolbar and, for print, the top row and page controls while
        // letting report content grow; on screen the report scrolls inside its container.
        String css = "@charset \"UTF-8\";\n" +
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
                "}\n\n" +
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

        try {
            InputStream resp = new ByteArrayInputStream(css.getBytes("UTF-8"));
            result = createCssResponse(resp);
        } catch (UnsupportedEncodingException error) {
            ValmezaLogger.error(logTag, error);
        }
        return result;
    }

    /**
     * A new phone adapter is built on each call, with this fragment receiving row taps through
     * onItemClicked.
     */
    void showReportList(List<RSMReportListData> paramReportListData) {
        RSMReportListAdapter reportAdapter = new RSMReportListAdapter(getActivity(), paramReportListData, this);
        rvReportList.setAdapter(reportAdapter);
    }

    /**
     * Posts the selection as JSON: report id, name, org level, path, type and filter flag under
     * report, plus week range, run flag, device type and a unit array. The callback also receives
     * the selection, and errors are only logged.
     */
    private void requestReportUrl(RSMExecuteReportData selectedReport) {
        try {
            JsonObject postData = new JsonObject();
            JsonObject reportObject = new JsonObject();
            reportObject.addProperty("id", selectedReport.getReport().getId());
            reportObject.addProperty("name", selectedReport.getReport().getName());
            reportObject.addProperty("orgLvl", selectedReport.getReport().getOrgLvl());
            reportObject.addProperty("path", selectedReport.getReport().getPath());
            reportObject.addProperty("type", selectedReport.getReport().getType());
            reportObject.addProperty("showfilter", selectedReport.getReport().getShowfilter());
            postData.add("report", reportObject);
            postData.addProperty("weekStart", selectedReport.getWeekStart());
            postData.addProperty("weekEnd", selectedReport.getWeekEnd());
            postData.addProperty("run", selectedReport.getRun());
            postData.addProperty("deviceType", selectedReport.getDeviceType());
            JsonArray unitArrays = new JsonArray();
            // Each unit string becomes one array element, in the same order as in the list.
            for (int i = 0; i < selectedReport.getUnit().size(); i++) {
                unitArrays.add(selectedReport.getUnit().get(i));
            }
            postData.add("unit", unitArrays);
            RSMReportServices report = RSMNetworkManager.createStringService(RSMReportServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            report.getReportUrl(postData).enqueue(new RSMReportsFragmentExecuteCallback(this, selectedReport));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Week choices are the second entry of each week line, and lines with fewer than two entries
     * are skipped: a line [w0, w1] adds w1, while [w0] adds nothing.
     */
    final void showTabletReports(List<RSMExecuteReportData> paramReportListData) {
        List<String> weeks = new ArrayList<>();
        for (List week : reportData.getWeekList()) {
            if (week.size() > 1) {
                weeks.add((String) week.get(1));
            }

        }


        // The adapter is kept in tabletAdapter so clearSelections can refresh it later.
        tabletAdapter = new RSMReportListAdapterTablet(getActivity(), paramReportListData, weeks, new RSMReportsFragmentItemClickListener(this));
        rvReportList.setAdapter(tabletAdapter);
    }

    private WebResourceResponse createCssResponse(InputStream resp) {
        return new WebResourceResponse("text/css", "UTF-8", resp);
    }
}
