/*
 * Shows one shift's details on a tablet, with a left pane for employee, staff group, date, time
 * off, release or share unit and shift rows, and a tab strip over a pager of fragments. onCreate
 * reads shared data from the RSMGlobalData singleton and the intent extras. It then picks a tab
 * set from the shift opcode and the editable flag, builds one fragment list that feeds both the
 * tab strip and the pager adapter, moves to the starting tab and fills the left pane. Selecting a
 * tab records its index, which is saved across recreation. When a release or share tab is added it
 * is the last tab, and clicking the released label jumps there.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMContextInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMShiftData;
import com.valmeza.android.storemanager.schedule.shiftdetails.phone.RSMShiftDetailsAdvertisePhoneFragment;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RSMShiftDetailsTabActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {
    /**
     * Tag for ValmezaLogger, the simple class name wrapped in dollar signs.
     */
    private static final String TAG = "$" + RSMShiftDetailsTabActivity.class.getSimpleName() + "$";
    @Bind(R.id.tv_alert_date)
    TextView mAlertDate;
    @Bind(R.id.alert_shift_list)
    RecyclerView mAlertShiftList;
    @Bind(R.id.tv_alert_emp_name)
    TextView mAlertEmpNameTV;
    @Bind(R.id.tv_alert_staff_grp)
    TextView mAlertStaffGrpTV;
    @Bind(R.id.timeOffDetails)
    TextView mTimeOffDetailsTV;
    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;
    @Bind(R.id.tcViewPager)
    RSMCustomSinglePageViewPager mSchViewPager;
    @Bind(R.id.btn_req_close)
    ImageButton mReqCloseBtn;
    @Bind(R.id.shiftDetailsLeftPaneLL)
    LinearLayout mShiftDetailsLeftPaneLL;
    @Bind(R.id.tv_released)
    TextView mReleasedTv;
    /**
     * Keyed by staff group id as a string, since inflateDetails looks it up with String.valueOf of
     * the primary staff group id.
     */
    Map<String, String> staffGroupMap;
    private boolean allowSplitShifts;
    /**
     * Authorization keys come from string resources; a tab is shown only when its value is exactly
     * "Y", so a missing key hides the tab.
     */
    private Map<String, String> authorizationMap;
    /**
     * Starting tab index, from the SEL_POS extra or, after recreation, from the saved state.
     */
    private int selectedPosition;
    private RSMContextInfoData contextInfo;
    private Map<String, RSMDayInfoData> dayInfoMap;
    private String selectedDateKey;
    private RSMSchActiveUsersData activeUsersData;
    /**
     * Cleared and refilled by each setup method; the same list object is passed to the pager
     * adapter, so tab index i and page index i refer to the same fragment.
     */
    private ArrayList<PagerFragment> tabFragments = new ArrayList<>(0);
    private boolean detailsEditable;
    private String shiftOpcode;
    /**
     * Index of the last selected tab, kept by onTabSelected and written to the saved state.
     */
    private int savedTabPosition;
    private boolean isAdvertise;
    private String selectedDate;
    /**
     * Taken from the POSITION extra or global data and handed to the add, notes and edit
     * fragments.
     */
    private int position;

    /**
     * Tab set for adding a shift: the add tab always comes first, followed at most by one release
     * or share tab.
     */
    private void setupAddTabs(RSMScheduleShiftsData shiftData) {
        try {
            tabFragments.clear();
            tabFragments.add(RSMShiftDetailsAddFragment.newInstance(getString(R.string.R_1000000000387), selectedDate, position));
            Map<String, RSMDayInfoData> dayInfoDataMap = activeUsersData.getContextinfo().getDayInfoData();
            // The day entry is looked up by the global SELECTED_DATE, which onCreate may have just
            // overwritten from the intent.
            if (!RfxCollectionUtils.isEmpty(dayInfoDataMap) && dayInfoDataMap.get(RSMGlobalData.getInstance().getString("SELECTED_DATE")) != null) {
                RSMDayInfoData dayInfoData = dayInfoDataMap.get(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
                // Release is checked before share, so a day matching both gets only the release
                // tab. A day with two release units and status RELEASED_TO gets the tab. With one
                // unit it gets none, and inflateDetails shows that unit's id as plain text
                // instead.
                if (!RfxCollectionUtils.isEmpty(dayInfoData.getReleaseUnits())
                        && ("RELEASED_TO".equals(dayInfoData.getEmployeeStatus()) || "RELEASED_FROM".equals(dayInfoData.getEmployeeStatus()))
                        && dayInfoData.getReleaseUnits().size() > 1) {
                    tabFragments.add(RSMShiftDetailsReleaseFragment.newInstance(getString(R.string.R_1000000001292)));
                } else if (!RfxCollectionUtils.isEmpty(dayInfoData.getShareUnits())
                        && ("SHARED_TO".equals(dayInfoData.getEmployeeStatus()) || "SHARED_FROM".equals(dayInfoData.getEmployeeStatus()))
                        && dayInfoData.getShareUnits().size() > 1) {
                    tabFragments.add(RSMShiftDetailsReleaseFragment.newInstance(getString(R.string.R_1000000001293)));
                }
            }
            addTabsWithTitles(tabFragments, shiftData);
            setupViewPager(tabFragments);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Tab set for an editable shift. The alerts tab is always first, and each later tab appears in
     * this fixed order when its authorization is "Y". Because the order is fixed, the selected
     * index passed in from the caller depends on which tabs are present.
     */
    private void setupPermissionTabs(RSMScheduleShiftsData shiftData) {
        try {
            tabFragments.clear();
            tabFragments.add(RSMShiftDetailsAlertsFragment.newInstance(getString(R.string.R_1000000000082)));
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_NOTES_READ)))) {
                tabFragments.add(RSMShiftDetailsNotesFragment.newInstance(getString(R.string.R_1000000000095), detailsEditable,position));
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_SHIFT_EDIT)))) {
                tabFragments.add(RSMShiftDetailsEditFragment.newInstance(getString(R.string.R_1000000000096), detailsEditable,position));
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_SHIFT_REASSIGN)))) {
                tabFragments.add(RSMShiftDetailsReassignFragment.newInstance(getString(R.string.R_1000000000097)));
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_SHIFT_SWAP)))) {
                tabFragments.add(RSMShiftDetailsSwapFragment.newInstance(getString(R.string.R_1000000000098)));
            }
            // Advertising is offered only outside the above-store login. The bidding fragment is
            // used when trading status is "N" and bidding advertise is allowed. Otherwise the
            // phone advertise fragment is used, and it also receives the pager.
            if (!RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                if ("N".equalsIgnoreCase(shiftData.getShiftTradingStatus()) && "Y".equals(authorizationMap.get(getString(R.string.ALLOW_SHIFT_SHIFT_BIDDING_ADVERTISE)))) {
                    tabFragments.add(RSMShiftDetailsAdvertiseFragment.newInstance(getString(R.string.R_1000000000112)));
                }else {
                    tabFragments.add(RSMShiftDetailsAdvertisePhoneFragment.newInstance(getString(R.string.R_1000000000489),mSchViewPager));
                }
            }
            // Unassign is offered for request type "AD", compared without regard to case.
            if ("AD".equalsIgnoreCase(shiftData.getEssRequestType())) {
                tabFragments.add(RSMShiftDetailsUnassignFragment.newInstance(getString(R.string.R_1000000000086)));
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_SHIFT_DELETE)))) {
                tabFragments.add(RSMShiftDetailsDeleteFragment.newInstance(getString(R.string.R_1000000000084)));
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_SHIFT_UNALLOCATE)))) {
                tabFragments.add(RSMShiftDetailsUnallocateFragment.newInstance(getString(R.string.R_1000000000101)));
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_SHIFT_COPY)))) {
                tabFragments.add(RSMShiftDetailsCopyFragment.newInstance(getString(R.string.R_1000000000099)));
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_SHIFT_MOVE)))) {
                tabFragments.add(RSMShiftDetailsMoveFragment.newInstance(getString(R.string.R_1000000000174)));
            }
            // The add tab appears here when the ALLOW_SPLIT_SHIFTS product feature read in
            // onCreate is "Y".
            if (allowSplitShifts) {
                tabFragments.add(RSMShiftDetailsAddFragment.newInstance(getString(R.string.R_1000000000387), selectedDate, position));
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_SHIFT_SPLIT)))) {
                tabFragments.add(RSMShiftDetailsSplitFragment.newInstance(getString(R.string.R_1000000000175)));
            }
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_SHIFT_MERGE)))) {
                tabFragments.add(RSMShiftDetailsMergeFragment.newInstance(getString(R.string.R_1000000000176)));
            }
            // The release or share tab is appended last, which onReleaseClick relies on when it
            // jumps to the final tab.
            Map<String, RSMDayInfoData> dayInfoDataMap = activeUsersData.getContextinfo().getDayInfoData();
            if (!RfxCollectionUtils.isEmpty(dayInfoDataMap) && dayInfoDataMap.get(RSMGlobalData.getInstance().getString("SELECTED_DATE")) != null) {
                RSMDayInfoData dayInfoData = dayInfoDataMap.get(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
                if (!RfxCollectionUtils.isEmpty(dayInfoData.getReleaseUnits())
                        && ("RELEASED_TO".equals(dayInfoData.getEmployeeStatus()) || "RELEASED_FROM".equals(dayInfoData.getEmployeeStatus()))
                        && dayInfoData.getReleaseUnits().size() > 1) {
                    tabFragments.add(RSMShiftDetailsReleaseFragment.newInstance(getString(R.string.R_1000000001292)));
                } else if (!RfxCollectionUtils.isEmpty(dayInfoData.getShareUnits())
                        && ("SHARED_TO".equals(dayInfoData.getEmployeeStatus()) || "SHARED_FROM".equals(dayInfoData.getEmployeeStatus()))
                        && dayInfoData.getShareUnits().size() > 1) {
                    tabFragments.add(RSMShiftDetailsReleaseFragment.newInstance(getString(R.string.R_1000000001293)));
                }
            }
            addTabsWithTitles(tabFragments, shiftData);
            setupViewPager(tabFragments);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Tab set for a shift that is not editable. The alerts tab comes first, then notes when
     * allowed, then the edit tab, which is always added but with its own title resource.
     * Date-gated advertise and unassign tabs follow, and a release or share tab comes last.
     */
    private void setupReadOnlyTabs(RSMScheduleShiftsData shiftData) {
        try {
            // Stays empty under the above-store login, which turns off every check below that
            // needs a shift date.
            String shiftDate = "";
            if (!RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                if(RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")){
                    shiftDate = selectedDate;
                }else{
                    shiftDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");
                }
            }
            tabFragments.clear();
            tabFragments.add(RSMShiftDetailsAlertsFragment.newInstance(getString(R.string.R_1000000000082)));
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_NOTES_READ)))) {
                tabFragments.add(RSMShiftDetailsNotesFragment.newInstance(getString(R.string.R_1000000000095), detailsEditable,position));
            }
            tabFragments.add(RSMShiftDetailsEditFragment.newInstance(getString(R.string.R_1000000000092), detailsEditable,position));
            Date date = new Date();
            String todayKey = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date);
            // yyyyMMdd keys have fixed-width fields from year down to day, so comparing them as
            // integers gives calendar order.
            int currentDateKey = Integer.valueOf(todayKey);
            // Only shifts starting today or later, and only outside the above-store login, get an
            // advertise tab at this point.
            if (shiftData.getStartDate() >= currentDateKey && !RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                if ("N".equalsIgnoreCase(shiftData.getShiftTradingStatus()) && "Y".equals(authorizationMap.get(getString(R.string.ALLOW_SHIFT_SHIFT_BIDDING_ADVERTISE)))) {
                    tabFragments.add(RSMShiftDetailsAdvertiseFragment.newInstance(getString(R.string.R_1000000000112)));
                }else {
                    tabFragments.add(RSMShiftDetailsAdvertisePhoneFragment.newInstance(getString(R.string.R_1000000000112),mSchViewPager));
                }
            }
            String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());//todays date
            contextInfo = activeUsersData.getContextinfo();
            dayInfoMap = contextInfo.getDayInfoData();
            // Looked up by the local selectedDate field rather than by the global key.
            RSMDayInfoData dayInfoData = dayInfoMap.get(selectedDate);

            // Here advertising also needs a known day entry whose status is none of the four
            // excluded statuses. The shift must be in the home unit and have request type exactly
            // "AD", case-sensitive. The shift date must not be before today, and the launching
            // intent must have set IS_ADVERTISE.
            if (dayInfoData != null && !getString(R.string.EXCLUSIVE_RELEASE).equals(dayInfoData.getEmployeeStatus())
                    && !getString(R.string.TRANSFERED).equals(dayInfoData.getEmployeeStatus())
                    && !getString(R.string.TRANSFERED_TO).equals(dayInfoData.getEmployeeStatus())
                    && !getString(R.string.NON_HOME).equals(dayInfoData.getEmployeeStatus())) {
                if (RSMGlobalData.getInstance().getString("HOME_UNIT_ID").equals(shiftData.getUnitId())) {
                    if (!RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN") && !RSMUtility.isStringNullOrEmpty(shiftDate) && "AD".equals(shiftData.getEssRequestType())) {
                        // Parsing a shiftDate that is not in yyyyMMdd form throws; the catch below
                        // then skips adding any tabs to the strip.
                        if (new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(shiftDate).compareTo(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(today)) >= 0) {
                            if (isAdvertise) {
                                if ("N".equalsIgnoreCase(shiftData.getShiftTradingStatus()) && "Y".equals(authorizationMap.get(getString(R.string.ALLOW_SHIFT_SHIFT_BIDDING_ADVERTISE)))) {
                                    tabFragments.add(RSMShiftDetailsAdvertiseFragment.newInstance(getString(R.string.R_1000000000112)));
                                }else {
                                    tabFragments.add(RSMShiftDetailsAdvertisePhoneFragment.newInstance(getString(R.string.R_1000000000489),mSchViewPager));
                                }
                            }
                        }
                    }
                }
            }
            // Unassign is limited to shift dates from today on.
            if (!RSMUtility.isStringNullOrEmpty(shiftDate)) {
                if (new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(shiftDate).compareTo(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(today)) >= 0) {
                    if ("AD".equalsIgnoreCase(shiftData.getEssRequestType())) {
                        tabFragments.add(RSMShiftDetailsUnassignFragment.newInstance(getString(R.string.R_1000000000086)));
                    }
                }
            }
            Map<String, RSMDayInfoData> dayInfoDataMap = activeUsersData.getContextinfo().getDayInfoData();
            // Requires both the selectedDate entry and the global SELECTED_DATE entry. The unit
            // lists are read from the first, and the status and size from the second.
            if (!RfxCollectionUtils.isEmpty(dayInfoDataMap) && dayInfoData != null && dayInfoDataMap.get(RSMGlobalData.getInstance().getString("SELECTED_DATE")) != null) {
                RSMDayInfoData dayInfoDatanew = dayInfoDataMap.get(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
                if (!RfxCollectionUtils.isEmpty(dayInfoData.getReleaseUnits())
                        && ("RELEASED_TO".equals(dayInfoDatanew.getEmployeeStatus()) || "RELEASED_FROM".equals(dayInfoDatanew.getEmployeeStatus()))
                        && dayInfoDatanew.getReleaseUnits().size() > 1) {
                    tabFragments.add(RSMShiftDetailsReleaseFragment.newInstance(getString(R.string.R_1000000001292)));
                } else if (!RfxCollectionUtils.isEmpty(dayInfoData.getShareUnits())
                        && ("SHARED_TO".equals(dayInfoDatanew.getEmployeeStatus()) || "SHARED_FROM".equals(dayInfoDatanew.getEmployeeStatus()))
                        && dayInfoDatanew.getShareUnits().size() > 1) {
                    tabFragments.add(RSMShiftDetailsReleaseFragment.newInstance(getString(R.string.R_1000000001293)));
                }
            }

            addTabsWithTitles(tabFragments, shiftData);
            setupViewPager(tabFragments);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Fills the left pane. It shows the name and staff group, picks the day key, shows time off
     * and the release or share label for that day, then lists the shift and its "M" tasks. Called
     * at the end of onCreate, after shiftOpcode and staffGroupMap are set.
     */
    public void inflateDetails(RSMScheduleShiftsData scheduleShiftData, RSMSchActiveUsersData activeUsersData) {
        try {
            List<RSMShiftData> shiftDataList = new ArrayList<>();
            mAlertEmpNameTV.setText(activeUsersData.getDisplayName());
            mAlertStaffGrpTV.setText(staffGroupMap.get(String.valueOf(activeUsersData.getPrimaryStaffGroupId())));

            // Under the above-store login selectedDateKey is not assigned here, so the day-based
            // sections below use whatever it already holds.
            if(!RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                // The weekly view takes the day from the shift's start date key and falls back to
                // the global date when there is no shift.
                if(RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")){
                    if (scheduleShiftData != null) {
                        selectedDateKey = String.valueOf(scheduleShiftData.getStartDateSkey());
                    }else{
                        selectedDateKey = RSMGlobalData.getInstance().getString("SELECTED_DATE");
                    }
                }else{
                    selectedDateKey = RSMGlobalData.getInstance().getString("SELECTED_DATE");
                }
            }
            contextInfo = activeUsersData.getContextinfo();
            dayInfoMap = contextInfo.getDayInfoData();
            for (String key : dayInfoMap.keySet()) {
                if (key.equals(selectedDateKey)) {
                    RSMDayInfoData dayInfoData = dayInfoMap.get(key);
                    if (getString(R.string.TIMEOFF).equals(dayInfoData.getAvailabilityStatus())) {
                        // Each time-off entry overwrites the text, so only the last entry stays
                        // visible.
                        for (int j = 0; j < dayInfoData.getTimeoffDetails().size(); j++) {
                            String startPeriod
                                    = String.format("%s %s - %s",
                                    getString(R.string.R_1000000000050),
                                    RSMUtility.getConvertedTime(dayInfoData.getTimeoffDetails().get(j).getStartTime(), this),
                                    RSMUtility.getConvertedTime((dayInfoData.getTimeoffDetails().get(j).getStartTime()) + (dayInfoData.getTimeoffDetails().get(j).getDuration()), this));
                            mTimeOffDetailsTV.setText(startPeriod);
                        }
                    }
                }
            }
            // One release unit shows a fixed, non-clickable label with that unit's id. Several
            // units keep the layout's text and make the label clickable, opening the release tab.
            // Share units are considered only when there are no release units.
            if (dayInfoMap.get(selectedDateKey) != null && !RfxCollectionUtils.isEmpty(dayInfoMap.get(selectedDateKey).getReleaseUnits())) {
                if (dayInfoMap.get(selectedDateKey).getReleaseUnits().size() == 1) {
                    mReleasedTv.setVisibility(View.VISIBLE);
                    mReleasedTv.setClickable(false);
                    mReleasedTv.setText(String.format("%s %s", getString(R.string.R_1000000000172), dayInfoMap.get(selectedDateKey).getReleaseUnits().get(0).getUnitId()));
                } else {
                    mReleasedTv.setVisibility(View.VISIBLE);
                    mReleasedTv.setClickable(true);
                }
            } else if (dayInfoMap.get(selectedDateKey) != null && !RfxCollectionUtils.isEmpty(dayInfoMap.get(selectedDateKey).getShareUnits())) {
                if (dayInfoMap.get(selectedDateKey).getShareUnits().size() == 1) {
                    mReleasedTv.setVisibility(View.VISIBLE);
                    mReleasedTv.setClickable(false);
                    mReleasedTv.setText(String.format("%s %s", getString(R.string.R_1000000001199), dayInfoMap.get(selectedDateKey).getShareUnits().get(0).getUnitId()));
                } else {
                    mReleasedTv.setVisibility(View.VISIBLE);
                    mReleasedTv.setClickable(true);
                }
            } else {
                mReleasedTv.setVisibility(View.GONE);
            }
            // Throws when shiftOpcode is null, and the catch below logs it.
            if (shiftOpcode.equals("isForAdd")) {
                mAlertShiftList.setVisibility(View.GONE);
            } else {
                if (scheduleShiftData != null) {
                    // The start date key is read as yyyyMMdd and shown in the shared shift details
                    // format.
                    Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(scheduleShiftData.getStartDateSkey()));
                    mAlertDate.setText(new SimpleDateFormat(RSMGlobalVariables.shiftDetailsSDF, Locale.getDefault()).format(date));
                    // The first row carries only the shift's own start and duration; task rows
                    // follow.
                    RSMShiftData parentShiftData = new RSMShiftData();
                    parentShiftData.setShiftStartTime(scheduleShiftData.getStartTime());
                    parentShiftData.setShiftDuration(scheduleShiftData.getDuration());
                    shiftDataList.add(parentShiftData);
                    for (int j = 0; j < scheduleShiftData.getmSchTaskData().size(); j++) {
                        // Only tasks with activity type "M" become rows; every other task is
                        // skipped.
                        if ("M".equals(scheduleShiftData.getmSchTaskData().get(j).getActivityType())) {
                            RSMShiftData shiftData = new RSMShiftData();
                            shiftData.setTaskId(scheduleShiftData.getmSchTaskData().get(j).getTaskId());
                            shiftData.setActivityType(scheduleShiftData.getmSchTaskData().get(j).getActivityType());
                            shiftData.setStartTime(scheduleShiftData.getmSchTaskData().get(j).getStartTime());
                            shiftData.setDuration(scheduleShiftData.getmSchTaskData().get(j).getDuration());
                            shiftData.setStaffGroupId(scheduleShiftData.getmSchTaskData().get(j).getStaffGroupId());
                            shiftData.setRolePreference(scheduleShiftData.getmSchTaskData().get(j).getRolePreference());
                            shiftData.setTaskSkey(scheduleShiftData.getmSchTaskData().get(j).getTaskSkey());
                            shiftData.setProjectSkey(scheduleShiftData.getmSchTaskData().get(j).getProjectSkey());
                            shiftData.setUnitSkey(scheduleShiftData.getmSchTaskData().get(j).getUnitSkey());
                            shiftData.setGenShiftId(scheduleShiftData.getmSchTaskData().get(j).getGenShiftId());
                            shiftData.setShiftSeqNo(scheduleShiftData.getmSchTaskData().get(j).getShiftSeqNo());
                            shiftData.setWeekInd(scheduleShiftData.getmSchTaskData().get(j).getWeekInd());
                            shiftData.setIterationType(scheduleShiftData.getmSchTaskData().get(j).getIterationType());
                            shiftDataList.add(shiftData);
                        }
                    }
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                    mAlertShiftList.setLayoutManager(layoutManager);
                    RSMShiftDetailsAdapter adapter = new RSMShiftDetailsAdapter(this, shiftDataList);
                    mAlertShiftList.setAdapter(adapter);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_req_close)
    void onCloseButtonClick() {
        finish();
    }

    /**
     * Startup order matters. Views are bound before any setup, global data is loaded before tabs
     * are chosen, tabs are built before the starting page is set, and inflateDetails runs last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewToLoad = inflater.inflate(R.layout.shift_details_tab, null, false);

        setContentView(initialiseZoomView(viewToLoad));
        try {
            // Must run after setContentView, since it looks up views in the layout set just above.
            ButterKnife.bind(this);
            RSMUtility.setWindowDimens(this);
            // Each value is read from the global store with a type token so it comes back with its
            // generic map or model type.
            Map<String, String> contextProductFeatureMap = RSMGlobalData.getInstance().get(new TabActivityFieldsTypeToken(this).getType(), "CONTEXT_PRODUCT_FEATURE_MAP");
            allowSplitShifts = "Y".equals(contextProductFeatureMap.get("ALLOW_SPLIT_SHIFTS"));
            RSMScheduleShiftsData schShiftData = RSMGlobalData.getInstance().get(new TabScheduleShiftsTypeToken(this).getType(), "SHIFT_DATA");
            staffGroupMap = RSMGlobalData.getInstance().get(new TabStringMapTypeToken(this).getType(), "STAFF_GROUP_MAP");
            activeUsersData = RSMGlobalData.getInstance().get(new TabActiveUserTypeToken(this).getType(), "ASSOCIATE_DATA");
            authorizationMap = RSMGlobalData.getInstance().get(new TabStringMapAltTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                selectedPosition = bundle.getInt("SEL_POS");
                detailsEditable = bundle.getBoolean("IS_DETAILS_EDITABLE");
                // The presence of SHIFT_OPCODE marks a fresh launch, whose values are copied into
                // global data. Without it, the values saved earlier in global data are read back,
                // using the current fields as defaults.
                if (bundle.containsKey("SHIFT_OPCODE")) {
                    selectedDate = bundle.getString("SELECTED_DATE");
                    position = bundle.getInt("POSITION");
                    isAdvertise = bundle.getBoolean("IS_ADVERTISE");
                    shiftOpcode = bundle.getString("SHIFT_OPCODE");

                    RSMGlobalData.getInstance().setString("SELECTED_DATE", selectedDate);
                    RSMGlobalData.getInstance().setString("SHIFT_OPCODE", shiftOpcode);
                    RSMGlobalData.getInstance().setBoolean("IS_ADVERTISE", isAdvertise);
                    RSMGlobalData.getInstance().setInt("POSITION", position);
                } else {
                    selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE", selectedDate);
                    shiftOpcode = RSMGlobalData.getInstance().getString("SHIFT_OPCODE", shiftOpcode);
                    isAdvertise = RSMGlobalData.getInstance().getBoolean("IS_ADVERTISE", isAdvertise);
                    position = RSMGlobalData.getInstance().getInt("POSITION", position);
                }
            }

            // Falls back to the global date when neither the intent nor global data gave one.
            if (RSMUtility.isStringNullOrEmpty(selectedDate)) {
                selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");
            }

            // The saved index replaces SEL_POS because it was recorded against this same tab list.
            if (savedInstanceState != null) {
                selectedPosition = savedInstanceState.getInt("SAVED_POSITION");
            }

            // A null shiftOpcode makes this switch throw, so neither tabs nor the left pane get
            // set up; the exception is logged. isForEdit and isForRead behave the same.
            switch (shiftOpcode) {
                case "isForAdd":
                    mShiftDetailsLeftPaneLL.setVisibility(View.VISIBLE);
                    setupAddTabs(schShiftData);
                    break;
                case "isForEdit":
                    mShiftDetailsLeftPaneLL.setVisibility(View.VISIBLE);
                    if (detailsEditable) {
                        setupPermissionTabs(schShiftData);
                    } else {
                        setupReadOnlyTabs(schShiftData);
                    }
                    break;
                case "isForRead":
                    mShiftDetailsLeftPaneLL.setVisibility(View.VISIBLE);
                    if (detailsEditable) {
                        setupPermissionTabs(schShiftData);
                    } else {
                        setupReadOnlyTabs(schShiftData);
                    }
                    break;
                default:
                    mShiftDetailsLeftPaneLL.setVisibility(View.VISIBLE);
                    setupPermissionTabs(schShiftData);
            }
            // Without the notes tab every following tab sits one position earlier
            if (!shiftOpcode.equals("isForAdd")) {
                // Both else branches subtract one, so the index is used as given only with saved
                // state or notes read set to "Y". For example, SEL_POS 2 without notes access
                // opens tab 1.
                if (savedInstanceState != null || (authorizationMap.get(getString(R.string.ALLOW_NOTES_READ)) != null)) {
                    if (savedInstanceState != null || "Y".equals(authorizationMap.get(getString(R.string.ALLOW_NOTES_READ)))) {
                        mSchViewPager.setCurrentItem(selectedPosition);
                        mSchTabLayout.setScrollPosition(selectedPosition, 0f, true);
                    } else {
                        int position = selectedPosition - 1;
                        mSchViewPager.setCurrentItem(position);
                        mSchTabLayout.setScrollPosition(position, 0f, true);
                    }
                } else {
                    int position = selectedPosition - 1;
                    mSchViewPager.setCurrentItem(position);
                    mSchTabLayout.setScrollPosition(position, 0f, true);
                }
            }

            inflateDetails(schShiftData, activeUsersData);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Jumps to the last tab, where the setup methods place the release or share tab.
     */
    @OnClick(R.id.tv_released)
    void onReleaseClick() {
        try {
            // getTabAt returns null for an index out of range, which the null check covers when
            // the strip is empty.
            TabLayout.Tab tab = mSchTabLayout.getTabAt((mSchTabLayout.getTabCount() - 1));
            if (tab != null) {
                if (!tab.isSelected()) {
                    tab.select();
                }
            }
            mSchViewPager.setCurrentItem(mSchTabLayout.getTabCount() - 1);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outstate) {
        super.onSaveInstanceState(outstate);
        // Read back as SAVED_POSITION in onCreate after recreation.
        outstate.putInt("SAVED_POSITION", savedTabPosition);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Keeps the saved index in step with the tab strip and moves the pager to the same page.
        savedTabPosition = tab.getPosition();
        mSchViewPager.setCurrentItem(tab.getPosition());
    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Serves the fragments already built in the shared list, returning the existing instances
     * instead of creating new ones.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<PagerFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> fragmentList) {
            super(fm);
            this.fragments = fragmentList;
        }

        @Override
        public RSMSuperFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }

    /**
     * Builds one custom tab view per fragment in list order, so tab i matches page i. The
     * indicator color is styled afterwards, and this activity is registered as the tab listener
     * once per setup call.
     */
    private void addTabsWithTitles(ArrayList<PagerFragment> fragmentList, RSMScheduleShiftsData scheduleShiftsData) throws Exception {
        for (int i = 0; i < fragmentList.size(); i++) {
            TabLayout.Tab tab = mSchTabLayout.newTab();
            LayoutInflater inflater = LayoutInflater.from(this);

            View view = inflater.inflate(R.layout.custom_tab, null);
            TextView title = view.findViewById(R.id.tv_title);
            TextView count = view.findViewById(R.id.tv_count);
            TableRow badgeCount = view.findViewById(R.id.badgeCount);

            tab.setCustomView(view);

            title.setText(fragmentList.get(i).getTitle());
            // The badge is chosen by comparing the fragment title with the alerts and notes
            // titles.
            updateBadgeCount(fragmentList.get(i).getTitle(), badgeCount, count, scheduleShiftsData);

            mSchTabLayout.addTab(tab);
        }
        RSMStyle.getInstance().setTabInidicatorColor(this, mSchTabLayout);
        mSchTabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Shows a count badge only on the alerts and notes tabs, only when the count is not zero and
     * only when there is shift data. Otherwise the badge keeps its layout visibility.
     */
    private void updateBadgeCount(String title, TableRow badgeCount, TextView counter, RSMScheduleShiftsData scheduleShiftsData) {
        if (scheduleShiftsData != null) {
            try {
                if (title.equals(getString(R.string.R_1000000000082)) && scheduleShiftsData.getAlertCount() != 0) {
                    badgeCount.setVisibility(View.VISIBLE);
                    counter.setText("" + scheduleShiftsData.getAlertCount());
                }
                if (title.equals(getString(R.string.R_1000000000095)) && scheduleShiftsData.getNoteCount() != 0) {
                    badgeCount.setVisibility(View.VISIBLE);
                    counter.setText("" + scheduleShiftsData.getNoteCount());
                }
            } catch (Exception e) {
                ValmezaLogger.error(TAG, e);
            }
        }
    }

    private void setupViewPager(ArrayList<PagerFragment> fragments) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        // The adapter is attached after the tabs exist, so tab and page counts match.
        mSchViewPager.setOffscreenPageLimit(0);
        mSchViewPager.setAdapter(adapter);
        mSchViewPager.addItemChangedListener(new TabPageChangeListener(this));
        // Starts on the first tab, which resets savedTabPosition to 0 before onCreate applies the
        // starting index.
        this.onTabSelected(mSchTabLayout.getTabAt(0));
    }
}
