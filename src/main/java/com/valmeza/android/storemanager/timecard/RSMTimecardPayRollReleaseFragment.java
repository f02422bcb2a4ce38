/*
 * Shows one week's payroll review for the home unit as a grouped list and lets a manager release
 * it. loadWeek starts three server requests for the week held in selectedWeekStartDate and
 * selectedWeekEndDate: release button visibility, per-person totals, and the failed checks per
 * person. Their callbacks fill payrollVisibility, payrollReleaseTotals and payRollReleaseMap.
 * updateAssociateLayout joins these with associatesList into one RSMPayrollData per person, and
 * search, applyFilter and the sort criteria turn those lines into header and row maps in
 * payrollItems for the adapter. Popups report back through onActivityResult, and a release reply
 * on the EventBus reloads the week.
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

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DownloadTask;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.RSMWeekDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMRequestCalendarServices;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.navigation.RSMSliderInterface;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;
import com.valmeza.android.storemanager.timecard.adapter.RSMTimecardPayrollAdapter;
import com.valmeza.android.storemanager.timecard.bottom_tabs.RSMTimecardManagerSummaryStatsActivity;
import com.valmeza.android.storemanager.timecard.display_preference.RSMTimecardManagerSummaryDisplayPrefPopup;
import com.valmeza.android.storemanager.timecard.filter.RSMTimecardPayRollFilterPopup;
import com.valmeza.android.storemanager.timecard.legend.RSMTimecardPayRollLegendPopup;
import com.valmeza.android.storemanager.timecard.model.RSMChecks;
import com.valmeza.android.storemanager.timecard.model.RSMDepartments;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollData;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollReleaseTotalsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPayrollVisibility;
import com.valmeza.android.storemanager.timecard.sort.RSMTimecardManagerSummarySortPopup;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tablet process payroll screen: the week's payroll lines per associate with soft and hard
 * release alerts and totals, and the Release (or Release ready) action. The phone twin is
 * RSMProcesspayrollPhoneMainFragment with RSMPayrollSummaryPhoneFragment. The week travels in the
 * arguments SEL_WEEK_START_DATE / SEL_WEEK_END_DATE (yyyyMMdd); without them it is last week.
 */
public class RSMTimecardPayRollReleaseFragment extends RSMSuperFragment {

    /**
     * Tag for log lines: the simple class name wrapped in dollar signs.
     */
    public static final String TAG = "$" + RSMTimecardPayRollReleaseFragment.class.getSimpleName() + "$";
    static final String logTag = TAG;
    /**
     * Ids of the two choices in the release drop-down that onReleaseClick builds.
     */
    public static final String PAYROLL_RELEASE = "PAYROLL_RELEASE";
    public static final String RELEASE_READY = "RELEASE_READY";
    /**
     * onActivityResult uses these request codes to tell which screen or popup is answering. Each
     * popup gets its code through setTargetFragment.
     */
    static final int ASSOCIATE_REQUEST_CODE = 1050;
    static final int FILTER_REQUEST_CODE = 1061;
    static final int SORT_REQUEST_CODE = 1062;
    static final int DISPLAY_PREF_REQUEST_CODE = 1063;

    ImageButton mNavLines;
    TextView mTimcardTitle;
    ImageButton mPrevWeek;
    ImageButton mNextWeek;
    Button mCalDateBtn;
    TextView releaseBtnTV;
    TextView errorMsgTV;
    ImageButton mSearchBtn;
    ImageButton mFilterBtn;
    ImageButton mLegendBtn;
    ImageButton mMoreBtn;
    ImageButton mSortBtn;
    ImageButton mListBtn;
    LinearLayout mOptionsLL;
    LinearLayout headerBar;
    LinearLayout mOptionsRightLL;
    LinearLayout mOptionsLeftLL;
    RecyclerView payRollReleaseRecyclerView;
    CoordinatorLayout mTimecardCoordLayout;
    TextView btnCancelSearch;
    EditText mSearchEdt;
    Button statisticsBtn;

