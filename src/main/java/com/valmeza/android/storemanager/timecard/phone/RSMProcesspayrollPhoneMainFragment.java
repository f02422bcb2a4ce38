/*
 * Drives the phone screen that processes and releases a store's weekly payroll. The selected week
 * is held both as dates and as yyyyMMdd texts. It is set from the arguments, from a default of the
 * previous week, or from the arrow and calendar controls. Each change is mirrored into the global
 * SELECTED_DATE and ends in refreshData, which fills the title dropdown and starts the
 * asynchronous weekly payroll request. Network replies go to callback objects built with this
 * fragment. checkAssociatesLoaded, fetchReleaseTotals and rebuildPages are the later stages: they
 * load missing associates, fetch totals, and rebuild the summary and statistics pages with their
 * tabs. The instance is retained and registered on EventBus, so its fields outlive view
 * recreation, and schedule update events trigger a refresh.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DownloadTask;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomViewPager;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMSwipeRefreshLayout;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterModel;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchAssociateRequestDetailsPostData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;
import com.valmeza.android.storemanager.timecard.bottom_tabs.RSMTimecardProcessReleaseStatisticsFragment;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollReleaseTotalsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPayrollVisibility;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Also acts as the listener for its own TabLayout, registered in setupTabs, so selecting a tab
 * moves the view pager.
 */
public class RSMProcesspayrollPhoneMainFragment extends RSMSuperFragment implements TabLayout.OnTabSelectedListener{

