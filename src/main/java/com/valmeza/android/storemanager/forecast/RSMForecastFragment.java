/*
 * Loading is a chain of enqueued requests whose callback objects hold the fragment.
 * loadGenerationStatus checks the week, the metric request fills metricData, and updateDriverList
 * asks for the values that end up in forecastResponse. refreshView then turns that map into
 * adapterDataList, which both recycler adapters share, and driverGraphs for the graph panel. Week
 * changes go through setWeek, which sets the keys every request uses. Edits go out through
 * updateCellValue or the full editor's activity and come back as an EventBus event that reloads
 * the values. The static isEditModeOn is reset whenever a view is created or destroyed.
 */
package com.valmeza.android.storemanager.forecast;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.RSMWeekDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMForecastDataServices;
import com.valmeza.android.storemanager.forecast.Adapter.RSMForecastDetailsFixedRecyclerAdapter;
import com.valmeza.android.storemanager.forecast.Adapter.RSMForecastDetailsScrollRecyclerAdapter;
import com.valmeza.android.storemanager.forecast.Adapter.RSMForecastGraphWeeklyTotalsAdapter;
import com.valmeza.android.storemanager.forecast.model.RSMEditPopupDataModel;
import com.valmeza.android.storemanager.forecast.model.RSMForecastAdapterData;
import com.valmeza.android.storemanager.forecast.model.RSMForecastEditIntentDataModel;
import com.valmeza.android.storemanager.forecast.model.RSMForecastGraphDriverDisplayModel;
import com.valmeza.android.storemanager.forecast.model.RSMForecastGraphWeeklyListDataModel;
import com.valmeza.android.storemanager.forecast.model.RSMForecastMetricDataModel;
import com.valmeza.android.storemanager.forecast.model.RSMForecastType;
import com.valmeza.android.storemanager.forecast.model.RSMForecastWiseSortedDataModel;
import com.valmeza.android.storemanager.model.RSMManagerMobileContext;
import com.valmeza.android.storemanager.navigation.RSMLandingActivity;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.schedule.RSMDropDownList;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Weekly forecast screen (tablet). Shows each selected driver (forecast metric) for the store and
 * its departments, one row per forecast type, with seven day cells and the week total. In edit
 * mode the editable cells open the keypad popup, and a long press opens the full editor with its
 * audit note. A graph panel shows the week totals of one driver and department at a time.
 */