    /**
     * Person id (as text) to the ids of the release checks that person fails.
     */
    Map<String, ArrayList<String>> payRollReleaseMap = new HashMap<>();
    List<RSMSchActiveUsersData> associatesList = new ArrayList<>();
    ArrayList<RSMPayrollReleaseTotalsData> payrollReleaseTotals = new ArrayList<>();
    /**
     * Last reply of the visibility request. onReleaseClick does nothing while this is null.
     */
    RSMTimecardPayrollVisibility payrollVisibility;
    /**
     * Starts false, and onReleaseClick acts only while it is true.
     */
    boolean releaseEnabled = false;
    /**
     * Authorization functions of the store context (DISPLAY_RELEASE_READY and the like).
     */
    Map<String, String> settingsMap = new HashMap<>();
    /**
     * Bounds of the shown week in yyyyMMdd form. setWeek sets them and every request sends them;
     * they stay empty until the first setWeek.
     */
    String selectedWeekStartDate = "";
    String selectedWeekEndDate = "";
    /**
     * payrollList holds every line built for the week; searchResults holds the subset left after
     * the search text, before applyFilter runs.
     */
    List<RSMPayrollData> searchResults = new ArrayList<>();
    List<RSMPayrollData> payrollList = new ArrayList<>();
    ArrayList<RSMDepartments> departments = new ArrayList<>();
    ArrayList<RSMChecks> checks = new ArrayList<>();
    /**
     * Alert severities to show: SOFT_ALERT and/or HARD_ALERT.
     */
    ArrayList<String> selectedLabels = new ArrayList<>();
    /**
     * Display preference keys the adapter gets. onActivityResult refills this same list in place
     * rather than replacing it.
     */
    List<String> displayPrefTypes = new ArrayList<>();
    /**
     * orderCriterion matches only Seniority, Performance_Rating and Full_Timer. The default
     * Alphabetical, like any other value or null, sorts by name.
     */
    String sortType = "Alphabetical";
    /**
     * groupName matches StaffGroup and JobCode. Department, or any other value including null,
     * groups by department.
     */
    String groupBy = "Department";
    RSMTimecardPayrollAdapter adapter;
    /**
     * Rows for the adapter: header maps and line maps in display order. The field is final and
     * applyFilter clears and refills it instead of assigning a new list; it is the list handed to
     * the adapter.
     */
    final List<Map<String, Object>> payrollItems = new ArrayList<>();
    /**
     * Rule id to rule. createPayrollData uses it to name and grade each failed check id.
     */
    private Map<Integer, RSMChecks> checkRuleMap = new HashMap<>();
    /**
     * Department id to display name, read by groupName.
     */
    private Map<String, String> departmentNames = new HashMap<>();
    /**
     * A day inside the shown week; moveWeek steps from it.
     */
    private Date currentDate;
    /**
     * True while the left option row is shown instead of the right one.
     */
    private boolean moreState = false;
    /**
     * Server date form yyyyMMdd, used both to parse the argument and to format the week bounds.
     */
    private final SimpleDateFormat sdServer = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    /**
     * Comparator over payroll lines that can be chained (see CompositeComparator).
     */
    interface PayRollSortCriterion extends Comparator<RSMPayrollData> {
    }

    /**
     * Treats null as empty text, so missing names sort before any other text. For example, null
     * against "Adams" gives a negative result.
     */
    private static int compareText(String a, String b) {
        if (a == null) a = "";
        if (b == null) b = "";
        return a.compareToIgnoreCase(b);
    }

