/*
 * Shows one week of timecard exceptions on a tablet, with one row per associate, group headers
 * with per-group totals, and week totals for counts, hours and (with the wage permission) cost.
 * onCreateView picks the week and calls setWeek, which asks the server for the home unit's weekly
 * punch summary. The result moves through loadWeeklySummary, processActiveUsers and getDepartments
 * (each may wait on another request) to createMapForScheduleList and updateAssociateList.
 * applyFilters then refills associateItems and groupCounts, lists the adapter shares by reference,
 * before the adapter is notified. Filter, sort and display-preference popups answer through
 * onActivityResult by request code, and each answer rebuilds or repaints the rows.
 */
package com.valmeza.android.storemanager.timecard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DownloadTask;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMWeekDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.adapter.RSMTimecardAssociateAdapter;
import com.valmeza.android.storemanager.timecard.bottom_tabs.RSMTimecardManagerSummaryStatsActivity;
import com.valmeza.android.storemanager.timecard.display_preference.RSMTimecardManagerSummaryDisplayPrefPopup;
import com.valmeza.android.storemanager.timecard.filter.RSMTimecardManagerSummaryFilterPopup;
import com.valmeza.android.storemanager.timecard.legend.RSMTimecardSummaryLegendPopup;
import com.valmeza.android.storemanager.timecard.model.RSMAssociateWeeklyPunchSummaryData;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMEmployeeType;
import com.valmeza.android.storemanager.timecard.model.RSMJobCode;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;
import com.valmeza.android.storemanager.timecard.sort.RSMTimecardManagerSummarySortPopup;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Tablet exception management screen: one week of timecard exceptions for the home unit, one row
 * per associate with violation, warning, error and unscheduled counts, grouped and sorted as the
 * sort popup chooses. The phone twin is RSMTimecardExceptionMgmtPhoneFragment. The week travels
 * in the arguments SEL_WEEK_START_DATE / SEL_WEEK_END_DATE (yyyyMMdd) and in "SELECTED_DATE".
 */
public class RSMTimecardSummaryFragment extends RSMSuperFragment {

    public static final String TAG = "$" + RSMTimecardSummaryFragment.class.getSimpleName() + "$";
    /**
     * Set by the timecard dropdown before it opens the next screen, true when the manager summary
     * row was chosen.
     */
    public static boolean isSummarySelected = true;

    /**
     * Request codes of the screens and popups that answer through onActivityResult. 1050 is the
     * one the associate rows use (SummaryAssociateAdapter).
     */
    static final int ASSOCIATE_REQUEST_CODE = 1050;
    /**
     * onActivityResult reads only isFilterApplied from this answer; the rows are rebuilt from the
     * isSelected flags of the four lists handed to the filter popup.
     */
    static final int FILTER_REQUEST_CODE = 1051;
    /**
     * The answer carries sortType and sortGroupBy extras, which replace the two fields of the same
     * meaning.
     */
    static final int SORT_REQUEST_CODE = 1052;
    /**
     * The answer carries the chosen preferences under the extra key diplayPrefTypeList, spelled as
     * it stands.
     */
    static final int DISPLAY_PREF_REQUEST_CODE = 1053;

    ImageButton mNavLines;
    TextView mTimcardTitle;
    ImageButton mPrevWeek;
    ImageButton mNextWeek;
    RecyclerView mTimcardAssociateList;
    Button mSummaryByDayBtn;
    Button mSummaryByTypeBtn;
    Button mPayStatsBtn;
    Button mCalDateBtn;
    /**
     * Filled by showTotals with the five week counts, each cast to int.
     */
    TextView mViolationsTotTV;
    TextView mWarningsTotTV;
    TextView mErrorsTotTV;
    TextView mUnscAbsenceTotTV;
    TextView mUnscWorkTotTV;
    /**
     * Shows the same title string as mTimcardTitle; a tap opens RSMTimecardDropDown for the
     * current week.
     */
    TextView mTimecardDropdown;
    /**
     * Visible only when there are no rows to show, in place of the list and the totals row.
     */
    TextView errorMsgTV;
    ImageButton mSearchBtn;
    ImageButton mFilterBtn;
    ImageButton mLegendBtn;
    ImageButton mMoreBtn;
    ImageButton mSortBtn;
    ImageButton mListBtn;
    LinearLayout mOptionsLL;
    LinearLayout mOptionsRightLL;
    LinearLayout mOptionsLeftLL;
    CoordinatorLayout mTimecardCoordLayout;
    TextView btnCancelSearch;
    EditText mSearchEdt;
    LinearLayout headerLL;
    LinearLayout ll_manager_summary_btn;
    LinearLayout llTotal;
    /**
     * Header text chosen once in onCreateView from the wage permission, matching whether
     * showTotals adds cost.
     */
    TextView hoursCostTv;
    TextView payStatsTotalTV;

