/*
 * Phone screen that lists a week's schedule alerts grouped by staff group, with a severity filter.
 * onCreateView binds the views, works out the week and the selected date, and starts an
 * asynchronous request. setAlertsData takes the loaded RSMScheduleAlertsData, stores it and calls
 * updateAdapter, which runs buildAlertItems to flatten the alerts into header and alert row maps
 * and gives them to a fresh adapter. The filter activity returns its choice through
 * onActivityResult, which rebuilds the rows from the stored data without a new request. The
 * refresh layout and the error text are toggled so that only one of them shows.
 */
package com.valmeza.android.storemanager.mystore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.mystore.adapter.RSMScheduleAlertPhoneAdapter;
import com.valmeza.android.storemanager.mystore.model.RSMScheduleAlertsData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.reports.RSMAlertLegendFragment;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMScheduleAlertsPhoneFragment extends RSMSuperFragment {
    /**
     * Last data given to setAlertsData. It is reused when the filter changes and stays null until
     * data arrives, which updateAdapter treats as the error state.
     */
    private RSMScheduleAlertsData alertsData;
    /**
     * The generated ViewBinder fills these fields in onCreateView and nulls them in unbind.
     */
    @Bind(R.id.scheduleAlertsRV)
    RecyclerView scheduleAlertsRV;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tvErrorMsg)
    TextView tvErrorMsg;
    @Bind(R.id.btn_filter)
    ImageButton btnFilter;
    @Bind(R.id.tv_week_name)
    TextView tv_week_name;
    @Bind(R.id.ib_back_btn)
    ImageButton ib_back_btn;
    /**
     * Flat rows for the adapter. A header map holds isHeader true and staffGroupId. An alert map
     * holds isHeader false and alertData, and for person alerts also schAdvList and, optionally,
     * shiftData. Each build replaces this list rather than clearing it.
     */
    private List<Map<String, Object>> items = new ArrayList<>();
    /**
     * Set to MODE_ALL in onCreateView. It is sent to the filter activity and overwritten by the
     * value that activity returns.
     */
    private int filterSelection = 0;

    static final String LOG_TAG = "$" + RSMScheduleAlertsPhoneFragment.class.getSimpleName() + "$";

    /**
     * Codes compared against filterSelection; the filter activity exchanges these same values
     * through its extras.
     */
    private final int MODE_SEVERE = 11;
    private final int MODE_NON_SEVERE = 22;
    private final int MODE_ALL = 33;
    /**
     * Stays false until the filter activity returns; while it is false, every alert is listed
     * whatever filterSelection holds.
     */
    protected boolean filterApplied;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.rsm_schedule_alert_fragment_phone, container, false);
        // The framework receives the view from initialiseZoomView, while ButterKnife binds against
        // the inflated layout.
        View view = initialiseZoomView(rootView);
        try {
            ButterKnife.bind(this, rootView);
            // Starts with the filter icon selected and MODE_ALL, but filterApplied stays false, so
            // all alerts show.
            btnFilter.setImageResource(R.drawable.rsm_filter_selected);
            filterSelection = MODE_ALL;
            Bundle bundle = getArguments();
            String selWeekStartDate;
            // With arguments, the week start is parsed as yyyyMMdd and formatted back into
            // SELECTED_DATE. A missing or unparsable value throws into the catch below and skips
            // the rest of setup.
            if (bundle != null) {

                selWeekStartDate = bundle.getString("SEL_WEEK_START_DATE");
                Date selectedDateStr = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(selWeekStartDate);
                RSMGlobalData.getInstance().setString("SELECTED_DATE",
                        new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(selectedDateStr));
            } else {
                // Without arguments, the header shows the current week's start, but SELECTED_DATE
                // is set to today rather than to the week start.
                Date today_date = new Date();
                Date weekStartDate = RSMGlobalMethods.getWkStartDate(today_date);

                selWeekStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate);
                RSMGlobalData.getInstance().setString("SELECTED_DATE",
                        new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(today_date));
            }

            final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            scheduleAlertsRV.setLayoutManager(layoutManager);
            scheduleAlertsRV.setItemAnimator(new DefaultItemAnimator());
            // Header text is the resource string, a space, then the week start reformatted with
            // the shared phone date format.
            tv_week_name.setText(getString(R.string.R_1000000000217).concat(" ").concat(RSMUtility.getFormattedDate(selWeekStartDate,
                    "yyyyMMdd", RSMGlobalVariables.schDetailsPhoneSDF, getActivity())));
            // The bar is shown before the request so that updateAdapter or the load error path can
            // stop it.
            showProgressBar(getActivity());
            loadScheduleAlerts();
            // The refresh listener is attached only after the first load is queued, and only if no
            // earlier step threw.
            swipeRefreshLayout.setOnRefreshListener(new PhoneRefreshListener(this));
        } catch (Exception e) {
            // Any failure is only logged, and the view is still returned.
            ValmezaLogger.error(LOG_TAG, e);
        }
        return view;
    }

    /**
     * Flattens alertsData into items. Alerts are sorted by staffGroupId so that equal groups sit
     * together. A header goes before the first shown alert of each group, because prevStaffGroup
     * changes only when a header is written. For example, take the severe filter and sorted alerts
     * A non-severe, A severe, B severe. The first is skipped and leaves prevStaffGroup as it was,
     * the second adds header A and its row, and the third adds header B and its row, giving four
     * rows. Groups with nothing shown get no header.
     */
    private void buildAlertItems() {
        // Person-id lookup read from global data under ASSOCIATE_MAP, with a type token that
        // carries the map's generic type.
        Map<Integer, RSMSchActiveUsersData> associateMap = (Map<Integer, RSMSchActiveUsersData>) RSMGlobalData.getInstance().get(new ActiveUsersMapTypeToken(this).getType(), "ASSOCIATE_MAP");

        boolean sameStaffGroup;
        try {
            // An empty associate map skips the build and shows the error text; items then keeps
            // whatever it held before.
            if (!RSMUtility.isEmpty(associateMap)) {
                items = new ArrayList<>();
                RfxCollectionUtils.sort(alertsData.getAlerts(), "staffGroupId");
                String prevStaffGroup = "";
                for (int i = 0; i < alertsData.getAlerts().size(); i++) {
                    if (prevStaffGroup.equals(alertsData.getAlerts().get(i).getStaffGroupId())) {
                        sameStaffGroup = true;
                    } else {
                        sameStaffGroup = false;
                    }
                    // A non-zero person id marks an associate alert. Its row also carries that
                    // person's entry from the associate map, and carries shiftData when a shift
                    // sequence number is set.
                    if (alertsData.getAlerts().get(i).getPersonId() != 0) {
                        // Filtering applies only when the returned filter is applied and the
                        // choice is not MODE_ALL. Severe keeps severity S, non-severe keeps every
                        // other severity, and any other selection value adds no rows.
                        if (filterApplied && (filterSelection != MODE_ALL)) {
                            if (filterSelection == MODE_SEVERE) {
                                if (alertsData.getAlerts().get(i).getAlertSeverity().equals("S")) {
                                    if (!sameStaffGroup) {
                                        HashMap<String, Object> headerRow = new HashMap<>();
                                        headerRow.put("isHeader", true);
                                        headerRow.put("staffGroupId", alertsData.getAlerts().get(i).getStaffGroupId());
                                        prevStaffGroup = alertsData.getAlerts().get(i).getStaffGroupId();
                                        items.add(headerRow);
                                    }
                                    HashMap<String, Object> alertRow = new HashMap<>();
                                    alertRow.put("isHeader", false);
                                    alertRow.put("schAdvList", associateMap.get(Integer.valueOf(alertsData.getAlerts().get(i).getPersonId())));
                                    if (alertsData.getAlerts().get(i).getShiftSeqNo() != 0) {
                                        // Shifts are keyed by the sequence number as text, so
                                        // sequence 7 looks up the key "7".
                                        alertRow.put("shiftData", alertsData.getShifts().get(String.valueOf(alertsData.getAlerts().get(i).getShiftSeqNo())));
                                    }
                                    alertRow.put("alertData", alertsData.getAlerts().get(i));
                                    items.add(alertRow);
                                }
                            } else if (filterSelection == MODE_NON_SEVERE) {
                                if (!alertsData.getAlerts().get(i).getAlertSeverity().equals("S")) {
                                    if (!sameStaffGroup) {
                                        HashMap<String, Object> headerRow = new HashMap<>();
                                        headerRow.put("isHeader", true);
                                        headerRow.put("staffGroupId", alertsData.getAlerts().get(i).getStaffGroupId());
                                        prevStaffGroup = alertsData.getAlerts().get(i).getStaffGroupId();
                                        items.add(headerRow);
                                    }
                                    HashMap<String, Object> alertRow = new HashMap<>();
                                    alertRow.put("isHeader", false);
                                    alertRow.put("schAdvList", associateMap.get(Integer.valueOf(alertsData.getAlerts().get(i).getPersonId())));
                                    if (alertsData.getAlerts().get(i).getShiftSeqNo() != 0) {
                                        alertRow.put("shiftData", alertsData.getShifts().get(String.valueOf(alertsData.getAlerts().get(i).getShiftSeqNo())));
                                    }
                                    alertRow.put("alertData", alertsData.getAlerts().get(i));
                                    items.add(alertRow);
                                }
                            }
                        } else {
                            if (!sameStaffGroup) {
                                HashMap<String, Object> headerRow = new HashMap<>();
                                headerRow.put("isHeader", true);
                                headerRow.put("staffGroupId", alertsData.getAlerts().get(i).getStaffGroupId());
                                prevStaffGroup = alertsData.getAlerts().get(i).getStaffGroupId();
                                items.add(headerRow);
                            }
                            HashMap<String, Object> alertRow = new HashMap<>();
                            alertRow.put("isHeader", false);
                            alertRow.put("schAdvList", associateMap.get(Integer.valueOf(alertsData.getAlerts().get(i).getPersonId())));
                            if (alertsData.getAlerts().get(i).getShiftSeqNo() != 0) {
                                alertRow.put("shiftData", alertsData.getShifts().get(String.valueOf(alertsData.getAlerts().get(i).getShiftSeqNo())));
                            }
                            alertRow.put("alertData", alertsData.getAlerts().get(i));
                            items.add(alertRow);
                        }
                    } else {  //build store alerts
                        // Store alerts follow the same filter and header rules, but their rows
                        // hold only alertData.
                        if (filterApplied && (filterSelection != MODE_ALL)) {
                            if (filterSelection == MODE_SEVERE) {
                                if (alertsData.getAlerts().get(i).getAlertSeverity().equals("S")) {
                                    if (!sameStaffGroup) {
                                        HashMap<String, Object> headerRow = new HashMap<>();
                                        headerRow.put("isHeader", true);
                                        headerRow.put("staffGroupId", alertsData.getAlerts().get(i).getStaffGroupId());
                                        prevStaffGroup = alertsData.getAlerts().get(i).getStaffGroupId();
                                        items.add(headerRow);
                                    }
                                    HashMap<String, Object> alertRow = new HashMap<>();
                                    alertRow.put("isHeader", false);
                                    alertRow.put("alertData", alertsData.getAlerts().get(i));
                                    items.add(alertRow);
                                }
                            } else if (filterSelection == MODE_NON_SEVERE) {
                                if (!alertsData.getAlerts().get(i).getAlertSeverity().equals("S")) {
                                    if (!sameStaffGroup) {
                                        HashMap<String, Object> headerRow = new HashMap<>();
                                        headerRow.put("isHeader", true);
                                        headerRow.put("staffGroupId", alertsData.getAlerts().get(i).getStaffGroupId());
                                        prevStaffGroup = alertsData.getAlerts().get(i).getStaffGroupId();
                                        items.add(headerRow);
                                    }
                                    HashMap<String, Object> alertRow = new HashMap<>();
                                    alertRow.put("isHeader", false);
                                    alertRow.put("alertData", alertsData.getAlerts().get(i));
                                    items.add(alertRow);
                                }
                            }
                        } else {
                            if (!sameStaffGroup) {
                                HashMap<String, Object> headerRow = new HashMap<>();
                                headerRow.put("isHeader", true);
                                headerRow.put("staffGroupId", alertsData.getAlerts().get(i).getStaffGroupId());
                                prevStaffGroup = alertsData.getAlerts().get(i).getStaffGroupId();
                                items.add(headerRow);
                            }
                            HashMap<String, Object> alertRow = new HashMap<>();
                            alertRow.put("isHeader", false);
                            alertRow.put("alertData", alertsData.getAlerts().get(i));
                            items.add(alertRow);
                        }
                    }
                }
                // If the filter removed every alert, the error text replaces the list.
                if (RSMUtility.isEmpty(items)) {
                    swipeRefreshLayout.setVisibility(View.GONE);
                    tvErrorMsg.setVisibility(View.VISIBLE);
                } else {
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    tvErrorMsg.setVisibility(View.GONE);
                }
            } else {
                swipeRefreshLayout.setVisibility(View.GONE);
                tvErrorMsg.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Errors are only logged, and the visibility stays as it was.
            ValmezaLogger.error(LOG_TAG, e);
        }
    }


    /**
     * Shows the legend dialog on a new transaction under the tag "dialog"; show adds the dialog
     * and commits the transaction.
     */
    @OnClick(R.id.btn_legend)
    void onLegendClick() {
        FragmentTransaction ft = this.getActivity().getSupportFragmentManager().beginTransaction();
        RSMAlertLegendFragment dialog = new RSMAlertLegendFragment();
        dialog.show(ft, "dialog");
    }

    /**
     * Closes the screen by removing the fragment tagged FRAG_TAG from the activity's fragment
     * manager; any failure is only logged.
     */
    @OnClick(R.id.ib_back_btn)
    void onNavigationClick(View view) {
        try {
            FragmentTransaction ft = this.getActivity().getSupportFragmentManager().beginTransaction();
            ft.remove(this.getActivity().getSupportFragmentManager().findFragmentByTag("FRAG_TAG"));
            ft.commit();
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Opens the filter activity with the current selection; onActivityResult matches request code
     * 999.
     */
    @OnClick(R.id.btn_filter)
    public void onFilterClick() {
        Intent filterIntent = new Intent(getActivity(), RSMScheduleAlertsFilterActivity.class);
        filterIntent.putExtra("FILTER_SELECTION", filterSelection);
        startActivityForResult(filterIntent, 999);
    }

    /**
     * Requests the alerts for the home unit id and general shift id kept in global data. The call
     * is queued, and its answer comes asynchronously through a callback object built with this
     * fragment. If building or queueing the request throws, the list is hidden, the error text
     * shows, and the bar started in onCreateView is stopped.
     */
    final void loadScheduleAlerts() {
        try {
            RSMScheduleDataServices schDataService = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            schDataService.getScheduleAlerts(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"))
                    .enqueue(new PhoneScheduleAlertsCallback(this));
        } catch (Exception e) {
            swipeRefreshLayout.setVisibility(View.GONE);
            tvErrorMsg.setVisibility(View.VISIBLE);
            stopProgressBar("");
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Entry point for loaded data: stores it, then builds the rows and the adapter at once; null
     * leads to the error state.
     */
    final void setAlertsData(RSMScheduleAlertsData alertsData) {
        this.alertsData = alertsData;
        updateAdapter();
    }

    /**
     * Creates a new adapter over items on each call rather than updating the old one, and stops
     * the progress bar in both branches.
     */
    private void updateAdapter() {
        try {
            if (alertsData != null) {
                buildAlertItems();
                RSMScheduleAlertPhoneAdapter adapter = new RSMScheduleAlertPhoneAdapter(getActivity(), items, false);
                scheduleAlertsRV.setAdapter(adapter);
                stopProgressBar("");
            } else {
                stopProgressBar("");
                swipeRefreshLayout.setVisibility(View.GONE);
                tvErrorMsg.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(LOG_TAG, e);
        }
    }

    /**
     * Builds a separate fragment that carries the week start and end under the argument keys;
     * onCreateView reads only SEL_WEEK_START_DATE.
     */
    public RSMScheduleAlertsPhoneFragment newInstance(String weekStartDate, String weekEndDate) {
        RSMScheduleAlertsPhoneFragment fragment = new RSMScheduleAlertsPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SEL_WEEK_START_DATE", weekStartDate);
        bundle.putSerializable("SEL_WEEK_END_DATE", weekEndDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 999 is handled, whatever the result code, and only when extras came
        // back. Missing keys read as false and 0, and 0 matches no mode, so an applied filter with
        // selection 0 lists nothing.
        if (requestCode == 999) {
            if (data != null) {
                Bundle selectedBundle = data.getExtras();
                if (selectedBundle != null) {
                    filterApplied = selectedBundle.getBoolean("IS_FILTER_APPLIED");
                    filterSelection = selectedBundle.getInt("FILTER_SELECTION");
                    if (filterApplied) {
                        btnFilter.setImageResource(R.drawable.rsm_filter_selected);
                    } else {
                        btnFilter.setImageResource(R.drawable.rsm_filter_unselected);
                    }
                    // Rebuilds the rows from the stored alertsData without a new request;
                    // updateAdapter stops this bar again.
                    showProgressBar();
                    updateAdapter();
                }
            }
        }
    }
}
