/*
 * Shows a unit's template calendar for one fiscal year. It draws a native grid of months when the
 * stored manager web view settings mark fixed shifts, and loads a web page when those settings are
 * missing or say otherwise. In the native path, onCreateView either restores saved months or
 * requests the fiscal year list. After that, year picker results, next and previous clicks, and
 * schedule update events reload data through the service methods, and each service callback is
 * handed this fragment. Calendar entries collect in calendarItems, and populateMap groups them by
 * fiscal month into itemsByMonth before giving that map to the grid adapter. The year button text
 * and selectedYear are kept in step, and next, previous and reload read the year back from the
 * button.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMScheduleContextCommons;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMWorkPatternServices;
import com.valmeza.android.storemanager.login.model.RSMManagerWebViews;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.requestcalendar.model.RSMCurrentUnitData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;
import com.valmeza.android.storemanager.workpattern.RSMFunctionDropDown;
import com.valmeza.android.storemanager.workpattern.template_calendar.adapters.RSMTemplateCalendarGridViewAdapter;
import com.valmeza.android.storemanager.workpattern.template_calendar.models.RSMTemplateCalendardata;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Registered with the default EventBus from onCreate until onDestroy, which is how
 * updateAssociateList receives schedule updates.
 */
public class RSMTemplateCalendarFragment extends RSMSuperFragment {
    /******START VARIABLE DECLARATIONS*****/
    /*Navigation drawer*/
    @Bind(R.id.ib_nav_lines)
    ImageButton mNavLines;
    @Bind(R.id.tv_title_request)
    TextView titleText;
    @Bind(R.id.tv_store_id)
    TextView tv_store_id;
    @Bind(R.id.btn_prev)
    ImageButton btn_prev;
    @Bind(R.id.btn_next)
    ImageButton btn_next;
    @Bind(R.id.btn_cal_year)
    Button btn_cal_year;
    @Bind(R.id.btn_action)
    Button btn_action;
    @Bind(R.id.workPatternWebview)
    WebView workPatternWebview;
    @Bind(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;

    @Bind(R.id.btn_legend)
    ImageButton btn_legend;
    @Bind(R.id.gridViewList)
    RecyclerView gridViewList;
    @Bind(R.id.errorText)
    TextView errorText;
    @Bind(R.id.nativeLL)
    LinearLayout nativeLL;
    JSONObject loginContextJson;
    private String loginContext;
    /**
     * Starts null and is restored from saved state in onCreateView. It is passed as is to the
     * action menu and saved again in onSaveInstanceState.
     */
    HashMap<String, List<RSMCurrentUnitData>> childUnitData;
    private RSMApplication application;
    /**
     * Built only in the web path; the native path leaves it empty.
     */
    String calendarUrl = "";
    /**
     * Flat list of one year's entries that populateMap groups. Each year change clears it first so
     * months from two years never mix.
     */
    List<RSMTemplateCalendardata> calendarItems = new ArrayList<>();
    /**
     * Maps each fiscal month to its entries. As a TreeMap it keeps months in ascending key order
     * for the grid.
     */
    TreeMap<Integer, List<RSMTemplateCalendardata>> itemsByMonth = new TreeMap<>();
    Set<Integer> monthSet = new TreeSet<>();
    /**
     * Fiscal years offered by the picker. Next and previous move by position in this list, so its
     * order sets the stepping order.
     */
    List<Integer> yearList = new ArrayList<>();
    HashMap<String, Integer> indexByKey = new HashMap<>();
    /******END VARIABLE DECLARATIONS*****/
    static final String logTag = "$" + RSMTemplateCalendarFragment.class.getSimpleName() + "$";
    View zoomView;
    private View rootView;
    /**
     * The fiscal year being shown. It is saved under YEAR and also written to the year button,
     * whose text the navigation methods parse back.
     */
    int selectedYear;
    TreeMap<String, String> unitNames = new TreeMap<>();

    /******START INTERFACE METHODS*****/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Registration sits inside the try, so a failure is only logged and onDestroy must
            // check registration before undoing it.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout is inflated, wrapped by initialiseZoomView, and only then bound, so every
            // bound field is ready before the steps below use it. The method returns the wrapper,
            // not the inflated root.
            rootView = inflater.inflate(R.layout.template_calendar_main_fragment, container, false);
            zoomView = initialiseZoomView(rootView);
            ButterKnife.bind(this, rootView);
            // Writes the fiscal calendar start day into shared data under START_DAY_OF_WEEK before
            // either view path runs.
            RSMGlobalData.getInstance().setInt("START_DAY_OF_WEEK", RSMScheduleContextCommons.getFiscalCalStartDay());

            RSMManagerWebViews managerWebviewData = (RSMManagerWebViews) RSMGlobalData.getInstance().get(new WebViewsTypeToken(RSMTemplateCalendarFragment.this).getType(), "MANAGER_WEBVIEWS");
            if (managerWebviewData != null && managerWebviewData.isFixedShifts()) {
                /* Get the arguments used to create the fragment */
                Bundle bundleData = getArguments();

                if (savedInstanceState != null) {
                    // Saved state holds a HashMap copy; putAll puts it back into the TreeMap,
                    // which restores ascending month order.
                    HashMap<Integer, List<RSMTemplateCalendardata>> savedCalendarData = (HashMap<Integer, List<RSMTemplateCalendardata>>) savedInstanceState.getSerializable("CALENDAR_DATA");
                    itemsByMonth.putAll(savedCalendarData);
                    selectedYear = savedInstanceState.getInt("YEAR");
                    yearList = (List<Integer>) savedInstanceState.getSerializable("YEAR_LIST");
                    String storeId = savedInstanceState.getString("UNIT");
                    childUnitData = (HashMap<String, List<RSMCurrentUnitData>>) savedInstanceState.getSerializable("CHILD_UNIT_DATA");
                    if (itemsByMonth != null) {
                        // On a recreated fragment calendarItems is empty, so populateMap skips
                        // grouping and shows the restored itemsByMonth as it is.
                        populateMap();
                    }
                    btn_cal_year.setText(String.valueOf(selectedYear));
                    tv_store_id.setText(storeId);
                } else {
                    application = (RSMApplication) getActivity().getApplicationContext();
                    loginContext = (String) RSMGlobalData.getInstance().get(new StringTypeToken(RSMTemplateCalendarFragment.this).getType(), "LOGIN_CONTEXT_DATA");
                    loginContextJson = new JSONObject(loginContext);
                    calendarItems.clear();
                    // Formats the start of the current week as yyyyMMdd and asks the schedule
                    // context which fiscal year contains it. That year becomes the first
                    // selection.
                    selectedYear = Integer.valueOf(RSMScheduleContextCommons.getFiscalYearFromContext(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(new Date()))));

                    itemsByMonth.clear();
                    // Each service method below stops the progress bar itself only when building
                    // or queuing its request throws.
                    showProgressBar(getActivity());
                    btn_cal_year.setText(String.valueOf(selectedYear));
                    // Shows the unit as its id and name joined by a hyphen. onSaveInstanceState
                    // saves this same text under UNIT.
                    tv_store_id.setText(RSMGlobalData.getInstance().getString("HOME_UNIT_ID") + "-" + RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));
                    /*Getting each yearList and fiscal Year */
                    getYearList(selectedYear);
                }
                //Grid View
                if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // Uses three month columns in landscape and two in every other orientation,
                    // chosen each time the view is created.
                    GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
                    gridViewList.setLayoutManager(mLayoutManager);
                } else {
                    GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
                    gridViewList.setLayoutManager(mLayoutManager);
                }

                // Marks the template type as TC; updateAssociateList reloads the grid only while
                // this value is TC.
                RSMGlobalData.getInstance().setString("WORK_PATTERN_TEMPLATE_TYPE", "TC");
                btn_legend.setVisibility(View.VISIBLE);
                nativeLL.setVisibility(View.VISIBLE);
                workPatternWebview.setVisibility(View.GONE);
            } else {
                nativeLL.setVisibility(View.GONE);
                btn_legend.setVisibility(View.GONE);
                application = (RSMApplication) getActivity().getApplicationContext();
                loginContext = (String) RSMGlobalData.getInstance().get(new SecondStringTypeToken(RSMTemplateCalendarFragment.this).getType(), "LOGIN_CONTEXT_DATA");
                // The current time in milliseconds makes each request URL distinct, and the auth
                // token from shared data is sent as a query parameter.
                calendarUrl = RSMStringManager.getServerUrl(getActivity()) + "rws/schedule/template_calendar.jsp?isCorp=N&_=" + Calendar.getInstance().getTimeInMillis() + "&authToken=" + RSMGlobalData.getInstance().getString("AUTH_TOKEN");

                workPatternWebview.setVisibility(View.GONE);

                /*
                 * Clears the rendered web page from the cache
                 * */
                workPatternWebview.clearCache(true);
                workPatternWebview.clearSslPreferences();
                workPatternWebview.clearHistory();
                workPatternWebview.clearView();
                titleText.setText(getString(R.string.R_1000000000015));

                HashMap<String, String> extraHeadersForReferrer = new HashMap<>();
                extraHeadersForReferrer.put("Referer", RSMStringManager.getServerUrl(getActivity()));

                // The session id from shared data is set as a cookie for the calendar URL before
                // loading, so the page request carries that session.
                CookieManager.getInstance().setCookie(calendarUrl, RSMGlobalData.getInstance().getString("JSESSIONID"));
                //Loads the url with the above mentioned headers.
                workPatternWebview.loadUrl(calendarUrl, extraHeadersForReferrer);
                workPatternWebview.setWebViewClient(new WorkPatternWebViewClient(this));
                workPatternWebview.getSettings().setJavaScriptEnabled(true);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        // Still returned if an exception stopped setup partway. If inflation itself threw,
        // zoomView is null.
        return zoomView;
    }

    @OnClick(R.id.btn_legend)
    void onLegendClick() {
        try {
            // The legend is shown through a fresh transaction with no back stack entry.
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            RSMTemplateCalendarLegendPopup dailog = new RSMTemplateCalendarLegendPopup();
            dailog.show(transaction, "dialog");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            //here in order to get resultcode from Yearlist dropDown
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == Activity.RESULT_OK) {
                // 1234 is the request code that onClickButton gives the year picker through
                // setTargetFragment, so only the picker's results reach this branch.
                if (requestCode == 1234) {
                    if (data.getExtras() != null) {
                        // If the extra is missing, the current calendar year is used instead.
                        int yearData = data
                                .getIntExtra("yeardata",
                                        Calendar.getInstance().get(Calendar.YEAR)); //take year and go
                        showProgressBar(getActivity());
                        // Both the button text and selectedYear change here. Next, previous and
                        // reload all read the year from this text.
                        selectedYear = yearData;
                        btn_cal_year.setText(String.valueOf(yearData));
                        // Only the yearly data is fetched here; the year list and the shift id are
                        // not requested again.
                        getYearlyData(yearData);
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /*Show  fragment for performing same actions */
    @OnClick(R.id.tv_fuctions)
    void onClick() {
        try {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            RSMFunctionDropDown dialog = new RSMFunctionDropDown();

            dialog.show(transaction, "dialog");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /*Show the year list drop down */
    @OnClick(R.id.btn_cal_year)
    void onClickButton() {
        try {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // The picker transaction is added to the back stack, so Back pops that entry as well
            // as dismissing the picker.
            transaction.addToBackStack(this.getClass().getName());
            // The picker receives the same yearList that next and previous step through.
            RSMYearListDropDown dialog = new RSMYearListDropDown(yearList, getActivity());
            dialog.setTargetFragment(this, 1234);
            dialog.show(transaction, "567");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /*Show  fragment for performing actions */
    @OnClick(R.id.btn_action)
    void onActionClickButton() {
        try {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            RSMTemplateCalendarActionDropDown dialog = new RSMTemplateCalendarActionDropDown();
            Bundle yeardata = new Bundle();
            // The action menu gets the shown year, the year list and the child units, with
            // ActionClick set to true.
            yeardata.putInt("year", selectedYear);
            yeardata.putSerializable("YearList", (Serializable) yearList);
            yeardata.putSerializable("ChildUnitData", childUnitData);
            yeardata.putBoolean("ActionClick", true);
            dialog.setArguments(yeardata);
            dialog.show(transaction, "dialog");
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // Checked because registration in onCreate may have failed inside its try.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /* Subscriber method to update yearly calendar page */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAssociateList(RSMUpdateSchedule updateSchedule) {
        try {
            // If the update succeeded and carries a message, a success banner is shown. If it
            // succeeded without a message, only the progress bar is stopped. If it failed, a
            // failure banner is shown.
            if (updateSchedule.isUpdateSchedule()) {
                if (!RSMStringManager.isStringNullOrEmpty(updateSchedule.getSuccessMessage())) {
                    // Inner success messages only show the banner. Outer ones also reload the
                    // grid, but only in the native TC mode.
                    if (updateSchedule.isInnerSuccessMessage()) {
                        showSnackBar(updateSchedule.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_success, true);
                    } else {
                        showSnackBar(updateSchedule.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_success, true);
                        if (RSMGlobalData.getInstance().getString("WORK_PATTERN_TEMPLATE_TYPE").equals("TC")) {
                            showProgressBar(getActivity());
                            calendarItems.clear();
                            itemsByMonth = new TreeMap<>();
                            // Read from the button, which the year picker, next and previous keep
                            // in step with selectedYear.
                            selectedYear = Integer.parseInt(btn_cal_year.getText().toString());
                            btn_cal_year.setText(String.valueOf(selectedYear));
                            // The reload goes through the generated shift id request for the year
                            // rather than the yearly data request, and ShiftIdMapCallback is given
                            // that year.
                            getGenShiftId(selectedYear);
                        }
                    }
                } else
                    stopProgressBar("");
            } else {
                // A failed update shows its message in the failure colour, and the progress bar is
                // not stopped here.
                showSnackBar(updateSchedule.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_failure, false);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /***Method to get the child units of the current unit***/
    public void getChildUnits() throws Exception {
        try {
            // Picks the call by app version: the newer one is keyed by the home unit id and the
            // older one by the parent unit id. CurrentUnitDataCallback handles the answer.
            RSMWorkPatternServices workPatternServices = RSMNetworkManager
                    .createStringService(RSMWorkPatternServices.class,
                            RSMStringManager.getServerUrl(context), context);
            (RSMUtility.checkForVersionNameAndUseNewService(getContext())
                    ? workPatternServices.getChildUnitData(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"))
                    : workPatternServices.getChildUnitDataOldService(RSMGlobalData.getInstance().getString("PARENT_UNIT_ID")))
                    .enqueue(new CurrentUnitDataCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            // Only a failure to build or queue the request stops the progress bar at this point.
            stopProgressBar("");
        }
    }

    /***Method to get the generated shift id for the fiscal year***/
    public void getGenShiftId(int fiscalYear) throws Exception {
        try {
            RSMWorkPatternServices workPatternServices = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(context), context);
            // Requested for the home unit and the given fiscal year, which is also handed to the
            // callback.
            workPatternServices.getGenShiftId(fiscalYear, RSMGlobalData.getInstance().getString("HOME_UNIT_ID"))
                    .enqueue(new ShiftIdMapCallback(this, fiscalYear));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /***Method to get the fiscal year list ***/
    public void getYearList(int fiscalYear) throws Exception {
        try {
            RSMWorkPatternServices workPatternServices = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(context), context);
            // The year list request itself carries no year; the requested fiscal year goes to
            // WeekStartDatesCallback instead.
            workPatternServices.getFiscalYearList().enqueue(new WeekStartDatesCallback(this, fiscalYear));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /***Method to get the calendar data of a year ***/
    public void getYearlyData(int year) {
        try {
            RSMWorkPatternServices workPatternServices = RSMNetworkManager.createStringService(RSMWorkPatternServices.class, RSMStringManager.getServerUrl(context), context);
            // Asks for one year's entries for the home unit, and CalendarDataCallback receives
            // this fragment.
            workPatternServices.getYearlyData(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), year)
                    .enqueue(new CalendarDataCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
            stopProgressBar("");
        }
    }

    @OnClick(R.id.ib_nav_lines)
    void onNavigationClick(View view) {
        try {
            ((RSMSliderInterface) getActivity()).toggleDrawer(view);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /* Loads the year after the one shown, if there is one */
    @OnClick(R.id.btn_next)
    void onNextButtonClick() {
        try {
            String currentYear = btn_cal_year.getText().toString();
            // The loop returns on its first pass whenever a later year exists. Example: with three
            // years and the middle one shown, index 1 gives next index 2, so the last year loads.
            // With the last year shown, next index 3 equals the size and nothing loads. If the
            // shown year is not in the list, indexOf gives -1 and next index 0 loads the first
            // year. Non-numeric button text throws and is only logged.
            for (int yearItr = yearList.indexOf(Integer.parseInt(currentYear)); yearItr < yearList.size(); yearItr++) {
                int nextIndex = yearItr + 1;
                if (nextIndex < yearList.size()) {
                    calendarItems.clear();
                    // Both maps are reset only once a later year is known to exist. The grid keeps
                    // the earlier adapter's map until populateMap runs again.
                    itemsByMonth = new TreeMap<>();
                    selectedYear = yearList.get(nextIndex);
                    btn_cal_year.setText(String.valueOf(yearList.get(nextIndex)));
                    showProgressBar(getActivity());
                    getYearlyData(yearList.get(nextIndex).intValue());
                    return;
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /* Loads the year before the one shown, if there is one */
    @OnClick(R.id.btn_prev)
    void onPrevButtonClick() {
        try {
            String currentYear = btn_cal_year.getText().toString();
            // Example: with index 1, prev index 0 loads the first year. At index 0, prev index is
            // -1 and nothing happens. If the shown year is not in the list, indexOf gives -1, so
            // the loop never runs.
            for (int yearItr = yearList.indexOf(Integer.parseInt(currentYear)); yearItr >= 0; yearItr--) {
                int prevIndex = yearItr - 1;
                if (prevIndex >= 0) {
                    calendarItems.clear();
                    itemsByMonth = new TreeMap<>();
                    selectedYear = yearList.get(prevIndex);
                    btn_cal_year.setText(String.valueOf(yearList.get(prevIndex)));
                    showProgressBar(getActivity());
                    getYearlyData(yearList.get(prevIndex).intValue());
                    return;
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
            // Copied into a HashMap because onCreateView reads CALENDAR_DATA back as a HashMap.
            outState.putSerializable("CALENDAR_DATA", new HashMap<>(itemsByMonth));
            // The cast relies on the list held in yearList being serializable, which holds for the
            // ArrayList it starts as.
            outState.putSerializable("YEAR_LIST", (Serializable) yearList);
            outState.putInt("YEAR", selectedYear);
            // The unit label is saved as displayed, so restoring it needs no lookup.
            outState.putString("UNIT", tv_store_id.getText().toString());
            outState.putSerializable("CHILD_UNIT_DATA", childUnitData);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Only a fragment recreated from saved state stops the progress bar here.
        if (savedInstanceState != null) {
            try {
                stopProgressBar("");
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }
        }
    }

    /*Groups the calendar items by fiscal month and shows them in the grid*/
    public void populateMap() throws Exception {
        try {
            // With no entries, grouping is skipped and whatever itemsByMonth already holds is
            // shown.
            if (!RSMStringManager.isEmpty(calendarItems)) {
                // A fresh map on each call keeps entries from an earlier grouping from being added
                // twice.
                itemsByMonth = new TreeMap<>();

                for (int monthItr = 0; monthItr < calendarItems.size(); monthItr++) {
                    // Example: entries with fiscal months 3, 1 and 3 give key 1 with one entry and
                    // key 3 with two, and the keys iterate in that order.
                    if (itemsByMonth
                            .containsKey(calendarItems.get(monthItr).getFiscalMonth())) {

                        List<RSMTemplateCalendardata> monthList = new ArrayList<RSMTemplateCalendardata>();
                        monthList = itemsByMonth.get(calendarItems
                                .get(monthItr).getFiscalMonth());
                        // Adding to the stored list changes the map's entry in place, so no put is
                        // needed.
                        monthList.add(calendarItems.get(monthItr));
                    } else {
                        List<RSMTemplateCalendardata> monthList = new ArrayList<RSMTemplateCalendardata>();
                        monthList.add(calendarItems.get(monthItr));
                        itemsByMonth.put(calendarItems
                                .get(monthItr).getFiscalMonth(), monthList);
                    }
                }
            }
            // A new adapter is built on each call, so the grid shows the map as it stands at that
            // moment.
            RSMTemplateCalendarGridViewAdapter adapter = new RSMTemplateCalendarGridViewAdapter(getActivity(), itemsByMonth);
            gridViewList.setAdapter(adapter);
            // Stops the progress bar that whichever path started the load had shown.
            stopProgressBar("");

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /****END INTERFACE METHODS*****/
}