    /**
     * Weekly punch summary keyed by person id, as the server sent it.
     */
    Map<Integer, RSMAssociateWeeklyPunchSummaryData> punchSummaryMap = new HashMap<>();
    /**
     * Only grows: processActiveUsers adds to it and nothing here removes entries, so associates
     * from earlier weeks stay, and applyFilters drops those missing from punchSummaryMap.
     */
    List<RSMSchActiveUsersData> activeUsersList = new ArrayList<>();
    /**
     * Rebuilt on every updateAssociateList as a copy of the search matches, or of all associates
     * when the search text is empty.
     */
    List<RSMSchActiveUsersData> searchResultList = new ArrayList<>();
    /**
     * Department id to name, filled from the department details call.
     */
    Map<String, String> departmentNameMap = new HashMap<>();
    /**
     * The isSelected flags on these four lists' items are the filter state; selectedIds reads them
     * each time the rows are rebuilt.
     */
    ArrayList<RSMDepartments> departmentsList = new ArrayList<>();
    ArrayList<RSMStaffGroupData> staffGroupList = new ArrayList<>();
    ArrayList<RSMJobCode> jobCodeList = new ArrayList<>();
    ArrayList<RSMEmployeeType> employeeTypeList = new ArrayList<>();
    /**
     * Week totals shown by showTotals; the fraction is dropped on display.
     */
    double missedPunchesCount = 0.0;
    double warningsCount = 0.0;
    double errorsCount = 0.0;
    double unschAbsencesCount = 0.0;
    double unschWorksCount = 0.0;
    /**
     * Set true as soon as a summary arrives; createMapForScheduleList recomputes it from whether
     * punchSummaryMap is empty.
     */
    boolean hasSummaryData = false;
    /**
     * Group and sort keys as the sort popup names them.
     */
    String sortType = "Alphabetical";
    /**
     * "StaffGroup" and "JobCode" choose those keys; any other value, null included, groups by
     * department.
     */
    String groupBy = "Department";
    /**
     * Shared by reference with the adapter and the display-preference popup; onActivityResult
     * refills it in place so the adapter sees the change. onCreate seeds it with EMP_TYPE and
     * EMP_PROFILE_IMAGE.
     */
    List<String> displayPrefTypes = new ArrayList<>();
    /**
     * Replaced by setWeek on every week change.
     */
    RSMTimecardAssociateAdapter adapter;
    /**
     * Rows handed to the adapter: group headers and associate rows, each a map with "isHeader".
     */
    final List<Map<String, Object>> associateItems = new ArrayList<>();
    /**
     * Group header text to seven running totals (five counts, cost, hours), filled by
     * addToGroupCounts and shared with the adapter.
     */
    final HashMap<String, HashMap<String, Double>> groupCounts = new HashMap<>();
    /**
     * A "Y" under the MANAGER_SUMMARY_WAGE_PERM_GRAND key turns on the cost text; null hides cost
     * everywhere.
     */
    Map<String, String> authorizationMap;
    /**
     * yyyyMMdd bounds of the shown week, empty until setWeek runs; the summary request sends only
     * the end date, the associate-details request sends both.
     */
    String selectedWeekStartDate = "";
    String selectedWeekEndDate = "";
    /**
     * A day inside the shown week; moveWeek steps seven days from it.
     */
    Date currentDate;
    /**
     * false shows the right option row, true the left one.
     */
    private boolean moreState = false;
    /**
     * Parses argument and global dates and formats week bounds as four-digit year, month and day
     * with no separators.
     */
    private final SimpleDateFormat sdServer = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /**
     * Comparator over associates that can be chained (see ChainedComparator).
     */
    interface SummaryComparator extends Comparator<RSMSchActiveUsersData> {
    }

    /**
     * Compares the displayed group text (department name when known, else id) ignoring case, so
     * headers come out in name order.
     */
    class DepartmentComparator implements SummaryComparator {
        @Override
        public int compare(RSMSchActiveUsersData a, RSMSchActiveUsersData b) {
            return compareText(groupName(a, "Department"), groupName(b, "Department"));
        }
    }

    /**
     * Missing ids count as empty text and so sort ahead of any real id.
     */
    class StaffGroupComparator implements SummaryComparator {
        @Override
        public int compare(RSMSchActiveUsersData a, RSMSchActiveUsersData b) {
            return compareText(a.getPrimaryStaffGroupId(), b.getPrimaryStaffGroupId());
        }
    }

    /**
     * Null job codes count as empty and sort first.
     */
    class JobCodeComparator implements SummaryComparator {
        @Override
        public int compare(RSMSchActiveUsersData a, RSMSchActiveUsersData b) {
            return compareText(a.getJobCode(), b.getJobCode());
        }
    }

    /**
     * Earliest hire date first.
     */
    class SeniorityComparator implements SummaryComparator {
        /**
         * Integer.compare rather than subtraction, so large or negative values cannot overflow the
         * sign of the result.
         */
        @Override
        public int compare(RSMSchActiveUsersData a, RSMSchActiveUsersData b) {
            return Integer.compare(a.getDateOfHire(), b.getDateOfHire());
        }
    }

    /**
     * Highest rating first.
     */
    class PerformanceComparator implements SummaryComparator {
        @Override
        public int compare(RSMSchActiveUsersData a, RSMSchActiveUsersData b) {
            // Arguments swapped (b before a) to give descending order.
            return Integer.compare(b.getPerformanceRating(), a.getPerformanceRating());
        }
    }

    class AlphabeticalComparator implements SummaryComparator {
        @Override
        public int compare(RSMSchActiveUsersData a, RSMSchActiveUsersData b) {
            // Also used as the last tie-breaker of every sort chain in applyFilters.
            return compareText(a.getDisplayName(), b.getDisplayName());
        }
    }