    /**
     * Keys of the two entries built for the release popup in onReleaseClick.
     */
    public static final String PAYROLL_RELEASE = "PAYROLL_RELEASE";
    /**
     * Request code passed to startActivityForResult for the filter screen and matched again in
     * onActivityResult.
     */
    public static final int FILTER_REQUEST_CODE = 9999;
    public static final String RELEASE_READY = "RELEASE_READY";
    /**
     * Keys of the title dropdown entries that refreshData adds when the matching authorization is
     * Y.
     */
    public static final String EXCEPTION_MANAGEMENT = "EXCEPTION_MANAGEMENT";
    public static final String PROCESS_PAYROLL = "PROCESS_PAYROLL";
    @Bind(R.id.tv_title_request)
    TextView tvTitleRequest;
    @Bind(R.id.ib_nav_lines)
    ImageButton ibNavLines;
    @Bind(R.id.btn_filter)
    ImageButton btnFilter;
    @Bind(R.id.btn_legend)
    ImageButton btnLegend;
    @Bind(R.id.ll_options)
    LinearLayout llOptions;
    @Bind(R.id.headerLL) RelativeLayout headerLL;
    @Bind(R.id.btn_prev)
    ImageButton btnPrev;
    @Bind(R.id.btn_cal_date)
    Button btnCalDate;
    @Bind(R.id.btn_next)
    ImageButton btnNext;

    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.main_ll)
    LinearLayout mainLl;
    @Bind(R.id.reqCoordinatorLayout)
    CoordinatorLayout reqCoordinatorLayout;
    @Bind(R.id.viewPager)
    RSMCustomViewPager viewPager;
    @Bind(R.id.releaseBtnTV)
    Button releaseBtnTV;
    /**
     * Any date inside the shown week; the arrows move it by seven days, and the week bounds are
     * recomputed from it each time.
     */
    Date selectedDate;
    Calendar calendar;
    Date weekStartDate = null, weekEndDate = null;
    /**
     * yyyyMMdd texts of the week bounds, the form sent to the server and parsed back with
     * sdServer.
     */
    String weekStartText = "", weekEndText = "",selectedDateText;
    @Bind(R.id.swipeRefreshLayout)
    RSMSwipeRefreshLayout swipeRefreshLayout;
    static final String logTag = "$" + RSMTimecardExceptionMgmtPhoneFragment.class.getSimpleName() + "$";
    /**
     * Server date format of exactly eight digits, which is what lets fetchReleaseTotals turn the
     * week texts into Integers.
     */
    public final SimpleDateFormat sdServer = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    /**
     * Pages of the view pager, summary first and statistics second. onCancelSearchClick relies on
     * the summary being at index zero. rebuildPages refills this same list object, which the
     * adapter also holds.
     */
    ArrayList<PagerFragment> pagerFragments;
    /**
     * Maps authorization function names to a Y flag. It is read once in onCreate and decides the
     * dropdown entries and whether the release-ready choice is offered.
     */
    Map<String, String> authFunctionMap;
    private FragmentPagerAdapter pagerAdapter;
    List<RSMDropDownModel> dropDownItems;
    /**
     * Stays false until set from outside this class; while false, a release click does nothing.
     */
    boolean payrollButtonVisible = false;
    /**
     * Unit ids as text; checkAssociatesLoaded iterates its keys, so it must be non-null by the
     * time that runs.
     */
    Map<String, ArrayList<String>> unitAssociates;
    private JSONObject loginContext;
    @Bind(R.id.btn_CancelSearch)
    TextView btn_CancelSearch;
    @Bind(R.id.btn_search)
    ImageButton btn_search;
    @Bind(R.id.searchET)
    EditText searchET;
    @Bind(R.id.searchLL)
    LinearLayout searchLL;
    /**
     * Static, so the current search text is shared across instances; onCancelSearchClick resets it
     * to empty.
     */
    public static CharSequence searchText="";
    /**
     * Totals handed to the statistics page through its static statisticsDataMap when rebuildPages
     * runs.
     */
    Map<String, Double> releaseTotals;
    /**
     * Filter state for the release calls. The unit starts as the home unit and MyReport as N,
     * which keeps fetchReleaseTotals on the plain totals path.
     */
    private RSMRequestCalendarFilterModel filterModel;
    ArrayList<RSMPayrollReleaseTotalsData> releaseTotalsList;
    /**
     * Set outside this class; while it is null, onReleaseClick does nothing.
     */
    RSMTimecardPayrollVisibility payrollVisibility;
    /**
     * Method is used to open the timecard filter screen.
     */
    @OnClick(R.id.btn_filter)
    public void onActionSelectionClick() {

        try {
            // The filter screen answers through onActivityResult under FILTER_REQUEST_CODE.
            Intent intent = new Intent(getActivity(), RSMTimecardFilterActivity.class);
            startActivityForResult(intent, FILTER_REQUEST_CODE);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without data leaves the filter icon unchanged.
        if (requestCode == FILTER_REQUEST_CODE && data != null) {
            boolean isFilterApplied = false;
            try {
                if (data.getExtras() != null) {
                    // RESET_FILTER true means the filters were cleared, so the unselected icon is
                    // shown. Missing extras or a false flag show the selected icon.
                    isFilterApplied = data.getExtras().getBoolean("RESET_FILTER");
                }
                if (isFilterApplied) {
                    btnFilter.setImageResource(R.drawable.rsm_filter_unselected);
                } else {
                    btnFilter.setImageResource(R.drawable.rsm_filter_selected);
                }
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }
        }
    }
    /**
     * Method is used to open calendar dialog.
     */
    @OnClick(R.id.btn_cal_date)
    public void onCalButtonClicked() {
        try {
            // The picker is anchored to btnCalDate and reports the chosen date through
            // ProcessPayrollDatePickerCallback, which is given this fragment.
            new RSMDatePickerPhoneFragment(context, btnCalDate, true, 0, 0, new ProcessPayrollDatePickerCallback(this));

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
    @OnClick(R.id.btn_CancelSearch)
    void onCancelSearchClick(View view) {
        try {
            // Undoes onSearchClick: hides the keyboard, restores the header, hides the search bar
            // and clears the shared search text. It then asks the summary page at index zero to
            // reload its unfiltered list.
            hideSoftKeyboard();
            searchET.setText("");
            headerLL.setVisibility(View.VISIBLE);
            searchLL.setVisibility(View.GONE);
            searchText="";
            ((RSMPayrollSummaryPhoneFragment)pagerFragments.get(0)).getDefaultList();;

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The guard stops a second registration of the same instance, which EventBus rejects
            // with an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        // Retained across configuration changes, so onCreate runs once while onCreateView runs
        // again and finds these fields already set.
        setRetainInstance(true);
        // The week given by the opening screen, read once so a retained instance keeps the week
        // it moved to.
        if (getArguments() != null) {
            weekStartText = getArguments().getString("SEL_WEEK_START_DATE");
            weekEndText = getArguments().getString("SEL_WEEK_END_DATE");
        }

        // onReleaseClick calls get on this map without a check, so the map must be present in
        // global data by then.
        authFunctionMap = (Map<String, String>) RSMGlobalData.getInstance().get(new PayrollStringMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
        // Removing the cached associates makes checkAssociatesLoaded treat every unit as missing
        // on the first load of this screen.
        RSMGlobalData.getInstance().remove("ASSOCIATE_LIST");
        RSMGlobalData.getInstance().remove("ASSOCIATE_MAP");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = inflater.inflate(R.layout.time_card_phone_fragment, container, false);
        // Binding must come before any use of the annotated view fields below.
        ButterKnife.bind(this, inflatedView);
        View view = initialiseZoomView(inflatedView);
        try {

            tvTitleRequest.setText(getResources().getString(R.string.R_1000000000397));

            dropDownItems = new ArrayList<>();
            pagerFragments = new ArrayList<>();

            calendar = Calendar.getInstance();
            // With arguments, the week bounds come from the stored texts, and the selected date is
            // the week start.
            if (getArguments() != null) {

                weekStartDate = sdServer.parse(weekStartText);
                weekEndDate = sdServer.parse(weekEndText);
                selectedDate = sdServer.parse(weekStartText);
                selectedDateText = sdServer.format(selectedDate);
                RSMGlobalData.getInstance().setString("SELECTED_DATE", selectedDateText);

            } else if (selectedDate == null) {
                // Without arguments on a first creation, the default is the week before the
                // current one. Today minus seven days picks a day in the previous week, and its
                // bounds replace those first computed for today. A retained instance that already
                // has a date keeps its week.
                selectedDate = new Date();
                weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
                weekEndDate =  RSMGlobalMethods.getWkEndDate(selectedDate);
                weekStartText = sdServer.format(weekStartDate);
                weekEndText = sdServer.format(weekEndDate);
                calendar = Calendar.getInstance();
                calendar.setTime(selectedDate);
                calendar.add(Calendar.DATE, -7);
                selectedDate = calendar.getTime();
                weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
                weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
                weekStartText = sdServer.format(weekStartDate);
                weekEndText = sdServer.format(weekEndDate);
                selectedDateText = sdServer.format(weekStartDate);
                RSMGlobalData.getInstance().setString("SELECTED_DATE", selectedDateText);
            }
            String loginContextData = (String) RSMGlobalData.getInstance().get(new PayrollStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            filterModel = new RSMRequestCalendarFilterModel();
            // The login context arrives as a JSON string. If it is missing or malformed, the
            // constructor throws, and the rest of the setup is skipped and only logged.
            loginContext = new JSONObject(loginContextData);

            filterModel.setUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
            filterModel.setMyReport("N");

            swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.rsm_colorPrimary));
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener2(this));

            // The button label is a fixed prefix plus the week start in the schedule header
            // format; the arrows rebuild it the same way.
            btnCalDate.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate));
            setupSearch();

            // A restored view with an adapter already built rebuilds its pages from data held in
            // fields, without a network request; otherwise the week is fetched again.
            if (savedInstanceState != null && pagerAdapter != null) {
                rebuildPages();
            } else {
                refreshData();
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag,e);
        }
        return view;
    }
    @Override
    public void onDestroy() {
        // Unbinds again and leaves EventBus, so no schedule event reaches a destroyed fragment.
        super.onDestroy();
        try {

            ButterKnife.unbind(this);
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are released together with the view, while the retained instance itself lives on.
        ButterKnife.unbind(this);
    }

    /**
     * Method is used to show payroll legends.
     */
    @OnClick(R.id.btn_legend)
    public void onLegendViewClicked() {

        // Shows the legend as a dialog tagged dialog; this needs an attached activity.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        RSMPayrollLegendFragment newFragment = new RSMPayrollLegendFragment();
        newFragment.show(ft, "dialog");
    }
    /**
     * method is used to navigate drawer
     */
    @OnClick(R.id.ib_nav_lines)
    public void onNavClicked(View v) {
        ((RSMSliderInterface) context).toggleDrawer(v);
    }
    /**
     * Method is used to navigate to the next week.
     */
    @OnClick(R.id.btn_next)
    void onNextArrowClick() {

        // Moves seven days forward from the selected date and recomputes both bounds from the
        // result, so they stay aligned to a full week whatever day was selected. requireNonNull
        // throws if the fragment is detached.
        showProgressBar();
        RSMGlobalMethods.clearSharedPref(Objects.requireNonNull(getActivity()));
        calendar.setTime(selectedDate);
        calendar.add(Calendar.DATE, 7);
        selectedDate = calendar.getTime();
        weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
        weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
        weekStartText = sdServer.format(weekStartDate);
        weekEndText = sdServer.format(weekEndDate);

        // The global SELECTED_DATE mirrors the new week start for other screens before the data is
        // reloaded.
        RSMGlobalData.getInstance().setString("SELECTED_DATE", sdServer.format(weekStartDate));

        btnCalDate.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate));

        refreshData();
    }
    /**
     * Method is used to navigate to the previous week.
     */
    @OnClick(R.id.btn_prev)
    void onPrevArrowClick() {
        // Same steps as onNextArrowClick, but the date moves seven days back.
        showProgressBar();
        RSMGlobalMethods.clearSharedPref(Objects.requireNonNull(getActivity()));
        calendar.setTime(selectedDate);
        calendar.add(Calendar.DATE, -7);
        selectedDate = calendar.getTime();
        weekStartDate = RSMGlobalMethods.getWkStartDate(selectedDate);
        weekEndDate = RSMGlobalMethods.getWkEndDate(selectedDate);
        weekStartText = sdServer.format(weekStartDate);
        weekEndText = sdServer.format(weekEndDate);
        RSMGlobalData.getInstance().setString("SELECTED_DATE", sdServer.format(weekStartDate));
        btnCalDate.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate));
        refreshData();
    }

    @OnClick(R.id.btn_print)
    void onPrintClick() {
        try{
            // Builds the query from the week start, an A4 page size and the session auth token,
            // and appends it to the server's release pdf path. The download task receives a label
            // and the week start.
            Map<String, String> map = new HashMap<>();
            map.put("weekStartDate",weekStartText);
            map.put("pageSize", "A4");
            map.put("authToken", RSMGlobalData.getInstance().getString("AUTH_TOKEN"));
            String url = RSMStringManager.getServerUrl(getActivity()) +"rta/payroll/store_release_pdf.jsp?"+ RSMUtility.getUrlParamStr(map);
            DownloadTask downloadTask = new DownloadTask(getActivity(),"TimeCardPayRollRelease",weekStartText);
            downloadTask.execute(url);
        }catch (Exception e){
            ValmezaLogger.error(logTag,e);
        }
    }
    /** Method is used to release timecard details between selected dates.*/
    @OnClick(R.id.releaseBtnTV)
    void onReleaseClick() {
        try {
            // Nothing happens unless the visibility data allows release and the button is marked
            // visible.
            if(payrollVisibility!=null && payrollVisibility.getDISPLAYRELEASE() && payrollButtonVisible){
                // When both the response and the Y authorization allow release ready, the user
                // chooses between release and release ready; otherwise the release is requested
                // directly.
                if (payrollVisibility.getDisplayReleaseReady() && "Y".equals(authFunctionMap.get(context.getString(R.string.DISPLAY_RELEASE_READY)))) {
                    List<RSMDropDownModel> dropDownList = new ArrayList<>();
                    dropDownList.add(new RSMDropDownModel(PAYROLL_RELEASE,getResources().getString(R.string.R_1000000000601),false));
                    dropDownList.add(new RSMDropDownModel(RELEASE_READY,getResources().getString(R.string.R_1000000001310),false));
                    if (!RSMUtility.isEmpty(dropDownList)) {
                        // The listener receives the list of choices together with this fragment.
                        new RSMDropDownPopUp(context, releaseBtnTV, "", dropDownList, new DropdownItemSelectedListener(this,dropDownList));

                    }
                } else {
                    fetchPayrollRelease();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /** Method is called on search icon click */
    @OnClick(R.id.btn_search)
    void onSearchClick(View view) {
        // Swaps the header for the search bar and focuses the field with the keyboard shown;
        // onCancelSearchClick reverses this.
        searchET.requestFocus();
        showSoftKeyboard();
        headerLL.setVisibility(View.GONE);
        searchLL.setVisibility(View.VISIBLE);
    }
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Custom tab views come from setupTabs. The indicator inside is shown for the selected tab
        // and hidden again in onTabUnselected.
        View view = tab.getCustomView();
        if (view != null) {
            // Indicator view
            View indicator = view.findViewById(R.id.tabIndicatorView);
            indicator.setVisibility(View.VISIBLE);
        }
        // Switch to viewPager fragment
        viewPager.setCurrentItem(tab.getPosition());

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        // A tab without a custom view has no indicator to hide.
        if (view == null) return;
        // Indicator view
        View indicator = view.findViewById(R.id.tabIndicatorView);
        indicator.setVisibility(View.INVISIBLE);
    }
    /**
     * Method is used to open dropdown list.
     */
    @OnClick(R.id.tv_title_request)
    public void onViewClicked() {

        try {
            // The dropdown stays closed when refreshData added no entries because no authorization
            // was Y.
            if (!RSMUtility.isEmpty(dropDownItems)) {
                new RSMDropDownPopUp(context, tvTitleRequest, "", dropDownItems, new ProcessPayrollDropdownListener(this));

            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
    /**
     * Delivered on the main thread, where the snackbar and the refresh may change views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateScheduleEvent(RSMUpdateSchedule scheduleStatus) {
        // Both outcomes show getSuccessMessage. Success also reloads the week, while failure only
        // clears the progress bar.
        if (scheduleStatus.isInnerSuccessMessage()) {
            showSnackBar(scheduleStatus.getSuccessMessage(), reqCoordinatorLayout, R.color.rsm_banner_success, true);
            refreshData();
        } else {
            stopProgressBar();
            showSnackBar(scheduleStatus.getSuccessMessage(), reqCoordinatorLayout, R.color.rsm_banner_failure, false);
        }
    }

    /** Loads associates missing from the cached associate map, otherwise fetches release totals.
     *
     */
    final void checkAssociatesLoaded() {

        // The unit keys are text and are parsed to Integer to match the cache's keys; a
        // non-numeric key throws NumberFormatException, which is not caught here. For example,
        // with keys 12 and 15 and only 12 cached, just 15 is requested. With every key cached, the
        // totals are fetched directly.
        List<Integer> associateIdList = new ArrayList<>();
        Type associateMap = new ProcessPayrollActiveUsersMapToken(this).getType();

        Map associateList = (Map) RSMGlobalData.getInstance().get(associateMap, "ASSOCIATE_MAP");

        if (!RSMUtility.isEmpty(associateList)) {
            for (String unitId : unitAssociates.keySet()) {
                if (associateList.get(Integer.valueOf(unitId)) == null) {
                    associateIdList.add(Integer.valueOf(unitId));
                }
            }
        } else {
            // With no cached associates, every unit is requested.
            for (String unitId : unitAssociates.keySet()) {
                associateIdList.add(Integer.valueOf(unitId));
            }
        }

        if (!RSMUtility.isEmpty(associateIdList)) {
            loadCrossStoreAssociates(associateIdList);
        } else {
            fetchReleaseTotals();
        }
    }

    final void fetchPayrollReleaseButtonVisibility() {
        try {

            // Asynchronous, sent with the home unit and week end; the reply goes to
            // ReleaseButtonVisibilityCallback.
            RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(getActivity()), getActivity()).
                    getPayrollReleaseButtonVisibility(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
                            weekEndText).enqueue(new ReleaseButtonVisibilityCallback(this));

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
    /** Method used to fetch weekly payroll details.
     *
     */
    final void fetchWeeklyPayroll() {
        try {
            // The bar is stopped here only when the request cannot be built or queued.
            showProgressBar();
            RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(getActivity()), getActivity()).
                    getWeeklyPayroll(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
                            weekEndText).enqueue(new PayrollReleaseMapCallback(this));

        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }

    }

    /** Method used to fetch payroll release totals.
     *
     */
    final void fetchReleaseTotals() {
        try {
            // The plain per-unit totals call is used unless the reporting hierarchy is on and
            // MyReport is not N; only then is the hierarchy request built. The second branch makes
            // the same call as the first.
            if (!RSMGlobalData.getInstance().getBoolean("ENABLE_REPORTING_HIERARCHY")) {
                fetchTotalForPayrollRelease();
            }else if (RSMGlobalData.getInstance().getBoolean("ENABLE_REPORTING_HIERARCHY")&& filterModel.getMyReport().equals("N")) {

                fetchTotalForPayrollRelease();
            }
            else if (RSMGlobalData.getInstance().getBoolean("ENABLE_REPORTING_HIERARCHY") && !filterModel.getMyReport().equals("N")) {
                RSMFetchAssociateRequestDetailsPostData associateLookupReq = new RSMFetchAssociateRequestDetailsPostData();
                // weekStartText is eight yyyyMMdd digits, so it parses to an Integer; an empty
                // text throws, and the catch only logs it.
                associateLookupReq.setEffDate(Integer.valueOf(weekStartText));
                associateLookupReq.setEndDate(Integer.valueOf(weekEndText));
                associateLookupReq.setFetchWeekCalendar(false);
                associateLookupReq.setFetchChildUnitByOrgLevelMap(true);
                associateLookupReq.setFetchSpecialDays(false);
                associateLookupReq.setCodeValues(null);

                RSMFetchRequestCalendarFilterPostData filterData = new RSMFetchRequestCalendarFilterPostData();


                List<String> categoryId = new ArrayList<>();
                categoryId.add("DO");
                categoryId.add("TO");
                categoryId.add("AB");
                filterData.setCategoryIds(categoryId);
                filterData.setDepartmentIds(new ArrayList<>());
                filterData.setEffDate(Integer.valueOf(weekStartText));
                filterData.setEmployeeIds(new ArrayList<>());
                filterData.setEndDate(Integer.valueOf(weekEndText));
                filterData.setHierarchyLocations(false);
                filterData.setLocationUnitId(filterModel.getUnitId());


                // The manager defaults to the logged-in user's id when no associate is chosen in
                // the filter.
                if(RSMUtility.isStringNullOrEmpty(filterModel.getAssociateId())){
                    filterData.setManagerId(loginContext.getJSONObject("userBasicDetails").getString("userId"));
                }else {
                    filterData.setManagerId(filterModel.getAssociateId());
                }

                filterData.setOrgLevel(filterModel.getOrgLevel());
                filterData.setReporteeType(filterModel.getMyReport());
                String status = "";
                // Only the first selected status code is sent; with none selected, the status is
                // empty.
                if (!RSMStringManager.isEmpty(filterModel.getStatusList())) {
                    for (RSMRequestCalendarFilterData item : filterModel.getStatusList()) {
                        if (item.isSelected()) {
                            status = item.getCode();
                            break;
                        }
                    }
                }
                filterData.setRequestStatus(status);
                associateLookupReq.setRequestsLookupFilter(filterData);
                associateLookupReq.setUnitId(filterModel.getUnitId());
                associateLookupReq.setFetchAllReasonCodes(false);
                RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(getActivity()), getActivity())
                        .getTotalForPayrollReleaseForReortingHierarchy(associateLookupReq).enqueue(new ProcessPayrollReleaseTotalsCallback(this));

            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    /** Method used to fetch weekly payroll statistics.
     *
     */
    final void fetchWeeklyPayrollStatistics() {
        // Not wrapped in try, so a failure to build or queue the call reaches the caller.
        RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(getActivity()), getActivity()).
                getWeeklyPayrollStatistics(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"),
                        weekEndText).enqueue(new PayrollTotalsCallback(this));
    }
    /**
     * Method used to fill the dropdown items on first use and fetch the weekly payroll.
     */
    final void refreshData() {

        // Entries are added only while the list is empty, so repeated refreshes do not duplicate
        // them, and each entry needs its authorization set to Y.
        if (RSMUtility.isEmpty(dropDownItems)) {
            if(!RSMUtility.isEmpty(authFunctionMap) && "Y".equals(authFunctionMap.get(getString(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ)))){
                dropDownItems.add(new RSMDropDownModel(EXCEPTION_MANAGEMENT,getString(R.string.R_1000000000396),false));
            }
            if(!RSMUtility.isEmpty(authFunctionMap) &&"Y".equals(authFunctionMap.get(getString(R.string.ALLOW_PROCESS_STORE_RELEASE_READ)))){
                dropDownItems.add(new RSMDropDownModel(PROCESS_PAYROLL,getString(R.string.R_1000000000397),false));
            }
        }
        // Every refresh ends with the weekly payroll request for the current week end.
        fetchWeeklyPayroll();
    }

    /** Method used to rebuild different viewPager fragment and tabs */
    final void rebuildPages() {
        try {
            // Pages are recreated each time: summary first, then statistics, each given its title
            // and the current week bounds.
            viewPager.removeAllViews();
            ArrayList<PagerFragment> pagerFragmentList = new ArrayList<>();
            RSMPayrollSummaryPhoneFragment payrollSummaryPhone = new RSMPayrollSummaryPhoneFragment();
            pagerFragmentList.add(payrollSummaryPhone.newInstance(getString(R.string.R_1000000000601), weekStartText, weekEndText));
            RSMTimecardProcessReleaseStatisticsFragment processReleaseFragment = new RSMTimecardProcessReleaseStatisticsFragment();
            pagerFragmentList.add(processReleaseFragment.newInstance(getString(R.string.R_1000000000406), weekStartText, weekEndText));
            // The statistics page reads its data from a static map, which ends up pointing at
            // releaseTotals.
            RSMTimecardProcessReleaseStatisticsFragment.statisticsDataMap = new HashMap<>();
            RSMTimecardProcessReleaseStatisticsFragment.statisticsDataMap = releaseTotals;
            // The shared list is emptied and refilled rather than replaced, keeping index zero as
            // the summary page that onCancelSearchClick expects.
            pagerFragments.clear();
            pagerAdapter = null;
            pagerFragments.addAll(pagerFragmentList);
            // Tabs must exist before setupViewPager, which selects the first tab.
            setupTabs(pagerFragments);
            setupViewPager(pagerFragments);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }
    /**
     * Method used to fetch details related to payroll release.
     */
    final void fetchPayrollRelease() {
        // Uses the filter unit rather than the home unit, plus the week end, and the reply goes to
        // ScheduleUpdateResponseCallback. enqueue returns at once, so the bar is stopped without
        // waiting for that reply.
        showProgressBar(getActivity());
        RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(getActivity()), getActivity()).
                getPayrollRelease(filterModel.getUnitId(), weekEndText).enqueue(new ScheduleUpdateResponseCallback(this));
        stopProgressBar("");
    }
    /**
     * Method used to fetch details related to payroll release ready.
     */
    final void fetchPayrollReleaseReady() {
        try {
            // Same flow as fetchPayrollRelease, but for release ready, and a failure to queue the
            // request is logged.
            showProgressBar(getActivity());
            RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(getActivity()), getActivity()).
                    getPayrollReleaseReady(filterModel.getUnitId(),
                            weekEndText).enqueue(new ScheduleUpdateResponseCallback(this));
            stopProgressBar("");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    private void fetchTotalForPayrollRelease() {
        // Plain totals for the filter unit over the whole week; the reply goes to
        // ProcessPayrollTotalsCallback.
        RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(getActivity()), getActivity()).
                getTotalForPayrollRelease(filterModel.getUnitId(),
                        weekStartText, weekEndText).enqueue(new ProcessPayrollTotalsCallback(this));
    }



    /**
     * Method used to display list of results related to search field.
     */
    private void setupSearch() throws Exception {

        // The watcher receives this fragment and is told of every change in the search field.
        searchET.addTextChangedListener(new ProcessPayrollSearchWatcher(this));
    }

    /**
     * Method is used to set up view pager with a list of fragments.
     */
    private void setupViewPager(ArrayList<PagerFragment> pagerFragments) throws Exception {
        viewPager.removeAllViews();

        // A new adapter for the child fragment manager is created on each rebuild, holding the
        // shared page list.
        pagerAdapter = new PagerFragmentAdapter(getChildFragmentManager(), pagerFragments);
        pagerAdapter.notifyDataSetChanged();
        // A limit of four exceeds the two pages, so both stay loaded. Swipe paging is off, so only
        // the tabs switch pages.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPagingEnabled(false);
        // addTab on an empty TabLayout selects the first tab before this fragment is attached as
        // listener. The first selection is therefore applied by hand to show its indicator and
        // page.
        onTabSelected(tabs.getTabAt(0));
    }
    /**
     * Load other store associates
     */
    private void loadCrossStoreAssociates(List<Integer> associateIdList) {
        try {
            // Requests details of the missing units for the selected week; AssociateListCallback2
            // receives the reply.
            RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context)
                    .getCrossStoreAssociateDetails(weekStartText, weekEndText, associateIdList).enqueue(new AssociateListCallback2(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Method used to setup tab labels
     */
    private void setupTabs(ArrayList<PagerFragment> pagerFragments) throws Exception {
        tabs.removeAllTabs();
        // One tab per page, each with a custom view whose title text comes from the page's
        // getTitle.
        for (int iterator = 0; iterator < pagerFragments.size(); iterator++) {

            TabLayout.Tab tab = tabs.newTab();
            View customView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_phone, null);
            TextView lblTitle = (TextView) customView.findViewById(R.id.tv_title);

            tab.setCustomView(customView);
            customView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            lblTitle.setText(pagerFragments.get(iterator).getTitle());
            tabs.addTab(tab);
        }
        // The listener is attached only after the tabs are added, so building the tabs fires no
        // selection callback here.
        tabs.addOnTabSelectedListener(this);
    }


    /**
     * Serves pages straight from the list it was given; getCount follows that list's size, so
     * changes to the list change the page count.
     */
    class PagerFragmentAdapter extends FragmentPagerAdapter {
        //region Private Members
        ArrayList<PagerFragment> fragments;
        //endregion

        //region Constructor
        public PagerFragmentAdapter(FragmentManager fm, ArrayList<PagerFragment> fragmentList) {
            super(fm);
            this.fragments = fragmentList;
        }
        //endregion

        //region Overrides
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public RSMSuperFragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