public class RSMForecastFragment extends RSMSuperFragment implements RSMForecastEditControlPopup.ForecastValueChanged,
        RSMForecastEditControlPopup.UpdateForecastCellValue, RSMForecastDetailsScrollRecyclerAdapter.OnLongPressEdit,
        RSMForecastDetailsFixedRecyclerAdapter.RSMForecastDrillDownListener {

    static final String logTag = "$" + RSMForecastFragment.class.getSimpleName() + "$";
    /**
     * Read by the adapters and their cell listeners: cells react to taps only in edit mode.
     */
    public static boolean isEditModeOn = false;
    /**
     * It reuses the filter dialog's own result code, so onActivityResult can recognise the
     * filter's answer by this value.
     */
    static final int FILTER_REQUEST_CODE = RSMForecastFilterFragment.FILTER_RESULT_CODE;
    /**
     * Forecast type tags of the weekly data: P user forecast, S system forecast, F final forecast
     * and A actuals. Tab 1 shows the forecast types, tab 2 the actuals.
     */
    static final String[] FORECAST_TAGS = {"P", "S", "F"};
    static final String ACTUAL_TAG = "A";

    ImageButton mNavLines;
    Button mCalDateBtn;
    RecyclerView fixed_recycler_view;
    RecyclerView scroll_recycler_view;
    TextView tv_header_date_day1;
    TextView tv_header_date_day2;
    TextView tv_header_date_day3;
    TextView tv_header_date_day4;
    TextView tv_header_date_day5;
    TextView tv_header_date_day6;
    TextView tv_header_date_day7;
    Button edit_forecast_button;
    ImageButton btn_filter;
    TextView mSchDropDown;
    LinearLayout webView_LL;
    LinearLayout main_ll;
    WebView mRosterWebView;
    LinearLayout forecast_native_LL;
    ImageButton ib_audit_trail_report_icon;
    CoordinatorLayout mCoordinatorLayout;
    Button recalculate_button;
    LinearLayout forecast_value_ll;
    TextView forecast_not_generated_error_tv;
    LinearLayout forecastDriverListLL;
    LinearLayout forecastGraphLL;
    ImageButton graphIcon;
    TextView graph_driver_name_tv;
    ImageButton next_driver_ib;
    ImageButton previous_driver_ib;
    ImageButton previous_department_ib;
    ImageButton next_department_ib;
    TextView graph_department_name_tv;
    RecyclerView graphs_week_total_rv;
    LinearLayout forecastTabs;
    TextView forecastTab1;
    TextView forecastTab2;
    View forecastTabDivider;

    Date weekStartDate, weekEndDate;
    String startKey, endKey;
    boolean isLoading = false;
    boolean isRefreshing = false;
    Map<String, String> permissions;
    RSMManagerMobileContext managerContext;
    ArrayList<RSMForecastMetricDataModel> metricData;
    /**
     * Keyed by metric id, then department id (or "STORE"), then type tag. Each list holds the
     * seven day values and, at index 7, the week total.
     */
    Map<String, Map<String, Map<String, List<Double>>>> forecastResponse;
    /**
     * A flat list of driver and department pairs for the graph panel; selectedDriverIndex points
     * into it.
     */
    List<RSMForecastGraphDriverDisplayModel> driverGraphs;
    int selectedDriverIndex = 0;
    private RSMForecastDataServices forecastDataServices;
    private List<RSMDepartments> departments;
    /**
     * Null or empty means no department filter, and every department is shown.
     */
    private List<RSMDepartments> selectedDepartments;
    /**
     * Null or empty means every driver in metricData; updateDriverList fills it in that case.
     */
    private List<RSMForecastMetricDataModel> selectedDrivers;
    /**
     * Both recycler adapters are built on this same list, so they always show the same rows in the
     * same order.
     */
    private List<RSMForecastAdapterData> adapterDataList = new ArrayList<>();
    private List<RSMForecastType> forecastTypes;
    private boolean showActuals = false;
    private RSMForecastDetailsFixedRecyclerAdapter fixedAdapter;
    private RSMForecastDetailsScrollRecyclerAdapter scrollAdapter;

    /**
     * Compares two rows of the forecast table. CompositeForecastComparator chains them.
     */
    enum ForecastComparator implements Comparator<RSMForecastAdapterData> {
        DRIVER {
            // Rows are grouped by their driver's display sequence; rows of one driver stay
            // together when the sort is stable.
            public int compare(RSMForecastAdapterData first, RSMForecastAdapterData second) {
                return Integer.compare(sequenceOf(first.getMatricData()), sequenceOf(second.getMatricData()));
            }
        },
        PRIORITY {
            public int compare(RSMForecastAdapterData first, RSMForecastAdapterData second) {
                // Priorities are compared as text; String.valueOf makes a null priority compare as
                // "null".
                return String.valueOf(first.getPriority()).compareTo(String.valueOf(second.getPriority()));
            }
        };

        static int sequenceOf(RSMForecastMetricDataModel metric) {
            // A missing metric or sequence number sorts after every numbered driver.
            return metric == null || metric.getDispSeqNo() == null ? Integer.MAX_VALUE : metric.getDispSeqNo();
        }
    }

    /**
     * Orders drivers by display sequence, then by description.
     */
    class CustomComparator implements Comparator<RSMForecastMetricDataModel> {
        /**
         * Drivers with equal sequence numbers fall back to their description, compared as text,
         * with null read as "null".
         */
        @Override
        public int compare(RSMForecastMetricDataModel first, RSMForecastMetricDataModel second) {
            int result = Integer.compare(ForecastComparator.sequenceOf(first), ForecastComparator.sequenceOf(second));
            if (result != 0) {
                return result;
            }
            return String.valueOf(first.getMetricDesc()).compareTo(String.valueOf(second.getMetricDesc()));
        }
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so arguments travel in
     * the Bundle set by newInstance.
     */
    public RSMForecastFragment() {
    }

    /**
     * Opens the forecast on the week that starts on weekId (yyyyMMdd); periodId is its end date.
     */
    public static RSMForecastFragment newInstance(String weekId, String periodId) {
        RSMForecastFragment fragment = new RSMForecastFragment();
        Bundle args = new Bundle();
        args.putString("SEL_WEEK_START_DATE", weekId);
        args.putString("SEL_WEEK_END_DATE", periodId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registration lasts from onCreate to onDestroy, so the full editor's save, posted while the
     * editor's activity is in front, reaches this screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Builds the screen, picks the week and starts the load chain. Any exception is logged, and
     * the view is still returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.rsm_forecast_fragment, container, false);
        // The framework gets the view that initialiseZoomView returns, while the fields are bound
        // from rootView.
        View returnedView = initialiseZoomView(rootView);
        ButterKnife.bind(this, rootView);
        try {
            // The flag is static and outlives earlier instances, so a new view always starts out
            // of edit mode.
            isEditModeOn = false;
            permissions = RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // A missing permission map becomes an empty one, so later reads need no null check.
            if (permissions == null) {
                permissions = new HashMap<>();
            }
            managerContext = RSMGlobalData.getInstance().get(new ManagerContextTypeToken(this).getType(), "MANAGER_MOBILE_CONTEXT");
            forecastDataServices = RSMNetworkManager.createStringService(RSMForecastDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date selected = new Date();
            Bundle b = getArguments();
            // The week comes from the arguments first, then from the last stored SELECTED_DATE,
            // and otherwise from today. A bad string throws ParseException, which the catch below
            // logs.
            if (b != null && !TextUtils.isEmpty(b.getString("SEL_WEEK_START_DATE"))) {
                selected = fmt.parse(b.getString("SEL_WEEK_START_DATE"));
            } else if (!TextUtils.isEmpty(RSMGlobalData.getInstance().getString("SELECTED_DATE"))) {
                selected = fmt.parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            }
            setWeek(selected);
            // The native screen is used; the web page stays hidden.
            webView_LL.setVisibility(View.GONE);
            forecast_native_LL.setVisibility(View.VISIBLE);
            forecastGraphLL.setVisibility(View.INVISIBLE);
            forecastDriverListLL.setVisibility(View.VISIBLE);
            ib_audit_trail_report_icon.setVisibility(View.GONE);
            recalculate_button.setVisibility(View.GONE);
            forecastTab1.setOnClickListener(new ForecastTabClickListener(this, false));
            forecastTab2.setOnClickListener(new ForecastTabClickListener(this, true));

            LinearLayoutManager fixedManager = new LinearLayoutManager(getActivity());
            fixed_recycler_view.setLayoutManager(fixedManager);
            LinearLayoutManager scrollManager = new LinearLayoutManager(getActivity());
            scroll_recycler_view.setLayoutManager(scrollManager);
            // Each list mirrors the other's scroll; each listener takes its partner off while
            // mirroring so the scroll is not echoed back.
            RecyclerView.OnScrollListener[] listeners = new RecyclerView.OnScrollListener[2];
            // Both listeners share one array, so each can reach its partner while mirroring.
            listeners[0] = new FixedViewScrollSyncListener(this, listeners);
            listeners[1] = new ScrollSyncListener(this, listeners);
            scroll_recycler_view.addOnScrollListener(listeners[0]);
            fixed_recycler_view.addOnScrollListener(listeners[1]);
            graphs_week_total_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            // This starts the load chain; the tables stay empty until its callbacks return.
            loadGenerationStatus();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return returnedView;
    }

    /**
     * Sets the week that holds the given date and writes its dates into the header.
     */
    private void setWeek(Date selected) {
        // Any date in the week selects the same week, because the helpers give that week's start
        // and end.
        weekStartDate = RSMGlobalMethods.getWkStartDate(selected);
        weekEndDate = RSMGlobalMethods.getWkEndDate(selected);
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        startKey = fmt.format(weekStartDate);
        endKey = fmt.format(weekEndDate);
        // Storing the start key means the next opening of the screen, with no arguments, lands on
        // this week.
        RSMGlobalData.getInstance().setString("SELECTED_DATE", startKey);
        mCalDateBtn.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.CalHdrFormat, Locale.getDefault()).format(weekStartDate));
        setHeaderDates();
    }

    private void setHeaderDates() {
        TextView[] headers = {tv_header_date_day1, tv_header_date_day2, tv_header_date_day3, tv_header_date_day4,
                tv_header_date_day5, tv_header_date_day6, tv_header_date_day7};
        SimpleDateFormat fmt = new SimpleDateFormat(RSMGlobalVariables.associateShiftHdrSDF, Locale.getDefault());
        for (int i = 0; i < headers.length; i++) {
            // Header i shows the start date plus i days, so the seventh header is the week's last
            // day.
            headers[i].setText(fmt.format(dayOfWeek(i)));
        }
    }

    private Date dayOfWeek(int index) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(weekStartDate);
        // Index 0 is the week's first day. Callers pass 0 to 6, or a column number from a cell.
        cal.add(Calendar.DATE, index);
        return cal.getTime();
    }

    /**
     * Asks whether the forecast of the week was generated; ForecastGenerationStatusCallback shows
     * the screen or the not-generated message.
     */
    void loadGenerationStatus() {
        try {
            showProgressBar();
            String unitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            // The request body is a map with one "unitIds" entry, a list that holds only the home
            // unit.
            Map<String, ArrayList<String>> unitMeasures = new HashMap<>();
            ArrayList<String> units = new ArrayList<>();
            units.add(unitId);
            unitMeasures.put("unitIds", units);
            forecastDataServices.getForecastGenerationStatus(unitId, startKey, unitMeasures)
                    .enqueue(new ForecastGenerationStatusCallback(this));
        } catch (Exception e) {
            // The callback never runs when enqueueing throws, so the progress bar is stopped here.
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Builds the forecast types and the edit button once the forecast is known to exist.
     */
    void setupForecastView() {
        forecastTypes = new ArrayList<>();
        // All four tags get a type, including A, so typeOf and the graph totals find actuals too.
        // Each type also gets a colour and its position as text.
        String[] tags = {"P", "S", "F", "A"};
        int[] colors = {R.color.rsm_rqs_green, R.color.rsm_avail_base, R.color.rsm_rqs_orange, R.color.rsm_grey_color};
        for (int i = 0; i < tags.length; i++) {
            RSMForecastType type = new RSMForecastType(tags[i], tags[i], tags[i], colors[i], true, String.valueOf(i), true);
            type.setDisplayTitle(tags[i]);
            forecastTypes.add(type);
        }
        edit_forecast_button.setVisibility(View.VISIBLE);
        // The tabs and the edit button's enabled state are synced once the types exist.
        updateTabs();
    }

    /**
     * Reloads the drivers and the weekly values; used after the generation check and after a
     * recalculation.
     */
    void refreshForecastTabs() {
        try {
            // The flag is cleared before the reload begins.
            isRefreshing = false;
            showProgressBar();
            forecastDataServices.getForecastMetricBasicDetails().enqueue(new ForecastMetricDataCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    void selectTab(boolean actuals) {
        showActuals = actuals;
        // Going to the actuals tab leaves edit mode through the same toggle as the button, which
        // also hides recalculate and unselects the button.
        if (showActuals && isEditModeOn) {
            onEditButtonClick(edit_forecast_button);
        }
        updateTabs();
        refreshView();
    }

    private void updateTabs() {
        forecastTab1.setSelected(!showActuals);
        forecastTab2.setSelected(showActuals);
        // Actuals are never edited, so the edit button is off on tab 2.
        edit_forecast_button.setEnabled(!showActuals);
    }

    /**
     * Drivers that are not shown at store level are dropped.
     */
    void removeNonActiveDrivers(List<RSMForecastMetricDataModel> drivers) {
        if (drivers == null) {
            return;
        }
        // Walking from the end means a removal never shifts an element that is still to be
        // checked. Going forwards, removing index 2 would move index 3 into slot 2 and it would be
        // skipped.
        for (int i = drivers.size() - 1; i >= 0; i--) {
            if ("N".equalsIgnoreCase(drivers.get(i).getStoreDisplay())) {
                drivers.remove(i);
            }
        }
    }

    /**
     * Requests the week's values of the selected drivers (all drivers until a filter picks some).
     */
    void updateDriverList() {
        try {
            // Without drivers there is nothing to ask for, so the spinner started by the caller is
            // stopped.
            if (metricData == null) {
                stopProgressBar("");
                return;
            }
            if (RSMStringManager.isEmpty(selectedDrivers)) {
                // It copies the list, so later changes to the selection never touch metricData.
                selectedDrivers = new ArrayList<>(metricData);
            }
            FragmentStringList metricIds = new FragmentStringList(this);
            for (RSMForecastMetricDataModel driver : selectedDrivers) {
                metricIds.add(driver.getMetricId());
            }
            // It stays true until updateDisplay clears it.
            isLoading = true;
            forecastDataServices.getForecastWeeklyData(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), startKey, metricIds)
                    .enqueue(new ForecastDataCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    void clearDriverSelection() {
        // The graph goes back to its first entry, and the old values are dropped. A refreshView
        // before the new values arrive shows an empty table.
        selectedDriverIndex = 0;
        forecastResponse = null;
    }

    /**
     * Rebuilds the table rows from forecastResponse and the current filter and tab.
     */
    void refreshView() {
        try {
            adapterDataList = new ArrayList<>();
            // Even with nothing loaded, the adapters are replaced with the empty list, so the
            // table is cleared rather than left stale.
            if (forecastResponse == null || selectedDrivers == null) {
                setAdapters();
                return;
            }
            loadDepartments();
            List<RSMDepartments> shownDepartments = RSMStringManager.isEmpty(selectedDepartments) ? departments : selectedDepartments;
            for (RSMForecastMetricDataModel driver : selectedDrivers) {
                Map<String, Map<String, List<Double>>> byDepartment = forecastResponse.get(driver.getMetricId());
                if (byDepartment == null) {
                    continue;
                }
                // Tab 1 gives up to three rows per driver (P, S, F), tab 2 one row (A).
                String[] tags = showActuals ? new String[]{ACTUAL_TAG} : FORECAST_TAGS;
                for (String tag : tags) {
                    RSMForecastAdapterData row = buildRow(driver, tag, byDepartment, shownDepartments);
                    if (row != null) {
                        adapterDataList.add(row);
                    }
                }
            }
            // Rows are ordered by driver sequence, then by type priority. Collections.sort is
            // stable, so rows that tie keep the order they were built in.
            Collections.sort(adapterDataList, new CompositeForecastComparator(new ForecastComparator[]{ForecastComparator.DRIVER, ForecastComparator.PRIORITY}));
            setAdapters();
            // The graph entries follow the same departments as the table.
            buildDriverGraphs(shownDepartments);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    private void loadDepartments() {
        // Departments are read from global data once and then cached for the fragment's life. When
        // none are stored, an empty list is kept.
        if (departments == null) {
            departments = RSMGlobalData.getInstance().get(new DepartmentForecastTypeToken(this).getType(), "DEPARTMENT_LIST");
            if (departments == null) {
                departments = new ArrayList<>();
            }
        }
    }

    /**
     * One row for a driver and type. A department driver gets a row per department it covers,
     * plus column totals; a store driver gets the STORE values.
     */
    private RSMForecastAdapterData buildRow(RSMForecastMetricDataModel driver, String tag,
                                            Map<String, Map<String, List<Double>>> byDepartment, List<RSMDepartments> shownDepartments) {
        RSMForecastAdapterData row = new RSMForecastAdapterData();
        row.setMetricData(driver);
        row.setTypeTag(tag);
        row.setShortDesc(driver.getMetricDesc());
        RSMForecastType type = typeOf(tag);
        // Before setupForecastView runs, or for an unknown tag, the row falls back to its tag as
        // priority and to a grey background.
        row.setPriority(type == null ? tag : type.getPriority());
        row.setBackground(type == null ? R.color.rsm_grey_color : type.getBackground());
        ArrayList<Boolean> editTags = buildEditTags(tag);
        boolean anyEditable = editTags.contains(Boolean.TRUE);
        ArrayList<RSMForecastWiseSortedDataModel> rows = new ArrayList<>();
        if (!RSMStringManager.isEmpty(driver.getDepartmentIds())) {
            ArrayList<Double> columnTotals = new ArrayList<>();
            // Eight slots: the seven days, then the week total at index 7.
            for (int i = 0; i < 8; i++) {
                columnTotals.add(0.0);
            }
            // Departments left out by the filter stay in the list, hidden; the totals count the
            // shown ones.
            for (RSMDepartments department : departments) {
                // Departments the driver does not cover, or with no values at all, get no row.
                if (!driver.getDepartmentIds().contains(department.getDeptId()) || byDepartment.get(department.getDeptId()) == null) {
                    continue;
                }
                List<Double> values = byDepartment.get(department.getDeptId()).get(tag);
                if (values == null) {
                    continue;
                }
                // Each department row also keeps a copy of that department's system forecast (S)
                // values.
                RSMForecastWiseSortedDataModel dataModel = toSortedData(department.getDeptId(), department.getDeptName(), tag, values, byDepartment.get(department.getDeptId()).get("S"));
                dataModel.setDepartmentDetails(department);
                dataModel.setVisible(isShown(department, shownDepartments));
                rows.add(dataModel);
                // Departments hidden by the filter still get a row, but are left out of the column
                // totals.
                if (!dataModel.isVisible()) {
                    continue;
                }
                for (int i = 0; i < 8 && i < values.size(); i++) {
                    // Null values count as 0. Two shown departments with 10 and null on the first
                    // day give a first-day total of 10.
                    columnTotals.set(i, columnTotals.get(i) + (values.get(i) == null ? 0.0 : values.get(i)));
                }
            }
            if (rows.isEmpty()) {
                // When no department has values for this tag, the driver gets no row of this type.
                return null;
            }
            // The overall total is the sum of the shown departments' week totals.
            row.setOverAllTotalForDept(columnTotals.get(7));
            row.setColumnTotalForDept(columnTotals);
            row.setDeptEditTags(editTags);
            row.setDepartmentTotalEditable(anyEditable);
        } else {
            // Store-level drivers keep their values under the fixed "STORE" key.
            Map<String, List<Double>> store = byDepartment.get("STORE");
            if (store == null || store.get(tag) == null) {
                return null;
            }
            rows.add(toSortedData("STORE", getString(R.string.R_1000000000313), tag, store.get(tag), store.get("S")));
            row.setStoreEditTags(editTags);
            row.setStoreTotalEditable(anyEditable);
        }
        row.setForecastData(rows);
        return row;
    }

    private boolean isShown(RSMDepartments department, List<RSMDepartments> shownDepartments) {
        for (RSMDepartments shown : shownDepartments) {
            if (shown.getDeptId().equals(department.getDeptId())) {
                return true;
            }
        }
        return false;
    }

    private RSMForecastWiseSortedDataModel toSortedData(String id, String name, String tag, List<Double> values, List<Double> systemValues) {
        RSMForecastWiseSortedDataModel dataModel = new RSMForecastWiseSortedDataModel();
        dataModel.setId(id);
        dataModel.setName(name);
        dataModel.setTag(tag);
        // The lists are copied, so edits made in applyEditedValue change the rows but never
        // forecastResponse.
        dataModel.setWeekData(new ArrayList<>(values));
        dataModel.setSystemGeneratedWeekData(systemValues == null ? null : new ArrayList<>(systemValues));
        return dataModel;
    }

    private RSMForecastType typeOf(String tag) {
        if (forecastTypes != null) {
            for (RSMForecastType type : forecastTypes) {
                if (type.getTag().equals(tag)) {
                    return type;
                }
            }
        }
        return null;
    }

    /**
     * Only the user forecast (P) is edited, and only for days from today on.
     */
    private ArrayList<Boolean> buildEditTags(String tag) {
        ArrayList<Boolean> tags = new ArrayList<>();
        Calendar today = Calendar.getInstance();
        // Today is cut to midnight, so a day counts as editable when it starts on or after today.
        // If today is the week's fourth day, indexes 3 to 6 can be edited.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 7; i++) {
            tags.add("P".equals(tag) && !dayOfWeek(i).before(today.getTime()));
        }
        return tags;
    }

    private void setAdapters() {
        if (fixedAdapter != null) {
            // Both adapters are always created together, so a non-null fixedAdapter means
            // scrollAdapter is set too. The old pair is detached before being replaced.
            fixedAdapter.deregisterListener();
            scrollAdapter.deregisterListener();
        }
        fixedAdapter = new RSMForecastDetailsFixedRecyclerAdapter(getActivity(), adapterDataList, this, this, this, this);
        scrollAdapter = new RSMForecastDetailsScrollRecyclerAdapter(getActivity(), adapterDataList, this, this, this);
        fixed_recycler_view.setAdapter(fixedAdapter);
        scroll_recycler_view.setAdapter(scrollAdapter);
    }

    void updateDisplay() {
        isLoading = false;
        forecast_value_ll.setVisibility(View.VISIBLE);
        // The filter icon shows as active when a department filter is set, or when fewer drivers
        // are selected than exist.
        btn_filter.setImageResource(RSMStringManager.isEmpty(selectedDepartments) && (metricData == null || selectedDrivers == null
                || selectedDrivers.size() == metricData.size()) ? R.drawable.rsm_filter_unselected : R.drawable.rsm_filter_selected);
    }

    void reloadForecast() {
        if (fixedAdapter != null) {
            fixedAdapter.notifyDataSetChanged();
            scrollAdapter.notifyDataSetChanged();
        }
        // The graph is redrawn from the loaded values before the spinner stops.
        refreshDriverGraph();
        stopProgressBar("");
    }

    /**
     * One graph entry per driver and department (the store for store drivers).
     */
    private void buildDriverGraphs(List<RSMDepartments> shownDepartments) {
        driverGraphs = new ArrayList<>();
        for (RSMForecastMetricDataModel driver : selectedDrivers) {
            // Drivers with no values this week get no graph entry.
            if (forecastResponse.get(driver.getMetricId()) == null) {
                continue;
            }
            if (RSMStringManager.isEmpty(driver.getDepartmentIds())) {
                // Store drivers get a single entry under "STORE". Department drivers get one entry
                // per shown department they cover, in department order.
                driverGraphs.add(new RSMForecastGraphDriverDisplayModel("STORE", getString(R.string.R_1000000000313),
                        driver.getMetricDesc(), driver.getMetricId(), driverGraphs.size()));
            } else {
                for (RSMDepartments department : shownDepartments) {
                    if (driver.getDepartmentIds().contains(department.getDeptId())) {
                        driverGraphs.add(new RSMForecastGraphDriverDisplayModel(department.getDeptId(), department.getDeptName(),
                                driver.getMetricDesc(), driver.getMetricId(), driverGraphs.size()));
                    }
                }
            }
        }
        if (selectedDriverIndex >= driverGraphs.size()) {
            // A shorter list, for example after filtering, puts the selection back on the first
            // entry, so stepDriver can read the entry it points to.
            selectedDriverIndex = 0;
        }
    }

    void refreshDriverGraph() {
        // The update is posted to this thread's message queue, so it runs after the current work
        // finishes instead of at once.
        new Handler().post(new DriverGraphRefreshRunnable(this));
    }

    /**
     * Shows the week total of each forecast type for one driver and department.
     */
    void updateDisplayedGraph(RSMForecastGraphDriverDisplayModel graph) {
        try {
            graph_driver_name_tv.setText(graph.getDriverName());
            graph_department_name_tv.setText(graph.getDeptName());
            List<RSMForecastGraphWeeklyListDataModel> totals = new ArrayList<>();
            Map<String, Map<String, List<Double>>> byDepartment = forecastResponse.get(graph.getDriverId());
            Map<String, List<Double>> byType = byDepartment == null ? null : byDepartment.get(graph.getDeptId());
            if (byType != null && forecastTypes != null) {
                for (RSMForecastType type : forecastTypes) {
                    List<Double> values = byType.get(type.getTag());
                    // Only lists that hold a week total at index 7 give a bar. Every type found in
                    // forecastTypes is included, actuals too, whichever tab is shown.
                    if (values != null && values.size() > 7) {
                        totals.add(new RSMForecastGraphWeeklyListDataModel(type.getBackground(), type.getDisplayTitle(), values.get(7), type.getPriority()));
                    }
                }
            }
            graphs_week_total_rv.setAdapter(new RSMForecastGraphWeeklyTotalsAdapter(getActivity(), totals));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    void onNavigationClick(View v) {
        // The landing activity's navigation state is set to the forecast entry before the drawer
        // is toggled.
        RSMLandingActivity.CURRENT_TAG = null;
        RSMLandingActivity.navItemIndex = RSMLandingActivity.FORECAST_POSITION;
        ((RSMSliderInterface) getActivity()).toggleDrawer(v);
    }

    void selectCalDate() {
        RSMWeekDatePickerFragment picker = new RSMWeekDatePickerFragment(mCalDateBtn, startKey, endKey, true,
                "FROM_FORECAST", new WeekDateSelectedListener(this));
        picker.show(getActivity().getSupportFragmentManager(), "");
    }

    void onPreviousWeekClick(View view) {
        // Moving seven days from the week's start and passing that through setWeek lands on the
        // start of the previous week.
        moveWeek(-7);
    }

    void onNextWeekClick(View view) {
        moveWeek(7);
    }

    private void moveWeek(int days) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(weekStartDate);
            cal.add(Calendar.DATE, days);
            setWeek(cal.getTime());
            // A new week starts with no loaded values, the driver list in front and the graph
            // panel hidden. The generation check is run again, since each week is checked on its
            // own.
            clearDriverSelection();
            forecastDriverListLL.setVisibility(View.VISIBLE);
            forecastGraphLL.setVisibility(View.INVISIBLE);
            graphIcon.setImageResource(R.drawable.rsm_forecast_graphicon_off);
            loadGenerationStatus();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Switches edit mode; the cells show their edit frame and the recalculate button appears.
     */
    void onEditButtonClick(View view) {
        isEditModeOn = !isEditModeOn;
        // Recalculate is offered only while editing. The adapters are redrawn so every cell picks
        // up the new state of the static flag.
        recalculate_button.setVisibility(isEditModeOn ? View.VISIBLE : View.GONE);
        view.setSelected(isEditModeOn);
        if (fixedAdapter != null) {
            fixedAdapter.notifyDataSetChanged();
            scrollAdapter.notifyDataSetChanged();
        }
    }

    void onFilterButtonClick(View view) {
        if (metricData == null) {
            return;
        }
        loadDepartments();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // When nothing has been filtered yet, the dialog receives the full lists as the current
        // selection.
        RSMForecastFilterFragment filter = RSMForecastFilterFragment.newInstance(metricData, departments,
                selectedDepartments == null ? departments : selectedDepartments,
                selectedDrivers == null ? metricData : selectedDrivers, getActivity());
        // With the target fragment and this request code, the dialog's answer arrives in
        // onActivityResult below.
        filter.setTargetFragment(this, FILTER_REQUEST_CODE);
        filter.show(ft, "dialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != FILTER_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            // A reset clears both selections, so all drivers and departments show again. An
            // applied filter replaces them. If neither flag is set, the selections stay but the
            // values are still reloaded.
            if (data.getBooleanExtra("isResetFilterApplied", false)) {
                selectedDepartments = null;
                selectedDrivers = null;
            } else if (data.getBooleanExtra("isFilterApplied", false)) {
                HashMap<String, Object> filterData = (HashMap<String, Object>) data.getSerializableExtra("filterData");
                selectedDepartments = (List<RSMDepartments>) filterData.get("departmentsList");
                selectedDrivers = (List<RSMForecastMetricDataModel>) filterData.get("driverList");
            }
            selectedDriverIndex = 0;
            showProgressBar();
            // Only the values are requested again here; the table is rebuilt when the data
            // callback returns.
            updateDriverList();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    void onSchDropDownClick() {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        RSMDropDownList dropDown = new RSMDropDownList(mSchDropDown, startKey, endKey);
        dropDown.setTargetFragment(this, 1234);
        dropDown.show(ft, "dialog");
    }

    void onReportIconTapped() {
        // The audit report is opened for the home unit, this week's start key and the current
        // profile.
        Intent intent = new Intent(getActivity(), RSMAuditTrailReportActivity.class);
        intent.putExtra("unitId", RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
        intent.putExtra("weekStartDate", startKey);
        intent.putExtra("profileId", RSMGlobalData.getInstance().getString("CURRENT_PROFILE_ID"));
        startActivity(intent);
    }

    /**
     * Asks the server to recalculate the week's calculated drivers, then reloads.
     */
    void onRecalculate() {
        try {
            showProgressBar();
            Calendar cal = Calendar.getInstance();
            cal.setTime(weekStartDate);
            int week = cal.get(Calendar.WEEK_OF_YEAR);
            int year = cal.get(Calendar.YEAR);
            // WEEK_OF_YEAR counts a late-December start in week 1 of the next year, so the year
            // moves forward to match. A January start counted in week 52 or 53 belongs to the year
            // before.
            if (week == 1 && cal.get(Calendar.MONTH) == Calendar.DECEMBER) {
                year++;
            } else if (week >= 52 && cal.get(Calendar.MONTH) == Calendar.JANUARY) {
                year--;
            }
            // The reload after the recalculation is left to ForecastRefreshCallback.
            forecastDataServices.recalculateForecastValue(year, week, -1,
                    currentUnitSkey(), "U", "Y").enqueue(new ForecastRefreshCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    private String currentUnitSkey() throws Exception {
        // It reads currentUnit.unitSkey from the stored login JSON. A missing key throws, and
        // every caller catches it.
        JSONObject loginContext = new JSONObject(RSMGlobalData.getInstance().<String>get(String.class, "LOGIN_CONTEXT_DATA"));
        return loginContext.getJSONObject("currentUnit").getString("unitSkey");
    }

    void onGraphIconClick() {
        // The two panels swap places. Opening the graph also redraws it, since the data may have
        // changed while it was hidden.
        if (forecastGraphLL.getVisibility() == View.VISIBLE) {
            forecastGraphLL.setVisibility(View.INVISIBLE);
            forecastDriverListLL.setVisibility(View.VISIBLE);
            graphIcon.setSelected(false);
        } else {
            forecastGraphLL.setVisibility(View.VISIBLE);
            forecastDriverListLL.setVisibility(View.GONE);
            graphIcon.setSelected(true);
            refreshDriverGraph();
        }
    }

    void showDriverListPopUp() {
        // The popup opens only when there are graph entries to choose from.
        if (!RSMStringManager.isEmpty(driverGraphs)) {
            new RSMForecastDriverDropDownPopup(getActivity(), graph_driver_name_tv, driverGraphs, new DriverSelectedListener(this));
        }
    }

    void onNextDriverClick() {
        stepDriver(1, false);
    }

    void onPreviousDriverClick() {
        stepDriver(-1, false);
    }

    void onNextDepartmentClickForGraph() {
        stepDriver(1, true);
    }

    void onPreviousDepartmentClickForGraph() {
        stepDriver(-1, true);
    }

    /**
     * Moves to the next or previous graph entry: of another driver, or of the same driver in
     * another department.
     */
    private void stepDriver(int step, boolean sameDriver) {
        if (RSMStringManager.isEmpty(driverGraphs)) {
            return;
        }
        // Take entries [D1/dept A, D1/dept B, D2/STORE] with entry 0 selected. Next driver skips
        // index 1, which is the same driver, and lands on 2. Next department picks 1. At either
        // end of the list nothing changes.
        String currentDriver = driverGraphs.get(selectedDriverIndex).getDriverId();
        for (int i = selectedDriverIndex + step; i >= 0 && i < driverGraphs.size(); i += step) {
            if (currentDriver.equals(driverGraphs.get(i).getDriverId()) == sameDriver) {
                selectedDriverIndex = i;
                new Handler().post(new DriverGraphUpdateRunnable(this));
                return;
            }
        }
    }

    /**
     * Only the redraw flag matters here; the value and the other flag are not used.
     */
    @Override
    public Void onValueChanged(double value, boolean flag, boolean updateAdapter) {
        if (updateAdapter && fixedAdapter != null) {
            fixedAdapter.notifyDataSetChanged();
            scrollAdapter.notifyDataSetChanged();
        }
        return null;
    }

    /**
     * Sends a keypad edit to the server in the same form as the full editor; the popup closes
     * once it is sent, and ForecastEditCallback applies the value.
     */
    @Override
    public boolean updateCellValue(RSMEditPopupDataModel model) {
        try {
            RSMForecastAdapterData data = model.getForecastData();
            // A week-total edit is sent as period "w" on the start key, a day edit as "d" on that
            // day's date.
            String period = model.isTotalEdit() ? "w" : "d";
            String date = model.isTotalEdit() ? startKey
                    : new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(dayOfWeek(model.getDateIndex()));
            // Store rows and rows that are not drilled down send department "0". A drill-down edit
            // uses the skey of the matching department row, and the last match wins.
            String deptSkey = "0";
            if (model.isDrillDown() && model.getDeptId() != null) {
                for (RSMForecastWiseSortedDataModel row : data.getForecastData()) {
                    if (model.getDeptId().equals(row.getId()) && row.getDepartmentDetails() != null) {
                        deptSkey = String.valueOf(row.getDepartmentDetails().getDeptSkey());
                    }
                }
            }
            // For metric skey 12 on a store row this gives "12_0_" + date + "_P_d" for a day edit
            // of the user forecast.
            String cellId = data.getMatricData().getMetricSkey() + "_" + deptSkey + "_" + date + "_" + data.getTypeTag() + "_" + period;
            Map<String, String> requestParams = new HashMap<>();
            requestParams.put("cellId", cellId);
            requestParams.put("newCellValue", String.valueOf(model.getNewValue()));
            requestParams.put("oldCellValue", String.valueOf(model.getOldValue()));
            requestParams.put("sysValue", String.valueOf(model.getSysValue()));
            requestParams.put("selFcType", "S");
            requestParams.put("isBatch", "false");
            requestParams.put("distListId", "-1");
            requestParams.put("parentSkey", currentUnitSkey());
            requestParams.put("metricSkey", "0");
            StringBuilder query = new StringBuilder();
            // Each pair is appended as key=value&, which leaves a trailing '&'. HashMap order is
            // not fixed, so the parameter order can vary.
            for (Map.Entry<String, String> param : requestParams.entrySet()) {
                query.append(param.getKey()).append('=').append(param.getValue()).append('&');
            }
            // A cell with no old value, or an old value of exactly zero, goes to
            // EditForecastValue; any other goes to EditForecastValueForStores.
            String servlet = model.getOldValue() == null || Double.compare(model.getOldValue(), 0) == 0
                    ? "EditForecastValue" : "EditForecastValueForStores";
            showProgressBar();
            forecastDataServices.updateForecastValue(RSMStringManager.getServerUrl(getActivity()) + "servlet/" + servlet + "?" + query)
                    .enqueue(new ForecastEditCallback(this, model));
            // True means the request was sent, not that the value was saved; ForecastEditCallback
            // handles the answer.
            return true;
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
            return false;
        }
    }

    /**
     * Writes an accepted edit into the loaded values and redraws: the day (or total) of the row,
     * and the totals that include it.
     */
    void applyEditedValue(RSMEditPopupDataModel model) {
        try {
            RSMForecastAdapterData data = model.getForecastData();
            // A total edit writes the week total at index 7; a day edit writes that day's slot.
            int index = model.isTotalEdit() ? 7 : model.getDateIndex();
            double newValue = model.getNewValue();
            for (RSMForecastWiseSortedDataModel row : data.getForecastData()) {
                // Without drill-down the first row that has values is edited. With drill-down only
                // the row of the edited department is.
                boolean isRow = !model.isDrillDown() || (model.getDeptId() != null && model.getDeptId().equals(row.getId()));
                if (isRow && !RSMStringManager.isEmpty(row.getWeekData())) {
                    List<Double> week = row.getWeekData();
                    double old = week.get(index) == null ? 0.0 : week.get(index);
                    week.set(index, newValue);
                    if (index < 7) {
                        // A day edit moves the week total by the difference. With 40 on the day, a
                        // total of 200 and a new value of 50, the total becomes 210.
                        week.set(7, (week.get(7) == null ? 0.0 : week.get(7)) + newValue - old);
                    }
                    if (data.getColumnTotalForDept() != null) {
                        List<Double> totals = data.getColumnTotalForDept();
                        // The department column totals move by the same difference, and the row's
                        // overall total is copied from their index 7.
                        totals.set(index, totals.get(index) + newValue - old);
                        if (index < 7) {
                            totals.set(7, totals.get(7) + newValue - old);
                        }
                        data.setOverAllTotalForDept(totals.get(7));
                    }
                    if (!model.isDrillDown()) {
                        // Without drill-down the loop stops after the first edited row, so the
                        // difference is counted only once.
                        break;
                    }
                }
            }
            onValueChanged(newValue, true, true);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Opens the full editor for the long-pressed cell, with the cell's date filled in.
     */
    @Override
    public void onLongPressEditTapped(RSMForecastEditIntentDataModel editIntentDataModel) {
        // Day cells take their date from the column number; total edits use the week's start.
        Date date = editIntentDataModel.isTotalEdit() ? weekStartDate : dayOfWeek(editIntentDataModel.getColumnNo());
        editIntentDataModel.setDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date));
        Intent intent = new Intent(getActivity(), RMSForecastEditActivity.class);
        intent.putExtra("intentDataModel", editIntentDataModel);
        startActivity(intent);
    }

    @Override
    public void onDrillDownItemClick(RSMForecastAdapterData adapterData) {
        // Each tap toggles the row's expanded state, and both lists are redrawn so the fixed and
        // scrolling parts stay aligned.
        adapterData.setDrillDownTapped(!adapterData.isDrillDownTapped());
        if (fixedAdapter != null) {
            fixedAdapter.notifyDataSetChanged();
            scrollAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Delivered on the main thread. The keypad's and the full editor's saves post here: the banner
     * shows the result, and a saved value reloads the week's values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForecastUpdate(RSMUpdateSchedule update) {
        try {
            // A saved value shows the success banner and reloads the week's values. A failed one
            // only shows the failure banner.
            if (update.isUpdateSchedule()) {
                showSnackBar(update.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_success, true);
                showProgressBar();
                updateDriverList();
            } else {
                showSnackBar(update.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_failure, false);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check guards against unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static flag goes back off so a later screen does not start in edit mode. The
        // adapters are detached before the bindings are released.
        isEditModeOn = false;
        if (fixedAdapter != null) {
            fixedAdapter.deregisterListener();
            scrollAdapter.deregisterListener();
        }
        ButterKnife.unbind(this);
    }
}
