/*
 * Shows one associate's timecard for one week: a header with name, photo, hour totals, release
 * status and sign buttons, plus a seven-tab pager of detail fragments. onCreate reads the week and
 * the associate from the intent extras and from the shared RSMGlobalData store, then loadTimecard
 * requests the week's payroll release totals through one of two service calls. The week arrows,
 * calendar picker, associate dropdown and previous/next arrows change selectedDate, the week
 * fields or associate, then reload. State shared with fragments and callbacks lives in fields such
 * as associate, personId and timecardDetails and in the static dateList. The dates must be parsed
 * and loadDateList run before any load, and associate must be set before bindAssociateHeader.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMDatePickerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.RSMWeekDatePickerFragment;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMTimecardDataService;
import com.valmeza.android.storemanager.login.model.RSMUiCustomizationData;
import com.valmeza.android.storemanager.model.RSMManagerMobileContext;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterData;
import com.valmeza.android.storemanager.requestcalendar.model.RSMRequestCalendarFilterModel;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchAssociateRequestDetailsPostData;
import com.valmeza.android.storemanager.requestcalendar.model.postdata.RSMFetchRequestCalendarFilterPostData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.timecard.error_details.RSMManagerSummaryErrorDetailsTabActivity;
import com.valmeza.android.storemanager.timecard.error_details.RSMManagerSummaryTabActivity;
import com.valmeza.android.storemanager.timecard.legend.RSMTimecardDetailsLegendPopup;
import com.valmeza.android.storemanager.timecard.model.RSMPayrollReleaseTotalsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPayDetailsData;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardWarningsData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.DecimalFormat;
import java.text.ParseException;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The activity is its own tab listener, week-picker callback target and signed-popup approval
 * listener, so those components call back into this instance.
 */