    /**
     * Full timers ("F") before everyone else.
     */
    class FullTimerComparator implements SummaryComparator {
        @Override
        public int compare(RSMSchActiveUsersData a, RSMSchActiveUsersData b) {
            // Boolean.compare puts false before true, and the negation maps "F" to false; for "F"
            // against "P", compare(false, true) is negative, so the full timer goes first. A null
            // type counts as not full time.
            return Boolean.compare(!"F".equals(a.getEmpType()), !"F".equals(b.getEmpType()));
        }
    }

    /**
     * Nulls are treated as empty text, so they sort before any non-empty value; case is ignored.
     */
    private static int compareText(String a, String b) {
        if (a == null) a = "";
        if (b == null) b = "";
        return a.compareToIgnoreCase(b);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any failure here is logged and leaves later steps undone, for example the default
            // display preferences or the filter lists.
            authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            displayPrefTypes.add("EMP_TYPE");
            displayPrefTypes.add("EMP_PROFILE_IMAGE");
            loadFilterLists();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The zoom wrapper built around the inflated layout is what gets returned and shown.
        View view = inflater.inflate(R.layout.timecard_summary_fragment, container, false);
        View zoomView = initialiseZoomView(view);
        try {
            ButterKnife.bind(this, view);
            // Reset on every view build, so this screen marks itself as the summary choice.
            isSummarySelected = true;
            Bundle args = getArguments();
            // The week comes from the SEL_WEEK_START_DATE argument first, then the global
            // SELECTED_DATE, then today. A malformed date makes parse throw, and the catch then
            // skips the rest of the setup, including the adapter and the first load.
            if (args != null && !RSMUtility.isStringNullOrEmpty(args.getString("SEL_WEEK_START_DATE"))) {
                currentDate = sdServer.parse(args.getString("SEL_WEEK_START_DATE"));
            } else if (!RSMUtility.isStringNullOrEmpty(RSMGlobalData.getInstance().getString("SELECTED_DATE"))) {
                currentDate = sdServer.parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            } else {
                currentDate = new Date();
            }
            mTimcardTitle.setText(getString(R.string.R_1000000000396));
            mTimecardDropdown.setText(getString(R.string.R_1000000000396));
            // Same permission test as showTotals, so the header and the totals agree on showing
            // cost.
            if (authorizationMap != null && "Y".equals(authorizationMap.get(getString(R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND)))) {
                hoursCostTv.setText(getString(R.string.R_1000000000402));
            } else {
                hoursCostTv.setText(getString(R.string.R_1000000000441));
            }
            mTimcardAssociateList.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The week strings are still empty at this point; setWeek below replaces this adapter
            // with one that carries the real week.
            adapter = new SummaryAssociateAdapter(this, getActivity(), associateItems, selectedWeekStartDate, selectedWeekEndDate, displayPrefTypes, groupCounts);
            mTimcardAssociateList.setAdapter(adapter);
            mSearchEdt.addTextChangedListener(new SummarySearchTextWatcher(this));
            // Runs last so the views and the adapter exist before the first request.
            setWeek(currentDate);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return zoomView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Tested before the RESULT_OK check, so even a cancelled associate screen triggers a
            // reload.
            if (requestCode == ASSOCIATE_REQUEST_CODE) {
                // A fix-it or review on the associate screens changes the counts.
                reloadWeeklyPunchSummary();
            } else if (resultCode == Activity.RESULT_OK && data != null) {
                if (requestCode == FILTER_REQUEST_CODE) {
                    // A missing extra counts as no filter and shows the unselected icon.
                    boolean isFilterApplied = data.getBooleanExtra("isFilterApplied", false);
                    mFilterBtn.setImageResource(isFilterApplied ? R.drawable.rsm_filter_selected : R.drawable.rsm_filter_unselected);
                    updateAssociateList();
                } else if (requestCode == SORT_REQUEST_CODE) {
                    // getStringExtra gives null when a key is missing; the comparator pickers then
                    // fall back to alphabetical order and department grouping.
                    sortType = data.getStringExtra("sortType");
                    groupBy = data.getStringExtra("sortGroupBy");
                    updateAssociateList();
                } else if (requestCode == DISPLAY_PREF_REQUEST_CODE) {
                    List<String> prefs = (List<String>) data.getSerializableExtra("diplayPrefTypeList");
                    // Guards against prefs being this very list: clearing it first would empty
                    // prefs too, and addAll would then add nothing.
                    if (prefs != displayPrefTypes) {
                        displayPrefTypes.clear();
                        // A null answer leaves no preferences selected.
                        if (prefs != null) displayPrefTypes.addAll(prefs);
                    }
                    // Only a repaint; the rows stay the same because preferences change how rows
                    // look, not which rows exist.
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Department, staff group, job code and employee type choices for the filter popup, from the
     * store context loaded at sign-in.
     */
    private void loadFilterLists() {
        // Each of the lists below is skipped when absent from the global store, leaving that
        // filter with no choices.
        List<RSMDepartments> departments = RSMGlobalData.getInstance().get(new DepartmentListTypeToken(this).getType(), "DEPARTMENT_LIST");
        if (departments != null) {
            departmentsList.addAll(departments);
            for (RSMDepartments department : departments) {
                // Feeds groupName and getDepartments; for a repeated id the last name wins.
                departmentNameMap.put(department.getDeptId(), department.getDeptName());
            }
        }
        List<RSMStaffGroupData> staffGroups = RSMGlobalData.getInstance().get(new StaffGroupListTypeToken(this).getType(), "STAFF_GRP_LIST");
        if (staffGroups != null) {
            staffGroupList.addAll(staffGroups);
        }
        // One RSMJobCode is made per map entry, with the key as code and the value as description.
        Map<String, String> jobCodeDesc = RSMGlobalData.getInstance().get(new StringStringMapTypeToken(this).getType(), "JOB_CODE_DESC_MAP");
        if (jobCodeDesc != null) {
            for (Map.Entry<String, String> entry : jobCodeDesc.entrySet()) {
                RSMJobCode jobCode = new RSMJobCode();
                jobCode.setJobCode(entry.getKey());
                jobCode.setJobCodeDesc(entry.getValue());
                jobCodeList.add(jobCode);
            }
        }
        // The employee-type choices are fixed at two, "P" then "F", the same codes that
        // FullTimerComparator and applyFilters compare against getEmpType.
        RSMEmployeeType partTime = new RSMEmployeeType();
        partTime.setEmployeeType("P");
        partTime.setEmployeeTypeDesc(getString(R.string.R_1000000000438));
        employeeTypeList.add(partTime);
        RSMEmployeeType fullTime = new RSMEmployeeType();
        fullTime.setEmployeeType("F");
        fullTime.setEmployeeTypeDesc(getString(R.string.R_1000000000439));
        employeeTypeList.add(fullTime);
    }

    /**
     * Makes the week that holds the given day current, shows it and loads its summary.
     */
    final void setWeek(Date day) {
        currentDate = day;
        Date weekStart = RSMGlobalMethods.getWkStartDate(day);
        Date weekEnd = RSMGlobalMethods.getWkEndDate(day);
        selectedWeekStartDate = sdServer.format(weekStart);
        selectedWeekEndDate = sdServer.format(weekEnd);
        // Published so that a later screen build takes the SELECTED_DATE branch and comes back to
        // this week.
        RSMGlobalData.getInstance().setString("SELECTED_DATE", selectedWeekStartDate);
        // Label text followed by the week start in the schCalHdr pattern.
        mCalDateBtn.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStart));
        // The adapter got the old week strings at construction and cannot see new ones, so a fresh
        // adapter is built; it shares associateItems, displayPrefTypes and groupCounts with the
        // old one.
        adapter = new SummaryAssociateAdapter(this, getActivity(), associateItems, selectedWeekStartDate, selectedWeekEndDate, displayPrefTypes, groupCounts);
        mTimcardAssociateList.setAdapter(adapter);
        loadWeeklyPunchSummary();
    }

    /**
     * Loads the week's punch summary of the home unit; PunchSummaryCallback takes it from there.
     */
    final void loadWeeklyPunchSummary() {
        try {
            // The progress bar is stopped here only when building or sending the request throws.
            showProgressBar();
            RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(context), context)
                    .getUnitWeeklyPunchSummary(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), selectedWeekEndDate)
                    .enqueue(new PunchSummaryCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Reloads the summary after an associate screen returns; SummaryWeeklyPunchCallback keeps the
     * associates already known and fetches only new ones.
     */
    final void reloadWeeklyPunchSummary() {
        try {
            showProgressBar();
            // Same request as loadWeeklyPunchSummary, with SummaryWeeklyPunchCallback handling the
            // answer.
            RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(context), context)
                    .getUnitWeeklyPunchSummary(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), selectedWeekEndDate)
                    .enqueue(new SummaryWeeklyPunchCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Called with the summary's person ids. Associates not in activeUsersList are fetched first.
     */
    final void loadWeeklySummary(List<Integer> personIds, Map<Integer, RSMAssociateWeeklyPunchSummaryData> summaryMap) {
        // Flagged and stored before any lookup, so the map is in place while missing associates
        // load.
        hasSummaryData = true;
        punchSummaryMap = summaryMap;
        List<Integer> missingIds = new ArrayList<>();
        // Each summary id is checked against every known associate by person id; ids with no match
        // are collected for one details request.
        for (Integer personId : personIds) {
            boolean found = false;
            for (RSMSchActiveUsersData user : activeUsersList) {
                if (user.getPersonId() == personId) {
                    found = true;
                    break;
                }
            }
            if (!found) missingIds.add(personId);
        }
        // With every associate already known, the rows are built at once with no further request.
        if (missingIds.isEmpty()) {
            processActiveUsers(summaryMap);
            stopProgressBar();
        } else {
            try {
                // Only the missing ids are requested, with both week bounds; the callback gets the
                // summary map to carry it forward.
                RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context)
                        .getCrossStoreAssociateDetails(selectedWeekStartDate, selectedWeekEndDate, missingIds)
                        .enqueue(new SummaryActiveUsersCallback(this, summaryMap));
            } catch (Exception e) {
                stopProgressBar();
                ValmezaLogger.error(TAG, e);
            }
        }
    }

    /**
     * Joins the loaded associates with the cached ones and goes on to the department names.
     */
    final void processActiveUsers(Map summaryMap) {
        // Cached associates whose person id is not yet present are appended, so each person id is
        // added at most once.
        List<RSMSchActiveUsersData> known = RSMUtility.getAssociatesList();
        for (RSMSchActiveUsersData user : known) {
            boolean found = false;
            for (RSMSchActiveUsersData active : activeUsersList) {
                if (active.getPersonId() == user.getPersonId()) {
                    found = true;
                    break;
                }
            }
            if (!found) activeUsersList.add(user);
        }
        // Continues to the department-name step with the same summary map.
        getDepartments(summaryMap);
    }

    /**
     * Shown when the week has no summary at all.
     */
    final void showEmptySummary() {
        // A fresh empty map, so the hours total in showTotals sums nothing and shows 0.00.
        punchSummaryMap = new HashMap<>();
        associateItems.clear();
        groupCounts.clear();
        adapter.notifyDataSetChanged();
        showTotals();
        // Shows the message and hides the list and the totals row; the header row is left as it
        // was.
        errorMsgTV.setVisibility(View.VISIBLE);
        mTimcardAssociateList.setVisibility(View.GONE);
        llTotal.setVisibility(View.GONE);
    }

    /**
     * Loads the names of the given associates' home departments that are not known yet.
     */
    final void getActiveName(List<Integer> personIds) {
        // The same cross-store details request loadWeeklySummary uses, for the given ids and
        // without a summary map; the progress bar is stopped here only on failure.
        try {
            RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context)
                    .getCrossStoreAssociateDetails(selectedWeekStartDate, selectedWeekEndDate, personIds)
                    .enqueue(new ActiveUsersCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Collects home department ids of associates in this week's summary whose names are unknown. A
     * set drops repeats: depts "10", "10", "12" with "10" known gives a request for {"12"}.
     */
    final void getDepartments(Map summaryMap) {
        Set<String> departmentIds = new HashSet<>();
        for (RSMSchActiveUsersData user : activeUsersList) {
            // With a null summary map nothing is collected, so the rows are built at once.
            if (summaryMap != null && summaryMap.containsKey(user.getPersonId())
                    && user.getHomeDeptId() != null && !departmentNameMap.containsKey(user.getHomeDeptId())) {
                departmentIds.add(user.getHomeDeptId());
            }
        }
        // No unknown names means no request; the summary is kept and published, and the rows are
        // built here.
        if (departmentIds.isEmpty()) {
            createMapForScheduleList(summaryMap);
            updateAssociateList();
            return;
        }
        try {
            showProgressBar();
            // DepartmentsCallback gets the summary map so it can go on once the names arrive.
            RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(context), context)
                    .getDepartmentMap(departmentIds).enqueue(new DepartmentsCallback(this, summaryMap));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Keeps the week's summary and publishes it for the statistics pages and associate screens.
     */
    final void createMapForScheduleList(Map summaryMap) {
        // A null map keeps the previous summary rather than clearing it.
        if (summaryMap != null) {
            punchSummaryMap = summaryMap;
        }
        hasSummaryData = !RSMUtility.isEmpty(punchSummaryMap);
        // Published under EXCEPTION_MGMT_SUMMARY_MAP with its full generic type, for the
        // statistics pages and associate screens.
        RSMGlobalData.getInstance().put(new TypeToken<Map<Integer, RSMAssociateWeeklyPunchSummaryData>>() {
        }.getType(), "EXCEPTION_MGMT_SUMMARY_MAP", punchSummaryMap);
    }

    /**
     * Rebuilds the rows from the search text (if any) and the selected filters.
     */
    final void updateAssociateList() {
        try {
            // A missing search box counts as empty text, which means all associates are used.
            String text = mSearchEdt != null ? mSearchEdt.getText().toString() : "";
            List<RSMSchActiveUsersData> source = text.length() > 0 ? filterBySearchText(text) : activeUsersList;
            // A fresh copy each time, so searchResultList never aliases activeUsersList.
            searchResultList = new ArrayList<>(source);
            // Indexes 0 to 3 select departments, staff groups, job codes and employee types, in
            // the order applyFilters expects them.
            applyFilters(selectedIds(0), selectedIds(1), selectedIds(2), selectedIds(3), searchResultList);
            adapter.notifyDataSetChanged();
            showTotals();
            // An empty row list shows the message and hides the list and the totals row.
            boolean empty = associateItems.isEmpty();
            errorMsgTV.setVisibility(empty ? View.VISIBLE : View.GONE);
            mTimcardAssociateList.setVisibility(empty ? View.GONE : View.VISIBLE);
            // The header and summary buttons are shown after every rebuild, even an empty one.
            headerLL.setVisibility(View.VISIBLE);
            ll_manager_summary_btn.setVisibility(View.VISIBLE);
            llTotal.setVisibility(empty ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Ids of the selected departments (0), staff groups (1), job codes (2) or employee types (3).
     */
    private List<String> selectedIds(int list) {
        // Indexes 0 to 2 pick a list by number; 3 and any other value fall to the employee types.
        List<String> ids = new ArrayList<>();
        if (list == 0) {
            for (RSMDepartments item : departmentsList) if (item.isSelected()) ids.add(item.getDeptId());
        } else if (list == 1) {
            for (RSMStaffGroupData item : staffGroupList) if (item.isSelected()) ids.add(item.getStaffGroupId());
        } else if (list == 2) {
            for (RSMJobCode item : jobCodeList) if (item.isSelected()) ids.add(item.getJobCode());
        } else {
            for (RSMEmployeeType item : employeeTypeList) if (item.isSelected()) ids.add(item.getEmployeeType());
        }
        return ids;
    }

    /**
     * Associates whose first, last or display name starts with the text, ignoring case.
     */
    final List<RSMSchActiveUsersData> filterBySearchText(String text) {
        List<RSMSchActiveUsersData> result = new ArrayList<>();
        // Prefix match in the default locale's lower case: "ro" matches a first name starting "Ro"
        // but not one with "ro" only in the middle.
        String prefix = text.toLowerCase();
        for (RSMSchActiveUsersData user : activeUsersList) {
            if (!RSMUtility.isStringNullOrEmpty(user.getFirstName()) && user.getFirstName().toLowerCase().startsWith(prefix)
                    || !RSMUtility.isStringNullOrEmpty(user.getLastName()) && user.getLastName().toLowerCase().startsWith(prefix)
                    || !RSMUtility.isStringNullOrEmpty(user.getDisplayName()) && user.getDisplayName().toLowerCase().startsWith(prefix)) {
                result.add(user);
            }
        }
        return result;
    }

    /**
     * Keeps the associates of the week that pass every non-empty selection, sorts them by group
     * and sort type and rebuilds the adapter's rows with one header per group.
     */
    final void applyFilters(List<String> departmentIds, List<String> staffGroupIds, List<String> jobCodes,
                            List<String> employeeTypes, List<RSMSchActiveUsersData> source) {
        List<RSMSchActiveUsersData> users = new ArrayList<>();
        for (RSMSchActiveUsersData user : source) {
            // Only associates with a summary this week are kept; a null summary map keeps none.
            if (punchSummaryMap == null || !punchSummaryMap.containsKey(user.getPersonId())) continue;
            // An empty selection puts no limit on that attribute; selecting department "10" alone
            // keeps only associates whose home department is "10".
            if (!departmentIds.isEmpty() && !departmentIds.contains(user.getHomeDeptId())) continue;
            if (!staffGroupIds.isEmpty() && !staffGroupIds.contains(user.getPrimaryStaffGroupId())) continue;
            if (!jobCodes.isEmpty() && !jobCodes.contains(user.getJobCode())) continue;
            if (!employeeTypes.isEmpty() && !employeeTypes.contains(user.getEmpType())) continue;
            // Checked against the rows kept so far, so the first occurrence of a person id wins.
            boolean duplicate = false;
            for (RSMSchActiveUsersData added : users) {
                if (added.getPersonId() == user.getPersonId()) {
                    duplicate = true;
                    break;
                }
            }
            if (!duplicate) users.add(user);
        }
        // Group key first, so associates of the same group sit next to each other for the
        // single-header loop below; then the chosen order; then display name as the tie-breaker.
        Collections.sort(users, new ChainedComparator(new SummaryComparator[]{groupComparator(), orderComparator(), new AlphabeticalComparator()}));

        // Both shared lists are emptied and refilled here; updateAssociateList notifies the
        // adapter once this returns.
        associateItems.clear();
        groupCounts.clear();
        String lastGroup = null;
        for (RSMSchActiveUsersData user : users) {
            String group = groupName(user, groupBy);
            RSMAssociateWeeklyPunchSummaryData summary = punchSummaryMap.get(user.getPersonId());
            // A new header starts whenever the group text changes: groups A, A, B give header A,
            // two rows, header B, one row. The text goes under the "staffGroupId" key whatever the
            // grouping.
            if (!group.equals(lastGroup)) {
                Map<String, Object> header = new HashMap<>();
                header.put("isHeader", true);
                header.put("staffGroupId", group);
                associateItems.add(header);
                lastGroup = group;
            }
            Map<String, Object> row = new HashMap<>();
            row.put("isHeader", false);
            // Each associate row carries the associate and its weekly summary, which may be null.
            row.put("schAdvList", user);
            row.put("timecardSummary", summary);
            associateItems.add(row);
            // Totals follow the filtered rows, so each group's numbers cover only the associates
            // shown under it.
            addToGroupCounts(group, summary);
        }
    }

    private SummaryComparator groupComparator() {
        // Any other value, null included, groups by department.
        if ("StaffGroup".equals(groupBy)) return new StaffGroupComparator();
        if ("JobCode".equals(groupBy)) return new JobCodeComparator();
        return new DepartmentComparator();
    }

    private SummaryComparator orderComparator() {
        // Any other value, null included, sorts alphabetically.
        if ("Seniority".equals(sortType)) return new SeniorityComparator();
        if ("Performance_Rating".equals(sortType)) return new PerformanceComparator();
        if ("Full_Timer".equals(sortType)) return new FullTimerComparator();
        return new AlphabeticalComparator();
    }

    /**
     * Header text of an associate's group: the department name where known, else the id.
     */
    final String groupName(RSMSchActiveUsersData user, String group) {
        String key;
        if ("StaffGroup".equals(group)) {
            key = user.getPrimaryStaffGroupId();
        } else if ("JobCode".equals(group)) {
            key = user.getJobCode();
        } else {
            // A known department id is replaced by its name, for example "12" becomes "Bakery"; an
            // unknown id stays as the id.
            key = user.getHomeDeptId();
            if (key != null && departmentNameMap.get(key) != null) {
                key = departmentNameMap.get(key);
            }
        }
        // Associates without the key all fall into one group with an empty header.
        return key == null ? "" : key;
    }

    private void addToGroupCounts(String group, RSMAssociateWeeklyPunchSummaryData summary) {
        // The first time a group appears, all seven keys are created at 0.0, so the adapter finds
        // every key even for a group whose summaries are null.
        HashMap<String, Double> counts = groupCounts.get(group);
        if (counts == null) {
            counts = new HashMap<>();
            for (String key : new String[]{"violationsCount", "warningsCount", "errorsCount", "unsAbsenceCount", "unsWorkCount", "totalCost", "totalHours"}) {
                counts.put(key, 0.0);
            }
            groupCounts.put(group, counts);
        }
        // A null summary leaves the group's entry at its current totals.
        if (summary == null) return;
        // Each count is a list length; the violations total counts missed punches. Two missed
        // punches added to 3.0 give 5.0.
        counts.put("violationsCount", counts.get("violationsCount") + size(summary.getMissedPunchesList()));
        counts.put("warningsCount", counts.get("warningsCount") + size(summary.getWarningsList()));
        counts.put("errorsCount", counts.get("errorsCount") + size(summary.getErrorsList()));
        counts.put("unsAbsenceCount", counts.get("unsAbsenceCount") + size(summary.getUnschAbsencesList()));
        counts.put("unsWorkCount", counts.get("unsWorkCount") + size(summary.getUnschWorksList()));
        // Cost and hours are summed as doubles with no rounding here.
        counts.put("totalCost", counts.get("totalCost") + summary.getTotalAmount());
        counts.put("totalHours", counts.get("totalHours") + summary.getPayDurationDec());
    }

    private static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * Week totals of the five counts and of hours (and cost with the wage permission).
     */
    private void showTotals() {
        // The int cast drops the fraction: 4.9 shows as "4".
        mViolationsTotTV.setText(String.valueOf((int) missedPunchesCount));
        mWarningsTotTV.setText(String.valueOf((int) warningsCount));
        mErrorsTotTV.setText(String.valueOf((int) errorsCount));
        mUnscAbsenceTotTV.setText(String.valueOf((int) unschAbsencesCount));
        mUnscWorkTotTV.setText(String.valueOf((int) unschWorksCount));
        double totalCost = 0.0;
        double totalHours = 0.0;
        // Summed over the whole week's map, not the filtered rows, so search and filters do not
        // change this line while group totals do.
        if (punchSummaryMap != null) {
            for (RSMAssociateWeeklyPunchSummaryData summary : punchSummaryMap.values()) {
                totalCost += summary.getTotalAmount();
                totalHours += summary.getPayDurationDec();
            }
        }
        // Formatted in the default locale, which may use a comma; 37.5 hours shows "37.50", or
        // "37.50(" + currency symbol + cost + ")" with the wage permission.
        String text = String.format("%.2f", totalHours);
        if (authorizationMap != null && "Y".equals(authorizationMap.get(getString(R.string.MANAGER_SUMMARY_WAGE_PERM_GRAND)))) {
            text = text + "(" + RSMGlobalVariables.currencySymbol + RSMUtility.getFormatedCost(totalCost) + ")";
        }
        payStatsTotalTV.setText(text);
    }

    void onNavigationClick() {
        onNavigationClick(mNavLines);
    }

    void onNavigationClick(View view) {
        // The host activity must implement RSMSliderInterface; otherwise the cast throws, and
        // nothing here catches it.
        RSMSliderInterface slider = (RSMSliderInterface) context;
        slider.toggleDrawer(view);
    }

    void onPreviousWeekClick() {
        onPreviousWeekClick(mPrevWeek);
    }

    void onPreviousWeekClick(View view) {
        moveWeek(-7);
    }

    void onNextWeekClick() {
        onNextWeekClick(mNextWeek);
    }

    void onNextWeekClick(View view) {
        moveWeek(7);
    }

    private void moveWeek(int days) {
        // Shared preferences are cleared before every week step.
        RSMGlobalMethods.clearSharedPref(getActivity());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        // Seven days from any day lands in the adjacent week, and setWeek recomputes both bounds
        // from it; a Wednesday plus seven days is the next Wednesday.
        calendar.add(Calendar.DATE, days);
        setWeek(calendar.getTime());
    }

    void selectCalDate() {
        selectCalDate(mCalDateBtn);
    }

    void selectCalDate(View view) {
        try {
            // The picker is given the date button and the "FROM_TIMECARD" marker.
            RSMWeekDatePickerFragment datePicker = new RSMWeekDatePickerFragment(mCalDateBtn, true, "FROM_TIMECARD");
            datePicker.show(getActivity().getSupportFragmentManager(), "");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    void onDayBtnClick() {
        // Page 0 is the by-day statistics, 1 by type and 2 pay stats.
        openStatistics(0);
    }

    void onTypeBtnClick() {
        openStatistics(1);
    }

    void onPayStatsBtnClick() {
        openStatistics(2);
    }

    /**
     * Opens the statistics pages (by day, by type, pay stats) on the given page.
     */
    private void openStatistics(int position) {
        try {
            Intent intent = new Intent(getActivity(), RSMTimecardManagerSummaryStatsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("weekStartDate", selectedWeekStartDate);
            bundle.putString("weekEndDate", selectedWeekEndDate);
            // Copied into a HashMap to pass as a Serializable; a null summary map throws here, and
            // the catch logs it with no screen opened.
            bundle.putSerializable("timecardSummary", new HashMap<>(punchSummaryMap));
            bundle.putInt("position", position);
            // SELECTED_PAGE is always 1 from this screen.
            bundle.putInt("SELECTED_PAGE", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    void onDropDownClick() {
        RSMTimecardDropDown dropDown = new RSMTimecardDropDown(selectedWeekStartDate, selectedWeekEndDate);
        dropDown.show(getActivity().getSupportFragmentManager(), "dialog");
    }

    void onSearchClick() {
        // Each search starts from empty text.
        mSearchEdt.setText("");
        mTimcardTitle.setVisibility(View.GONE);
        mOptionsLL.setVisibility(View.GONE);
        btnCancelSearch.setVisibility(View.VISIBLE);
        mSearchEdt.setVisibility(View.VISIBLE);
        mSearchEdt.requestFocus();
        showSoftKeyboard();
    }

    void onCancelBtnClick() {
        hideSoftKeyboard();
        // Clearing the text and rebuilding restores the unsearched, filtered list.
        mSearchEdt.setText("");
        mSearchEdt.setVisibility(View.GONE);
        btnCancelSearch.setVisibility(View.GONE);
        mTimcardTitle.setVisibility(View.VISIBLE);
        mOptionsLL.setVisibility(View.VISIBLE);
        updateAssociateList();
    }

    void onFilterClick() {
        // The popup gets the four filter lists themselves, whose isSelected flags selectedIds
        // reads afterwards.
        RSMTimecardManagerSummaryFilterPopup popup = new RSMTimecardManagerSummaryFilterPopup(departmentsList, jobCodeList, employeeTypeList, staffGroupList);
        popup.setTargetFragment(this, FILTER_REQUEST_CODE);
        popup.show(getActivity().getSupportFragmentManager(), "dialog");
    }

    void onLegendClick() {
        new RSMTimecardSummaryLegendPopup().show(getActivity().getSupportFragmentManager(), "dialog");
    }

    /**
     * Switches between the left and right option rows.
     */
    void onMoreClick() {
        moreState = !moreState;
        mMoreBtn.setImageResource(0);
        mMoreBtn.setImageResource(moreState ? R.drawable.rsm_arrow_right_white : R.drawable.rsm_arrow_left_white);
        // true shows the left row with a right arrow; false shows the right row with a left arrow.
        mOptionsRightLL.setVisibility(moreState ? View.GONE : View.VISIBLE);
        mOptionsLeftLL.setVisibility(moreState ? View.VISIBLE : View.GONE);
    }

    void onSortClick() {
        // Opens with the current grouping and order preselected.
        RSMTimecardManagerSummarySortPopup popup = new RSMTimecardManagerSummarySortPopup(true, groupBy, sortType);
        popup.setTargetFragment(this, SORT_REQUEST_CODE);
        popup.show(getActivity().getSupportFragmentManager(), "dialog");
    }

    void onDisplayPrefClick() {
        // Gets the live preference list that onActivityResult refills.
        RSMTimecardManagerSummaryDisplayPrefPopup popup = new RSMTimecardManagerSummaryDisplayPrefPopup(true, displayPrefTypes);
        popup.setTargetFragment(this, DISPLAY_PREF_REQUEST_CODE);
        popup.show(getActivity().getSupportFragmentManager(), "dialog");
    }

    /**
     * Downloads the week's exception report as a PDF, as the phone screen does.
     */
    void onPrintScheduleClick() {
        try {
            // A missing key in the login context JSON, such as productNameMap or its RWS entry,
            // throws a JSONException; the catch logs it and nothing downloads.
            String lcJson = (String) RSMGlobalData.getInstance().get(new SummaryStringTypeToken(this).getType(), "LOGIN_CONTEXT_DATA");
            JSONObject lcData = new JSONObject(lcJson);
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("weekStartDate", selectedWeekStartDate);
            paramsMap.put("pageSize", "A4");
            // Spaces in the product name become %20 before the parameters are joined.
            paramsMap.put("PRODUCT_NAME", lcData.getJSONObject("productNameMap").getString("RWS").replace(" ", "%20"));
            paramsMap.put("authToken", RSMGlobalData.getInstance().getString("AUTH_TOKEN"));
            // Server address, then the report path, then the parameter string of week start, A4
            // page size, product name and auth token.
            String url = RSMStringManager.getServerUrl(getActivity()) + "rta/operations/exceptionManagementPdf.jsp?" + RSMUtility.getUrlParamStr(paramsMap);
            // Hands the full address to DownloadTask together with the report name and the week
            // start.
            new DownloadTask(context, "exceptionManagement", selectedWeekStartDate).execute(url);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
}
