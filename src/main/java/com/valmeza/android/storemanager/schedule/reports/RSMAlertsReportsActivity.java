/*
 * Shows one week's schedule alerts in a list. onCreate inflates the layout inside a zoom wrapper,
 * binds views, sets a header from the week start date passed in the intent, then starts an
 * asynchronous alerts request handled by a callback built around this activity. showAlerts
 * receives the alert list, turns it into display rows through buildAlertRows, which reads the
 * associate map and schedule context shared through RSMGlobalData, and hands the rows to the
 * adapter, or shows the error text when there are none.
 */
package com.valmeza.android.storemanager.schedule.reports;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.schedule.adapter.RSMAlertReportsAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMAlertReportsData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMAlertsReportsActivity extends RSMSuperActivity {
    static final String TAG = "$" + RSMAlertsReportsActivity.class.getSimpleName() + "$";
    @Bind(R.id.alertReportsList)
    RecyclerView mAlertReportList;
    @Bind(R.id.alertReportsErrTV)
    TextView mAlertReportErr;
    @Bind(R.id.alertHeader)
    TextView mAlertHeader;
    @Bind(R.id.alertReportHdr)
    LinearLayout mAlertReportHdr;

    private String weekStartDate;
    /**
     * Row maps read by the adapter: each has an isHeader flag plus either a staffGroupId or the
     * alert, matching shift and associate data for one alert; cleared and rebuilt on each
     * buildAlertRows call.
     */
    private List<Map<String, Object>> rows = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rootView = inflater.inflate(R.layout.alert_reports_fragment, null, false);
            // The view must be the content before ButterKnife.bind below, because bind finds the
            // annotated views inside it.
            View zoomableView = initialiseZoomView(rootView);
            setContentView(zoomableView);
            try {
                ButterKnife.bind(this);
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    // Expected as yyyyMMdd; with no extras weekStartDate stays null, the parse
                    // below throws and the catch logs it, so neither the header nor the request
                    // happens.
                    weekStartDate = bundle.getString("WEEK_START_DATE");
                }
                Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartDate);
                // Localized label followed by the start date reformatted with the app-wide alert
                // report pattern.
                mAlertHeader.setText(RSMAlertsReportsActivity.this.getString(R.string.R_1000000000146) + " "
                        + new SimpleDateFormat(RSMGlobalVariables.alertReportsSDF, Locale.getDefault()).format(date));
                showProgressBar();
                loadAlerts();
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    private void loadAlerts() {
        try {
            String url = RSMStringManager.getServerUrl(this);
            RSMScheduleDataServices service = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, url, this);
            // Keyed by the home unit id and shift id held in RSMGlobalData; enqueue returns at
            // once and AlertsReportsCallback handles the response.
            service.getAllAlerts(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), RSMGlobalData.getInstance()
                    .getString("GEN_SHIFT_ID")).enqueue(new AlertsReportsCallback(this));
        } catch (Exception ex) {
            // A setup failure stops the progress bar so the screen does not stay in its loading
            // state; the inner catch repeats both steps if the first attempt throws.
            try {
                stopProgressBar("");
                ValmezaLogger.error(TAG, ex);
            } catch (Exception ex1) {
                stopProgressBar("");
                ValmezaLogger.error(TAG, ex1);
            }
        }
    }

    @OnClick(R.id.backBtn)
    void onBackBtnClick() {
        finish();
    }

    @OnClick(R.id.btn_legend)
    void onLegendClick() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        RSMAlertLegendFragment legend = new RSMAlertLegendFragment();
        legend.show(fragmentTransaction, "dialog");
    }


    // Builds the list rows: alerts sorted by staff group, with a header row before each new group
    private void buildAlertRows(List<RSMAlertReportsData> alertReportsData) {
        // Person-id lookup for associate data and the schedule context whose shifts are searched
        // for each alert, both read from RSMGlobalData under these keys.
        Map schAdvs = (Map) RSMGlobalData.getInstance().get(new AlertsActiveUsersMapType(this).getType(), "ASSOCIATE_MAP");
        RSMScheduleContextData data = ((RSMScheduleContextData) RSMGlobalData.getInstance().get(new AlertsScheduleContextType(this).getType(), "SCHEDULE_CONTEXT_DATA"));
        try {
            rows.clear();
            // Sorts the caller's list in place; Collections.sort is stable, so alerts keep their
            // received order within a staff group.
            java.util.Collections.sort(alertReportsData, new CustomComparator());
            String staffGType = "";
            for (int i = 0; i < alertReportsData.size(); i++) {
                // Despite its name, categoryChanged is true when this alert's group equals the
                // last header's group, so a header is added only when it is false. Example: groups
                // A, A, B give header A, row, row, header B, row.
                boolean categoryChanged = staffGType.equals(alertReportsData.get(i).getStaffGroupId());
                // Alerts with person id 0 get no row and start no new group.
                if (alertReportsData.get(i).getPersonId() != 0) {
                    if (!categoryChanged) {
                        Map<String, Object> header = new HashMap<>();
                        header.put("isHeader", true);
                        header.put("staffGroupId", alertReportsData.get(i).getStaffGroupId());
                        staffGType = alertReportsData.get(i).getStaffGroupId();
                        rows.add(header);
                    }
                    Map<String, Object> row = new HashMap<>();
                    row.put("isHeader", false);
                    row.put("schAdvList", schAdvs.get(alertReportsData.get(i).getPersonId()));
                    // Every shift assigned to this person with the same sequence number is checked
                    // and the last match is kept; with no match the row has no shiftData key.
                    for (int l = 0; l < data.getSchBasicDetails().getmShiftsData().size(); l++) {
                        if (data.getSchBasicDetails().getmShiftsData().get(l).getAssignedTo() == alertReportsData.get(i).getPersonId() &&
                                data.getSchBasicDetails().getmShiftsData().get(l).getShiftSeqNo() == alertReportsData.get(i).getShiftSeqNo()) {
                            row.put("shiftData", data.getSchBasicDetails().getmShiftsData().get(l));
                        }
                    }
                    row.put("alertData", alertReportsData.get(i));
                    rows.add(row);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    final void showAlerts(List<RSMAlertReportsData> alertReportsData) {
        try {
            if (!RSMUtility.isEmpty(alertReportsData)) {
                buildAlertRows(alertReportsData);
                stopProgressBar("");
                // The column header row is shown only where the isTab resource is true.
                if (!getResources().getBoolean(R.bool.isTab)) {
                    mAlertReportHdr.setVisibility(View.GONE);
                } else {
                    mAlertReportHdr.setVisibility(View.VISIBLE);
                }
                mAlertReportErr.setVisibility(View.GONE);
                mAlertReportList.setVisibility(View.VISIBLE);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(RSMAlertsReportsActivity.this);
                mAlertReportList.setLayoutManager(mLayoutManager);
                mAlertReportList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
                RSMAlertReportsAdapter listadapter = new RSMAlertReportsAdapter(this, rows, false);
                mAlertReportList.setAdapter(listadapter);
            } else {
                // When isEmpty reports no alerts, the list and column header are hidden and only
                // the error text is shown.
                stopProgressBar("");
                mAlertReportHdr.setVisibility(View.GONE);
                mAlertReportList.setVisibility(View.GONE);
                mAlertReportErr.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    public class CustomComparator implements Comparator<RSMAlertReportsData> {
        @Override
        public int compare(RSMAlertReportsData o1, RSMAlertReportsData o2) {
            // Orders by staff group id in String natural, case-sensitive order; a null group id
            // makes compareTo throw, which the catch in buildAlertRows logs.
            return o1.getStaffGroupId().compareTo(o2.getStaffGroupId());
        }
    }
}