public class RSMTimecardAssociateDetailsActivity extends RSMSuperActivity
        implements TabLayout.OnTabSelectedListener, RSMDatePickerFragment.OnCompleteListener, RSMWeekDatePickerFragment.RSMSelectedDateInterface,
        RSMTimecardSignedPopup.SignedTimeCardApprove {

    /**
     * The "$" wrapping only marks the tag in ValmezaLogger output.
     */
    static final String TAG = "$" + RSMTimecardAssociateDetailsActivity.class.getSimpleName() + "$";
    /**
     * Static, so one list is shared by every instance; loadDateList replaces it, onDestroy sets it
     * to null, and getDateList returns null before the first load.
     */
    public static List<String> dateList;
    /**
     * Function flags read in onCreate; a value of "Y" grants TC_APPROVE_OTHER (other-signing) or
     * TC_SELF_EDIT (actions on one's own timecard).
     */
    Map<String, String> authorizationFnMap;
    @Bind(R.id.timecardRibbonLayout)
    LinearLayout mTimecardRibbonLayout;
    @Bind(R.id.tabs)
    TabLayout mTcTabLayout;
    @Bind(R.id.img_rqs)
    ImageView statusIV;
    @Bind(R.id.textView6)
    TextView statusTV;
    @Bind(R.id.ib_back_arrow)
    ImageButton back_arrow;
    @Bind(R.id.tcDetailsViewPager)
    ViewPager mTcViewPager;
    @Bind(R.id.btn_next_week)
    ImageButton mNextBtn;
    @Bind(R.id.btn_prev_week)
    ImageButton mPrevBtn;
    @Bind(R.id.timecardCalBtn)
    Button mCalDateBtn;
    @Bind(R.id.btn_legend)
    ImageButton mLegendBtn;
    @Bind(R.id.tv_timecard_dropdown)
    TextView mTimecardAction;
    @Bind(R.id.textView1)
    TextView totalHoursTV;
    @Bind(R.id.textView2)
    TextView hoursWorkedTV;
    @Bind(R.id.textView3)
    TextView regularHoursTV;
    @Bind(R.id.textView4)
    TextView overtimeHoursTV;
    /**
     * One list reused across reloads: initTabs clears and refills it, and the pager adapter keeps
     * a reference to this same list.
     */
    ArrayList<PagerFragment> pagerFragments = new ArrayList<>(0);
    /**
     * selectedDate anchors the week arrows; weekStartDay and weekEndDay are its week bounds as
     * Dates, mirrored as yyyyMMdd strings in weekStartDate and weekEndDate for service calls.
     */
    private Date selectedDate, weekStartDay, weekEndDay;
    private String weekStartDate, weekEndDate;
    /**
     * Scratch calendar used only for the plus or minus seven day steps.
     */
    private Calendar calendar;
    private RSMTimecardDataService timecardService;
    /**
     * Matched by person id against associatesList in getAssociateWarning to find associates with
     * any warning counts.
     */
    ArrayList<RSMPayrollReleaseTotalsData> payrollTotals = new ArrayList<>();
    private RSMRequestCalendarFilterModel requestFilterModel;
    /**
     * Taken from the "selectedPage" extra; onBackClick uses it to choose which summary screen the
     * result intent targets.
     */
    private int selectedPage = 0;

    @Bind(R.id.associateSelectorLL)
    LinearLayout associateSelectorLL;
    @Bind(R.id.associateTV)
    EditText associateNameTV;
    @Bind(R.id.ass_profile_img)
    ImageView ass_profile_img;
    @Bind(R.id.nextAssociateIV)
    ImageView nextAssociateIV;
    @Bind(R.id.previousAssociateIV)
    ImageView previousAssociateIV;
    @Bind(R.id.nextAssociateWithWarningIV)
    ImageView nextAssociateWithWarningIV;
    @Bind(R.id.previousAssociateWithWarningIV)
    ImageView previousAssociateWithWarningIV;

    @Bind(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;

    /**
     * Display names for the dropdown, sorted case-insensitively and separate from associates,
     * which holds the objects.
     */
    private ArrayList<String> associateNames = new ArrayList<>();
    List<RSMSchActiveUsersData> associatesList;
    /**
     * associate is the associate on screen; personId is copied from it by bindAssociateHeader and
     * sent to getTimecardDetails.
     */
    RSMSchActiveUsersData associate;
    int personId;
    /**
     * Compared with personId to decide whether the viewer is looking at their own timecard.
     */
    int loggedInPersonId = 0;
    long timestamp = 0L;
    /**
     * Payroll lock time of the selected associate from the release totals, 0 when none matches.
     */
    long payrollLockTime = 0L;
    /**
     * Fallback positions in warningAssociates, set by getAssociateWarning and used by the warning
     * arrows when the current associate has no warnings.
     */
    private int previousIndex = 0;
    private int nextIndex = 0;

    /**
     * Set from the "IsFromSchedule" extra; when true the arrows are hidden and the name dropdown
     * does nothing.
     */
    private boolean fromSchedule = false;
    @Bind(R.id.ib_other_signed)
    ImageButton btnOtherSigned;
    @Bind(R.id.ib_emp_signed)
    ImageButton btnEmpSigned;
    @Bind(R.id.llSignedTimecard)
    LinearLayout llSignedTimecard;
    @Bind(R.id.llTimeCardDeatils)
    LinearLayout llTimeCardDeatils;
    /**
     * The loaded timecard; null until details arrive. bindTimecardDetails checks for null, but
     * updateSignButtons and onSignedTimeCardClick require it to be set.
     */
    RSMTimecardDetailsData timecardDetails;
    private JSONObject loginContext;
    /**
     * Product features from global data; only the TCARD_APPROVAL_MODE key is read, in
     * updateSignButtons.
     */
    private Map<String, String> productFeatureMap;

    /**
     * Read-only access to the shared day list for other classes; it may be null.
     */
    public static List<String> getDateList() {
        return dateList;
    }

    /**
     * This method will show the count of unreviewed warnings on the warnings tab
     */
    private void setTabCount(String tabname, TableRow mBadgeCount, TextView mBadgeCountValue) {
        try {
            int count = 0;

            // Only the tab titled with the same string that initTabs gives
            // RSMTimecardWarningsFragment gets a badge.
            if (timecardDetails != null && tabname.equals(getString(R.string.R_1000000000162))) {
                if (timecardDetails.getWarnings() != null && timecardDetails.getWarnings().size() > 0) {
                    for (RSMTimecardWarningsData warnings : timecardDetails.getWarnings()) {
                        // Counts warnings still marked "N"; review statuses N, Y, N give a count
                        // of 2.
                        if (warnings.getReviewStatus().equals("N")) {
                            count++;
                        }
                    }
                    // The badge is shown whenever the list is non-empty, even with a count of 0;
                    // an empty list or a null timecard leaves the badge at its layout default.
                    mBadgeCount.setVisibility(View.VISIBLE);
                    mBadgeCountValue.setText(count + "");
                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Lists the days from the day before weekStartDay to the day after weekEndDay, the days that
     * the detail views read.
     */
    private void loadDateList() {
        // Widens the week by one day on each side before asking for the days in between; a week
        // from the 5th to the 11th passes the 4th and the 12th. weekStartDay and weekEndDay must
        // be non-null.
        Calendar cal = Calendar.getInstance();
        cal.setTime(weekStartDay);
        cal.add(Calendar.DATE, -1);
        Date pday = cal.getTime();
        cal.setTime(weekEndDay);
        cal.add(Calendar.DATE, +1);
        Date adday = cal.getTime();
        dateList = RSMGlobalMethods.getDaysBetweenDatesForTimecard(pday, adday);
    }

    /**
     * The picker returns yyyyMMdd strings. The start is used as given, without getWkStartDate, and
     * becomes selectedDate so the week arrows step from it. Unlike the arrows, SELECTED_DATE in
     * global data is not updated here.
     */
    @Override
    public void datePickerCallBack(String weekStartDate, String weekEndDate) {
        try {
            showProgressBar();
            this.weekStartDate = weekStartDate;
            this.weekEndDate = weekEndDate;
            selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartDate);
            weekStartDay = selectedDate;
            weekEndDay = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekEndDate);
            loadDateList();
            mCalDateBtn.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.CalHdrFormat, Locale.getDefault()).format(weekStartDay));
            loadTimecard();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Rebuilds warningAssociates with the associates whose totals show any missed punch, warning,
     * error, unscheduled absence or unscheduled work. warningAssociateSet holds the same people
     * plus the current associate, and is used only to find where the current associate falls. Both
     * lists are sorted by display name. When payrollTotals is empty the lists and indices keep
     * their previous values. associatesList and associate must be non-null.
     */
    public void getAssociateWarning() throws Exception {
        if (!RSMStringManager.isEmpty(payrollTotals)) {
            warningAssociates.clear();
            warningAssociateSet.clear();
            // Every total is compared with every associate, so a person id that appears twice in
            // payrollTotals is added twice.
            for (int i = 0; i < payrollTotals.size(); i++) {
                for (int j = 0; j < associatesList.size(); j++) {
                    if (payrollTotals.get(i).getPersonId() == associatesList.get(j).getPersonId()) {
                        if (payrollTotals.get(i).getMissedPunchCount() > 0 || payrollTotals.get(i).getWarnCount() > 0
                                || payrollTotals.get(i).getErrorCount() > 0 || payrollTotals.get(i).getUnschAbsence() > 0
                                || payrollTotals.get(i).getUnschWork() > 0) {
                            warningAssociates.add(associatesList.get(j));
                            warningAssociateSet.add(associatesList.get(j));
                        }
                    }
                }
            }


            Collections.sort(warningAssociates, new AssociateComparator());

            // Checks whether the current associate already made the warning set, so it is not
            // added a second time.
            boolean flagWarning = false;
            for (int i = 0; i < warningAssociateSet.size(); i++) {
                if (warningAssociateSet.get(i).getPersonId() == associate.getPersonId()) {
                    flagWarning = true;
                }
            }
            // Adding the current associate gives it a position in sorted order even without
            // warnings, so its neighbours among warningAssociates can be found.
            if (!flagWarning) {
                warningAssociateSet.add(associate);
            }
            Collections.sort(warningAssociateSet, new AssociateComparator());

            // Leaves the neighbours of the current associate as positions in warningAssociates.
            // For example, in the set [Ann, Bob, Cy] with Bob current and without warnings,
            // previousIndex is 0 and nextIndex is 1. nextIndex can be one
            // past the end; the next-warning handler checks the bound before using it.
            for (int i = 0; i < warningAssociateSet.size(); i++) {
                if (warningAssociateSet.get(i).getPersonId() == associate.getPersonId()) {
                    if (i >= 0 && i < warningAssociateSet.size()) {
                        nextIndex = i;
                        previousIndex = i - 1;
                    }
                }
            }
            // Clamps to 0 when the current associate sorts first, so the previous-warning fallback
            // always reads a valid index.
            if (previousIndex < 0) {
                previousIndex = 0;
            }
            // Only previousIndex changes here, to the last position in warningAssociates;
            // nextIndex keeps its value.
            if (nextIndex > warningAssociates.size()) {
                previousIndex = warningAssociates.size() - 1;
            }
        }
    }

    /**
     * Opens the actions dialog with the week start, the loaded timecard and the current associate;
     * if details have not loaded yet, the timecard passed is null.
     */
    @OnClick(R.id.tv_timecard_dropdown)
    void onActionClick() {
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            RSMTimecardDetailsActionsFragment rsmTimecardAssociateActions = new RSMTimecardDetailsActionsFragment();
            rsmTimecardAssociateActions = rsmTimecardAssociateActions.newInstance(weekStartDate, timecardDetails, associate);
            rsmTimecardAssociateActions.show(ft, "dialog");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Each branch returns the current week with IS_WEEKLY true so the caller can reopen at that
     * week. Pages 1 and 2 send the same custom result code with an intent naming a summary
     * activity; any other page sends RESULT_OK with a plain intent.
     */
    @OnClick(R.id.ib_back_arrow)
    void onBackClick() {
        try {
            if (selectedPage == 1) {
                Intent intentBack = new Intent(getApplicationContext(), RSMManagerSummaryTabActivity.class);
                intentBack.putExtra("SEL_WEEK_START_DATE", weekStartDate);
                intentBack.putExtra("SEL_WEEK_END_DATE", weekEndDate);

                intentBack.putExtra("IS_WEEKLY", true);
                setResult(8888, intentBack);
                finish();
            } else if (selectedPage == 2) {
                Intent intentBack = new Intent(getApplicationContext(), RSMManagerSummaryErrorDetailsTabActivity.class);
                intentBack.putExtra("SEL_WEEK_START_DATE", weekStartDate);
                intentBack.putExtra("SEL_WEEK_END_DATE", weekEndDate);

                intentBack.putExtra("IS_WEEKLY", true);
                setResult(8888, intentBack);
                finish();
            } else {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("SEL_WEEK_START_DATE", weekStartDate);
                returnIntent.putExtra("SEL_WEEK_END_DATE", weekEndDate);
                returnIntent.putExtra("IS_WEEKLY", true);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }


    /**
     * Setup order matters: views are bound, then the EventBus is registered, then global context
     * and extras are read, the dates are parsed, the lists are filled, and loadTimecard runs last
     * because it needs the dates, requestFilterModel and loginContext.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The layout is inflated without a parent and wrapped by initialiseZoomView before it
            // becomes the content view.
            View contentView = inflater.inflate(R.layout.timecard_associate_details_fragment, null, false);
            setContentView(initialiseZoomView(contentView));
            // Must follow setContentView so every bound id can be found.
            ButterKnife.bind(this);

            // EventBus throws when the same subscriber is registered twice, hence the check.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }


            calendar = Calendar.getInstance();
            // The ribbon is hidden only when the context explicitly says true; a null flag shows
            // it.
            RSMManagerMobileContext managerMobileContext = (RSMManagerMobileContext) RSMGlobalData.getInstance().get(new ManagerMobileContextTypeToken(RSMTimecardAssociateDetailsActivity.this).getType(), "MANAGER_MOBILE_CONTEXT");
            if (managerMobileContext.getDisableTimecardRibbon() != null && managerMobileContext.getDisableTimecardRibbon()) {
                mTimecardRibbonLayout.setVisibility(View.GONE);
            } else {
                mTimecardRibbonLayout.setVisibility(View.VISIBLE);
            }
            // This service instance is kept for loadTimecardDetails; the other loads create their
            // own.
            timecardService = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(this), this);
            showProgressBar();

            Intent intent = getIntent();
            associatesList = RSMUtility.getAssociatesList();
            Bundle bundle = intent.getExtras();
            // Everything else depends on the extras; with none, no dates, associate or data are
            // loaded.
            if (null != bundle) {
                fromSchedule = bundle.getBoolean("IsFromSchedule");
                weekStartDate = bundle.getString("weekStartDate");
                weekEndDate = bundle.getString("weekEndDate");
                if (bundle.containsKey("selectedPage")) {
                    selectedPage = bundle.getInt("selectedPage");
                }

                if (bundle.containsKey("banner") && bundle.getBoolean("banner")) {
                    // The banner event is posted after registration above, so updateAssociateList
                    // in this activity receives it.
                    EventBus.getDefault().post(new RSMUpdateSchedule(true, bundle.getString("banner_message"), false));
                }


                try {

                    // Both bounds come from weekStartDate (the weekEndDate extra is not parsed),
                    // so any day in a week gives that week's start and end; selectedDate keeps the
                    // date as given.
                    weekStartDay = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartDate));
                    weekEndDay = RSMGlobalMethods.getWkEndDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartDate));
                    selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartDate);
                } catch (ParseException ex) {
                    // If parsing fails, weekStartDay stays null. loadDateList below then throws,
                    // and setup ends in the outer catch.
                    ValmezaLogger.error(TAG, ex);
                }

                associateNames.clear();

                // Opened from the schedule, the screen is fixed to one associate: all four arrows
                // are hidden and the name field loses its drawables.
                if (fromSchedule) {
                    previousAssociateIV.setVisibility(View.INVISIBLE);
                    nextAssociateIV.setVisibility(View.INVISIBLE);
                    previousAssociateWithWarningIV.setVisibility(View.INVISIBLE);
                    nextAssociateWithWarningIV.setVisibility(View.INVISIBLE);
                    associateNameTV.setCompoundDrawables(null, null, null, null);
                }


                loadDateList();
                // Sorts the returned list object in place, then copies it in order into
                // associates, which the plain next and previous arrows walk.
                Collections.sort(associatesList, new AssociateComparator());
                for (int i = 0; i < associatesList.size(); i++) {
                    associateNames.add(associatesList.get(i).getDisplayName());
                    associates.add(associatesList.get(i));
                }
                // The names are sorted separately; since AssociateComparator also ignores case,
                // both usually end up in the same order.
                Collections.sort(associateNames, String.CASE_INSENSITIVE_ORDER);

                mCalDateBtn.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.CalHdrFormat, Locale.getDefault()).format(weekStartDay));
                loggedInPersonId = RSMGlobalData.getInstance().getInt("LOGGED_IN_USER_PERSON_ID");
                // The associate must be present; getHomeUnitId below throws otherwise and setup
                // ends in the catch.
                associate = (RSMSchActiveUsersData) bundle.getSerializable("AssociateDetails");
                productFeatureMap = (Map<String, String>) RSMGlobalData.getInstance().get(new AssociateDetailsGuavaMapTypeToken(RSMTimecardAssociateDetailsActivity.this).getType(), "CONTEXT_PRODUCT_FEATURE_MAP");
                authorizationFnMap = (Map<String, String>) RSMGlobalData.getInstance().get(new AssociateDetailsGsonMapTypeToken(RSMTimecardAssociateDetailsActivity.this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
                // Publishes the starting associate as SELECTED_ASSOCIATE in global data for other
                // screens.
                RSMGlobalData.getInstance().put(new ActiveUsersTypeToken(RSMTimecardAssociateDetailsActivity.this).getType(), "SELECTED_ASSOCIATE", associate);

                String loginContext1 = (String) RSMGlobalData.getInstance().get(new AssociateDetailsStringTypeToken(RSMTimecardAssociateDetailsActivity.this).getType(), "LOGIN_CONTEXT_DATA");
                requestFilterModel = new RSMRequestCalendarFilterModel();
                requestFilterModel.setUnitId(associate.getHomeUnitId());
                // The parsed login context supplies userBasicDetails.userId as the manager id in
                // loadTimecard.
                loginContext = new JSONObject(loginContext1);
                RSMUiCustomizationData uiCustomizationData = (RSMUiCustomizationData) RSMGlobalData.getInstance().get(new UiCustomizationTypeToken(RSMTimecardAssociateDetailsActivity.this).getType(), "UI_CUSTOMIZATION_DETAILS");
                // Maps the reportee type to D or I, and anything else to N; N sends loadTimecard
                // to the unit-based totals call.
                if ("D".equals(uiCustomizationData.getReporteeType())) {
                    requestFilterModel.setMyReport("D");
                } else if ("I".equals(uiCustomizationData.getReporteeType())) {
                    requestFilterModel.setMyReport("I");
                } else {
                    requestFilterModel.setMyReport("N");
                }

                loadTimecard();
            }
        } catch (Exception ex) {
            // Any failure is logged and leaves the screen partly set up.
            ValmezaLogger.error(TAG, ex);
        }
    }


    /**
     * Unregisters from EventBus and clears the static day list so the next instance does not see
     * this week's days.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dateList = null;
    }

    @OnClick(R.id.btn_legend)
    void onLegendClick() {
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            RSMTimecardDetailsLegendPopup rsmTimecardDetailsLegendPopup = new RSMTimecardDetailsLegendPopup();
            rsmTimecardDetailsLegendPopup.show(ft, "dialog");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Steps to the next entry in the name-sorted associates; on the last entry, or when the
     * current associate is not in the list, nothing changes and nothing loads.
     */
    @OnClick(R.id.nextAssociateIV)
    void onNextAssociateClick() {
        try {
            for (int i = 0; i < associates.size(); i++) {
                if (associates.get(i).getPersonId() == associate.getPersonId()) {
                    if (i + 1 < associates.size()) {
                        associate = associates.get(i + 1);
                        personId = associate.getPersonId();
                        loadTimecardDetails();
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }


    @OnClick(R.id.nextAssociateWithWarningIV)
    void onNextAssociateWithWarningClick() {
        try {
            // 0 marks "current associate not found among warnings" for the fallback below.
            personId = 0;
            for (int i = 0; i < warningAssociates.size(); i++) {
                if (warningAssociates.get(i).getPersonId() == associate.getPersonId()) {
                    // Wraps around: with warnings for A, B and C and C current, the next is A.
                    if (i + 1 < warningAssociates.size()) {
                        associate = warningAssociates.get(i + 1);
                    } else {
                        associate = warningAssociates.get(0);
                    }
                    personId = associate.getPersonId();
                    break;
                }
            }

            // Current associate has no warnings: nextIndex from getAssociateWarning picks the next
            // warning associate, if it is in range.
            if (personId == 0) {
                if (!RSMStringManager.isListNullOrEmpty(warningAssociates)) {
                    if ((warningAssociates.size() - 1) >= nextIndex) {
                        associate = warningAssociates.get(nextIndex);
                        personId = associate.getPersonId();
                    }
                }
            }
            // Runs even when nothing matched; bindAssociateHeader then sets personId from
            // associate, so the current associate is reloaded.
            loadTimecardDetails();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Moves selectedDate a week forward, then normalises it to that week's bounds; from a
     * Wednesday it lands on the next Wednesday and takes that week.
     */
    @OnClick(R.id.btn_next_week)
    void onNextDayClick() {
        try {
            calendar.setTime(selectedDate);
            calendar.add(Calendar.DATE, 7);
            selectedDate = calendar.getTime();

            weekStartDay = RSMGlobalMethods.getWkStartDate(selectedDate);
            weekEndDay = RSMGlobalMethods.getWkEndDate(selectedDate);

            loadDateList();

            weekStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDay);
            // Stores the new week start globally as SELECTED_DATE so other screens can read it.
            RSMGlobalData.getInstance().setString("SELECTED_DATE", weekStartDate);
            weekEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEndDay);
            mCalDateBtn.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.CalHdrFormat, Locale.getDefault()).format(weekStartDay));
            showProgressBar();
            loadTimecard();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Mirror of onNextDayClick going back seven days. This path calls loadTimecardDetails with the
     * new weekEndDate as well as loadTimecard.
     */
    @OnClick(R.id.btn_prev_week)
    void onPrevDayClick() {
        try {
            calendar.setTime(selectedDate);
            calendar.add(Calendar.DATE, -7);
            selectedDate = calendar.getTime();

            weekStartDay = RSMGlobalMethods.getWkStartDate(selectedDate);
            weekEndDay = RSMGlobalMethods.getWkEndDate(selectedDate);

            loadDateList();
            weekStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDay);
            RSMGlobalData.getInstance().setString("SELECTED_DATE", weekStartDate);
            weekEndDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEndDay);
            mCalDateBtn.setText(getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.CalHdrFormat, Locale.getDefault()).format(weekStartDay));
            showProgressBar();
            loadTimecardDetails();
            loadTimecard();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Steps to the previous associate; on the first entry nothing changes and nothing loads.
     */
    @OnClick(R.id.previousAssociateIV)
    void onPreviousAssociateClick() {
        try {
            for (int i = 0; i < associates.size(); i++) {
                if (associates.get(i).getPersonId() == associate.getPersonId()) {
                    if (i - 1 >= 0) {
                        associate = associates.get(i - 1);
                        personId = associate.getPersonId();
                        loadTimecardDetails();
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }


    @OnClick(R.id.previousAssociateWithWarningIV)
    void onPreviousAssociateWithWarningClick() {
        try {
            personId = 0;
            for (int i = 0; i < warningAssociates.size(); i++) {
                if (warningAssociates.get(i).getPersonId() == associate.getPersonId()) {
                    // Wraps around: from the first warning associate, the previous is the last
                    // one.
                    if (i - 1 >= 0) {
                        associate = warningAssociates.get(i - 1);
                    } else {
                        associate = warningAssociates.get(warningAssociates.size() - 1);
                    }
                    personId = associate.getPersonId();
                    break;
                }
            }

            // Fallback for a current associate with no warnings; previousIndex is never negative
            // after getAssociateWarning, so only the upper bound is checked.
            if (personId == 0) {
                if (!RSMStringManager.isListNullOrEmpty(warningAssociates)) {
                    if (warningAssociates.size() > previousIndex) {
                        associate = warningAssociates.get(previousIndex);
                        personId = associate.getPersonId();
                    }
                }
            }

            loadTimecardDetails();
        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Called by the signed popup on approval; submits OTHER_APPROVAL for the current associate's
     * timecard and week. timecardDetails must be loaded.
     */
    @Override
    public void onSignedTimeCardApprove() {
        showProgressBar();
        RSMTimecardDataService mserviceInstance = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(RSMTimecardAssociateDetailsActivity.this), RSMTimecardAssociateDetailsActivity.this);
        mserviceInstance.getTimeCardSigned(associate.getPersonId(),
                timecardDetails.getTimecardId(),
                "OTHER_APPROVAL", weekStartDate, weekEndDate).enqueue(new TimecardUpdateCallback(RSMTimecardAssociateDetailsActivity.this));
    }

    /**
     * The popup opens only when TC_APPROVE_OTHER is "Y" and the other signature is not already
     * "S"; the other-signed status must be non-null.
     */
    @OnClick(R.id.ib_other_signed)
    void onSignedTimeCardClick() {
        if ("Y".equals(authorizationFnMap.get(getString(R.string.TC_APPROVE_OTHER)))) {
            if (!timecardDetails.getOtherSigned().equals("S")) {
                new RSMTimecardSignedPopup(RSMTimecardAssociateDetailsActivity.this, RSMTimecardAssociateDetailsActivity.this, llTimeCardDeatils);
            }
        }
    }


    /**
     * Tab index equals pager index because both are built from the same list in the same order.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mTcViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Offers associateNames in a dropdown that reports back through AssociateSelectCallback; does
     * nothing when opened from the schedule.
     */
    @OnClick(R.id.associateTV)
    void selectAssociate(View view) {
        try {
            if (!fromSchedule) {
                RSMShiftTaskDropDown dropDown = new RSMShiftTaskDropDown(view, RSMTimecardAssociateDetailsActivity.this, associateNameTV, associateNames, 0, new AssociateSelectCallback(RSMTimecardAssociateDetailsActivity.this));
            }

        } catch (Exception ex) {
            ValmezaLogger.error(TAG, ex);
        }
    }

    /**
     * Opens the week picker on the current week; the chosen week comes back through
     * datePickerCallBack.
     */
    @OnClick(R.id.timecardCalBtn)
    void selectCalDate() {
        try {
            RSMWeekDatePickerFragment newFragment = new RSMWeekDatePickerFragment(mCalDateBtn, weekStartDate, weekEndDate, true,
                    "FROM_TIMECARD_DETAILS", RSMTimecardAssociateDetailsActivity.this);
            newFragment.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Runs on the main thread. A successful update with a message shows a success snackbar; only
     * the non-inner kind also reloads the week. A successful update with no message does nothing.
     * A failed update shows a failure snackbar and does not reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAssociateList(RSMUpdateSchedule updatedSchedule) {
        try {
            if (updatedSchedule.isUpdateSchedule()) {
                if (!RSMUtility.isStringNullOrEmpty(updatedSchedule.getSuccessMessage())) {
                    if (updatedSchedule.isInnerSuccessMessage()) {
                        showSnackBar(updatedSchedule.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_success, true);
                    } else {
                        showSnackBar(updatedSchedule.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_success, true);
                        loadTimecard();
                    }
                }
            } else {
                showSnackBar(updatedSchedule.getSuccessMessage(), mCoordinatorLayout, R.color.rsm_banner_failure, false);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    /**
     * A new adapter is built over the same fragment list, and a page-change listener tied to this
     * activity is added.
     */
    private void setupViewPager(ArrayList<PagerFragment> pagerFragments) throws Exception {
        TimecardPagerAdapter adapter = new TimecardPagerAdapter(getSupportFragmentManager(), pagerFragments);
        mTcViewPager.setAdapter(adapter);
        mTcViewPager.addOnPageChangeListener(new AssociatePageChangeListener(this));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void successBanner() {

    }

    /**
     * This method will load the initial data for timecard
     */
    final void loadTimecard() throws Exception {

        // Hierarchy off, or reportee type N, loads totals by unit. Otherwise a filtered request is
        // built for the reporting hierarchy. getMyReport is always set in onCreate.
        if (!RSMGlobalData.getInstance().getBoolean("ENABLE_REPORTING_HIERARCHY")) {
            loadPayrollTotals();
        } else if (RSMGlobalData.getInstance().getBoolean("ENABLE_REPORTING_HIERARCHY") && requestFilterModel.getMyReport().equals("N")) {
            loadPayrollTotals();
        } else if (RSMGlobalData.getInstance().getBoolean("ENABLE_REPORTING_HIERARCHY") && !requestFilterModel.getMyReport().equals("N")) {
            RSMFetchAssociateRequestDetailsPostData rsmFetchAssociateRequestDetailsPostData = new RSMFetchAssociateRequestDetailsPostData();

            // Integer.valueOf turns the yyyyMMdd string into the same eight digits as an int; a
            // null or non-numeric date throws out of this method.
            rsmFetchAssociateRequestDetailsPostData.setEffDate(Integer.valueOf(weekStartDate));
            rsmFetchAssociateRequestDetailsPostData.setEndDate(Integer.valueOf(weekEndDate));
            rsmFetchAssociateRequestDetailsPostData.setFetchWeekCalendar(false);
            rsmFetchAssociateRequestDetailsPostData.setFetchChildUnitByOrgLevelMap(true);
            rsmFetchAssociateRequestDetailsPostData.setFetchSpecialDays(false);
            rsmFetchAssociateRequestDetailsPostData.setCodeValues(null);

            RSMFetchRequestCalendarFilterPostData rsmFetchRequestCalendarFilterPostData = new RSMFetchRequestCalendarFilterPostData();
            List<String> categoryIds = new ArrayList<>();
            // Fixed request categories DO, TO and AB; department and employee filters are left
            // empty.
            categoryIds.add("DO");
            categoryIds.add("TO");
            categoryIds.add("AB");
            rsmFetchRequestCalendarFilterPostData.setCategoryIds(categoryIds);

            rsmFetchRequestCalendarFilterPostData.setDepartmentIds(new ArrayList<>());
            rsmFetchRequestCalendarFilterPostData.setEffDate(Integer.valueOf(weekStartDate));
            rsmFetchRequestCalendarFilterPostData.setEmployeeIds(new ArrayList<>());
            rsmFetchRequestCalendarFilterPostData.setEndDate(Integer.valueOf(weekEndDate));
            rsmFetchRequestCalendarFilterPostData.setHierarchyLocations(false);
            rsmFetchRequestCalendarFilterPostData.setLocationUnitId(requestFilterModel.getUnitId());

            // Uses the filter's associate id when one is set, otherwise the logged-in user's id
            // from the login context.
            if (RSMUtility.isStringNullOrEmpty(requestFilterModel.getAssociateId())) {
                rsmFetchRequestCalendarFilterPostData.setManagerId(loginContext.getJSONObject("userBasicDetails").getString("userId"));
            } else {
                rsmFetchRequestCalendarFilterPostData.setManagerId(requestFilterModel.getAssociateId());
            }

            rsmFetchRequestCalendarFilterPostData.setOrgLevel(requestFilterModel.getOrgLevel());
            rsmFetchRequestCalendarFilterPostData.setReporteeType(requestFilterModel.getMyReport());
            String code = "";
            // Sends the code of the first selected status, or "" when none is selected or the list
            // is empty.
            if (!RSMStringManager.isEmpty(requestFilterModel.getStatusList())) {
                for (RSMRequestCalendarFilterData requestCalendarFilterData : requestFilterModel.getStatusList()) {
                    if (requestCalendarFilterData.isSelected()) {
                        code = requestCalendarFilterData.getCode();
                        break;
                    }
                }
            }
            rsmFetchRequestCalendarFilterPostData.setRequestStatus(code);

            rsmFetchAssociateRequestDetailsPostData.setRequestsLookupFilter(rsmFetchRequestCalendarFilterPostData);
            rsmFetchAssociateRequestDetailsPostData.setUnitId(requestFilterModel.getUnitId());
            rsmFetchAssociateRequestDetailsPostData.setFetchAllReasonCodes(false);

            RSMTimecardDataService serviceInstance = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(this), this);

            serviceInstance.getTotalForPayrollReleaseForReortingHierarchy(rsmFetchAssociateRequestDetailsPostData)
                    .enqueue(new PayrollTotalsCallback2(this));
        }
        // Runs right after the request is queued, before any response arrives.
        stopProgressBar("");
    }

    /**
     * This method will load the timecard details(Punch) for selected associate from list
     */
    final void loadTimecardDetails() {
        showProgressBar();
        try {
            // Binds the header first: it sets personId from associate, and that value is used in
            // the request.
            bindAssociateHeader();
            // Details are fetched by person and week end date; TimecardDetailsCallback receives
            // the response.
            timecardService.getTimecardDetails(personId, Integer.parseInt(weekEndDate))
                    .enqueue(new TimecardDetailsCallback(this));
        } catch (Exception e) {
            // Any failure ends the spinner here so the screen is not left loading.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * This method will init all the tabs for timecard
     */
    final void initTabs() throws Exception {
        // Rebuilds all seven tabs in a fixed order; the first four also get the week start. Old
        // tabs are removed first so repeated calls do not add duplicates.
        pagerFragments.clear();
        pagerFragments.add(new RSMTimecardDetailsFragment().newInstance(getString(R.string.R_1000000000014), weekStartDate));
        pagerFragments.add(new RSMTimecardRawPunchesFragment().newInstance(getString(R.string.R_1000000000161), weekStartDate));
        pagerFragments.add(new RSMTimecardWarningsFragment().newInstance(getString(R.string.R_1000000000162), weekStartDate));
        pagerFragments.add(new RSMTimecardSpecialPayFragment().newInstance(getString(R.string.R_1000000000163), weekStartDate));
        pagerFragments.add(new RSMTimecardAuditFragment().newInstance(getString(R.string.R_1000000000164)));
        pagerFragments.add(new RSMTimecardNotesFragment().newInstance(getString(R.string.R_1000000000095)));
        pagerFragments.add(new RSMTimecardPayResultsFragment().newInstance(getString(R.string.R_1000000000165)));
        mTcTabLayout.removeAllTabs();
        // Tabs are set up before the pager so the warnings badge is counted from the current
        // timecardDetails.
        setupTabLayout(pagerFragments);
        setupViewPager(pagerFragments);
    }

    /**
     * This method is used to set the associate details in the header and the visibility of the timecard actions
     */
    private void bindAssociateHeader() throws Exception {
        // Clears the previous associate's photo before a new one loads.
        ass_profile_img.setImageDrawable(null);

        if (RSMGlobalData.getInstance().getBoolean("SHOW_PROFILE_ICON")) {
            if (!RSMStringManager.isStringNullOrEmpty(associate.getProfileImageURL())) {
                // Removes the first "/" from the path, so "/img/a.png" becomes "img/a.png", before
                // joining it to the server URL; the image is drawn through a rounded target.
                GlideUrl profileImageUrl = RSMNetworkManager.getProfileImageUrl(RSMStringManager.getServerUrl(RSMTimecardAssociateDetailsActivity.this), associate.getProfileImageURL().replaceFirst("\\/", ""));
                Glide.with(RSMTimecardAssociateDetailsActivity.this)
                        .load(profileImageUrl)
                        .asBitmap()
                        .centerCrop()
                        .into(new RoundedProfileImageTarget(this, ass_profile_img));
            } else {
                // Without a photo URL, gender code F gets the female placeholder and any other
                // code the male one; both SDK branches set the same drawable.
                if ("F".equals(associate.getGenderCd())) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        ass_profile_img.setBackgroundResource(R.drawable.rsm_default_profile_pic_female);
                    } else {
                        ass_profile_img.setBackgroundResource(R.drawable.rsm_default_profile_pic_female);
                    }
                } else if ("M".equals(associate.getGenderCd())) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        ass_profile_img.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                    } else {
                        ass_profile_img.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                    }
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        ass_profile_img.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                    } else {
                        ass_profile_img.setBackgroundResource(R.drawable.rsm_default_profile_pic_male);
                    }
                }
            }
        } else {
            ass_profile_img.setVisibility(View.GONE);
        }

        associateNameTV.setText(associate.getDisplayName());
        personId = associate.getPersonId();


        // Actions are hidden only when the viewer's own timecard lacks TC_SELF_EDIT "Y".
        if (loggedInPersonId == personId) {
            if (!"Y".equals(authorizationFnMap.get(getString(R.string.TC_SELF_EDIT)))) {
                mTimecardAction.setVisibility(View.GONE);
            } else {
                mTimecardAction.setVisibility(View.VISIBLE);
            }
        } else {
            mTimecardAction.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows the hour totals and the release status of the loaded timecard
     */
    final void bindTimecardDetails() throws Exception {
        // Nothing to show before details load.
        if (null == timecardDetails) {
            return;
        }

        totalHoursTV.setText(RSMUtility.getConvertedTimeForSchedule(timecardDetails.getPayDuration()) + "h");
        hoursWorkedTV.setText(RSMUtility.getConvertedTimeForSchedule(timecardDetails.getWorkDuration()) + "h");

        // Pay durations are summed by category, each cast to long before adding, so fractions are
        // dropped per entry: 240.5 and 240.5 give 480.
        if (null != timecardDetails.getPayDetails() && timecardDetails.getPayDetails().size() > 0) {
            long regHours = 0l;
            long overHours = 0l;
            for (RSMTimecardPayDetailsData payCodes : timecardDetails.getPayDetails()) {
                if (payCodes.getPayCategory().equals(getString(R.string.R_1000000002985))) {
                    regHours += (long) payCodes.getPayDuration();
                } else if (payCodes.getPayCategory().equals(getString(R.string.R_1000000002986))) {
                    overHours += (long) payCodes.getPayDuration();
                }
            }

            regularHoursTV.setText(RSMUtility.getConvertedTimeForSchedule(regHours) + "h");
            overtimeHoursTV.setText(RSMUtility.getConvertedTimeForSchedule(overHours) + "h");
        } else {
            // With no pay details, DecimalFormat "##.##" turns 0.0 into "0", followed by a string
            // resource rather than "h".
            DecimalFormat decimalFormat = new DecimalFormat("##.##");
            String valueManager = String.valueOf(decimalFormat.format(0.0));
            regularHoursTV.setText(valueManager + getString(R.string.R_1000000000032));
            overtimeHoursTV.setText(valueManager + getString(R.string.R_1000000000032));
        }

        // Released shows the green check; anything else shows pending.
        if (timecardDetails.isReleased()) {
            statusTV.setText(R.string.R_1000000000377);
            statusIV.setBackgroundResource(R.drawable.rsm_checkgreen);
        } else {
            statusTV.setText(R.string.R_1000000000378);
            statusIV.setBackgroundResource(R.drawable.rsm_ta_pending);
        }

        totalHoursTV.setText(RSMUtility.getConvertedTimeForSchedule(timecardDetails.getPayDuration()) + "h");
        // Runs last because it reads the same timecardDetails.
        updateSignButtons();
    }

    /**
     * associates holds every associate in name order; warningAssociates holds those with warnings;
     * warningAssociateSet is the same plus the current associate and is only used to find
     * positions.
     */
    private LinkedList<RSMSchActiveUsersData> associates = new LinkedList<>();
    private LinkedList<RSMSchActiveUsersData> warningAssociates = new LinkedList<>();
    private LinkedList<RSMSchActiveUsersData> warningAssociateSet = new LinkedList<>();

    /**
     * This method is used to show the signed and other signed on the top of header
     */
    final void updateSignButtons() {
        // First the approval mode sets visibility (B, O or S show both buttons; N, anything else
        // or a missing key hides them). Then each signature status picks a drawable: U unsigned, S
        // signed, ES edited, X hidden. A null or empty status hides its button, and an unknown
        // code leaves it as is. A status never shows a button the mode hid.
        String approvalMode;
        if (productFeatureMap.containsKey("TCARD_APPROVAL_MODE")) {
            approvalMode = productFeatureMap.get("TCARD_APPROVAL_MODE");
        } else {
            approvalMode = " ";
        }
        if ("B".equals(approvalMode)) {
            btnEmpSigned.setVisibility(View.VISIBLE);
            btnOtherSigned.setVisibility(View.VISIBLE);
        } else if ("O".equals(approvalMode)) {
            btnEmpSigned.setVisibility(View.VISIBLE);
            btnOtherSigned.setVisibility(View.VISIBLE);
        } else if ("S".equals(approvalMode)) {
            btnEmpSigned.setVisibility(View.VISIBLE);
            btnOtherSigned.setVisibility(View.VISIBLE);
        } else if ("N".equals(approvalMode)) {
            btnEmpSigned.setVisibility(View.GONE);
            btnOtherSigned.setVisibility(View.GONE);
        } else {
            btnEmpSigned.setVisibility(View.GONE);
            btnOtherSigned.setVisibility(View.GONE);
        }

        if (!RSMStringManager.isStringNullOrEmpty(timecardDetails.getSigned())) {
            if (timecardDetails.getSigned().equals("U")) {
                btnEmpSigned.setBackground(getResources().getDrawable(R.drawable.rsm_self_unsigned_timecard));
            } else if (timecardDetails.getSigned().equals("S")) {
                btnEmpSigned.setBackground(getResources().getDrawable(R.drawable.rsm_self_signed_timecard));
            } else if (timecardDetails.getSigned().equals("ES")) {
                btnEmpSigned.setBackground(getResources().getDrawable(R.drawable.rsm_self_edited_timecard));
            } else if (timecardDetails.getSigned().equals("X")) {
                btnEmpSigned.setVisibility(View.GONE);
            }
        } else {
            btnEmpSigned.setVisibility(View.GONE);
        }

        if (!RSMUtility.isStringNullOrEmpty(timecardDetails.getOtherSigned())) {
            if (timecardDetails.getOtherSigned().equals("U")) {
                btnOtherSigned.setBackground(getResources().getDrawable(R.drawable.rsm_other_unsigned_timecard));
            } else if (timecardDetails.getOtherSigned().equals("S")) {
                btnOtherSigned.setBackground(getResources().getDrawable(R.drawable.rsm_other_signed_timecard));
            } else if (timecardDetails.getOtherSigned().equals("ES")) {
                btnOtherSigned.setBackground(getResources().getDrawable(R.drawable.rsm_other_edited_timecard));
            } else if (timecardDetails.getOtherSigned().equals("X")) {
                btnOtherSigned.setVisibility(View.GONE);
            }
        } else {
            btnOtherSigned.setVisibility(View.GONE);
        }
    }

    /**
     * Orders by lowercased display name, so "bob" sorts after "Ann"; a null display name throws.
     */
    public static class AssociateComparator implements Comparator<RSMSchActiveUsersData> {

        @Override
        public int compare(RSMSchActiveUsersData u1, RSMSchActiveUsersData u2) {
            return u1.getDisplayName().toLowerCase().compareTo(u2.getDisplayName().toLowerCase());
        }
    }

    /**
     * This method loads the payroll release totals for the selected week
     */
    private void loadPayrollTotals() {
        // Totals for the filter's unit and the week strings; PayrollTotalsCallback receives the
        // response.
        RSMTimecardDataService serviceInstance = RSMNetworkManager.createStringService(RSMTimecardDataService.class, RSMStringManager.getServerUrl(this), this);
        serviceInstance.getTotalForPayrollRelease(requestFilterModel.getUnitId(), weekStartDate, weekEndDate)
                .enqueue(new PayrollTotalsCallback(this));
    }


    /**
     * This method will setup the tab-layout header
     */
    private void setupTabLayout(ArrayList<PagerFragment> fragments) throws Exception {
        // Each tab gets an inflated custom view with its title and a badge row filled by
        // setTabCount.
        TabLayout.Tab tab;
        for (int i = 0; i < fragments.size(); i++) {
            tab = mTcTabLayout.newTab();
            LayoutInflater mInflater = LayoutInflater.from(this);
            View mCustomView = mInflater.inflate(R.layout.custom_tab, null);
            TextView mTabHeadingTv = mCustomView.findViewById(R.id.tv_title);
            mTabHeadingTv.setTypeface(Typeface.DEFAULT);
            TextView mBadgeCountValue = mCustomView.findViewById(R.id.tv_count);
            TableRow mBadgeCount = mCustomView.findViewById(R.id.badgeCount);
            tab.setCustomView(mCustomView);
            String tabName = fragments.get(i).getTitle();
            mTabHeadingTv.setText(fragments.get(i).getTitle());
            setTabCount(tabName, mBadgeCount, mBadgeCountValue);
            mTcTabLayout.addTab(tab);
        }
        mTcViewPager.setCurrentItem(0);
        RSMStyle.getInstance().setTabInidicatorColor(this, mTcTabLayout);
        // The selection listener is added after the tabs exist; stopProgressBar then ends the
        // spinner started by the load.
        mTcTabLayout.addOnTabSelectedListener(this);
        stopProgressBar("");
    }

    /**
     * Adapter for tab fragments
     */
    class TimecardPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The same list that initTabs refills, so the page count follows it.
         */
        ArrayList<PagerFragment> fragments;

        public TimecardPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        /**
         * Each entry must also be an RSMSuperFragment, or this cast throws.
         */
        @Override
        public RSMSuperFragment getItem(int position) {
            return (RSMSuperFragment) this.fragments.get(position);
        }
    }

    /**
     * Required by the picker interface; this screen reacts to picked weeks only through
     * datePickerCallBack.
     */
    @Override
    public void onClickDay(String fullDate) {
    }


    /**
     * Also empty; week selection arrives through datePickerCallBack instead.
     */
    @Override
    public void onClickWeek() {
    }


}