    /**
     * Loads lookups from RSMGlobalData before any view exists. A null lookup leaves the field's
     * empty default. Any exception is logged, so the fragment still starts with whatever was
     * loaded by then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // EventBus throws when the same subscriber registers twice, so this check stops a
            // repeated register from failing.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            Map<String, String> authMap = RSMGlobalData.getInstance().get(new PayRollSettingsMapType(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            if (authMap != null) settingsMap = authMap;
            Map<Integer, RSMChecks> ruleMap = RSMGlobalData.getInstance().get(new PayRollChecksMapType(this).getType(), "CHECK_RULE_MAP");
            if (ruleMap != null) {
                checkRuleMap = ruleMap;
                // checks holds the rule objects of the map; updateAssociateLayout reads their
                // selected flags when filtering.
                checks.addAll(ruleMap.values());
            }
            List<RSMDepartments> deptList = RSMGlobalData.getInstance().get(new PayRollDepartmentListType(this).getType(), "DEPARTMENT_LIST");
            if (deptList != null) {
                departments.addAll(deptList);
                for (RSMDepartments department : deptList) {
                    departmentNames.put(department.getDeptId(), department.getDeptName());
                }
            }
            // Both severities start selected, so the severity rules in applyFilter stay off until
            // the filter popup changes the list.
            selectedLabels.add("SOFT_ALERT");
            selectedLabels.add("HARD_ALERT");
            displayPrefTypes.add("EMP_TYPE");
            displayPrefTypes.add("EMP_PROFILE_IMAGE");
            // A copy, so later changes here do not reach the list RSMUtility returned.
            associatesList = new ArrayList<>(RSMUtility.getAssociatesList());
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.timecard_payroll_release_fragment, container, false);
        // The zoom wrapper, not the inflated layout, is what this method returns.
        View zoomView = initialiseZoomView(view);
        try {
            ButterKnife.bind(this, view);
            // Clears the summary screen's static selection flag when this screen is built.
            RSMTimecardSummaryFragment.isSummarySelected = false;
            Bundle args = getArguments();
            // Only the start argument is read. setWeek derives both bounds from the parsed day, so
            // the end argument has no effect here.
            if (args != null && !RSMUtility.isStringNullOrEmpty(args.getString("SEL_WEEK_START_DATE"))) {
                currentDate = sdServer.parse(args.getString("SEL_WEEK_START_DATE"));
            } else {
                // With no arguments the screen opens on the week before the current one, as the
                // phone's does.
                Calendar lastWeek = Calendar.getInstance();
                // Seven days back from today lands on the same weekday of the previous week.
                lastWeek.add(Calendar.DATE, -7);
                currentDate = lastWeek.getTime();
            }
            mTimcardTitle.setText(getString(R.string.R_1000000000397));
            payRollReleaseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new RSMTimecardPayrollAdapter(getActivity(), payrollItems, displayPrefTypes);
            payRollReleaseRecyclerView.setAdapter(adapter);
            mSearchEdt.addTextChangedListener(new PayRollSearchTextWatcher(this));
            // Runs last because it starts loadWeek, and the replies need the adapter and the views
            // bound above.
            setWeek(currentDate);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        // Returned even when binding or loading threw, since errors are only logged.
        return zoomView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so a destroyed fragment gets no more events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The associate screen triggers a reload for any result code, even without data. Every
            // other code needs RESULT_OK and an intent.
            if (requestCode == ASSOCIATE_REQUEST_CODE) {
                loadWeek();
            } else if (resultCode == Activity.RESULT_OK && data != null) {
                if (requestCode == FILTER_REQUEST_CODE) {
                    // The extra only changes the button icon. updateAssociateLayout then reads the
                    // selection flags on departments and checks and the selectedLabels list again.
                    boolean isFilterApplied = data.getBooleanExtra("isFilterApplied", false);
                    mFilterBtn.setImageResource(isFilterApplied ? R.drawable.rsm_filter_selected : R.drawable.rsm_filter_unselected);
                    updateAssociateLayout();
                } else if (requestCode == SORT_REQUEST_CODE) {
                    // A missing extra sets null here. orderCriterion then falls back to name
                    // order, and groupName falls back to department grouping.
                    sortType = data.getStringExtra("sortType");
                    groupBy = data.getStringExtra("sortGroupBy");
                    updateAssociateLayout();
                } else if (requestCode == DISPLAY_PREF_REQUEST_CODE) {
                    List<String> prefs = (List<String>) data.getSerializableExtra("diplayPrefTypeList");
                    // When the popup hands back the very list it was given, clearing first would
                    // empty it before addAll, so the copy is done only for a different list. A
                    // null list leaves no preferences.
                    if (prefs != displayPrefTypes) {
                        displayPrefTypes.clear();
                        if (prefs != null) displayPrefTypes.addAll(prefs);
                    }
                    // Only a redraw: the lines and their order do not change.
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * After a release or release-ready reply the week is loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateScheduleEvent(RSMUpdateSchedule schedule) {
        // On success loadWeek shows the progress bar again and reloads. On failure no reload
        // follows, so the bar is stopped here.
        if (schedule.isInnerSuccessMessage()) {
            showSnackBar(schedule.getSuccessMessage(), mTimecardCoordLayout, R.color.rsm_banner_success, true);
            loadWeek();
        } else {
            stopProgressBar();
            showSnackBar(schedule.getSuccessMessage(), mTimecardCoordLayout, R.color.rsm_banner_failure, false);
        }
    }

    /**
     * Computes the week's bounds from the given day with RSMGlobalMethods, stores the start under
     * SELECTED_DATE in global data, labels the calendar button, then reloads. Any day of the same
     * week gives the same bounds.
     */
    final void setWeek(Date day) {
        currentDate = day;
        Date weekStart = RSMGlobalMethods.getWkStartDate(day);
        Date weekEnd = RSMGlobalMethods.getWkEndDate(day);
        selectedWeekStartDate = sdServer.format(weekStart);
        selectedWeekEndDate = sdServer.format(weekEnd);
        RSMGlobalData.getInstance().setString("SELECTED_DATE", selectedWeekStartDate);
        // Label text: a string resource, a space, then the week start in the schCalHdr pattern.
        mCalDateBtn.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStart));
        loadWeek();
    }

    /**
     * Release status, then the week's payroll review (PayRollReleaseMapCallback goes on to the
     * associates and the layout), and the release totals.
     */
    final void loadWeek() {
        // The three requests are queued one after another, without waiting. Visibility and the
        // weekly review are keyed by week end only; totals use both bounds. Totals and the review
        // map can arrive in either order, because showPayrollReleaseTotals rebuilds only once the
        // map has data.
        try {
            showProgressBar();
            String unitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
            RSMTimecardDataService service = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(context), context);
            service.getPayrollReleaseButtonVisibility(unitId, selectedWeekEndDate).enqueue(new PayrollVisibilityCallback(this));
            service.getTotalForPayrollRelease(unitId, selectedWeekStartDate, selectedWeekEndDate).enqueue(new PayrollReleaseTotalsCallback(this));
            service.getWeeklyPayroll(unitId, selectedWeekEndDate).enqueue(new PayRollReleaseMapCallback(this));
        } catch (Exception e) {
            // If building the service throws, no callback will run, so the bar is stopped here.
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Asks for cross-store details of the given person ids within the shown week;
     * AssociateListCallback handles the reply. Errors while building the call go to the caller.
     */
    final void fetchAssociatesFromServer(List<Integer> personIds) throws Exception {
        RSMNetworkManager.createStringService(RSMRequestCalendarServices.class, RSMStringManager.getServerUrl(context), context)
                .getCrossStoreAssociateDetails(selectedWeekStartDate, selectedWeekEndDate, personIds)
                .enqueue(new AssociateListCallback(this));
    }

    /**
     * Shows the lines of the associates already known.
     */
    final void onAssociatesFetchFailed() throws Exception {
        // Lines are built only for people already in associatesList, so people whose details were
        // not fetched get no line.
        updateAssociateLayout();
    }

    /**
     * Totals arrived (or failed): the lines are rebuilt with them.
     */
    final void showPayrollReleaseTotals() throws Exception {
        // An empty list in place of null lets every line be built without totals.
        if (payrollReleaseTotals == null) {
            payrollReleaseTotals = new ArrayList<>();
        }
        // If the review map has not arrived yet, nothing is built here; the map's own callback
        // builds the lines later.
        if (!RSMUtility.isEmpty(payRollReleaseMap)) {
            updateAssociateLayout();
        }
    }

    /**
     * Builds one payroll line per associate of the week's review, then applies search, filters,
     * grouping and sorting.
     */
    final void updateAssociateLayout() throws Exception {
        // Rebuilt from scratch on every call, so a new search, filter or sort always starts from
        // the full week.
        payrollList = new ArrayList<>();
        if (payRollReleaseMap != null) {
            // Lines follow the order of associatesList. A person in the review map but absent from
            // associatesList gets no line. Map keys are text, so person 42 is looked up as "42".
            for (RSMSchActiveUsersData associate : associatesList) {
                String personKey = String.valueOf(associate.getPersonId());
                if (!payRollReleaseMap.containsKey(personKey)) continue;
                // A person listed twice in associatesList gets a line only from the first entry.
                boolean duplicate = false;
                for (RSMPayrollData added : payrollList) {
                    if (added.getPersonId() == associate.getPersonId()) {
                        duplicate = true;
                        break;
                    }
                }
                if (!duplicate) payrollList.add(createPayrollData(associate, payRollReleaseMap.get(personKey)));
            }
        }
        // Empty search text keeps every line; otherwise only prefix matches stay.
        String text = mSearchEdt.getText().toString();
        searchResults = text.length() > 0 ? getSearchResults(text) : new ArrayList<>(payrollList);
        // Only the selected departments and rules are collected. An empty selection means
        // applyFilter does not filter on that point.
        List<String> deptIds = new ArrayList<>();
        for (RSMDepartments department : departments) {
            if (department.isSelected()) deptIds.add(department.getDeptId());
        }
        List<String> checkRuleIds = new ArrayList<>();
        for (RSMChecks check : checks) {
            // Rule ids as text, to match the form that hasCheck compares.
            if (check.isSelected()) checkRuleIds.add(String.valueOf(check.getCheckRuleId()));
        }
        applyFilter(deptIds, checkRuleIds, selectedLabels, searchResults);
        adapter.notifyDataSetChanged();
    }

    /**
     * Copies the associate's fields and the week bounds, then the totals of the first entry with
     * the same person id. Entries with a null person id are skipped, and with no match the totals
     * fields stay unset.
     */
    private RSMPayrollData createPayrollData(RSMSchActiveUsersData associate, List<String> checkIds) {
        RSMPayrollData data = new RSMPayrollData();
        data.setPersonId(associate.getPersonId());
        data.setDeptId(associate.getHomeDeptId());
        data.setEmployeeName(associate.getDisplayName());
        data.setEmployeeType(associate.getEmpType());
        data.setStaffGroupId(associate.getPrimaryStaffGroupId());
        data.setJobCodeId(associate.getJobCode());
        data.setPerformanceRating(associate.getPerformanceRating());
        data.setEmployeeId(associate.getEmployeeId());
        data.setDateOfHire(associate.getDateOfHire());
        data.setWeekStartDate(selectedWeekStartDate);
        data.setWeekEndDate(selectedWeekEndDate);
        if (payrollReleaseTotals != null) {
            for (RSMPayrollReleaseTotalsData totals : payrollReleaseTotals) {
                if (totals.getPersonId() == null || totals.getPersonId().intValue() != associate.getPersonId()) continue;
                data.setTotalAmount(totals.getTotalAmount());
                data.setWorkDuration(totals.getWorkDuration().intValue());
                data.setPayDurationDec(totals.getPayDurationDec());
                data.setSigned(totals.getSigned());
                data.setOtherSigned(totals.getOtherSigned());
                data.setAllEditsApprov(totals.getAllEditsApprov());
                data.setDisapprovEdits(totals.getDisapprovEdits());
                data.setUnapprovEdits(totals.getUnapprovEdits());
                break;
            }
        }
        // Both lists are always set, so applyFilter and hasCheck can walk them without null
        // checks.
        data.setSoftAlertList(new ArrayList<>());
        data.setHardAlertList(new ArrayList<>());
        if (checkIds != null) {
            for (String checkId : checkIds) {
                // Ids are parsed as integers, so a non-numeric id throws out to the caller.
                // Unknown ids are skipped. For example, ids "12" and "99" with only rule 12 known
                // give one alert.
                RSMChecks rule = checkRuleMap.get(Integer.valueOf(checkId));
                if (rule == null) continue;
                // A new object per person keeps the shared rule in checkRuleMap unchanged and lets
                // each alert carry its own person and week.
                RSMChecks check = new RSMChecks();
                check.setCheckRuleName(rule.getCheckRuleName());
                check.setSeverityLevel(rule.getSeverityLevel());
                check.setCheckRuleId(Integer.valueOf(checkId));
                check.setPersonId(associate.getPersonId());
                check.setStdCheckId(rule.getStdCheckId());
                check.setWeekStartDate(selectedWeekStartDate);
                check.setWeekEndDate(selectedWeekEndDate);
                // Severity "W" is a soft alert, anything else a hard one.
                if ("W".equals(check.getSeverityLevel())) {
                    data.getSoftAlertList().add(check);
                } else {
                    data.getHardAlertList().add(check);
                }
            }
        }
        return data;
    }

    /**
     * Lines whose associate's first, last or display name starts with the text, ignoring case.
     */
    final List<RSMPayrollData> getSearchResults(String text) {
        // Each line is checked against the first associate with the same person id, and the break
        // stops the search there whether or not that associate matched. Since && binds tighter
        // than ||, a name is tested only when it is not null or empty. For example, "jo" keeps
        // John Smith and Ann Jones.
        List<RSMPayrollData> result = new ArrayList<>();
        // Both sides are lowered with the default locale, so the match ignores case.
        String prefix = text.toLowerCase();
        for (RSMPayrollData data : payrollList) {
            for (RSMSchActiveUsersData associate : associatesList) {
                if (associate.getPersonId() != data.getPersonId()) continue;
                if (!RSMUtility.isStringNullOrEmpty(associate.getFirstName()) && associate.getFirstName().toLowerCase().startsWith(prefix)
                        || !RSMUtility.isStringNullOrEmpty(associate.getLastName()) && associate.getLastName().toLowerCase().startsWith(prefix)
                        || !RSMUtility.isStringNullOrEmpty(associate.getDisplayName()) && associate.getDisplayName().toLowerCase().startsWith(prefix)) {
                    result.add(data);
                }
                break;
            }
        }
        return result;
    }

    /**
     * Keeps the lines that pass every non-empty selection (departments, check rules, and a single
     * chosen severity), then groups and sorts them into the adapter's rows.
     */
    final void applyFilter(List<String> deptIds, List<String> checkRuleIds, List<String> labels, List<RSMPayrollData> source) {
        // Severity rules apply only when exactly one severity is selected. With both or neither
        // selected, lines without any alert pass too. For example, with only HARD_ALERT selected,
        // a line with one soft alert and no hard alert is dropped.
        List<RSMPayrollData> lines = new ArrayList<>();
        boolean soft = labels.contains("SOFT_ALERT");
        boolean hard = labels.contains("HARD_ALERT");
        for (RSMPayrollData data : source) {
            // A line with a null department fails any non-empty department selection.
            if (!deptIds.isEmpty() && !deptIds.contains(data.getDeptId())) continue;
            if (!checkRuleIds.isEmpty() && !hasCheck(data, checkRuleIds)) continue;
            if (soft && !hard && RSMUtility.isEmpty(data.getSoftAlertList())) continue;
            if (hard && !soft && RSMUtility.isEmpty(data.getHardAlertList())) continue;
            lines.add(data);
        }
        // The criteria are passed in this order: group, the chosen order, then name. With the
        // default name order, name appears twice.
        Collections.sort(lines, new CompositeComparator(new PayRollSortCriterion[]{groupCriterion(), orderCriterion(), new NameCriterion()}));
        payrollItems.clear();
        // A header is added whenever the group name changes from the previous line, and the first
        // line always gets one because lastGroup starts null. A group has a single header only
        // when its lines sit together after the sort.
        String lastGroup = null;
        for (RSMPayrollData data : lines) {
            String group = groupName(data);
            if (!group.equals(lastGroup)) {
                Map<String, Object> header = new HashMap<>();
                header.put("isHeader", true);
                // The header's departmentId holds the group name for any groupBy, so it is a staff
                // group or job code when those are chosen.
                header.put("departmentId", group);
                payrollItems.add(header);
                lastGroup = group;
            }
            Map<String, Object> row = new HashMap<>();
            row.put("isHeader", false);
            row.put("payrollList", data);
            payrollItems.add(row);
        }
        // An empty result shows the message in place of the list.
        boolean empty = payrollItems.isEmpty();
        errorMsgTV.setVisibility(empty ? View.VISIBLE : View.GONE);
        payRollReleaseRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Compares rule ids as text. It checks the soft alerts first, then the hard ones, and returns
     * true on the first hit.
     */
    private static boolean hasCheck(RSMPayrollData data, List<String> checkRuleIds) {
        for (RSMChecks check : data.getSoftAlertList()) {
            if (checkRuleIds.contains(String.valueOf(check.getCheckRuleId()))) return true;
        }
        for (RSMChecks check : data.getHardAlertList()) {
            if (checkRuleIds.contains(String.valueOf(check.getCheckRuleId()))) return true;
        }
        return false;
    }

    /**
     * With department grouping, a known id becomes its name, for example an id mapped to "Grocery"
     * gives "Grocery"; an unknown id stays as it is. A null key of any kind becomes "", so those
     * lines share one header and sort first.
     */
    private String groupName(RSMPayrollData data) {
        String key;
        if ("StaffGroup".equals(groupBy)) {
            key = data.getStaffGroupId();
        } else if ("JobCode".equals(groupBy)) {
            key = data.getJobCodeId();
        } else {
            key = data.getDeptId();
            if (key != null && departmentNames.get(key) != null) key = departmentNames.get(key);
        }
        return key == null ? "" : key;
    }

    private PayRollSortCriterion groupCriterion() {
        return new GroupCriterion();
    }

    /**
     * Matching uses equals, so the sort type text must match exactly, including case.
     */
    private PayRollSortCriterion orderCriterion() {
        if ("Seniority".equals(sortType)) return new SeniorityCriterion();
        if ("Performance_Rating".equals(sortType)) return new PerformanceCriterion();
        if ("Full_Timer".equals(sortType)) return new FullTimerCriterion();
        return new NameCriterion();
    }

    class GroupCriterion implements PayRollSortCriterion {
        @Override
        public int compare(RSMPayrollData a, RSMPayrollData b) {
            return compareText(groupName(a), groupName(b));
        }
    }

    class NameCriterion implements PayRollSortCriterion {
        @Override
        public int compare(RSMPayrollData a, RSMPayrollData b) {
            return compareText(a.getEmployeeName(), b.getEmployeeName());
        }
    }

    /**
     * Earliest hire date first.
     */
    class SeniorityCriterion implements PayRollSortCriterion {
        @Override
        public int compare(RSMPayrollData a, RSMPayrollData b) {
            // Integer.compare gives the sign directly, so no subtraction can overflow. The smaller
            // hire value sorts first.
            return Integer.compare(a.getDateOfHire(), b.getDateOfHire());
        }
    }

    /**
     * Highest rating first.
     */
    class PerformanceCriterion implements PayRollSortCriterion {
        @Override
        public int compare(RSMPayrollData a, RSMPayrollData b) {
            // b is passed before a, which reverses the order. For example, ratings 3 and 5 put the
            // 5 first.
            return Integer.compare(b.getPerformanceRating(), a.getPerformanceRating());
        }
    }

    /**
     * Full timers ("F") first.
     */
    class FullTimerCriterion implements PayRollSortCriterion {
        @Override
        public int compare(RSMPayrollData a, RSMPayrollData b) {
            // Negating the test maps "F" to false, and Boolean.compare puts false before true. Any
            // other type, or null, comes after.
            return Boolean.compare(!"F".equals(a.getEmployeeType()), !"F".equals(b.getEmployeeType()));
        }
    }

    /**
     * Release goes straight to the server unless release-ready is offered too; then a popup
     * lets the manager choose.
     */
    void onReleaseClick() {
        try {
            // All three checks must pass; otherwise the click does nothing.
            if (releaseEnabled && payrollVisibility != null && payrollVisibility.getDISPLAYRELEASE()) {
                // The choice is offered only when the server shows release-ready and the setting
                // is "Y". The setting's key is the text of the DISPLAY_RELEASE_READY string
                // resource.
                if (payrollVisibility.getDisplayReleaseReady() && "Y".equals(settingsMap.get(context.getString(R.string.DISPLAY_RELEASE_READY)))) {
                    List<RSMDropDownModel> items = new ArrayList<>();
                    items.add(new RSMDropDownModel(PAYROLL_RELEASE, getString(R.string.R_1000000000601), false));
                    items.add(new RSMDropDownModel(RELEASE_READY, getString(R.string.R_1000000001310), false));
                    // The popup is anchored at the release button. The listener gets the same
                    // items, so it can map the chosen entry back to one of the two ids.
                    new RSMDropDownPopUp(context, releaseBtnTV, "", items, new DropDownSelectionListener(this, items));
                } else {
                    releasePayRoll();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Sends the release for the home unit and the week end; PayRollReleaseResponseCallback handles
     * the reply.
     */
    final void releasePayRoll() {
        try {
            showProgressBar();
            RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(context), context)
                    .getPayrollRelease(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), selectedWeekEndDate)
                    .enqueue(new PayRollReleaseResponseCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        } finally {
            stopProgressBar("");
        }
    }

    /**
     * Sends release-ready for the home unit and the week end; ServerResponseCallback handles the
     * reply.
     */
    final void markReleaseReady() {
        try {
            showProgressBar();
            RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(context), context)
                    .getPayrollReleaseReady(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), selectedWeekEndDate)
                    .enqueue(new ServerResponseCallback(this));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        } finally {
            stopProgressBar("");
        }
    }

    /**
     * Opens the release statistics of the week (any page but 1 loads the payroll statistics).
     */
    void onStatisticsClick() {
        try {
            Intent intent = new Intent(getActivity(), RSMTimecardManagerSummaryStatsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("weekStartDate", selectedWeekStartDate);
            bundle.putString("weekEndDate", selectedWeekEndDate);
            bundle.putInt("SELECTED_PAGE", 2);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    void onNavigationClick() {
        onNavigationClick(mNavLines);
    }

    void onNavigationClick(View view) {
        // The host activity must implement RSMSliderInterface, or this cast throws
        // ClassCastException.
        RSMSliderInterface slider = (RSMSliderInterface) context;
        slider.toggleDrawer(view);
    }

    void onPreviousWeekClick() {
        onPreviousWeekClick(mPrevWeek);
    }

    /**
     * The view is not used; the step is always one week back.
     */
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
        // Clears the activity's shared preferences before moving to another week.
        RSMGlobalMethods.clearSharedPref(getActivity());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        // Stepping 7 days from currentDate lands on the same weekday of the next or previous week;
        // setWeek then works out that week's bounds.
        calendar.add(Calendar.DATE, days);
        setWeek(calendar.getTime());
    }

    void selectCalDate() {
        selectCalDate(mCalDateBtn);
    }

    void selectCalDate(View view) {
        try {
            // The picker gets the calendar button and a source tag naming this screen.
            RSMWeekDatePickerFragment datePicker = new RSMWeekDatePickerFragment(mCalDateBtn, true, "FROM_TIMECARD_PAYROLL");
            datePicker.show(getActivity().getSupportFragmentManager(), "");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    void onDropDownClick() {
        // The drop-down gets the current week bounds.
        RSMTimecardDropDown dropDown = new RSMTimecardDropDown(selectedWeekStartDate, selectedWeekEndDate);
        dropDown.show(getActivity().getSupportFragmentManager(), "dialog");
    }

    void onSearchClick() {
        // Clearing first makes the search field open empty.
        mSearchEdt.setText("");
        mTimcardTitle.setVisibility(View.GONE);
        mOptionsLL.setVisibility(View.GONE);
        btnCancelSearch.setVisibility(View.VISIBLE);
        mSearchEdt.setVisibility(View.VISIBLE);
        mSearchEdt.requestFocus();
        showSoftKeyboard();
    }

    void onCancelBtnClick() {
        try {
            hideSoftKeyboard();
            mSearchEdt.setText("");
            mSearchEdt.setVisibility(View.GONE);
            btnCancelSearch.setVisibility(View.GONE);
            mTimcardTitle.setVisibility(View.VISIBLE);
            mOptionsLL.setVisibility(View.VISIBLE);
            // Rebuilt after the text is cleared, so searchResults holds every line again.
            updateAssociateLayout();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    void onFilterClick() {
        // The popup gets the check, department and severity lists, which updateAssociateLayout
        // reads once FILTER_REQUEST_CODE comes back.
        RSMTimecardPayRollFilterPopup popup = new RSMTimecardPayRollFilterPopup(checks, departments, selectedLabels);
        popup.setTargetFragment(this, FILTER_REQUEST_CODE);
        popup.show(getActivity().getSupportFragmentManager(), "dialog");
    }

    void onLegendClick() {
        new RSMTimecardPayRollLegendPopup().show(getActivity().getSupportFragmentManager(), "dialog");
    }

    /**
     * Switches between the left and right option rows.
     */
    void onMoreClick() {
        // When true, the left row and a right arrow show; when false, the right row and a left
        // arrow show.
        moreState = !moreState;
        mMoreBtn.setImageResource(0);
        mMoreBtn.setImageResource(moreState ? R.drawable.rsm_arrow_right_white : R.drawable.rsm_arrow_left_white);
        mOptionsRightLL.setVisibility(moreState ? View.GONE : View.VISIBLE);
        mOptionsLeftLL.setVisibility(moreState ? View.VISIBLE : View.GONE);
    }

    void onSortClick() {
        // The popup gets the current grouping and sort type, and returns new ones under
        // SORT_REQUEST_CODE.
        RSMTimecardManagerSummarySortPopup popup = new RSMTimecardManagerSummarySortPopup(false, groupBy, sortType);
        popup.setTargetFragment(this, SORT_REQUEST_CODE);
        popup.show(getActivity().getSupportFragmentManager(), "dialog");
    }

    void onDisplayPrefClick() {
        RSMTimecardManagerSummaryDisplayPrefPopup popup = new RSMTimecardManagerSummaryDisplayPrefPopup(false, displayPrefTypes);
        popup.setTargetFragment(this, DISPLAY_PREF_REQUEST_CODE);
        popup.show(getActivity().getSupportFragmentManager(), "dialog");
    }

    /**
     * Downloads the week's store release report as a PDF, as the phone screen does.
     */
    void onPrintScheduleClick() {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("weekStartDate", selectedWeekStartDate);
            // The report request sends only the week start, the page size and the auth token; the
            // week end is not sent.
            map.put("pageSize", "A4");
            map.put("authToken", RSMGlobalData.getInstance().getString("AUTH_TOKEN"));
            String url = RSMStringManager.getServerUrl(getActivity()) + "rta/payroll/store_release_pdf.jsp?" + RSMUtility.getUrlParamStr(map);
            // Downloads the URL with a label for this screen and the week start.
            new DownloadTask(getActivity(), "TimeCardPayRollRelease", selectedWeekStartDate).execute(url);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
}
