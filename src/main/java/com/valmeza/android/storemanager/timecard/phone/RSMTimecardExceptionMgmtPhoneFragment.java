/*
 * Shows one store week of timecard data as four tabbed pages on a phone, with a week header that
 * steps by seven days, a date picker, a filter screen, a search bar, a legend dialog and a PDF
 * print download. onCreateView fixes the week and calls populateDropDown, which builds the header
 * drop-down once from the authorization map and then calls loadWeeklyPunchSummary. loadAssociates
 * either requests missing associates through fetchCrossStoreAssociates or goes straight to
 * rebuildFragments, which builds the pages through setupTabs and then setupPager. The week is held
 * in currentDate and the week bound fields and is copied to the shared "SELECTED_DATE" value,
 * which onResume reads back. Because the instance is retained, these fields outlive each view.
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
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterModel;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;
import com.valmeza.android.storemanager.timecard.bottom_tabs.RSMTimecardSummaryByDayFragment;
import com.valmeza.android.storemanager.timecard.bottom_tabs.RSMTimecardSummaryByTypeFragment;
import com.valmeza.android.storemanager.timecard.bottom_tabs.RSMTimecardSummaryPayStats;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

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

public class RSMTimecardExceptionMgmtPhoneFragment extends RSMSuperFragment
        implements TabLayout.OnTabSelectedListener {
    /**
     * Keys of the header drop-down items that populateDropDown adds.
     */
    public static final String EXCEPTION_MANAGEMENT = "EXCEPTION_MANAGEMENT";
    public static final String PROCESS_PAYROLL = "PROCESS_PAYROLL";
    static final String logTag = "$" + RSMTimecardExceptionMgmtPhoneFragment.class.getSimpleName() + "$";
    /**
     * The displayed week. Start and end are derived from currentDate, and the Str copies hold the
     * yyyyMMdd server form used in requests and in the print URL.
     */
    Date weekStartDate = null;
    Date weekEndDate = null;
    String weekStartDateStr = "";
    String weekEndDateStr = "";
    /**
     * Reused for the week arithmetic in the arrow handlers and created in onCreateView.
     */
    Calendar calendar;
    @Bind(R.id.ib_nav_lines)
    ImageButton ibNavLines;
    @Bind(R.id.tv_title_request)
    TextView tvTitleRequest;
    @Bind(R.id.btn_filter)
    ImageButton btnFilter;
    @Bind(R.id.btn_legend)
    ImageButton btnLegend;
    @Bind(R.id.ll_options)
    LinearLayout llOptions;
    @Bind(R.id.headerLL)
    RelativeLayout headerLL;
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
    @Bind(R.id.swipeRefreshLayout)
    RSMSwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.btn_search)
    ImageButton btn_search;
    @Bind(R.id.btn_CancelSearch)
    TextView btn_CancelSearch;
    @Bind(R.id.searchET)
    EditText searchET;
    @Bind(R.id.searchLL)
    LinearLayout searchLL;
    /**
     * Static, so the search text is shared by every instance of this fragment; onCancelSearchClick
     * resets it to empty.
     */
    public static CharSequence searchText = "";
    List<RSMDropDownModel> dropDownItems;
    ArrayList<PagerFragment> pagerFragments;
    /**
     * loadAssociates reads its keys as associate ids when exception management is on, so it must
     * be non-null by then.
     */
    Map<Integer, RSMAssociateWeeklyPunchSummaryData> punchSummaryMap;
    Date currentDate;
    String selectedDateStr;
    private Map<String, String> authFunctionMap;
    /**
     * Chooses which id source loadAssociates uses. populateDropDown only ever sets it to true,
     * while a restore in onCreateView assigns it from the authorization map.
     */
    boolean exceptionManagementEnabled = false;
    private RSMRequestCalendarFilterModel filterModel;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Keys are associate ids stored as strings, and loadAssociates parses each one with
     * Integer.valueOf.
     */
    private Map<String, ArrayList<String>> associateIdMap;
    /**
     * Reads and writes the yyyyMMdd form sent to the server and stored under "SELECTED_DATE".
     * parse throws ParseException on any other text, and the try blocks in onCreateView and
     * onResume catch it.
     */
    public final SimpleDateFormat sdServer = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /**
     * onActivityResult compares against this code to pick out the filter screen's result.
     */
    public static final int FILTER_REQUEST_CODE = 9999;

    @OnClick(R.id.btn_filter)
    public void onActionSelectionClick() {
        try {
            // The filter activity is started for a result so that onActivityResult can repaint the
            // filter icon and refresh the first page.
            Intent candidateActivity = new Intent(getActivity(), RSMTimecardFilterActivity.class);
            startActivityForResult(candidateActivity, FILTER_REQUEST_CODE);
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILTER_REQUEST_CODE) {
            try {
                if (data != null) {
                    // A result without extras counts as not reset, so the icon shows the selected
                    // state.
                    boolean resetFilter = data.getExtras() != null && data.getExtras().getBoolean("RESET_FILTER");
                    if (resetFilter) {
                        btnFilter.setImageResource(R.drawable.rsm_filter_unselected);
                    } else {
                        btnFilter.setImageResource(R.drawable.rsm_filter_selected);
                    }
                    // Detaching and attaching the first page in one transaction destroys and then
                    // recreates its view hierarchy, while the same page object is kept.
                    if (!RSMUtility.isEmpty(pagerFragments)) {
                        PagerFragment fragment = pagerFragments.get(0);
                        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                        ft.detach(fragment);
                        ft.attach(fragment);
                        ft.commit();
                    }
                }
            } catch (Exception ex) {
                ValmezaLogger.error(logTag, ex);
            }
        }
    }

    @OnClick(R.id.btn_cal_date)
    public void onCalButtonClicked() {
        try {
            // The picker receives the header button and a callback holding this fragment, and
            // ExceptionMgmtDatePickerCallback handles the chosen date.
            new RSMDatePickerPhoneFragment(context, btnCalDate, true, 0, 0, new ExceptionMgmtDatePickerCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    @OnClick(R.id.btn_CancelSearch)
    void onCancelSearchClick(View v) {
        try {
            hideSoftKeyboard();
            searchET.setText("");
            headerLL.setVisibility(View.VISIBLE);
            searchLL.setVisibility(View.GONE);
            showProgressBar();
            // The shared search text is cleared before the exception page rebuilds its layout. The
            // cast depends on rebuildFragments placing RSMExceptionManagePhoneFragment at index 0,
            // and any failure here is only logged.
            searchText = "";
            ((RSMExceptionManagePhoneFragment) pagerFragments.get(0)).setUpLayoutForExceptionManagement();
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The guard avoids a second register call, which EventBus rejects with an exception;
            // onDestroy unregisters.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
        // Retaining the instance keeps the week fields and lists across configuration changes, so
        // onCreate runs once while onCreateView runs again for each new view.
        setRetainInstance(true);
        // The week given by the opening screen, read once so a retained instance keeps the week
        // it moved to.
        if (getArguments() != null) {
            weekStartDateStr = getArguments().getString("SEL_WEEK_START_DATE");
            weekEndDateStr = getArguments().getString("SEL_WEEK_END_DATE");
        }
        // The authorization map decides which drop-down items exist and whether exception
        // management is on.
        authFunctionMap = (Map<String, String>) RSMGlobalData.getInstance().get(new StringMapType(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
        // Dropping the cached associate data makes the first loadAssociates on this screen request
        // every associate id.
        RSMGlobalData.getInstance().remove("ASSOCIATE_LIST");
        RSMGlobalData.getInstance().remove("ASSOCIATE_MAP");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields are bound before any of them is used, and the zoom wrapper, not the raw layout,
        // is returned as the fragment's view.
        View view = inflater.inflate(R.layout.time_card_phone_fragment, container, false);
        ButterKnife.bind(this, view);
        View zoomView = initialiseZoomView(view);
        try {
            dropDownItems = new ArrayList<>();
            // Each new view gets a fresh page list and adapter; rebuildFragments later refills
            // this list and replaces the adapter.
            pagerFragments = new ArrayList<>();
            calendar = Calendar.getInstance();
            pagerAdapter = new TimecardPagerAdapter(getChildFragmentManager(), pagerFragments);
            pagerAdapter.notifyDataSetChanged();
            if (getArguments() != null) {
                // With arguments, the week comes from the stored strings and currentDate becomes
                // the week's first day, so the arrows step from that day.
                weekStartDate = sdServer.parse(weekStartDateStr);
                weekEndDate = sdServer.parse(weekEndDateStr);
                currentDate = sdServer.parse(weekStartDateStr);
                selectedDateStr = sdServer.format(currentDate);
                RSMGlobalData.getInstance().setString("SELECTED_DATE", selectedDateStr);
            } else {
                // Without arguments, a retained instance keeps its currentDate and only a fresh
                // instance starts from today. The week bounds are then computed from that day.
                if (currentDate == null) {
                    currentDate = new Date();
                }
                weekStartDate = RSMGlobalMethods.getWkStartDate(currentDate);
                weekEndDate = RSMGlobalMethods.getWkEndDate(currentDate);
                weekStartDateStr = sdServer.format(weekStartDate);
                weekEndDateStr = sdServer.format(weekEndDate);
                selectedDateStr = sdServer.format(currentDate);
                RSMGlobalData.getInstance().setString("SELECTED_DATE", selectedDateStr);
            }
            // The header text is the label resource followed by the week start in
            // RSMGlobalVariables.schCalHdr format; the arrow handlers and onResume build it the
            // same way.
            btnCalDate.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate));


            filterModel = new RSMRequestCalendarFilterModel();
            filterModel.setUnitId(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"));
            filterModel.setMyReport("N");

            //pull to refresh
            swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.rsm_colorPrimary));
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
            addSearchTextWatcher();

            // After a restore the pages are rebuilt straight from the current fields, with no
            // request, and the exception-management flag is set as populateDropDown sets it. A
            // fresh start goes through populateDropDown, which also loads the week.
            if (savedInstanceState != null && pagerAdapter != null) {
                exceptionManagementEnabled = !RSMUtility.isEmpty(authFunctionMap) && "Y".equals(authFunctionMap.get(getString(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ)));
                rebuildFragments();
            } else {
                populateDropDown();
            }
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
        return zoomView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            ButterKnife.unbind(this);
            // Unregistering here matches the registration made in onCreate.
            EventBus.getDefault().unregister(this);
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_legend)
    public void onLegendViewClicked() {
        // The legend dialog is shown through the activity's fragment manager under the tag
        // "dialog", not through the child manager.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        RSMTimeCardLegendFragment dialog = new RSMTimeCardLegendFragment();
        dialog.show(ft, "dialog");
    }

    @OnClick(R.id.ib_nav_lines)
    public void onNavClicked(View v) {
        // The host activity must implement RSMSliderInterface, or this cast throws
        // ClassCastException.
        RSMSliderInterface slider = (RSMSliderInterface) context;
        slider.toggleDrawer(v);
    }

    @OnClick(R.id.btn_next)
    void onNextArrowClick() {
        // Adds seven days to currentDate and derives the new week's start and end from the
        // resulting day, so the day of the week carries over into the new week.
        showProgressBar();
        // requireNonNull throws when the fragment is detached, before any field has changed.
        RSMGlobalMethods.clearSharedPref(Objects.requireNonNull(getActivity()));
        calendar.setTime(currentDate);
        calendar.add(Calendar.DATE, 7);
        currentDate = calendar.getTime();
        weekStartDate = RSMGlobalMethods.getWkStartDate(currentDate);
        weekEndDate = RSMGlobalMethods.getWkEndDate(currentDate);
        weekStartDateStr = sdServer.format(weekStartDate);
        weekEndDateStr = sdServer.format(weekEndDate);
        // SELECTED_DATE is set to the week start, whose week equals weekStartDate, so onResume
        // sees no change of week and does not load the week a second time.
        RSMGlobalData.getInstance().setString("SELECTED_DATE", sdServer.format(weekStartDate));
        btnCalDate.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate));
        loadWeeklyPunchSummary();
    }

    @OnClick(R.id.btn_prev)
    void onPrevArrowClick() {
        // Mirrors onNextArrowClick but steps back seven days; a change to either handler should be
        // made to both.
        showProgressBar();
        RSMGlobalMethods.clearSharedPref(Objects.requireNonNull(getActivity()));
        calendar.setTime(currentDate);
        calendar.add(Calendar.DATE, -7);
        currentDate = calendar.getTime();
        weekStartDate = RSMGlobalMethods.getWkStartDate(currentDate);
        weekEndDate = RSMGlobalMethods.getWkEndDate(currentDate);
        weekStartDateStr = sdServer.format(weekStartDate);
        weekEndDateStr = sdServer.format(weekEndDate);
        RSMGlobalData.getInstance().setString("SELECTED_DATE", sdServer.format(weekStartDate));
        btnCalDate.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate));
        loadWeeklyPunchSummary();
    }

    @OnClick(R.id.btn_print)
    void onPrintClick() {
        try {
            // The login context is stored as a JSON string. If productNameMap or its RWS key is
            // missing, a JSONException is thrown, the download is skipped and the error is logged.
            String lcJson = (String) RSMGlobalData.getInstance().get(new ExceptionMgmtStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            JSONObject lcData = new JSONObject(lcJson);
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("weekStartDate", weekStartDateStr);
            paramsMap.put("pageSize", "A4");
            // Spaces in the product name become %20 before the map reaches
            // RSMUtility.getUrlParamStr.
            paramsMap.put("PRODUCT_NAME", lcData.getJSONObject("productNameMap").getString("RWS").replace(" ", "%20"));
            paramsMap.put("authToken", RSMGlobalData.getInstance().getString("AUTH_TOKEN"));
            // The URL is the server base, then the exceptionManagementPdf.jsp path, then the
            // joined query, and DownloadTask also receives the week start string.
            String url = RSMStringManager.getServerUrl(getActivity()) + "rta/operations/exceptionManagementPdf.jsp?" + RSMUtility.getUrlParamStr(paramsMap);
            new DownloadTask(context, "exceptionManagement", weekStartDateStr).execute(url);
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Another screen may have changed "SELECTED_DATE" while this one was paused. Fields
            // and the header change only when that date falls in a different week. The week's data
            // is then reloaded.
            Date newCurrentDate = sdServer.parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            Date newWkStratDate = RSMGlobalMethods.getWkStartDate(newCurrentDate);
            // Weeks are compared by their start, not by day, so choosing another day inside the
            // shown week leaves the screen unchanged and sends no request.
            if (!newWkStratDate.equals(weekStartDate)) {
                currentDate = newCurrentDate;
                weekStartDate = RSMGlobalMethods.getWkStartDate(currentDate);
                weekEndDate = RSMGlobalMethods.getWkEndDate(currentDate);
                weekStartDateStr = sdServer.format(weekStartDate);
                weekEndDateStr = sdServer.format(weekEndDate);
                selectedDateStr = sdServer.format(currentDate);
                RSMGlobalData.getInstance().setString("SELECTED_DATE", selectedDateStr);
                btnCalDate.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate));
                loadWeeklyPunchSummary();
            }
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    @OnClick(R.id.btn_search)
    void onSearchClick(View v) {
        // Search swaps the header for the search bar, and onCancelSearchClick swaps them back.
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
        // setupTabs gives each tab a custom view with its own indicator, and only the selected
        // tab's indicator is visible.
        View tabView = tab.getCustomView();
        if (tabView != null) {
            View indicatorView = tabView.findViewById(R.id.tabIndicatorView);
            indicatorView.setVisibility(View.VISIBLE);
        }
        // Tab selection is how pages change, and setupPager calls this method directly for tab 0
        // so the first page and its indicator show after a rebuild.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View tabView = tab.getCustomView();
        if (tabView != null) {
            View indicatorView = tabView.findViewById(R.id.tabIndicatorView);
            indicatorView.setVisibility(View.INVISIBLE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateScheduleEvent(RSMUpdateSchedule schedule) {
        // On success the week is reloaded through populateDropDown, which keeps the existing items
        // because it builds them only while the list is empty.
        if (schedule.isInnerSuccessMessage()) {
            showSnackBar(schedule.getSuccessMessage(), reqCoordinatorLayout, R.color.rsm_banner_success, true);
            populateDropDown();
        } else {
            // On failure no reload follows, so the progress bar is stopped here.
            stopProgressBar();
            showSnackBar(schedule.getSuccessMessage(), reqCoordinatorLayout, R.color.rsm_banner_failure, false);
        }
    }


    @OnClick(R.id.tv_title_request)
    public void onViewClicked() {
        try {
            // When no function is authorized, the list is empty and tapping the title opens no
            // popup.
            if (!RSMUtility.isEmpty(dropDownItems)) {
                new RSMDropDownPopUp(context, tvTitleRequest, "", dropDownItems, new ExceptionMgmtDropdownListener(this));
            }
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    final void populateDropDown() {
        // Items are built once, and later calls only reload the week. For example, when both read
        // functions are "Y", the list holds EXCEPTION_MANAGEMENT then PROCESS_PAYROLL, the flag is
        // true and the release button is hidden.
        if (RSMUtility.isEmpty(dropDownItems)) {
            if (!RSMUtility.isEmpty(authFunctionMap) && "Y".equals(authFunctionMap.get(getString(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ)))) {
                dropDownItems.add(new RSMDropDownModel(EXCEPTION_MANAGEMENT, getString(R.string.R_1000000000396), false));
                exceptionManagementEnabled = true;
                releaseBtnTV.setVisibility(View.GONE);
            }
            if (!RSMUtility.isEmpty(authFunctionMap) && "Y".equals(authFunctionMap.get(getString(R.string.ALLOW_PROCESS_STORE_RELEASE_READ)))) {
                dropDownItems.add(new RSMDropDownModel(PROCESS_PAYROLL, getString(R.string.R_1000000000397), false));
            }
        }
        // Runs on every call, even when no item was added.
        loadWeeklyPunchSummary();
    }

    final void loadWeeklyPunchSummary() {
        try {
            showProgressBar();
            // Requests the home unit's summary for the week ending weekEndDateStr, with
            // PunchSummaryCallback receiving the reply. If building the request fails, the
            // progress bar is stopped here.
            RSMTimecardDataService service = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(context), context);
            service.getUnitWeeklyPunchSummary(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), weekEndDateStr)
                    .enqueue(new PunchSummaryCallback(this));
        } catch (Exception ex) {
            stopProgressBar();
            ValmezaLogger.error(logTag, ex);
        }
    }

    final void rebuildFragments() {
        try {
            // The page order is fixed: exception management at index 0, then by day, by type and
            // pay stats. onActivityResult and onCancelSearchClick depend on index 0, and only the
            // by-day page receives the week bounds.
            viewPager.removeAllViews();
            ArrayList<PagerFragment> fragments = new ArrayList<>();
            fragments.add(new RSMExceptionManagePhoneFragment().newInstance("Exception Mgmt"));
            fragments.add(new RSMTimecardSummaryByDayFragment().newInstance("By day", weekStartDateStr, weekEndDateStr, null));
            fragments.add(new RSMTimecardSummaryByTypeFragment().newInstance("By type", null));
            fragments.add(new RSMTimecardSummaryPayStats().newInstance(getString(R.string.R_1000000000407), null));
            // The list is cleared and refilled in place, so anything holding the same list object
            // sees the new pages. The old adapter reference is dropped, and setupPager creates a
            // new one.
            pagerFragments.clear();
            pagerAdapter = null;
            pagerFragments.addAll(fragments);
            // Tabs must exist before setupPager runs, because it selects tab 0.
            setupTabs(pagerFragments);
            setupPager(pagerFragments);
        } catch (Exception ex) {
            ValmezaLogger.error(logTag, ex);
        }
    }

    private void addSearchTextWatcher() throws Exception {
        searchET.addTextChangedListener(new SearchTextWatcher2(this));
    }

    final void loadAssociates() {
        // Collects the associate ids that are not yet in the shared "ASSOCIATE_MAP" and requests
        // only those.
        List<Integer> associateList = new ArrayList<>();


        Map<?, ?> activeUserModelMap = (Map<?, ?>) RSMGlobalData.getInstance().get(new TimecardActiveUserMapType(this).getType(), "ASSOCIATE_MAP");
        // With exception management on, the ids are punchSummaryMap's keys. Otherwise they are
        // associateIdMap's string keys parsed to integers, and a non-numeric key throws
        // NumberFormatException out of this method. For example, keys 101 and 102 with 101 already
        // cached leave [102] to fetch.
        if (exceptionManagementEnabled) {
            if (!RSMUtility.isEmpty(activeUserModelMap)) {
                for (int key : punchSummaryMap.keySet()) {
                    // Both branches look up Integer keys, so the cached map must be keyed by
                    // Integer for a lookup to find an entry.
                    if (activeUserModelMap.get(key) == null) {
                        associateList.add(key);
                    }
                }
            } else {
                associateList.addAll(punchSummaryMap.keySet());
            }
        } else {

            if (!RSMUtility.isEmpty(activeUserModelMap)) {
                for (String key : associateIdMap.keySet()) {
                    if (activeUserModelMap.get(Integer.valueOf(key)) == null) {
                        associateList.add(Integer.valueOf(key));
                    }
                }
            } else {
                for (String key : associateIdMap.keySet()) {
                    associateList.add(Integer.valueOf(key));
                }
            }
        }

        // When nothing is left to fetch, the pages are rebuilt at once without a request.
        if (!RSMUtility.isEmpty(associateList)) {
            fetchCrossStoreAssociates(associateList);
        } else {
            rebuildFragments();
        }
    }

    private void setupPager(ArrayList<PagerFragment> fragments) throws Exception {
        viewPager.removeAllViews();
        pagerAdapter = new TimecardPagerAdapter(getChildFragmentManager(), fragments);
        pagerAdapter.notifyDataSetChanged();
        // A limit of 4 is above the three neighbours any page in a four-page set can have, so
        // every page stays alive once it is created.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPagingEnabled(false);
        // The first tab is selected only after the adapter is set, so setCurrentItem has pages to
        // move to. If there are no tabs, getTabAt returns null and the selection throws.
        onTabSelected(tabs.getTabAt(0));
        stopProgressBar();
    }

    private void fetchCrossStoreAssociates(List<Integer> assocIdList) {
        try {
            RSMRequestCalendarServices service = RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context);
            // Requests details for the given ids over the shown week, with AssociateListCallback
            // receiving the reply.
            service.getCrossStoreAssociateDetails(weekStartDateStr, weekEndDateStr, assocIdList).enqueue(new AssociateListCallback(this));
        } catch (Exception ex) {
            stopProgressBar();
            ValmezaLogger.error(logTag, ex);
        }
    }

    private void setupTabs(ArrayList<PagerFragment> fragments) throws Exception {
        // All tabs are removed first so repeated rebuilds do not stack extra tabs, and each new
        // tab's custom view shows its page's title.
        tabs.removeAllTabs();
        for (int i = 0; i < fragments.size(); i++) {
            TabLayout.Tab tab = tabs.newTab();
            View customTab = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_phone, null);
            TextView txtTabName = customTab.findViewById(R.id.tv_title);
            tab.setCustomView(customTab);
            customTab.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            txtTabName.setText(fragments.get(i).getTitle());
            tabs.addTab(tab);
        }
        tabs.addOnTabSelectedListener(this);
    }

    /**
     * Holds the PagerFragment list by reference, so getCount follows any change made to that list.
     */
    class TimecardPagerAdapter extends FragmentPagerAdapter {
        ArrayList<PagerFragment> fragments;

        public TimecardPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Returns the stored instance. FragmentPagerAdapter calls getItem only when the child
         * manager has no fragment for that position yet, so an existing page is reused.
         */
        @Override
        public RSMSuperFragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
