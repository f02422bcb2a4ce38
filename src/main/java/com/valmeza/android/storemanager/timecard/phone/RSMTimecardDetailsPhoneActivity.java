/*
 * Shows one associate's timecard for one week on a phone: an associate header, a seven-day date
 * strip with an all-week cell, and tabs over a pager of timecard fragments. onCreate binds views,
 * derives the week from SELECTED_DATE in the shared RSMGlobalData store, loads associates and
 * authorization data from it, then calls refreshScreen, which redraws day headers, rebuilds
 * associate navigation, shows the selected associate and requests payroll totals asynchronously.
 * Week buttons, day cells, associate arrows and the name picker change currentDate or
 * selectedPersonId before refreshing or refetching. SELECTED_DATE, DATE_BAR_ALL_SELECTED and the
 * static tab fields hold state shared beyond this instance.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.ProgressBarTask;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.commons.RSMAssociateSelectionPhoneActivity;
import com.valmeza.android.storemanager.commons.RSMCustomAlertDialog;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;
import com.valmeza.android.storemanager.commons.RSMDatePickerPhoneFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterModel;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchAssociateRequestDetailsPostData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMShiftDetailTabModel;
import com.valmeza.android.storemanager.timecard.legend.RSMTimecardDetailsLegendPopup;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollReleaseTotalsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardWarningsData;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardAuditFragment;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardDetailsActionsFragment;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardDetailsFragment;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardNotesFragment;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardRawPunchesFragment;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardSpecialPayFragment;
import com.valmeza.android.storemanager.timecard.timecard_details.RSMTimecardWarningsFragment;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RSMTimecardDetailsPhoneActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener, RSMActionSheet.ActionButtonClickListener {

    /**
     * Extra key for the person to show; onCreate reads it with -1 as the default and
     * openMoreTabsActivity passes the current person on under the same key.
     */
    public static final String SELECTED_PERSON_ID = "SELECTED_PERSON_ID";
    public static final String SELECTED_ITEM = "SELECTED_ITEM";
    public static final String ITEM_LIST = "ITEM_LIST";
    public static final int CD_ASSOCIATE_SELECT = 17;
    /**
     * Log tag made of the simple class name wrapped in dollar signs.
     */
    static final String TAG = "$" + RSMTimecardDetailsPhoneActivity.class.getSimpleName() + "$";
    public static final String ACTION_CODE = "ACTION_CODE";
    public static final String ACTION_TYPE = "ACTION_TYPE";
    /**
     * Sentinel passed to highlightDateHeader in place of a yyyyMMdd string to address the all-week
     * cell; it cannot collide with an eight-digit date.
     */
    public static final String DATE_ALL = "DATE_ALL";
    /**
     * Bundle keys written by openMoreTabsActivity for the screen it starts.
     */
    public static final String ARG_PARAM_WEEK_START_DATE = "ARG_PARAM_WEEK_START_DATE";
    public static final String ARG_PARAM_TAB_ID = "ARG_PARAM_TAB_ID";
    public static final String ARG_PARAM_TAB_TITLE = "ARG_PARAM_TAB_TITLE";
    /**
     * Tab ids matched in setupPager; buildTabs adds the tabs in this same order, so each id also
     * equals its tab's position, and the action sheet choices 0 to 6 in onClick follow the same
     * numbering.
     */
    public static final int DETAILS = 0, RAW_PUNCHES = 1, WARNINGS = 2, SPECIAL_PAY = 3, AUDIT = 4, NOTES = 5, PAY_RESULTS = 6;

    /**
     * Converts between Date and the eight-digit yyyyMMdd strings kept in weekStartString,
     * weekEndString, selectedDate and the SELECTED_DATE key. It is static and shared by every
     * instance; updateDayHeaders declares a local with the same name but a different pattern.
     */
    static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyyMMdd", Locale.getDefault());

    /**
     * Static so other classes can read them; onDestroy resets all four. selectedTabNum is the tab
     * position restored after tabs are rebuilt and used to pick the current page in onViewClicked
     * and reloadCurrentFragment.
     */
    public static int selectedTabNum = 0;
    /**
     * setupTabs sets this to the position of the tab titled R.string.R_1000000000165, and
     * notesTabIndex to the position of the tab titled R.string.R_1000000000095.
     */
    public static int specialPayTabIndex = 0;
    public static int notesTabIndex = 0;
    public static boolean isDirectNavigate = false;

    /**
     * Created once in onCreate and used for the timecard details request; the totals requests
     * build their own service on each call.
     */
    private RSMTimecardDataService timecardService;

    @Bind(R.id.tabs)
    TabLayout tabs;

    @Bind(R.id.img_associate)
    ImageView imgAssociate;
    @Bind(R.id.tv_associate_name)
    TextView tvAssociateName;

    @Bind(R.id.previousAssociateWithWarningIV)
    ImageButton previousAssociateWithWarningIV;

    @Bind(R.id.previousAssociateIV)
    ImageButton previousAssociateIV;

    @Bind(R.id.nextAssociateIV)
    ImageButton nextAssociateIV;

    @Bind(R.id.nextAssociateWithWarningIV)
    ImageButton nextAssociateWithWarningIV;

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.btn_legend)
    ImageView btnLegend;

    /**
     * Opens the legend as a dialog fragment under the tag "dialog"; any failure is only logged.
     */
    @OnClick(R.id.btn_legend)
    void onLegendClick() {
        try {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            RSMTimecardDetailsLegendPopup newFragment = new RSMTimecardDetailsLegendPopup();
            newFragment.show(fragmentTransaction, "dialog");
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @Bind(R.id.btn_prev)
    ImageButton btnPrev;

    @Bind(R.id.btn_cal_date)
    Button btnCalDate;

    @Bind(R.id.btn_next)
    ImageButton btnNext;

    @Bind(R.id.tv_sch_dropdown)
    View tvSchDropdown;

    @Bind(R.id.tvActions)
    TextView tvActions;

    //Weekly Time Header UI Elements
    @Bind(R.id.tv_dayAll)
    TextView tvDayAll;
    @Bind(R.id.tv_dateAll)
    TextView tvDateAll;
    @Bind(R.id.ll_dayAll)
    LinearLayout llDayAll;

    @Bind(R.id.tv_day1)
    TextView tvDay1;

    @Bind(R.id.tv_date1)
    TextView tvDate1;

    @Bind(R.id.ll_day1)
    LinearLayout llDay1;

    @Bind(R.id.tv_day2)
    TextView tvDay2;

    @Bind(R.id.tv_date2)
    TextView tvDate2;

    @Bind(R.id.ll_day2)
    LinearLayout llDay2;

    @Bind(R.id.tv_day3)
    TextView tvDay3;

    @Bind(R.id.tv_date3)
    TextView tvDate3;

    @Bind(R.id.ll_day3)
    LinearLayout llDay3;

    @Bind(R.id.tv_day4)
    TextView tvDay4;

    @Bind(R.id.tv_date4)
    TextView tvDate4;

    @Bind(R.id.ll_day4)
    LinearLayout llDay4;

    @Bind(R.id.tv_day5)
    TextView tvDay5;

    @Bind(R.id.tv_date5)
    TextView tvDate5;

    @Bind(R.id.ll_day5)
    LinearLayout llDay5;

    @Bind(R.id.tv_day6)
    TextView tvDay6;

    @Bind(R.id.tv_date6)
    TextView tvDate6;

    @Bind(R.id.ll_day6)
    LinearLayout llDay6;

    @Bind(R.id.tv_day7)
    TextView tvDay7;

    @Bind(R.id.tv_date7)
    TextView tvDate7;

    @Bind(R.id.ll_day7)
    LinearLayout llDay7;

    @Bind(R.id.ll_weekly_header)
    LinearLayout llWeeklyHeader;

    @Bind(R.id.alerts_container)
    LinearLayout alertsContainer;

    @Bind(R.id.viewPager)
    RSMCustomSinglePageViewPager viewPager;

    /**
     * Process-wide store shared with other screens; this class writes SELECTED_DATE,
     * DATE_BAR_ALL_SELECTED and SELECTED_ASSOCIATE into it and reads lists and maps placed there
     * by others.
     */
    RSMGlobalData globalData = RSMGlobalData.getInstance();

    /**
     * Bounds of the week containing currentDate, from RSMGlobalMethods; recomputed each time
     * currentDate moves.
     */
    Date weekStartDate = null, weekEndDate = null;

    /**
     * yyyyMMdd forms of the week bounds; the totals requests send them and fetchTimecardDetails
     * parses weekEndString as an int, so they must stay eight digits.
     */
    private String weekStartString = "";
    private String weekEndString = "";
    /**
     * Day strings of the current week from getDaysBetweenDates; updateDayHeaders reads indexes 0
     * to 6 and highlightDateHeader maps a date to its cell by its index here, so it must hold at
     * least seven entries in week order.
     */
    private List<String> dayDates;

    /**
     * Anchor date of the screen; the week buttons shift it by seven days and a tapped day cell
     * sets it to that day.
     */
    Date currentDate;
    /**
     * Authorization codes mapped to flags; a "Y" under R.string.TC_SELF_EDIT lets the logged-in
     * associate see Actions on their own timecard.
     */
    private Map<String, String> authorizationMap;
    /**
     * Tab definitions from buildTabs; while this list is empty, onViewClicked and
     * reloadCurrentFragment do nothing.
     */
    private List<RSMShiftDetailTabModel> shiftTabModels;
    /**
     * Loaded from EXCEPTION_MGMT_SUMMARY_MAP in onCreate, keyed by integer.
     */
    private Map<Integer, RSMAssociateWeeklyPunchSummaryData> weeklySummaryMap;

    /**
     * Reused for the seven-day shifts and for day selection; each use sets its time first.
     */
    Calendar calendar;
    /**
     * yyyyMMdd of the highlighted day, or of the week start when the whole week is selected.
     */
    String selectedDate;

    /**
     * Associates from RSMUtility, sorted by lowercased display name in onCreate;
     * getAssociateWarning matches payroll rows against it and the name picker lists it.
     */
    List<RSMSchActiveUsersData> associates;
    /**
     * The associate being shown; updateSelectedAssociate sets it from associateMap, and the
     * warning arrows move it within warningAssociates before refetching.
     */
    RSMSchActiveUsersData currentAssociate;

    /**
     * Per-person payroll counts read by getAssociateWarning; a person with any positive
     * missed-punch, warning, error, unscheduled-absence or unscheduled-work count is treated as
     * flagged.
     */
    List<RSMPayrollReleaseTotalsData> payrollTotals;
    /**
     * Payroll lock time of the current associate from payrollTotals, 0 when none matches.
     */
    long lastRefreshTime = 0L;

    /**
     * Built by updateAssociateNavigation from associateMap's key order: the stack holds ids before
     * selectedPersonId, so pop yields the nearest earlier one, and the queue holds ids after it,
     * so remove yields the nearest later one.
     */
    private Stack<Integer> previousAssociateStack;
    private Queue<Integer> nextAssociateQueue;
    /**
     * Flagged associates sorted by name and walked by the warning arrows; warningAssociatesAll
     * also holds the current associate, even when unflagged, so its sorted position can be found.
     */
    private LinkedList<RSMSchActiveUsersData> warningAssociates = new LinkedList<>();
    private LinkedList<RSMSchActiveUsersData> warningAssociatesAll = new LinkedList<>();
    /**
     * Dismissed at the start of onClick when present.
     */
    private RSMActionSheet actionSheet;


    /**
     * Display names of the associates, sorted case-insensitively in onCreate.
     */
    private ArrayList<String> associateNames;

    /**
     * Timecard of the current person and week; while null, setTabCount shows no warning badge and
     * the actions dialog receives null.
     */
    RSMTimecardDetailsData timecardDetails;
    /**
     * Filter for the totals requests: onCreate sets myReport to "N" and updateSelectedAssociate
     * sets unitId to the current associate's home unit.
     */
    private RSMRequestCalendarFilterModel filterModel;
    /**
     * Parsed LOGIN_CONTEXT_DATA; supplies userBasicDetails.userId as the manager id when the
     * filter names no associate.
     */
    private JSONObject loginContext;

    /**
     * Fallback positions in warningAssociates computed by getAssociateWarning, used by the warning
     * arrows when the current associate is not in that list.
     */
    private int previousWarningIndex = 0, nextWarningIndex = 0;

    /**
     * selectedPersonId is -1 until the intent supplies one; the warning arrow handlers briefly set
     * it to 0 to mean that no match was found.
     */
    private int selectedPersonId = -1, loggedInPersonId = 0;
    /**
     * Person id to associate, read from ASSOCIATE_MAP. updateSelectedAssociate needs
     * selectedPersonId to be a key, and the iteration order of the keys sets the previous and next
     * associate order.
     */
    private Map<Integer, RSMSchActiveUsersData> associateMap;

    long lastActionTime = 0L;

    /**
     * Builds the screen once: views, week state, shared data, then refreshScreen. Any exception,
     * such as a missing SELECTED_DATE or invalid login context JSON, is logged and skips every
     * later step, leaving the screen partly set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, then wrapped by initialiseZoomView before becoming the
            // content view; binding uses this inflated view as the source, so ids are resolved
            // inside it.
            View view = layoutInflater.inflate(R.layout.timecard_details_phone_activity, null, false);
            setContentView(initialiseZoomView(view));
            ButterKnife.bind(this, view);

            // These collections must exist before refreshScreen, which fills the stack and queue.
            calendar = Calendar.getInstance();
            nextAssociateQueue = new LinkedList<>();
            previousAssociateStack = new Stack<>();
            shiftTabModels = new ArrayList<>();
            associates = RSMUtility.getAssociatesList();

            associateNames = new ArrayList<>();

            final Bundle data = getIntent().getExtras();
            // With extras, the date still comes from SELECTED_DATE in the global store rather than
            // from the bundle; only the person id is read from extras. dateFormat.parse throws if
            // that value is missing or not yyyyMMdd.
            if (data != null) {
                selectedPersonId = data.getInt(SELECTED_PERSON_ID, -1);
                selectedDate = globalData.getString("SELECTED_DATE");
                currentDate = dateFormat.parse(selectedDate);
                weekStartDate = RSMGlobalMethods.getWkStartDate(currentDate);
                weekEndDate = RSMGlobalMethods.getWkEndDate(currentDate);
                weekStartString = dateFormat.format(weekStartDate);
                weekEndString = dateFormat.format(weekEndDate);

                // Formatting the parsed date again writes it back in canonical yyyyMMdd form.
                selectedDate = dateFormat.format(currentDate);
                globalData.setString("SELECTED_DATE", selectedDate);

                // The screen opens with the whole week selected, so the all-week cell gets the
                // selected background and the date button shows the week start.
                globalData.setBoolean("DATE_BAR_ALL_SELECTED", true);


                tvDateAll.setBackground(ContextCompat.getDrawable(this, R.drawable.rsm_schedule_selected_date_header));
                String dateInFormat = new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate);
                String finalTextString = getString(R.string.R_1000000000217) + " " + dateInFormat;
                btnCalDate.setText(finalTextString);

            } else {
                // Without extras the screen opens on today's week and selectedPersonId stays -1.
                currentDate = new Date();
                weekStartDate = RSMGlobalMethods.getWkStartDate(currentDate);
                weekEndDate = RSMGlobalMethods.getWkEndDate(currentDate);
                weekStartString = dateFormat.format(weekStartDate);
                weekEndString = dateFormat.format(weekEndDate);

                selectedDate = dateFormat.format(currentDate);
                globalData.setString("SELECTED_DATE", selectedDate);

                globalData.setBoolean("DATE_BAR_ALL_SELECTED", true);


                tvDateAll.setBackground(ContextCompat.getDrawable(this, R.drawable.rsm_schedule_selected_date_header));
                String dateInFormat = new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate);
                String finalTextString = getString(R.string.R_1000000000217) + " " + dateInFormat;
                btnCalDate.setText(finalTextString);
            }

            timecardService = RSMNetworkManager.createStringService(RSMTimecardDataService.class,
                    RSMStringManager.getServerUrl(this), this);

            loggedInPersonId = RSMGlobalData.getInstance().getInt("LOGGED_IN_USER_PERSON_ID");
            // The TypeToken helpers supply the generic types the store needs to return typed maps.
            authorizationMap = RSMGlobalData.getInstance().get(new ActivityStringMapTypeToken(this).getType(),
                    "CONTEXT_AUTHORIZATION_FN_MAP");

            associateMap = globalData.get(new ActiveUsersMapTypeToken(this).getType(),
                    "ASSOCIATE_MAP");

            weeklySummaryMap = globalData.get(new WeeklyPunchSummaryMapTypeToken(this).getType(),
                    "EXCEPTION_MGMT_SUMMARY_MAP");

            // Sorting here fixes the order used by getAssociateWarning and the name picker.
            Collections.sort(associates, new AssociateComparator());

            associateNames.clear();
            for (int i = 0; i < associates.size(); i++) {
                associateNames.add(associates.get(i).getDisplayName());
            }
            Collections.sort(associateNames, String.CASE_INSENSITIVE_ORDER);

            // new JSONObject throws on null or malformed text, which ends onCreate through the
            // catch.
            String loginCxt = RSMGlobalData.getInstance().get(new TimecardStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            filterModel = new RSMRequestCalendarFilterModel();
            loginContext = new JSONObject(loginCxt);
            filterModel.setMyReport("N");

            // Needs associateMap, filterModel and the week fields assigned above.
            refreshScreen();

        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Collects flagged associates from payrollTotals in O(totals × associates) time. Both lists are
     * rebuilt on every call. currentAssociate must be
     * non-null when payrollTotals is non-empty.
     */
    public void getAssociateWarning() throws Exception {

        // Both lists are cleared first, so with null or empty payrollTotals they stay empty and
        // the warning indices keep their previous values.
        warningAssociates.clear();
        warningAssociatesAll.clear();
        if (!RSMStringManager.isEmpty(payrollTotals)) {
            for (int j = 0; j < payrollTotals.size(); j++) {
                for (int i = 0; i < associates.size(); i++) {
                    // Rows are matched to associates by person id; a person without a row, or not
                    // in associates, is never flagged.
                    if (payrollTotals.get(j).getPersonId() == associates.get(i).getPersonId()) {

                        if (payrollTotals.get(j).getMissedPunchCount() > 0 || payrollTotals.get(j).getWarnCount() > 0 ||
                                payrollTotals.get(j).getErrorCount() > 0 || payrollTotals.get(j).getUnschAbsence() > 0 || payrollTotals.get(j).getUnschWork() > 0) {

                            // A person with several matching rows is added once, as contains finds
                            // the same associate object already in the list.
                            if (!warningAssociates.contains(associates.get(i))) {
                                warningAssociates.add(associates.get(i));
                                warningAssociatesAll.add(associates.get(i));
                            }

                        }
                    }
                }
            }

            Collections.sort(warningAssociates, new AssociateComparator());
            // The current associate is added when unflagged so its place among the flagged names
            // can be located.
            boolean contains = false;
            for (int i = 0; i < warningAssociatesAll.size(); i++) {
                if (warningAssociatesAll.get(i).getPersonId() == currentAssociate.getPersonId()) {
                    contains = true;
                }
            }
            if (!contains) {
                warningAssociatesAll.add(currentAssociate);
            }

            Collections.sort(warningAssociatesAll, new AssociateComparator());
            // Positions in warningAssociates: for example, with the current associate (without
            // warnings) at index 2, previous becomes 1 and next becomes 2.
            for (int i = 0; i < warningAssociatesAll.size(); i++) {
                if (warningAssociatesAll.get(i).getPersonId() == currentAssociate.getPersonId()) {
                    if (i >= 0 && i < warningAssociatesAll.size()) {
                        nextWarningIndex = i;
                        previousWarningIndex = i - 1;
                    }
                }
            }
            // When the current associate sorts first, i - 1 is -1 and is clamped to 0: with
            // current Ann unflagged and warnings [Cal], warningAssociatesAll is [Ann, Cal], so
            // previous and next both end at 0.
            if (previousWarningIndex < 0) {
                previousWarningIndex = 0;
            }
            if (nextWarningIndex > warningAssociates.size()) {
                previousWarningIndex = warningAssociates.size() - 1;
            }

        }
    }

    /**
     * Returns the first character of a day name, for example "Mon" gives "M"; an empty string
     * throws.
     */
    public String getDayInitialForHeader(String day) {
        return day.substring(0, 1);
    }

    /**
     * Drops one leading zero from a two-digit day of month: "07" gives "7" and "17" is returned
     * unchanged. Only the second character is kept after a zero, and an empty string throws.
     */
    public String getDateInitialForHeader(String date) {
        String day;
        String shortDesg = date;
        char d = shortDesg.charAt(0);
        if (d == '0') {
            shortDesg = String.valueOf(shortDesg.charAt(1));
            day = shortDesg;
        } else {
            day = shortDesg;
        }
        return day;
    }

    /**
     * Handles the associate picker started with request code 9999 by onTvAssociateNameClicked;
     * other codes, such as 90 from openMoreTabsActivity, are ignored here. A chosen associate
     * becomes selectedPersonId and refreshScreen rebuilds navigation around it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 9999 && data != null) {
                final Bundle bundle = data.getExtras();
                if (bundle != null) {
                    RSMSchActiveUsersData selectedAssociate = (RSMSchActiveUsersData) bundle.getSerializable("selectedAssociate");
                    if (selectedAssociate != null) {
                        selectedPersonId = selectedAssociate.getPersonId();
                        refreshScreen();
                    }
                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }

    }

    /**
     * Resets the static tab fields so a later instance starts from the first tab, and unregisters
     * from EventBus to match the registration in onStart.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectedTabNum = 0;
        specialPayTabIndex = 0;
        notesTabIndex = 0;
        isDirectNavigate = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Moves to the previous flagged associate by name, wrapping from the first to the last: for
     * [Ann, Cal, Eve] with current Ann the result is Eve. Setting selectedPersonId to 0 marks that
     * the current associate was not found. Only the details are refetched; the navigation stack,
     * queue and totals are not rebuilt.
     */
    @OnClick(R.id.previousAssociateWithWarningIV)
    public void onPreviousAssociateWithWarningIVClicked() {
        try {
            selectedPersonId = 0;
            for (int i = 0; i < warningAssociates.size(); i++) {
                if (warningAssociates.get(i).getPersonId() == currentAssociate.getPersonId()) {
                    // The loop index is reused as the target position; the break ends the loop
                    // right after.
                    i = i - 1;
                    if (i >= 0) {

                        currentAssociate = warningAssociates.get(i);
                    } else {
                        currentAssociate = warningAssociates.get(warningAssociates.size() - 1);
                    }

                    selectedPersonId = currentAssociate.getPersonId();
                    break;
                }
            }

            // Current associate not flagged: jump to the stored previous position, or stay on the
            // current associate when the list is empty or the index is out of range.
            if (selectedPersonId == 0) {
                if (!RSMStringManager.isListNullOrEmpty(warningAssociates) && previousWarningIndex < warningAssociates.size()) {
                    currentAssociate = warningAssociates.get(previousWarningIndex);
                    selectedPersonId = currentAssociate.getPersonId();
                } else {
                    selectedPersonId = currentAssociate.getPersonId();
                }
            }
            fetchTimecardDetails();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.previousAssociateIV)
    public void onPreviousAssociateIVClicked() {
        try {
            // An empty stack leaves the selection alone. refreshScreen then rebuilds both the
            // stack and the queue from associateMap around the new id: keys 5, 8, 3, 9 with 3
            // selected give stack [5, 8] and queue [9], so previous pops 8.
            if (!previousAssociateStack.isEmpty()) {
                nextAssociateQueue.add(selectedPersonId);
                selectedPersonId = previousAssociateStack.pop();
                refreshScreen();
            }
            checkForNavigationArrowsVisibility();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }

    }

    @OnClick(R.id.nextAssociateIV)
    public void onNextAssociateIVClicked() {
        try {
            // Removing from the queue takes the nearest later id; from 3 in keys 5, 8, 3, 9 that
            // is 9, and refreshScreen rebuilds the stack and queue around it.
            if (!nextAssociateQueue.isEmpty()) {
                previousAssociateStack.add(selectedPersonId);
                selectedPersonId = nextAssociateQueue.remove();
                refreshScreen();
            }
            checkForNavigationArrowsVisibility();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Mirror of the previous-warning handler: moves to the next flagged associate by name,
     * wrapping from the last to the first, so for [Ann, Cal, Eve] with current Eve the result is
     * Ann.
     */
    @OnClick(R.id.nextAssociateWithWarningIV)
    public void onNextAssociateWithWarningIVClicked() {
        try {
            selectedPersonId = 0;
            for (int i = 0; i < warningAssociates.size(); i++) {
                if (warningAssociates.get(i).getPersonId() == currentAssociate.getPersonId()) {
                    i = i + 1;
                    if (i < warningAssociates.size()) {
                        currentAssociate = warningAssociates.get(i);
                    } else {
                        currentAssociate = warningAssociates.get(0);
                    }

                    selectedPersonId = currentAssociate.getPersonId();
                    break;
                }
            }
            if (selectedPersonId == 0) {
                if (!RSMStringManager.isListNullOrEmpty(warningAssociates)) {
                    // An out-of-range stored index falls back to the first flagged associate.
                    currentAssociate = warningAssociates.get(nextWarningIndex < warningAssociates.size() ? nextWarningIndex : 0);
                    selectedPersonId = currentAssociate.getPersonId();
                } else {
                    selectedPersonId = currentAssociate.getPersonId();
                }
            }
            fetchTimecardDetails();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }

    }

    /**
     * Both previous arrows follow the stack and both next arrows follow the queue; INVISIBLE
     * rather than GONE keeps the header layout from shifting.
     */
    public void checkForNavigationArrowsVisibility() {

        if (previousAssociateStack.size() == 0) {
            previousAssociateIV.setVisibility(View.INVISIBLE);
            previousAssociateWithWarningIV.setVisibility(View.INVISIBLE);
        } else {
            previousAssociateIV.setVisibility(View.VISIBLE);
            previousAssociateWithWarningIV.setVisibility(View.VISIBLE);
        }
        if (!nextAssociateQueue.isEmpty()) {
            nextAssociateIV.setVisibility(View.VISIBLE);
            nextAssociateWithWarningIV.setVisibility(View.VISIBLE);
        } else {
            nextAssociateIV.setVisibility(View.INVISIBLE);
            nextAssociateWithWarningIV.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.btn_back)
    public void onBtnBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_associate_name)
    public void onTvAssociateNameClicked() {
        // Applies the same rule as updateSelectedAssociate: Actions is hidden only for the
        // logged-in associate's own timecard without self-edit permission. The picker's result
        // comes back through onActivityResult with code 9999.
        selectedPersonId = currentAssociate.getPersonId();

        if (loggedInPersonId != selectedPersonId || "Y".equals(authorizationMap.get(getString(R.string.TC_SELF_EDIT)))) {
            tvActions.setVisibility(View.VISIBLE);
        } else {
            tvActions.setVisibility(View.GONE);
        }

        RSMAssociateSelectionPhoneActivity.call(this, getResources().getString(R.string.R_1000000002888),
                associates, tvAssociateName.getText().toString(), 9999);
    }

    @OnClick(R.id.btn_prev)
    public void onBtnPrevClicked() {
        try {
            // currentDate keeps its weekday, so it moves to the same weekday a week earlier, while
            // the selection is reset to the new week start.
            calendar.setTime(currentDate);

            calendar.add(Calendar.DATE, -7);
            currentDate = calendar.getTime();
            weekStartDate = RSMGlobalMethods.getWkStartDate(currentDate);
            weekEndDate = RSMGlobalMethods.getWkEndDate(currentDate);

            weekStartString = dateFormat.format(weekStartDate);
            weekEndString = dateFormat.format(weekEndDate);

            // The old selection is unhighlighted before refreshScreen recomputes dayDates, because
            // highlightDateHeader finds the cell by looking the date up in the current dayDates
            // list.
            highlightDateHeader(selectedDate, false);

            globalData.setString("SELECTED_DATE", dateFormat.format(weekStartDate));

            // Read back from the store so selectedDate and SELECTED_DATE hold the same value.
            selectedDate = globalData.getString("SELECTED_DATE");
            final String dateInFormat = new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate);
            final String finalTextString = getString(R.string.R_1000000000217) + " " + dateInFormat;
            btnCalDate.setText(finalTextString);

            globalData.setBoolean("DATE_BAR_ALL_SELECTED", true);


            highlightDateHeader(DATE_ALL, true);
            refreshScreen();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.btn_next)
    public void onBtnNextClicked() {
        try {
            // Same steps as onBtnPrevClicked, moving seven days forward instead.
            calendar.setTime(currentDate);
            calendar.add(Calendar.DATE, 7);
            currentDate = calendar.getTime();
            weekStartDate = RSMGlobalMethods.getWkStartDate(currentDate);
            weekEndDate = RSMGlobalMethods.getWkEndDate(currentDate);

            weekStartString = dateFormat.format(weekStartDate);
            weekEndString = dateFormat.format(weekEndDate);

            highlightDateHeader(selectedDate, false);

            globalData.setString("SELECTED_DATE", dateFormat.format(weekStartDate));

            selectedDate = globalData.getString("SELECTED_DATE");

            final String dateInFormat = new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate);
            final String finalTextString = getString(R.string.R_1000000000217) + " " + dateInFormat;
            btnCalDate.setText(finalTextString);

            globalData.setBoolean("DATE_BAR_ALL_SELECTED", true);


            highlightDateHeader(DATE_ALL, true);
            refreshScreen();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }

    }

    @OnClick(R.id.btn_cal_date)
    public void onBtnCalDateClicked() {
        try {
            // The picker reports the chosen date through TimecardDatePickerCallback, which is
            // built with this activity.
            new RSMDatePickerPhoneFragment(this, btnCalDate, true, 0,
                    0, new TimecardDatePickerCallback(this));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @OnClick(R.id.tvActions)
    public void onTvActionsClicked() {
        try {
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The associate passed comes from associateMap for selectedPersonId, and
            // timecardDetails may still be null if no details have loaded.
            final RSMTimecardDetailsActionsFragment dialog = new RSMTimecardDetailsActionsFragment().newInstance(weekStartString,
                    timecardDetails, associateMap.get(selectedPersonId));
            dialog.show(transaction, "dialog");
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }

    }

    /**
     * Handles a tap on any date cell. When the page at selectedTabNum is the warnings tab and
     * REVIEW_WARNING_REASON_CHANGED is set in the store, a confirmation dialog is prepared whose
     * positive button receives the tapped view; otherwise the tap goes straight to
     * onDayViewClicked. Nothing happens before buildTabs has run.
     */
    @OnClick({R.id.ll_dayAll, R.id.ll_day1, R.id.ll_day2, R.id.ll_day3, R.id.ll_day4, R.id.ll_day5, R.id.ll_day6, R.id.ll_day7})
    public void onViewClicked(View view) {
        try {
            if (!RSMUtility.isEmpty(shiftTabModels)) {
                FragmentPagerAdapter adapter = (FragmentPagerAdapter) viewPager.getAdapter();
                if (adapter != null) {
                    // The cast holds because setupPager installs a TabPagerAdapter.
                    PagerFragment newFragment = ((TabPagerAdapter) adapter).getPageList().get(selectedTabNum);
                    if (newFragment instanceof RSMTimecardWarningsFragment &&
                            globalData.getBoolean("REVIEW_WARNING_REASON_CHANGED")) {
                        RSMCustomAlertDialog customAlertDialog = new RSMCustomAlertDialog(this);
                        customAlertDialog.setTitle(getString(R.string.R_1000000000696));
                        customAlertDialog.setMessage(getString(R.string.R_1000000001210));
                        customAlertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.R_1000000000718),
                                new DismissDialogClickListener(this, customAlertDialog));
                        customAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000521),
                                new ReviewWarningConfirmClickListener(this, view, customAlertDialog));
                    } else {
                        onDayViewClicked(view);
                    }
                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Shows the tab's indicator and moves the pager to the tab's position; setupPager also calls
     * this directly.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tab.select();
        View view = tab.getCustomView();
        if (view != null) {
            view.findViewById(R.id.tabIndicatorView).setVisibility(View.VISIBLE);
        }
        viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Hides the indicator of the tab being left.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view != null) {
            view.findViewById(R.id.tabIndicatorView).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Action sheet choices 0 to 6 open the more-tabs screen with the same tab ids and titles that
     * buildTabs uses; any other value only dismisses the sheet.
     */
    @Override
    public void onClick(int which) {

        if (actionSheet != null)
            actionSheet.dismiss();

        switch (which) {
            case 0:
                openMoreTabsActivity(0, getString(R.string.R_1000000000014));
                break;
            case 1:
                openMoreTabsActivity(1, getString(R.string.R_1000000000161));
                break;
            case 2:
                openMoreTabsActivity(2, getString(R.string.R_1000000000162));
                break;
            case 3:
                openMoreTabsActivity(3, getString(R.string.R_1000000000163));
                break;
            case 4:
                openMoreTabsActivity(4, getString(R.string.R_1000000000164));
                break;
            case 5:
                openMoreTabsActivity(5, getString(R.string.R_1000000000095));
                break;
            case 6:
                openMoreTabsActivity(6, getString(R.string.R_1000000000165));
                break;
        }
    }

    /**
     * Order matters: day headers for the current week first, then previous and next navigation
     * around selectedPersonId, then the selected associate, which sets the unit id on filterModel
     * that loadReportingHierarchyTotals sends. If associateMap lacks selectedPersonId,
     * updateSelectedAssociate throws and the exception reaches the caller.
     */
    final void refreshScreen() throws Exception {
        updateDayHeaders();
        updateAssociateNavigation();
        updateSelectedAssociate();
        loadReportingHierarchyTotals();
    }

    /**
     * Updates the header for selectedPersonId, then asks for that person's timecard for the week
     * ending weekEndString, parsed as an eight-digit int. If building or sending the call throws,
     * the progress bar is stopped here; otherwise TimecardDetailsCallback receives the response.
     */
    final void fetchTimecardDetails() {
        try {
            updateSelectedAssociate();
            showProgressBar();
            timecardService.getTimecardDetails(selectedPersonId, Integer.parseInt(weekEndString))
                    .enqueue(new TimecardDetailsCallback(this));
        } catch (Exception ex) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Rebuilds the seven tab definitions in id order, then the tab strip and the pager; setupTabs
     * must run first because setupPager selects the tab at selectedTabNum.
     */
    final void buildTabs() throws Exception {
        shiftTabModels.clear();
        shiftTabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000014), DETAILS));
        shiftTabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000161), RAW_PUNCHES));
        shiftTabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000162), WARNINGS));
        shiftTabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000163), SPECIAL_PAY));
        shiftTabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000164), AUDIT));
        shiftTabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000095), NOTES));
        shiftTabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000165), PAY_RESULTS));

        setupTabs(shiftTabModels);
        setupPager(shiftTabModels);
    }

    /**
     * Detaching and re-attaching the current page in one transaction makes the fragment recreate
     * its view, so it redraws for the newly selected date.
     */
    private void reloadCurrentFragment() {
        try {
            if (!RSMUtility.isEmpty(shiftTabModels)) {
                FragmentPagerAdapter adapter = (FragmentPagerAdapter) viewPager.getAdapter();
                if (adapter != null) {
                    PagerFragment newFragment = ((TabPagerAdapter) adapter).getPageList().get(selectedTabNum);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.detach(newFragment);
                    transaction.attach(newFragment);
                    transaction.commit();
                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Looks up the associate for selectedPersonId, publishes it as SELECTED_ASSOCIATE, and updates
     * the name, photo, filter unit and Actions visibility. A missing key gives a null associate
     * and a NullPointerException, which callers catch or pass on.
     */
    private void updateSelectedAssociate() {
        currentAssociate = associateMap.get(selectedPersonId);
        RSMGlobalData.getInstance().put(new ActiveUserTypeToken(this).getType(),
                "SELECTED_ASSOCIATE", currentAssociate);
        tvAssociateName.setText(currentAssociate.getDisplayName());
        filterModel.setUnitId(currentAssociate.getHomeUnitId());

        RSMGlobalMethods.setProfileImage(imgAssociate, currentAssociate.getProfileImageURL(),
                currentAssociate.getGenderCd());

        if (loggedInPersonId == selectedPersonId && !"Y".equals(authorizationMap.get(getString(R.string.TC_SELF_EDIT)))) {
            tvActions.setVisibility(View.GONE);
        } else {
            tvActions.setVisibility(View.VISIBLE);
        }
    }

    // Associates before the selected one go on the previous stack, those after it into the next queue.
    private void updateAssociateNavigation() {
        nextAssociateQueue.clear();
        previousAssociateStack.clear();

        // next flips to true at the selected id. With keys 5, 8, 3, 9 and 3 selected the stack is
        // [5, 8] and the queue [9]; an id not in the map puts every key on the stack and leaves
        // the queue empty.
        boolean next = false;
        for (int child : associateMap.keySet()) {
            if (next) {
                nextAssociateQueue.add(child);
            } else if (selectedPersonId != child) {
                previousAssociateStack.add(child);
            } else {
                next = true;
            }
        }
    }

    /**
     * Orders associates by display name lowercased with the default locale; a null display name
     * throws.
     */
    public static class AssociateComparator
            implements Comparator<RSMSchActiveUsersData> {
        @Override
        public int compare(final RSMSchActiveUsersData p1, final RSMSchActiveUsersData p2) {
            return p1.getDisplayName().toLowerCase().compareTo(p2.getDisplayName().toLowerCase());
        }
    }

    /**
     * Uses the plain unit totals when the reporting hierarchy is off or myReport is "N", as
     * onCreate sets it; only otherwise does it post the hierarchy request with its filter. A null
     * myReport throws and is only logged.
     */
    private void loadReportingHierarchyTotals() {
        try {
            if (!RSMGlobalData.getInstance().getBoolean("ENABLE_REPORTING_HIERARCHY")) {
                loadPayrollReleaseTotals();
            } else if (RSMGlobalData.getInstance().getBoolean("ENABLE_REPORTING_HIERARCHY")
                    && filterModel.getMyReport().equals("N")) {
                loadPayrollReleaseTotals();
            } else if (RSMGlobalData.getInstance().getBoolean("ENABLE_REPORTING_HIERARCHY")
                    && !filterModel.getMyReport().equals("N")) {
                final RSMFetchAssociateRequestDetailsPostData rsmFetchAssociateRequestDetailsPostData
                        = new RSMFetchAssociateRequestDetailsPostData();
                // Integer.valueOf relies on the week strings being yyyyMMdd.
                rsmFetchAssociateRequestDetailsPostData.setEffDate(Integer.valueOf(weekStartString));
                rsmFetchAssociateRequestDetailsPostData.setEndDate(Integer.valueOf(weekEndString));
                rsmFetchAssociateRequestDetailsPostData.setFetchWeekCalendar(false);
                rsmFetchAssociateRequestDetailsPostData.setFetchChildUnitByOrgLevelMap(true);
                rsmFetchAssociateRequestDetailsPostData.setFetchSpecialDays(false);
                rsmFetchAssociateRequestDetailsPostData.setCodeValues(null);

                final RSMFetchRequestCalendarFilterPostData postData = new RSMFetchRequestCalendarFilterPostData();

                List<String> categoryIds = new ArrayList<>();
                categoryIds.add("DO");
                categoryIds.add("TO");
                categoryIds.add("AB");

                postData.setCategoryIds(categoryIds);
                postData.setDepartmentIds(new ArrayList<>());
                postData.setEffDate(Integer.valueOf(weekStartString));
                postData.setEmployeeIds(new ArrayList<>());
                postData.setEndDate(Integer.valueOf(weekEndString));
                postData.setHierarchyLocations(false);
                postData.setLocationUnitId(filterModel.getUnitId());

                // The manager id is the filter's associate when one is set, else the logged-in
                // user id from the login context.
                if (RSMUtility.isStringNullOrEmpty(filterModel.getAssociateId())) {
                    postData.setManagerId(loginContext.getJSONObject("userBasicDetails").getString("userId"));
                } else {
                    postData.setManagerId(filterModel.getAssociateId());
                }
                postData.setOrgLevel(filterModel.getOrgLevel());
                postData.setReporteeType(filterModel.getMyReport());
                // Only the first selected status code is sent; with none selected the status stays
                // an empty string.
                String status = "";
                if (!RSMStringManager.isEmpty(filterModel.getStatusList())) {
                    for (final RSMRequestCalendarFilterData data : filterModel.getStatusList()) {
                        if (data.isSelected()) {
                            status = data.getCode();
                            break;
                        }
                    }
                }
                // The progress bar is shown before the call is queued.
                showProgressBar();
                postData.setRequestStatus(status);
                rsmFetchAssociateRequestDetailsPostData.setRequestsLookupFilter(postData);

                rsmFetchAssociateRequestDetailsPostData.setUnitId(filterModel.getUnitId());
                rsmFetchAssociateRequestDetailsPostData.setFetchAllReasonCodes(false);

                RSMNetworkManager.createStringService(RSMTimecardDataService.class,
                        RSMStringManager.getServerUrl(this), this).
                        getTotalForPayrollReleaseForReortingHierarchy(rsmFetchAssociateRequestDetailsPostData).
                        enqueue(new TimecardDetailsReleaseTotalsCallback(this));
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Requests totals for the unit set on filterModel by updateSelectedAssociate over the current
     * week; TimecardDetailsTotalsCallback receives the response.
     */
    private void loadPayrollReleaseTotals() {
        showProgressBar();
        RSMNetworkManager.createStringService(RSMTimecardDataService.class,
                RSMStringManager.getServerUrl(this), this).getTotalForPayrollRelease(filterModel.getUnitId(),
                weekStartString, weekEndString).
                enqueue(new TimecardDetailsTotalsCallback(this));
    }

    /**
     * Fills the seven day-initial and date labels from dayDates. Fewer than seven dates, or one
     * that does not parse, throws; the exception is logged and the remaining labels keep their old
     * text.
     */
    private void updateDayHeaders() {
        try {
            dayDates = RSMGlobalMethods.getDaysBetweenDates(weekStartDate, weekEndDate);

            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
            // This local dateFormat has the pattern "dd" and hides the static yyyyMMdd field for
            // the rest of the method.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd", Locale.getDefault());
            tvDay1.setText(getDayInitialForHeader(dayFormat.format(dateFormatter.parse(dayDates.get(0)))));
            tvDate1.setText(getDateInitialForHeader(dateFormat.format(dateFormatter.parse(dayDates.get(0)))));
            tvDay2.setText(getDayInitialForHeader(dayFormat.format(dateFormatter.parse(dayDates.get(1)))));
            tvDate2.setText(getDateInitialForHeader(dateFormat.format(dateFormatter.parse(dayDates.get(1)))));
            tvDay3.setText(getDayInitialForHeader(dayFormat.format(dateFormatter.parse(dayDates.get(2)))));
            tvDate3.setText(getDateInitialForHeader(dateFormat.format(dateFormatter.parse(dayDates.get(2)))));
            tvDay4.setText(getDayInitialForHeader(dayFormat.format(dateFormatter.parse(dayDates.get(3)))));
            tvDate4.setText(getDateInitialForHeader(dateFormat.format(dateFormatter.parse(dayDates.get(3)))));
            tvDay5.setText(getDayInitialForHeader(dayFormat.format(dateFormatter.parse(dayDates.get(4)))));
            tvDate5.setText(getDateInitialForHeader(dateFormat.format(dateFormatter.parse(dayDates.get(4)))));
            tvDay6.setText(getDayInitialForHeader(dayFormat.format(dateFormatter.parse(dayDates.get(5)))));
            tvDate6.setText(getDateInitialForHeader(dateFormat.format(dateFormatter.parse(dayDates.get(5)))));
            tvDay7.setText(getDayInitialForHeader(dayFormat.format(dateFormatter.parse(dayDates.get(6)))));
            tvDate7.setText(getDateInitialForHeader(dateFormat.format(dateFormatter.parse(dayDates.get(6)))));
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Creates one fragment per tab id, installs a TabPagerAdapter and restores selectedTabNum.
     * Details, raw punches, warnings and special pay get the week start; audit, notes and pay
     * results get only a title. An unknown id adds no page, which would shift later pages against
     * their tabs.
     */
    private void setupPager(List<RSMShiftDetailTabModel> tabList) throws Exception {
        List<PagerFragment> pageList = new ArrayList<>();

        for (int i = 0; i < tabList.size(); i++) {
            PagerFragment tab;
            switch (tabList.get(i).getTabId()) {
                case DETAILS:
                    tab = new RSMTimecardDetailsFragment().newInstance(getString(R.string.R_1000000000014),
                            weekStartString);
                    break;
                case RAW_PUNCHES:
                    tab = new RSMTimecardRawPunchesFragment().newInstance(getString(R.string.R_1000000000161),
                            weekStartString);
                    break;
                case WARNINGS:
                    tab = new RSMTimecardWarningsFragment().newInstance(getString(R.string.R_1000000000162),
                            weekStartString);
                    break;
                case SPECIAL_PAY:
                    tab = new RSMTimecardSpecialPayFragment().newInstance(getString(R.string.R_1000000000163),
                            weekStartString);
                    break;
                case AUDIT:
                    tab = new RSMTimecardAuditFragment().newInstance(getString(R.string.R_1000000000164));
                    break;
                case NOTES:
                    tab = new RSMTimecardNotesFragment().newInstance(getString(R.string.R_1000000000095));
                    break;
                case PAY_RESULTS:
                    tab = new RSMTimecardPayResultPhoneFragment().newInstance(getString(R.string.R_1000000000165));
                    break;
                default:
                    tab = null;
            }
            if (tab != null) {
                pageList.add(tab);
            }
        }
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), pageList);

        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(pagerAdapter);
        // onTabSelected is also called directly because TabLayout does not report a tab that is
        // already selected as newly selected, which is the case when selectedTabNum is the first
        // tab added.
        tabs.getTabAt(selectedTabNum).select();
        onTabSelected(tabs.getTabAt(selectedTabNum));
        viewPager.addItemChangedListener(new TabPageChangedListener(this));
    }

    /**
     * id is DATE_ALL or a yyyyMMdd string, and a date outside dayDates resolves to the all-week
     * cell. Highlighting sets white text on the selected background; un-highlighting sets black
     * text, with the unselected drawable for DATE_ALL and no background for a day cell.
     */
    void highlightDateHeader(String id, boolean highlight) {
        TextView currentDateView = null;
        if (id.equals(DATE_ALL)) {
            currentDateView = tvDateAll;
        } else {
            switch (dayDates.indexOf(id)) {
                case 0:
                    currentDateView = tvDate1;
                    break;
                case 1:
                    currentDateView = tvDate2;
                    break;
                case 2:
                    currentDateView = tvDate3;
                    break;
                case 3:
                    currentDateView = tvDate4;
                    break;
                case 4:
                    currentDateView = tvDate5;
                    break;
                case 5:
                    currentDateView = tvDate6;
                    break;
                case 6:
                    currentDateView = tvDate7;
                    break;
                default:
                    currentDateView = tvDateAll;
                    break;
            }
        }
        if (highlight) {
            if (currentDateView != null) {
                currentDateView.setTextColor(ContextCompat.getColor(this, R.color.rsm_White));
                currentDateView.setBackground(ContextCompat.getDrawable(this, R.drawable.rsm_schedule_selected_date_header));
            }
        } else {
            if (currentDateView != null) {
                currentDateView.setTextColor(ContextCompat.getColor(this, R.color.rsm_Black));
                if (id.equals(DATE_ALL)) {
                    currentDateView.setBackground(ContextCompat.getDrawable(this, R.drawable.rsm_schedule_unselected_date_header));
                } else {
                    currentDateView.setBackground(null);
                }
            }
        }
    }

    /**
     * Maps the tapped cell to a dayDates index, -1 for the whole week, clears both possible
     * highlights, and records the new selection in fields and the store. It then rebuilds the tab
     * strip so badges match the selection, and reloads the visible page.
     */
    void onDayViewClicked(View view) {

        try {
            new ProgressBarTask(this).execute((Void) null);
            int index = -1;
            switch (view.getId()) {
                case R.id.ll_dayAll:
                    index = -1;
                    break;
                case R.id.ll_day1:
                    index = 0;
                    break;
                case R.id.ll_day2:
                    index = 1;
                    break;
                case R.id.ll_day3:
                    index = 2;
                    break;
                case R.id.ll_day4:
                    index = 3;
                    break;
                case R.id.ll_day5:
                    index = 4;
                    break;
                case R.id.ll_day6:
                    index = 5;
                    break;
                case R.id.ll_day7:
                    index = 6;
                    break;
            }

            highlightDateHeader(DATE_ALL, false);
            highlightDateHeader(globalData.getString("SELECTED_DATE"), false);

            if (index != -1) {
                SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                // A day from dayDates lies in the same week, so weekStartString and weekEndString
                // need no change.
                Date date = dateFormatter.parse(dayDates.get(index));
                calendar.setTime(date);

                currentDate = calendar.getTime();
                weekStartDate = RSMGlobalMethods.getWkStartDate(currentDate);
                weekEndDate = RSMGlobalMethods.getWkEndDate(currentDate);

                selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(currentDate);
                globalData.setString("SELECTED_DATE", selectedDate);
                globalData.setBoolean("DATE_BAR_ALL_SELECTED", false);
                highlightDateHeader(globalData.getString("SELECTED_DATE"), true);
            } else {
                selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate);
                globalData.setBoolean("DATE_BAR_ALL_SELECTED", true);
                highlightDateHeader(DATE_ALL, true);
            }

            // The current tab position is saved before setupTabs removes and recreates the tabs.
            selectedTabNum = tabs.getSelectedTabPosition();
            setupTabs(shiftTabModels);
            reloadCurrentFragment();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects a second registration of the same subscriber, so registration is
        // guarded; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread. A successful update with an inner message only shows the success
     * banner; any other success shows its message when present and reloads the screen; a failed
     * update shows the message in the failure colour.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAssociateList(final RSMUpdateSchedule rsmUpdateSchedule) {
        try {
            if (rsmUpdateSchedule.isUpdateSchedule()) {
                if (rsmUpdateSchedule.isInnerSuccessMessage()) {
                    showSnackBar(rsmUpdateSchedule.getSuccessMessage(), mCoordinatorLayout,
                            R.color.rsm_banner_success, true);
                } else {
                    if (!RSMUtility.isStringNullOrEmpty(rsmUpdateSchedule.getSuccessMessage())) {
                        showSnackBar(rsmUpdateSchedule.getSuccessMessage(), mCoordinatorLayout,
                                R.color.rsm_banner_success, true);
                    }
                    refreshScreen();
                }
            } else {
                showSnackBar(rsmUpdateSchedule.getSuccessMessage(), mCoordinatorLayout,
                        R.color.rsm_banner_failure, false);
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Replaces all tabs with fresh custom views, records the notes and pay-results positions by
     * title, sets the badge counts, then restores the pager position. This activity is registered
     * as the tab listener each time the method runs.
     */
    private void setupTabs(final List<RSMShiftDetailTabModel> tabList) throws Exception {
        tabs.removeAllTabs();
        for (int x = 0; x < tabList.size(); x++) {
            TabLayout.Tab tab = tabs.newTab();
            View convertView = LayoutInflater.from(this).inflate(R.layout.custom_tab_phone, null);
            TextView title = (TextView) convertView.findViewById(R.id.tv_title);
            title.setTypeface(Typeface.DEFAULT);
            TextView tvCount = (TextView) convertView.findViewById(R.id.tv_count);
            TableRow count = (TableRow) convertView.findViewById(R.id.badgeCount);

            tab.setCustomView(convertView);

            title.setText(tabList.get(x).getTabTitle());

            if (tabList.get(x).getTabTitle().equals(getString(R.string.R_1000000000095))) {
                notesTabIndex = x;
            }
            if (tabList.get(x).getTabTitle().equals(getString(R.string.R_1000000000165))) {
                specialPayTabIndex = x;
            }

            // Badge counts depend on timecardDetails and on the date selection, which is why
            // onDayViewClicked calls setupTabs again.
            setTabCount(tabList.get(x).getTabTitle(), count, tvCount);

            convertView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // Add the tab at the last index
            tabs.addTab(tab);
        }
        viewPager.setCurrentItem(selectedTabNum);
        tabs.addOnTabSelectedListener(this);
    }

    /**
     * Only the warnings tab gets a badge, and only when timecardDetails has warnings. It counts
     * warnings with review status "N": all of them when the whole week is selected, otherwise only
     * those whose error time, read as yyyyMMddHHmmss, falls on SELECTED_DATE. The badge then shows
     * even when the count is 0.
     */
    private void setTabCount(String title, TableRow count, final TextView tvCount) {
        try {
            if (timecardDetails != null && title.equals(getString(R.string.R_1000000000162)) && timecardDetails.getWarnings() != null && timecardDetails.getWarnings().size() > 0) {
                int warningCount = 0;
                if (globalData.getBoolean("DATE_BAR_ALL_SELECTED")) {
                    for (RSMTimecardWarningsData warningsData : timecardDetails.getWarnings()) {
                        if (warningsData.getReviewStatus().equals("N")) {
                            warningCount++;
                        }
                    }
                } else {
                    for (RSMTimecardWarningsData warningsData : timecardDetails.getWarnings()) {
                        if (warningsData.getReviewStatus().equals("N") && RSMUtility.getTimecardFormattedDate(String.valueOf(warningsData.getErrorTime()), "yyyyMMddHHmmss", "yyyyMMdd").equals(RSMGlobalData.getInstance().getString("SELECTED_DATE"))) {
                            warningCount++;
                        }
                    }
                }

                count.setVisibility(View.VISIBLE);
                tvCount.setText(warningCount + "");
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Starts the more-tabs screen for one tab with request code 90, passing the tab id, title,
     * week start and person.
     */
    private void openMoreTabsActivity(int tabId, @NonNull String title) {
        final Intent intent = new Intent(this, RSMTimeCardMoreTabsActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARAM_TAB_ID, tabId);
        bundle.putString(ARG_PARAM_TAB_TITLE, title);
        bundle.putString(ARG_PARAM_WEEK_START_DATE, weekStartString);
        bundle.putInt(SELECTED_PERSON_ID, selectedPersonId);
        intent.putExtras(bundle);
        startActivityForResult(intent, 90);
    }

    /**
     * Serves a fixed list of pages; getPageList returns that same list so callers can pick the
     * fragment at selectedTabNum.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        List<PagerFragment> pages;

        public TabPagerAdapter(FragmentManager supportFragmentManager, List<PagerFragment> pageList) {
            super(supportFragmentManager);
            pages = pageList;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        public List<PagerFragment> getPageList() {
            return pages;
        }

        @Override
        public RSMSuperFragment getItem(int position) {
            // Returns the stored instance rather than creating a new one, so the pages list holds
            // the fragments the pager shows.
            return pages.get(position);
        }

    }
}
