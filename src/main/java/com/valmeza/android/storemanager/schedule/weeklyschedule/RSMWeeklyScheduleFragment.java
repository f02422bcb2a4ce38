/*
 * Shows one week of a store schedule as a scrolling list of associate rows, optionally split under
 * staff-group or department header rows, with a bar of per-day totals and a bottom row of tab
 * buttons. onCreateView reads the schedule context, certification map, blackout days and
 * permission map from the RSMGlobalData store, then sets up the buttons, day headers, badges, the
 * row model and the adapter in a fixed order, because createMapForScheduleList and the totals need
 * weekDays from setupWeekDayHeaders. allScheduleData holds every row, and filteredScheduleData is
 * the list shown; it is emptied and refilled in place when an RSMScheduleSearchEvent arrives on
 * the EventBus. Taps on buttons, rows and day cells start other activities or swap in the daily
 * fragment, and isNavigating blocks further launches until onResume clears it.
 */
package com.valmeza.android.storemanager.schedule.weeklyschedule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.associatedetails.RSMAssociateDetailsTabActivity;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMScheduleSearchEvent;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;
import com.valmeza.android.storemanager.schedule.RSMScheduleFragment;
import com.valmeza.android.storemanager.schedule.RSMScheduleTabActivity;
import com.valmeza.android.storemanager.schedule.model.RSMAlertsNotesData;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMReleaseUnitsData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleCoreData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMSummaryForWeekData;
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;
import com.valmeza.android.storemanager.schedule.model.RSMWeekStatsData;
import com.valmeza.android.storemanager.schedule.model.RSMWeeklyScheduleData;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMShiftDetailsTabActivity;
import com.valmeza.android.storemanager.schedule.weeklyschedule.adapter.RSMWeeklyScheduleAdapter;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
 * Acts as the adapter's listener: the adapter reports taps on a week cell, an associate name or an
 * associate alert marker through onWeeklyBlockClick, onAssociateClick and onAssociateAlertClick.
 * Because onCreate retains the instance, its fields outlive each view, while the ButterKnife
 * bindings are made again in every onCreateView and cleared in onDestroyView.
 */
public class RSMWeeklyScheduleFragment extends RSMSuperFragment implements RSMWeeklyScheduleAdapter.RSMWeeklyScheduleListener {
    /**
     * Tag passed with every error logged from this fragment's catch blocks.
     */
    static final String logTag = "$" + RSMWeeklyScheduleFragment.class.getSimpleName() + "$";
    private RSMScheduleContextData scheduleContext;
    private boolean isPrecursorSchedule;
    /**
     * Blackout flags keyed first by unit id, then by date string. onWeeklyBlockClick reads only
     * the entry for HOME_UNIT_ID and treats a date as blackout when its stored flag is true.
     */
    private Map<String, Map<String, Boolean>> blackoutDays;
    @Bind(R.id.schTotalLL)
    LinearLayout mSchTotalLL;
    @Bind(R.id.sch_listview)
    RecyclerView mSchListView;
    @Bind(R.id.alerts_count)
    TextView mAlertCount;
    @Bind(R.id.btn_alerts)
    Button mAlertsBtn;
    @Bind(R.id.btn_coverage)
    Button mCoverageBtn;
    @Bind(R.id.open_shifts_count)
    TextView mOpenShiftCountTV;
    @Bind(R.id.btn_open_shifts)
    Button mOpenShiftsBtn;
    @Bind(R.id.btn_requests)
    Button mRequestsBtn;
    @Bind(R.id.scheduleNotesBtn)
    Button mScheduleNotesBtn;
    @Bind(R.id.scheduleNotesCountTV)
    TextView mScheduleNotesCountTV;
    @Bind(R.id.btn_store_events)
    Button mStoreEventBtn;
    @Bind(R.id.tv_sch_err)
    TextView mSchErrTV;
    @Bind(R.id.tv_weekly_total_eff)
    TextView mWeeklyTotEffTV;
    @Bind(R.id.tv_weekly_total)
    TextView mWeeklyTotalTV;
    @Bind(R.id.request_count)
    TextView mRequestBadgeCount;
    @Bind(R.id.pay_alerts_count)
    TextView mPayAlertsCountTV;
    @Bind(R.id.marketLeftLL)
    LinearLayout marketLeftLL;
    @Bind(R.id.shift_time_ll)
    LinearLayout shiftTimeLL;
    @Bind(R.id.tv_weekly_tot_sun)
    TextView mWeeklyTotSunTV;
    @Bind(R.id.tv_weekly_tot_mon)
    TextView mWeeklyTotMonTV;
    @Bind(R.id.tv_weekly_tot_tue)
    TextView mWeeklyTotTueTV;
    @Bind(R.id.tv_weekly_tot_wed)
    TextView mWeeklyTotWedTV;
    @Bind(R.id.tv_weekly_tot_thu)
    TextView mWeeklyTotThuTV;
    @Bind(R.id.tv_weekly_tot_fri)
    TextView mWeeklyTotFriTV;
    @Bind(R.id.tv_weekly_tot_sat)
    TextView mWeeklyTotSatTV;
    @Bind(R.id.btn_pay_alerts)
    Button mPayAlertsBtn;
    @Bind(R.id.payAlertsLL)
    LinearLayout payAlertsLL;
    @Bind(R.id.storeEventsLL)
    LinearLayout mStoreEventsLL;
    @Bind(R.id.bottomCoverageLL)
    LinearLayout mBottomCoverageLL;
    @Bind(R.id.bottomAlertsLL)
    LinearLayout mBottomAlertsLL;
    @Bind(R.id.bottomOpenShiftsLL)
    LinearLayout mBottomOpenShiftsLL;
    @Bind(R.id.bottomRequestsLL)
    LinearLayout mBottomRequestsLL;
    @Bind(R.id.bottomSchNotesLL)
    LinearLayout mBottomSchNotesLL;
    @Bind(R.id.bottomNavigation)
    HorizontalScrollView mBottomNavSV;
    /**
     * Date strings in yyyyMMdd form from weekStartDate through weekEndDate, filled by
     * setupWeekDayHeaders. Other methods map days by position: index 0 feeds the Sun fields and
     * index 6 the Sat fields, whatever weekday weekStartDate falls on.
     */
    List<String> weekDays;
    /**
     * Both come from the fragment arguments: efficiency sets the coloured weekly percentage in
     * updateSummaryStats, and scheduled sets the weekly total in setTotalSchHoursForDay.
     */
    private double efficiency;
    private double scheduled;
    /**
     * Shared by the two header builders. Each header overwrites them, and createMapForScheduleList
     * resets totalScheduledHours to 0 before each header. weekEfficiency is never reset, so it
     * keeps the last value written when a group has no week stats entry.
     */
    private double weekEfficiency;
    private double totalScheduledHours;
    private RSMWeeklyScheduleAdapter adapter;
    TextView[] dayHeaderViews;
    /**
     * allScheduleData is the full list of header and associate rows. filteredScheduleData is the
     * list handed to the adapter; searches empty and refill this same object, so the reference
     * given in setupScheduleList stays in use.
     */
    private List<RSMWeeklyScheduleData> allScheduleData;
    private List<RSMWeeklyScheduleData> filteredScheduleData;
    /**
     * Permission map read from CONTEXT_AUTHORIZATION_FN_MAP. A feature counts as allowed only when
     * its string-resource key maps to "Y", so a missing key counts as not allowed.
     */
    private Map<String, String> authorizationFnMap;
    /**
     * Badge counts copied from the STORE week stats by updateSummaryStats and forwarded to the tab
     * activity in each open*Tab bundle.
     */
    private int pendingRequestCount = 0;
    private int openShiftCount = 0;
    private int alertsCount = 0;
    private int scheduleNotesCount = 0;
    private int payAlertsCount = 0;
    /**
     * Week bounds in yyyyMMdd form. The click handlers compare SELECTED_DATE to them with
     * String.compareTo, which orders equal-length yyyyMMdd strings in the same order as the dates
     * they name.
     */
    private String weekStartDate = "";
    private String weekEndDate = "";
    @Bind(R.id.tv_hdr_total)
    TextView tvHdrTotal;
    /**
     * Preferences file FilterSharedPref. Its isGroupByStaffGrp, isGroupByDept, isSortNone and
     * isSortByAlphabetically flags choose how createMapForScheduleList groups and sorts rows.
     */
    private SharedPreferences filterPrefs;
    /**
     * Iteration type from the basic schedule details; the value 5 makes canAddOrEditShift refuse
     * every add or edit.
     */
    private int iterationType = 0;
    /**
     * Schedule state whose isEDIT_SC() decides whether tabs, associate details and the add path
     * open in editable mode.
     */
    private RSMWeekCoreStatus schStatus;
    /**
     * Set by the activity launchers just before startActivity and cleared in onResume, so further
     * taps while the next screen is opening are ignored.
     */
    private boolean isNavigating = false;
    /**
     * Listener attached to each day header cell. It is recreated in onAttach and set to null in
     * onDetach, so setupWeekDayHeaders only attaches a working listener while the fragment is
     * attached.
     */
    private View.OnClickListener dayClickListener = new DayButtonClickListener(this);

    /**
     * Installs a vertical layout manager, a divider and a new adapter over filteredScheduleData,
     * then stops the spinner started in onCreateView. filteredScheduleData must already be set;
     * onCreateView copies allScheduleData into it just before calling this.
     */
    private void setupScheduleList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true); // for recycler view smooth scrolling
        mSchListView.setLayoutManager(linearLayoutManager);
        mSchListView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        adapter = new RSMWeeklyScheduleAdapter(getActivity(), filteredScheduleData, this, isPrecursorSchedule);
        mSchListView.setAdapter(adapter);
        stopProgressBar("");
        ValmezaLogger.info("Response Time", "Display Time for schedule page: " + RSMGlobalMethods.getTime(new Date()));
    }

    /**
     * Tags each visible button with its tab index in the tab activity. Indexes count up in the
     * fixed order coverage, alerts, open shifts, notes, requests, store events, pay alerts, and
     * hidden buttons are skipped. Example: if only alerts and notes are allowed and pay alerts are
     * hidden, coverage gets 0, alerts 1, notes 2 and store events 3. Coverage and store events are
     * always tagged.
     */
    private void setupBottomNavigation() {
        try {
            int totalTabs = 0;
            mCoverageBtn.setTag(totalTabs++);
            if ("Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_ALERTS_READ)))) {
                mBottomAlertsLL.setVisibility(View.VISIBLE);
                mAlertsBtn.setTag(totalTabs++);
            } else {
                mBottomAlertsLL.setVisibility(View.GONE);
            }
            if ("Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_OPEN_SHIFT_READ)))) {
                mBottomOpenShiftsLL.setVisibility(View.VISIBLE);
                mOpenShiftsBtn.setTag(totalTabs++);
            } else {
                mBottomOpenShiftsLL.setVisibility(View.GONE);
            }
            if ("Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_NOTES_READ)))) {
                mBottomSchNotesLL.setVisibility(View.VISIBLE);
                mScheduleNotesBtn.setTag(totalTabs++);
            } else {
                mBottomSchNotesLL.setVisibility(View.GONE);
            }
            if ("Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_STAFF_REQ_CALR_READ)))) {
                mBottomRequestsLL.setVisibility(View.VISIBLE);
                mRequestsBtn.setTag(totalTabs++);
            } else {
                mBottomRequestsLL.setVisibility(View.GONE);
            }
            mStoreEventBtn.setTag(totalTabs++);

            //TimeCard Permission Check
            if (!"Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_PROCESS_STORE_RELEASE_READ))) && !"Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_EXCEPTION_MANAGEMENT_READ)))
                    || !getResources().getBoolean(R.bool.show_timecard)) {
                // Pay alerts stay hidden when neither store-release nor exception-management read
                // is granted, or when the show_timecard resource is false. && binds tighter than
                // ||, so failing either test hides them.
                payAlertsLL.setVisibility(View.GONE);
            } else {
                payAlertsLL.setVisibility(View.VISIBLE);
                mPayAlertsBtn.setTag(totalTabs++);
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Opens the tab activity on the pay alerts tab. It opens editable only when SELECTED_DATE lies
     * within the week bounds, inclusive at both ends, and the schedule state allows editing. Any
     * exception is logged and the tap does nothing.
     */
    @OnClick(R.id.btn_pay_alerts)
    void onPayAlertsClick() {
        try {
            if (!isNavigating) {
                int selPosition = (int) mPayAlertsBtn.getTag();
                // Both bounds are inclusive, so a SELECTED_DATE equal to weekStartDate or
                // weekEndDate counts as inside the week.
                if (RSMGlobalData.getInstance().getString("SELECTED_DATE").compareTo(weekStartDate) >= 0
                        && RSMGlobalData.getInstance().getString("SELECTED_DATE").compareTo(weekEndDate) <= 0 && schStatus.isEDIT_SC()) {
                    openPayAlertsTab(selPosition, true);
                } else {
                    openPayAlertsTab(selPosition, false);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    /**
     * Store events go through the same launcher as open shifts and always ask for editable mode;
     * only the button's tag chooses the tab. Unlike the other button handlers, this one has no try
     * block.
     */
    @OnClick(R.id.btn_store_events)
    void onEventClick() {
        if (!isNavigating) {
            int selPosition = (int) mStoreEventBtn.getTag();
            openOpenShiftsTab(selPosition, true);
        }
    }


    /**
     * Alerts open editable whenever SELECTED_DATE is inside the week. Unlike the other tab
     * buttons, this handler does not check isEDIT_SC().
     */
    @OnClick(R.id.btn_alerts)
    void onAlertsClick() {
        try {
            if (!isNavigating) {
                int selPosition = (int) mAlertsBtn.getTag();
                if (RSMGlobalData.getInstance().getString("SELECTED_DATE").compareTo(weekStartDate) >= 0
                        && RSMGlobalData.getInstance().getString("SELECTED_DATE").compareTo(weekEndDate) <= 0) {
                    openAlertsTab(selPosition, true);
                } else {
                    openAlertsTab(selPosition, false);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Uses the same week-and-edit test as the pay alerts button and opens the open shifts tab.
     */
    @OnClick(R.id.btn_open_shifts)
    void onOpenShiftClick() {
        try {
            if (!isNavigating) {
                int selPosition = (int) mOpenShiftsBtn.getTag();
                if (RSMGlobalData.getInstance().getString("SELECTED_DATE").compareTo(weekStartDate) >= 0
                        && RSMGlobalData.getInstance().getString("SELECTED_DATE").compareTo(weekEndDate) <= 0 && schStatus.isEDIT_SC()) {
                    openOpenShiftsTab(selPosition, true);
                } else {
                    openOpenShiftsTab(selPosition, false);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Uses the same week-and-edit test and opens the coverage tab, whose index is always 0.
     */
    @OnClick(R.id.btn_coverage)
    void onCoverageBtnClick() {
        try {
            if (!isNavigating) {
                int selPosition = (int) mCoverageBtn.getTag();
                if (RSMGlobalData.getInstance().getString("SELECTED_DATE").compareTo(weekStartDate) >= 0
                        && RSMGlobalData.getInstance().getString("SELECTED_DATE").compareTo(weekEndDate) <= 0 && schStatus.isEDIT_SC()) {
                    openCoverageTab(selPosition, true);
                } else {
                    openCoverageTab(selPosition, false);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Uses the same week-and-edit test and opens the requests tab at the index that
     * setupBottomNavigation gave it.
     */
    @OnClick(R.id.btn_requests)
    void onRequestBtnClick() {
        try {
            if (!isNavigating) {
                int selPosition = (int) mRequestsBtn.getTag();
                if (RSMGlobalData.getInstance().getString("SELECTED_DATE").compareTo(weekStartDate) >= 0
                        && RSMGlobalData.getInstance().getString("SELECTED_DATE").compareTo(weekEndDate) <= 0 && schStatus.isEDIT_SC()) {
                    openRequestsTab(selPosition, true);
                } else {
                    openRequestsTab(selPosition, false);

                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Uses the same week-and-edit test and opens the schedule notes tab.
     */
    @OnClick(R.id.scheduleNotesBtn)
    void onScheduleNotesClick() {
        try {
            if (!isNavigating) {
                int selPosition = (int) mScheduleNotesBtn.getTag();
                if (RSMGlobalData.getInstance().getString("SELECTED_DATE").compareTo(weekStartDate) >= 0
                        && RSMGlobalData.getInstance().getString("SELECTED_DATE").compareTo(weekEndDate) <= 0 && schStatus.isEDIT_SC()) {
                    openScheduleNotesTab(selPosition, true);
                } else {
                    openScheduleNotesTab(selPosition, false);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }


    /**
     * Builds the fragment with the arguments that onCreateView reads. weekStartDate and
     * weekEndDate must be yyyyMMdd strings, because setupWeekDayHeaders parses them with that
     * pattern.
     */
    public static RSMWeeklyScheduleFragment newInstance(double efficiency, double scheduled, String weekStartDate, String weekEndDate, boolean isPrecursorSchedule) {
        RSMWeeklyScheduleFragment fragment = new RSMWeeklyScheduleFragment();
        Bundle args = new Bundle();
        args.putDouble("EFFICIENCY", efficiency);
        args.putDouble("SCHEDULED", scheduled);
        args.putString("weekStartDate", weekStartDate);
        args.putString("weekEndDate", weekEndDate);
        args.putBoolean("isPrecursorSchedule", isPrecursorSchedule);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Turns ASSOCIATE_FILTERED_LIST into allScheduleData. Associates are grouped by
     * primaryStaffGroupId, homeDeptId or displayName, depending on the first filter flag set;
     * groups are visited in ascending key order, and each yields an optional header row followed
     * by one row per associate. When none of the three flags is set, the map stays empty and so
     * does allScheduleData. weekDays must already be filled.
     */
    @SuppressLint("UseSparseArrays")
    public void createMapForScheduleList(Map<String, RSMCertificationMapModel> certificationMap, Map<String,
            RSMAlertsNotesData> mQueryAlerts, RSMSummaryForWeekData statsData, RSMScheduleCoreData
                                                 schBasicDetails) {
        try {
            // Each global-store read pairs a string key with the Type taken from a token object
            // built on this fragment.
            List<RSMSchActiveUsersData> filteredAssociateList = RSMGlobalData.getInstance().get(new ActiveUsersListTypeToken(this).getType(), "ASSOCIATE_FILTERED_LIST");
            allScheduleData = new ArrayList<>();
            RSMWeeklyScheduleData scheduleData;
            List<RSMSchActiveUsersData> tempAssociateList;
            List<RSMScheduleShiftsData> shiftDataList = schBasicDetails.getmShiftsData();
            HashMap<String, List<RSMSchActiveUsersData>> associateMapByStaffGrp = new HashMap<>();
            if (filterPrefs.getBoolean("isGroupByStaffGrp", false)) {
                associateMapByStaffGrp = (HashMap) RfxCollectionUtils.getHashMapFromListGroupedByProperty(filteredAssociateList, "primaryStaffGroupId");
            } else if (filterPrefs.getBoolean("isGroupByDept", false)) {
                associateMapByStaffGrp = (HashMap) RfxCollectionUtils.getHashMapFromListGroupedByProperty(filteredAssociateList, "homeDeptId");
            } else if (filterPrefs.getBoolean("isSortNone", false)) {
                associateMapByStaffGrp = (HashMap) RfxCollectionUtils.getHashMapFromListGroupedByProperty(filteredAssociateList, "displayName");
            }
            // Keys sort as strings, so digit ids order by character: "10" comes before "9".
            ArrayList<String> keyList = new ArrayList<>(associateMapByStaffGrp.keySet());
            Collections.sort(keyList);
            RSMSchActiveUsersData associateData;
            for (int i = 0; i < keyList.size(); i++) {
                tempAssociateList = associateMapByStaffGrp.get(keyList.get(i));
                List<RSMWeeklyScheduleData> tempSchList = new ArrayList<>();
                for (int j = 0; j < tempAssociateList.size(); j++) {
                    associateData = tempAssociateList.get(j);
                    scheduleData = new RSMWeeklyScheduleData();
                    scheduleData.setHeader(false);
                    scheduleData.setAssociateData(associateData);
                    // certifications
                    if (!RSMUtility.isEmpty(associateData.getCertifications())) {
                        // With several certifications, the row shows the first one's description,
                        // " & ", the count of the others and a fixed label, so three
                        // certifications give "<first> & 2 <label>". Nothing is set when the first
                        // award type is missing from certificationMap, even if a later one is
                        // present.
                        if (associateData.getCertifications().size() > 1) {
                            if (certificationMap.containsKey(String.valueOf(associateData.getCertifications().get(0).getAwardType()))) {
                                scheduleData.setCertifications(certificationMap.get(String.valueOf(associateData.getCertifications().get(0).getAwardType())).getCertificationDesc() + " & " + (associateData.getCertifications().size() - 1) + " " + getString(R.string.R_1000000000552));
                            }
                        } else {
                            if (certificationMap.containsKey(String.valueOf(associateData.getCertifications().get(0).getAwardType())))
                                scheduleData.setCertifications(certificationMap.get(String.valueOf(associateData.getCertifications().get(0).getAwardType())).getCertificationDesc());
                        }
                    }

                    //schAlertNotes Data
                    if (mQueryAlerts.containsKey(String.valueOf(associateData.getPersonId()))) {
                        if (mQueryAlerts.get(String.valueOf(associateData.getPersonId())).getHasAlert()) {
                            scheduleData.setHasAlert(true);
                        }
                        if (mQueryAlerts.get(String.valueOf(associateData.getPersonId())).getHasNote()) {
                            scheduleData.setHasNote(true);
                        }
                    }
                    // waiver alert data
                    if (associateData.isOptedForMealWaiver()) {
                        scheduleData.setOptedForMealWaiver(true);
                    } else {
                        scheduleData.setOptedForMealWaiver(false);
                    }
                    // Release & Share units Details
                    if (associateData.getContextinfo() != null) {
                        Map<String, RSMDayInfoData> dayInfoAssociateMap = associateData.getContextinfo().getDayInfoData();
                        for (String dayStr : dayInfoAssociateMap.keySet()) {
                            RSMDayInfoData dayData = dayInfoAssociateMap.get(dayStr);
                            List<RSMReleaseUnitsData> releaseUnitsDataList = dayData.getReleaseUnits();
                            if (!RSMUtility.isEmpty(dayData.getShareUnits())) {
                                scheduleData.setSharedInfoUnavail(true);
                                if (dayStr.equals(weekDays.get(0))) {
                                    scheduleData.setSharedToStoreSun(true);
                                } else if (dayStr.equals(weekDays.get(1))) {
                                    scheduleData.setSharedToStoreMon(true);
                                } else if (dayStr.equals(weekDays.get(2))) {
                                    scheduleData.setSharedToStoreTue(true);
                                } else if (dayStr.equals(weekDays.get(3))) {
                                    scheduleData.setSharedToStoreWed(true);
                                } else if (dayStr.equals(weekDays.get(4))) {
                                    scheduleData.setSharedToStoreThu(true);
                                } else if (dayStr.equals(weekDays.get(5))) {
                                    scheduleData.setSharedToStoreFri(true);
                                } else if (dayStr.equals(weekDays.get(6))) {
                                    scheduleData.setSharedToStoreSat(true);
                                }

                            } else if (!RSMUtility.isEmpty(releaseUnitsDataList) && !"RELEASED_FROM".equals(dayData.getEmployeeStatus())) {
                                scheduleData.setReleaseInfoUnavail(true);
                                // A single release unit shows its unit id; two or more show a
                                // fixed string resource instead of any id.
                                if (releaseUnitsDataList.size() == 1) {
                                    for (RSMReleaseUnitsData releaseUnit : releaseUnitsDataList) {
                                        if (dayStr.equals(weekDays.get(0))) {
                                            scheduleData.setReleaseToStoreSun(releaseUnit.getUnitId());
                                        } else if (dayStr.equals(weekDays.get(1))) {
                                            scheduleData.setReleaseToStoreMon(releaseUnit.getUnitId());
                                        } else if (dayStr.equals(weekDays.get(2))) {
                                            scheduleData.setReleaseToStoreTue(releaseUnit.getUnitId());
                                        } else if (dayStr.equals(weekDays.get(3))) {
                                            scheduleData.setReleaseToStoreWed(releaseUnit.getUnitId());
                                        } else if (dayStr.equals(weekDays.get(4))) {
                                            scheduleData.setReleaseToStoreThu(releaseUnit.getUnitId());
                                        } else if (dayStr.equals(weekDays.get(5))) {
                                            scheduleData.setReleaseToStoreFri(releaseUnit.getUnitId());
                                        } else if (dayStr.equals(weekDays.get(6))) {
                                            scheduleData.setReleaseToStoreSat(releaseUnit.getUnitId());
                                        }
                                    }
                                } else {
                                    if (dayStr.equals(weekDays.get(0))) {
                                        scheduleData.setReleaseToStoreSun(getString(R.string.R_1000000000576));
                                    } else if (dayStr.equals(weekDays.get(1))) {
                                        scheduleData.setReleaseToStoreMon(getString(R.string.R_1000000000576));
                                    } else if (dayStr.equals(weekDays.get(2))) {
                                        scheduleData.setReleaseToStoreTue(getString(R.string.R_1000000000576));
                                    } else if (dayStr.equals(weekDays.get(3))) {
                                        scheduleData.setReleaseToStoreWed(getString(R.string.R_1000000000576));
                                    } else if (dayStr.equals(weekDays.get(4))) {
                                        scheduleData.setReleaseToStoreThu(getString(R.string.R_1000000000576));
                                    } else if (dayStr.equals(weekDays.get(5))) {
                                        scheduleData.setReleaseToStoreFri(getString(R.string.R_1000000000576));
                                    } else if (dayStr.equals(weekDays.get(6))) {
                                        scheduleData.setReleaseToStoreSat(getString(R.string.R_1000000000576));
                                    }
                                }

                            } else {
                                scheduleData.setReleaseInfoUnavail(false);
                            }
                            // Availability Details
                            if (dayStr.equals(weekDays.get(0))) {
                                scheduleData.setAvailabilityStatusSun(dayData.getAvailabilityStatus());
                                scheduleData.setAvailabilityReasonSun(dayData.getAvailabilityReason());
                            } else if (dayStr.equals(weekDays.get(1))) {
                                scheduleData.setAvailabilityStatusMon(dayData.getAvailabilityStatus());
                                scheduleData.setAvailabilityReasonMon(dayData.getAvailabilityReason());
                            } else if (dayStr.equals(weekDays.get(2))) {
                                scheduleData.setAvailabilityStatusTue(dayData.getAvailabilityStatus());
                                scheduleData.setAvailabilityReasonTue(dayData.getAvailabilityReason());
                            } else if (dayStr.equals(weekDays.get(3))) {
                                scheduleData.setAvailabilityStatusWed(dayData.getAvailabilityStatus());
                                scheduleData.setAvailabilityReasonWed(dayData.getAvailabilityReason());
                            } else if (dayStr.equals(weekDays.get(4))) {
                                scheduleData.setAvailabilityStatusThu(dayData.getAvailabilityStatus());
                                scheduleData.setAvailabilityReasonThu(dayData.getAvailabilityReason());
                            } else if (dayStr.equals(weekDays.get(5))) {
                                scheduleData.setAvailabilityStatusFri(dayData.getAvailabilityStatus());
                                scheduleData.setAvailabilityReasonFri(dayData.getAvailabilityReason());
                            } else if (dayStr.equals(weekDays.get(6))) {
                                scheduleData.setAvailabilityStatusSat(dayData.getAvailabilityStatus());
                                scheduleData.setAvailabilityReasonSat(dayData.getAvailabilityReason());
                            }

                        }
                    }
                    // Collects this associate's shifts keyed by start date key. When two shifts
                    // share a start date key, only the first in shiftDataList order is kept. The
                    // loop scans every shift for every associate, so the work grows with
                    // associates times shifts.
                    Map<Integer, RSMScheduleShiftsData> shiftMap = new HashMap<>();
                    RSMScheduleShiftsData shift;
                    for (int k = 0; k < shiftDataList.size(); k++) {
                        shift = shiftDataList.get(k);
                        if (associateData.getPersonId() == shift.getAssignedTo()) {
                            if (!shiftMap.containsKey(shift.getStartDateSkey())) {
                                shiftMap.put(shift.getStartDateSkey(), shift);
                            }
                        }
                    }
                    scheduleData.setShiftDataList(shiftMap);
                    tempSchList.add(scheduleData);
                }
                // Schedule Items all data added
                associateData = tempAssociateList.get(0);
                if (filterPrefs.getBoolean("isGroupByStaffGrp", false)) {
                    // for efficency
                    RSMWeeklyScheduleData headerData = new RSMWeeklyScheduleData();
                    // Reset so that a group with no week stats entry shows zero hours rather than
                    // the previous group's total.
                    totalScheduledHours = 0.0;
                    headerData.setHeader(true);
                    headerData.setStaffGroupId(associateData.getPrimaryStaffGroupId());
                    populateStaffGroupHeader(associateData.getPrimaryStaffGroupId(), headerData, statsData);
                    allScheduleData.add(headerData);
                } else if (filterPrefs.getBoolean("isGroupByDept", false)) { // staff group id is replaced with dept id here
                    totalScheduledHours = 0.0;
                    RSMWeeklyScheduleData headerData = new RSMWeeklyScheduleData();
                    headerData.setHeader(true);
                    headerData.setStaffGroupId(associateData.getHomeDeptId());
                    populateDepartmentHeader(associateData.getHomeDeptId(), headerData, statsData);
                    allScheduleData.add(headerData);
                }
                // The alphabetical sort applies only inside each group, after its header is added,
                // so headers keep their key order.
                if (filterPrefs.getBoolean("isSortByAlphabetically", false)) {
                    Collections.sort(tempSchList, new AssociateNameComparator(this));
                }
                allScheduleData.addAll(tempSchList);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Returns false only when the PARTIAL_SCHEDULE_PUBLISHED entry is present and true, SHIFT_DATA
     * is not null, ABOVE_STORE_STAFF_GRP_IDS is not empty, and that list contains the shift's
     * staff group id. Every other case returns true. containsKey runs before the Boolean is
     * unboxed, so a missing entry cannot throw at that point.
     */
    public boolean isPharmacistSchedulePublished() {
        List<String> aboveStaffGroupIdsList = RSMGlobalData.getInstance().get(new FragmentStringListType(this).getType(), "ABOVE_STORE_STAFF_GRP_IDS");
        RSMScheduleShiftsData shiftData = RSMGlobalData.getInstance().get(new FragmentShiftDataTypeB(this).getType(), "SHIFT_DATA");
        if (scheduleContext.getSchedulePublishStatusMap().containsKey("PARTIAL_SCHEDULE_PUBLISHED") && shiftData != null && !RSMUtility.isEmpty(aboveStaffGroupIdsList) && scheduleContext.getSchedulePublishStatusMap().get("PARTIAL_SCHEDULE_PUBLISHED")) {
            return aboveStaffGroupIdsList.contains(shiftData.getStaffGroupId()) ? false : true;
        }
        return true;
    }

    /**
     * On restore, builds the list adapter again against the current RecyclerView; a failure is
     * logged and not thrown.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // Restore state
            try {
                setupScheduleList();
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }
        }
    }

    /**
     * Opens associate details on position 2, editable only when the schedule state allows editing.
     */
    @Override
    public void onAssociateAlertClick() {
        try {
            if (!isNavigating) {
                if (schStatus.isEDIT_SC()) {
                    openAssociateDetails(2, true);
                } else {
                    openAssociateDetails(2, false);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Same as the alert tap, but opens associate details on position 0.
     */
    @Override
    public void onAssociateClick() {
        try {
            if (!isNavigating) {
                if (schStatus.isEDIT_SC()) {
                    openAssociateDetails(0, true);
                } else {
                    openAssociateDetails(0, false);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * The isRegistered check stops a second attach from registering twice, which EventBus would
     * reject with an exception.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        dayClickListener = new DayButtonClickListener(this);
    }

    /**
     * Recomputes the left column width for the new display width, using the same steps as
     * onResume.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // setting market left layout width to accommodate 7 columns
            int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            float marketLeftWidth = getResources().getDimension(R.dimen.rsm_dls_left_section_width);
            float shiftDetailWidth = getResources().getDimension(R.dimen.rsm_dls_right_section_width);
            float margin = 5 * getResources().getDimension(R.dimen.one_dp); // right + left margin width for 7 columns
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize(this.getResources().getDimension(R.dimen.rsm_textSizeXSmall));
            float remainingWidth = width - marketLeftWidth - shiftDetailWidth;
            float availableWidthForShiftDetail = remainingWidth / 7;
            float maxTextWidth = textPaint.measureText("00:00 am") + (2 * margin);
            // Example with margin 5: a display of 800 with a left section of 300 and a right
            // section of 200 leaves 300, about 42.9 per day. If "00:00 am" measures 60, the limit
            // is 70, so the left section shrinks. If "00:00a" measures 45, then (45 + 10) * 7 -
            // 300 = 85, and the left width becomes 215.
            if (availableWidthForShiftDetail < maxTextWidth) {
                float widthCompensation = (textPaint.measureText("00:00a") + (2 * margin)) * 7 - remainingWidth;
                if (widthCompensation > 0) {
                    marketLeftWidth = marketLeftWidth - widthCompensation;
                }
            }
            marketLeftLL.getLayoutParams().width = (int) marketLeftWidth;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

    }

    /**
     * Retaining the instance keeps fields such as allScheduleData and the badge counts across
     * activity recreation, while the views are rebuilt.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ValmezaLogger.debug("EventBus", "onCreateWeekly");
        try {
            setRetainInstance(true);
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Returns the view from initialiseZoomView, while ButterKnife binds against the inflated
     * layout inside it. Without a schedule context, only the error text is shown. The steps under
     * the context check must keep their order: setupWeekDayHeaders fills weekDays, which
     * createMapForScheduleList and setTotalSchHoursForDay read, and filteredScheduleData must
     * exist before setupScheduleList hands it to the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.weekly_schedule_fragment, container, false);
        View v = initialiseZoomView(view);
        try {
            Bundle bundle = this.getArguments();
            ButterKnife.bind(this, view);
            if (bundle != null) {
                efficiency = bundle.getDouble("EFFICIENCY");
                scheduled = bundle.getDouble("SCHEDULED");
                weekStartDate = bundle.getString("weekStartDate");
                weekEndDate = bundle.getString("weekEndDate");
                isPrecursorSchedule = bundle.getBoolean("isPrecursorSchedule");
            }
            // The spinner started here is stopped by setupScheduleList, or directly in the branch
            // with no context.
            showProgressBar();
            filterPrefs = getActivity().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);

            scheduleContext = RSMGlobalData.getInstance().get(new FragmentContextDataType(this).getType(), "SCHEDULE_CONTEXT_DATA");
            // blackout days details
            blackoutDays = RSMGlobalData.getInstance().get(new FragmentNestedBooleanMapType(this).getType(), "BLACKOUT_DAYS");
            RSMSummaryForWeekData statsData = null;
            RSMScheduleCoreData schBasicDetails = null;
            if (scheduleContext != null) {
                schStatus = scheduleContext.getSchStateInfo();
                statsData = scheduleContext.getSummaryStats();
                schBasicDetails = scheduleContext.getSchBasicDetails();
                // schBasicDetails comes from the same context, so it is read only when the context
                // exists.
                iterationType = schBasicDetails.getIterationType();
            }
            Map<String, RSMCertificationMapModel> certificationMap = RSMGlobalData.getInstance().get(new FragmentCertificationMapType(this).getType(), "CERTIFICATION_MAP");
            authorizationFnMap = RSMGlobalData.getInstance().get(new FragmentStringMapType(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            if (scheduleContext != null) {
                mSchErrTV.setVisibility(View.GONE);
                mSchListView.setVisibility(View.VISIBLE);
                mSchTotalLL.setVisibility(View.VISIBLE);
                mBottomNavSV.setVisibility(View.VISIBLE);
                setupBottomNavigation();
                setupWeekDayHeaders();
                updateSummaryStats(statsData);
                // Applies the notes visibility rule from setupBottomNavigation again, after the
                // summary stats.
                if ("Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_NOTES_READ)))) {
                    mBottomSchNotesLL.setVisibility(View.VISIBLE);
                } else {
                    mBottomSchNotesLL.setVisibility(View.GONE);
                }
                createMapForScheduleList(certificationMap, scheduleContext.getmQueryAlert(), statsData, schBasicDetails);
                setTotalSchHoursForDay(statsData);
                // A copy, so later searches that empty and refill filteredScheduleData leave
                // allScheduleData whole.
                filteredScheduleData = new ArrayList<>(allScheduleData);
                setupScheduleList();
            } else {
                stopProgressBar("");
                mSchListView.setVisibility(View.GONE);
                mSchErrTV.setVisibility(View.VISIBLE);
                mSchTotalLL.setVisibility(View.GONE);
                mBottomNavSV.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }

        return v;
    }

    /**
     * Clears the bound view fields so the retained instance does not keep the destroyed layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Unregisters from EventBus to balance onAttach, then drops the list, row data and listener
     * references that the retained instance would otherwise keep.
     */
    @Override
    public void onDetach() {
        try {
            super.onDetach();
            EventBus.getDefault().unregister(this);
            if (mSchListView != null) {
                mSchListView.setAdapter(null);
            }
            mSchListView = null;
            filteredScheduleData = null;
            allScheduleData = null;
            dayClickListener = null;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Applies the width rule from onConfigurationChanged each time the fragment resumes, then
     * clears isNavigating so buttons and cells respond again after returning from a launched
     * activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // setting market left layout width to accommodate 7 columns
            int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            float marketLeftWidth = getResources().getDimension(R.dimen.rsm_dls_left_section_width);
            float shiftDetailWidth = getResources().getDimension(R.dimen.rsm_dls_right_section_width);
            float margin = 5 * getResources().getDimension(R.dimen.one_dp); // right + left margin width for 7 columns
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize(this.getResources().getDimension(R.dimen.rsm_textSizeXSmall));
            float remainingWidth = width - marketLeftWidth - shiftDetailWidth;
            float availableWidthForShiftDetail = remainingWidth / 7;
            float maxTextWidth = textPaint.measureText("00:00 am") + (2 * margin);
            if (availableWidthForShiftDetail < maxTextWidth) {
                float widthCompensation = (textPaint.measureText("00:00a") + (2 * margin)) * 7 - remainingWidth;
                if (widthCompensation > 0) {
                    marketLeftWidth = marketLeftWidth - widthCompensation;
                }
            }
            marketLeftLL.getLayoutParams().width = (int) marketLeftWidth;
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        ValmezaLogger.debug("Week Start Date", "Week Start Date : " + weekStartDate);
        isNavigating = false;
    }

    /**
     * Saves efficiency, scheduled and the week bounds under the keys newInstance uses;
     * isPrecursorSchedule is not saved here.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDouble("EFFICIENCY", efficiency);
        outState.putDouble("SCHEDULED", scheduled);
        outState.putString("weekStartDate", weekStartDate);
        outState.putString("weekEndDate", weekEndDate);
    }

    /**
     * Decides what a tap on an associate's day cell opens, using SHIFT_DATA and ASSOCIATE_DATA
     * from the global store. On an editable, non-blackout day, an existing shift opens on details
     * (0) or alerts (2), and an empty workable day offers add (6). Otherwise an existing shift
     * opens read-only on alerts, and an empty cell still allows add when the schedule is editable
     * and the day is not a blackout.
     */
    @Override
    public void onWeeklyBlockClick(boolean isDetailsEditable, String date) {
        try {
            if (!isNavigating) {
                String homeUnitId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
                RSMScheduleShiftsData shiftData = RSMGlobalData.getInstance().get(new FragmentScheduleShiftsType(this).getType(), "SHIFT_DATA");
                RSMSchActiveUsersData associateData = RSMGlobalData.getInstance().get(new FragmentSingleActiveUserType(this).getType(), "ASSOCIATE_DATA");
                String todayDateStr = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
                Map<String, Boolean> schedulePublishStatusMap = scheduleContext.getSchedulePublishStatusMap();
                boolean isBlackOutDay = false;
                // A blackout needs a nonempty map whose entry for the home unit contains the date.
                // The stored flag itself is then used, so an entry of false does not block.
                if (!RfxCollectionUtils.isEmpty(blackoutDays) && blackoutDays.get(homeUnitId).containsKey(date)) {
                    isBlackOutDay = blackoutDays.get(homeUnitId).get(date);
                }

                if (canAddOrEditShift(date, todayDateStr, associateData, shiftData) && !isBlackOutDay) {
                    if (shiftData != null) {
                        boolean isShiftAccessible = isShiftAccessible(date, shiftData);
                        if (isDetailsEditable) { // details tab
                            openShiftDetails(0, isShiftAccessible, date, isShiftAccessible, "isForRead");
                        } else { // alerts tab
                            openShiftDetails(2, isShiftAccessible, date, isShiftAccessible, "isForRead");
                        }
                    } else if (isDayWorkable(date)) {
                        if ("Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_SHIFT_ADD)))) {
                            // The partial-publish flag is read only for floaters. A missing entry
                            // counts as not published.
                            if (!associateData.isFloater() || !Boolean.TRUE.equals(schedulePublishStatusMap.get("PARTIAL_SCHEDULE_PUBLISHED"))) {
                                openShiftDetails(6, true, date, false, "isForAdd");
                            }
                        }
                    }
                } else if (shiftData != null) {
                    // A shift that cannot be edited opens read-only on the alerts tab, and whether
                    // it may be advertised comes from isPharmacistSchedulePublished.
                    openShiftDetails(2, false, date, isPharmacistSchedulePublished(), "isForEdit");
                } else {
                    // Reached for empty cells that fail canAddOrEditShift, such as a past date. If
                    // the schedule is editable and the day is workable and not a blackout, the add
                    // screen still opens.
                    if (schStatus.isEDIT_SC() && !isBlackOutDay) {
                        if (isDayWorkable(date)) {
                            if ("Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_SHIFT_ADD)))) {
                                if (!associateData.isFloater() || !Boolean.TRUE.equals(schedulePublishStatusMap.get("PARTIAL_SCHEDULE_PUBLISHED"))) {
                                    openShiftDetails(6, true, date, false, "isForAdd");
                                }
                            }
                        }
                    }
                }
                // Writes the same objects back under their keys, using this method's token types.
                RSMGlobalData.getInstance().put(new FragmentShiftsTokenType(this).getType(), "SHIFT_DATA", shiftData);
                RSMGlobalData.getInstance().put(new FragmentActiveUserDataType(this).getType(), "ASSOCIATE_DATA", associateData);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * EventBus delivers this on the main thread. The spinner starts before the isAdded check, and
     * applySearchResult stops it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchResultQuery(RSMScheduleSearchEvent event) {
        try {
            showProgressBar();
            if (isAdded()) {
                applySearchResult(event);
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Fills the seven per-day total cells from the STORE entry of the day stats, and the weekly
     * total from the scheduled argument. The cast binds before the multiply, so the fraction is
     * dropped first: 32.6 becomes 32 and then 480, whereas the header builders compute (long)(32.6
     * * 15.0) = 489.
     */
    public void setTotalSchHoursForDay(RSMSummaryForWeekData statsData) {
        if (statsData != null) {
            try {
                String key = "";
                Map<String, Map<String, RSMWeekStatsData>> dayStats = statsData.getmDayStats();
                RSMWeekStatsData dayRecord;
                if (dayStats.containsKey("STORE")) {
                    Map<String, RSMWeekStatsData> dayDetail = dayStats.get("STORE");
                    if (dayDetail.containsKey(weekDays.get(0))) {
                        key = weekDays.get(0);
                        dayRecord = dayDetail.get(key);
                        mWeeklyTotSunTV.setText(RSMUtility.getConvertedTimeForSchedule((long) dayRecord.getScheduled() * 15));
                    }
                    if (dayDetail.containsKey(weekDays.get(1))) {
                        key = weekDays.get(1);
                        dayRecord = dayDetail.get(key);
                        mWeeklyTotMonTV.setText(RSMUtility.getConvertedTimeForSchedule((long) dayRecord.getScheduled() * 15));
                    }
                    if (dayDetail.containsKey(weekDays.get(2))) {
                        key = weekDays.get(2);
                        dayRecord = dayDetail.get(key);
                        mWeeklyTotTueTV.setText(RSMUtility.getConvertedTimeForSchedule((long) dayRecord.getScheduled() * 15));
                    }
                    if (dayDetail.containsKey(weekDays.get(3))) {
                        key = weekDays.get(3);
                        dayRecord = dayDetail.get(key);
                        mWeeklyTotWedTV.setText(RSMUtility.getConvertedTimeForSchedule((long) dayRecord.getScheduled() * 15));
                    }
                    if (dayDetail.containsKey(weekDays.get(4))) {
                        key = weekDays.get(4);
                        dayRecord = dayDetail.get(key);
                        mWeeklyTotThuTV.setText(RSMUtility.getConvertedTimeForSchedule((long) dayRecord.getScheduled() * 15));
                    }
                    if (dayDetail.containsKey(weekDays.get(5))) {
                        key = weekDays.get(5);
                        dayRecord = dayDetail.get(key);
                        mWeeklyTotFriTV.setText(RSMUtility.getConvertedTimeForSchedule((long) dayRecord.getScheduled() * 15));
                    }
                    if (dayDetail.containsKey(weekDays.get(6))) {
                        key = weekDays.get(6);
                        dayRecord = dayDetail.get(key);
                        mWeeklyTotSatTV.setText(RSMUtility.getConvertedTimeForSchedule((long) dayRecord.getScheduled() * 15));
                    }
                }

                mWeeklyTotalTV.setText(RSMUtility.getConvertedTimeForSchedule((long) scheduled * 15));
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }
        }
    }

    /**
     * Builds one equal-width header cell for each date in weekDays, labelled with a short weekday
     * name and day of month. Each cell uses its list index as view id and gets the shared
     * dayClickListener. Cells are appended to shiftTimeLL, so running this twice on the same view
     * adds a second set.
     */
    private void setupWeekDayHeaders() {
        try {
            weekDays = RSMGlobalMethods.getDaysBetweenDates(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartDate), new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekEndDate));
            dayHeaderViews = new TextView[weekDays.size()];

            for (int i = 0; i < weekDays.size(); i++) {
                dayHeaderViews[i] = new TextView(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekDays.get(i));
                dayHeaderViews[i].setText(new SimpleDateFormat("EEE dd", Locale.getDefault()).format(date));
                dayHeaderViews[i].setTextSize(13);
                dayHeaderViews[i].setId(i);
                dayHeaderViews[i].setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_Black));
                dayHeaderViews[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                dayHeaderViews[i].setLayoutParams(layoutParams);
                dayHeaderViews[i].setOnClickListener(dayClickListener);
                shiftTimeLL.addView(dayHeaderViews[i]);
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * A search text equal to a fixed string resource restores all rows; any other text hides the
     * keyboard and filters. An empty result hides the list and shows one message when there is no
     * data at all, and a different one when rows exist but none match.
     */
    private void applySearchResult(RSMScheduleSearchEvent event) {
        if (getString(R.string.R_1000000000107).equals(event.getmSearchText())) {
            filteredScheduleData.clear();
            filteredScheduleData.addAll(allScheduleData);
            adapter.notifyDataSetChanged();
        } else {
            hideSoftKeyboard();
            filteredScheduleData = filterByQuery(allScheduleData, event.getmSearchText());
            adapter.notifyDataSetChanged();
        }
        if (RSMUtility.isEmpty(filteredScheduleData)) {
            mSchListView.setVisibility(View.GONE);
            mSchErrTV.setVisibility(View.VISIBLE);
            if (RSMUtility.isEmpty(allScheduleData)) {
                mSchErrTV.setText(getString(R.string.R_1000000000147));
            } else {
                mSchErrTV.setText(getString(R.string.R_1000000000058));
            }
        } else {
            mSchErrTV.setVisibility(View.GONE);
            mSchListView.setVisibility(View.VISIBLE);
        }
        stopProgressBar("");
    }

    /**
     * Starts the schedule tab activity with the week bounds, the chosen tab, the open shift,
     * request, notes and pay alert counts, and the edit flag.
     */
    private void openCoverageTab(int selPosition, boolean isDetailsEditable) {
        isNavigating = true;
        Intent intent = new Intent(getActivity(), RSMScheduleTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("START_DATE", weekStartDate);
        bundle.putString("END_DATE", weekEndDate);
        bundle.putInt("SELECTED_TAB", selPosition);
        bundle.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        bundle.putInt("REQUEST_COUNT", pendingRequestCount);
        bundle.putInt("SCHEDULE_NOTES_COUNT", scheduleNotesCount);
        bundle.putInt("PAY_ALERTS_COUNT", payAlertsCount);
        bundle.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Department headers reuse staff-group statistics. The first staff group in STAFF_GRP_LIST
     * whose department matches replaces deptId, and both the week stats and the day stats are then
     * read under that staff group id. When no staff group matches, the day stats lookup uses the
     * department id itself.
     */
    private void populateDepartmentHeader(String deptId, RSMWeeklyScheduleData header, RSMSummaryForWeekData statsData) {
        if (statsData != null) {
            Map<String, RSMWeekStatsData> weekStatsData = statsData.getmWeekStatsData();
            List<RSMStaffGroupData> staffGroupDataList = RSMGlobalData.getInstance().get(new FragmentStaffGroupListType(this).getType(), "STAFF_GRP_LIST");
            for (int i = 0; i < staffGroupDataList.size(); i++) {
                RSMStaffGroupData staffGroupData = staffGroupDataList.get(i);
                if (staffGroupData.getDeptId().equals(deptId)) {
                    deptId = staffGroupData.getStaffGroupId();
                    weekEfficiency = RSMUtility.roundUpValue(weekStatsData.get(deptId).getScheduleEfficiency(), 2);
                    totalScheduledHours = weekStatsData.get(deptId).getScheduled() * 15.0;
                    break;
                }
            }
            header.setWeekSchEff(weekEfficiency);
            header.setScheduleHdrTotal(RSMUtility.getConvertedTimeForSchedule((long) totalScheduledHours));
            Map<String, Map<String, RSMWeekStatsData>> mapDayStats = statsData.getmDayStats();
            // Without day stats or without weekDays, the header keeps only its weekly values.
            if (RSMUtility.isEmpty(mapDayStats)) {
                return;
            }
            Map<String, RSMWeekStatsData> dayData = mapDayStats.get(deptId);
            RSMWeekStatsData data = null;
            double totalUnallocated = 0.0;
            if (RSMUtility.isEmpty(dayData) || RSMUtility.isEmpty(weekDays)) {
                return;
            }
            // Each day shows scheduled time, plus a demand cell with workload and the unallocated
            // time in parentheses. For example, workload 40 and unallocated 8 are formatted from
            // 600 and 120.
            if (dayData.containsKey(weekDays.get(0))) {
                data = dayData.get(weekDays.get(0));
                header.setShiftHdrTotSun(RSMUtility.getConvertedTimeForSchedule((long) (data.getScheduled() * 15.0)));
                header.setDemandUnallocateSun(RSMUtility.getConvertedTimeForSchedule((long) (data.getWorkload() * 15.0)) + " (" + RSMUtility.getConvertedTimeForSchedule((long) (data.getUnallocated() * 15.0)) + ")");
                totalUnallocated += data.getUnallocated() * 15.0;
            }
            if (dayData.containsKey(weekDays.get(1))) {
                data = dayData.get(weekDays.get(1));
                header.setShiftHdrTotMon(RSMUtility.getConvertedTimeForSchedule((long) (data.getScheduled() * 15.0)));
                header.setDemandUnallocateMon(RSMUtility.getConvertedTimeForSchedule((long) (data.getWorkload() * 15.0)) + " (" + RSMUtility.getConvertedTimeForSchedule((long) (data.getUnallocated() * 15.0)) + ")");
                totalUnallocated += data.getUnallocated() * 15.0;
            }
            if (dayData.containsKey(weekDays.get(2))) {
                data = dayData.get(weekDays.get(2));
                header.setShiftHdrTotTue(RSMUtility.getConvertedTimeForSchedule((long) (data.getScheduled() * 15.0)));
                header.setDemandUnallocateTue(RSMUtility.getConvertedTimeForSchedule((long) (data.getWorkload() * 15.0)) + " (" + RSMUtility.getConvertedTimeForSchedule((long) (data.getUnallocated() * 15.0)) + ")");
                totalUnallocated += data.getUnallocated() * 15.0;
            }
            if (dayData.containsKey(weekDays.get(3))) {
                data = dayData.get(weekDays.get(3));
                header.setShiftHdrTotWed(RSMUtility.getConvertedTimeForSchedule((long) (data.getScheduled() * 15.0)));
                header.setDemandUnallocateWed(RSMUtility.getConvertedTimeForSchedule((long) (data.getWorkload() * 15.0)) + " (" + RSMUtility.getConvertedTimeForSchedule((long) (data.getUnallocated() * 15.0)) + ")");
                totalUnallocated += data.getUnallocated() * 15.0;
            }
            if (dayData.containsKey(weekDays.get(4))) {
                data = dayData.get(weekDays.get(4));
                header.setShiftHdrTotThu(RSMUtility.getConvertedTimeForSchedule((long) (data.getScheduled() * 15.0)));
                header.setDemandUnallocateThu(RSMUtility.getConvertedTimeForSchedule((long) (data.getWorkload() * 15.0)) + " (" + RSMUtility.getConvertedTimeForSchedule((long) (data.getUnallocated() * 15.0)) + ")");
                totalUnallocated += data.getUnallocated() * 15.0;
            }
            if (dayData.containsKey(weekDays.get(5))) {
                data = dayData.get(weekDays.get(5));
                header.setShiftHdrTotFri(RSMUtility.getConvertedTimeForSchedule((long) (data.getScheduled() * 15.0)));
                header.setDemandUnallocateFri(RSMUtility.getConvertedTimeForSchedule((long) (data.getWorkload() * 15.0)) + " (" + RSMUtility.getConvertedTimeForSchedule((long) (data.getUnallocated() * 15.0)) + ")");
                totalUnallocated += data.getUnallocated() * 15.0;
            }
            if (dayData.containsKey(weekDays.get(6))) {
                data = dayData.get(weekDays.get(6));
                header.setShiftHdrTotSat(RSMUtility.getConvertedTimeForSchedule((long) (data.getScheduled() * 15.0)));
                header.setDemandUnallocateSat(RSMUtility.getConvertedTimeForSchedule((long) (data.getWorkload() * 15.0)) + " (" + RSMUtility.getConvertedTimeForSchedule((long) (data.getUnallocated() * 15.0)) + ")");
                totalUnallocated += data.getUnallocated() * 15.0;
            }
            // The department total shows zero workload followed by the summed unallocated time,
            // whereas the staff group header uses the weekly workload.
            header.setDemandUnallocateTotal(RSMUtility.getConvertedTimeForSchedule((long) (00 * 15)) + "(" + RSMUtility.getConvertedTimeForSchedule((long) totalUnallocated) + ")");
        }
    }

    /**
     * Fills a staff group header from the week stats entry for that id and from the matching day
     * stats. Without a week entry, hours stay at the 0 set by the caller, workload stays 0, and
     * weekEfficiency keeps its last value.
     */
    private void populateStaffGroupHeader(String staffGroupId, RSMWeeklyScheduleData header, RSMSummaryForWeekData statsData) {
        if (statsData != null) {
            Map<String, RSMWeekStatsData> weekStatsData = statsData.getmWeekStatsData();
            double workload = 0;
            double unallocated = 0;
            if (!RSMUtility.isEmpty(weekStatsData) && weekStatsData.containsKey(staffGroupId)) {
                weekEfficiency = RSMUtility.roundUpValue(weekStatsData.get(staffGroupId).getScheduleEfficiency(), 2);
                totalScheduledHours = weekStatsData.get(staffGroupId).getScheduled() * 15.0;
                workload = weekStatsData.get(staffGroupId).getWorkload() * 15.0;
            }
            header.setWeekSchEff(weekEfficiency);
            header.setScheduleHdrTotal(RSMUtility.getConvertedTimeForSchedule((long) totalScheduledHours));
            Map<String, Map<String, RSMWeekStatsData>> mapDayStats = statsData.getmDayStats();
            if (RSMUtility.isEmpty(mapDayStats)) {
                return;
            }
            Map<String, RSMWeekStatsData> dayData = mapDayStats.get(staffGroupId);
            RSMWeekStatsData data = null;
            if (RSMUtility.isEmpty(dayData) || RSMUtility.isEmpty(weekDays)) {
                return;
            }
            if (dayData.containsKey(weekDays.get(0))) {
                data = dayData.get(weekDays.get(0));
                header.setShiftHdrTotSun(RSMUtility.getConvertedTimeForSchedule((long) (data.getScheduled() * 15.0)));
                header.setDemandUnallocateSun(RSMUtility.getConvertedTimeForSchedule((long) (data.getWorkload() * 15.0)) + " (" + RSMUtility.getConvertedTimeForSchedule((long) (data.getUnallocated() * 15.0)) + ")");
                unallocated += data.getUnallocated() * 15.0;
            }
            if (dayData.containsKey(weekDays.get(1))) {
                data = dayData.get(weekDays.get(1));
                header.setShiftHdrTotMon(RSMUtility.getConvertedTimeForSchedule((long) (data.getScheduled() * 15.0)));
                header.setDemandUnallocateMon(RSMUtility.getConvertedTimeForSchedule((long) (data.getWorkload() * 15.0)) + " (" + RSMUtility.getConvertedTimeForSchedule((long) (data.getUnallocated() * 15.0)) + ")");
                unallocated += data.getUnallocated() * 15.0;
            }
            if (dayData.containsKey(weekDays.get(2))) {
                data = dayData.get(weekDays.get(2));
                header.setShiftHdrTotTue(RSMUtility.getConvertedTimeForSchedule((long) (data.getScheduled() * 15.0)));
                header.setDemandUnallocateTue(RSMUtility.getConvertedTimeForSchedule((long) (data.getWorkload() * 15.0)) + " (" + RSMUtility.getConvertedTimeForSchedule((long) (data.getUnallocated() * 15.0)) + ")");
                unallocated += data.getUnallocated() * 15.0;
            }
            if (dayData.containsKey(weekDays.get(3))) {
                data = dayData.get(weekDays.get(3));
                header.setShiftHdrTotWed(RSMUtility.getConvertedTimeForSchedule((long) (data.getScheduled() * 15.0)));
                header.setDemandUnallocateWed(RSMUtility.getConvertedTimeForSchedule((long) (data.getWorkload() * 15.0)) + " (" + RSMUtility.getConvertedTimeForSchedule((long) (data.getUnallocated() * 15.0)) + ")");
                unallocated += data.getUnallocated() * 15.0;
            }
            if (dayData.containsKey(weekDays.get(4))) {
                data = dayData.get(weekDays.get(4));
                header.setShiftHdrTotThu(RSMUtility.getConvertedTimeForSchedule((long) (data.getScheduled() * 15.0)));
                header.setDemandUnallocateThu(RSMUtility.getConvertedTimeForSchedule((long) (data.getWorkload() * 15.0)) + " (" + RSMUtility.getConvertedTimeForSchedule((long) (data.getUnallocated() * 15.0)) + ")");
                unallocated += data.getUnallocated() * 15.0;
            }
            if (dayData.containsKey(weekDays.get(5))) {
                data = dayData.get(weekDays.get(5));
                header.setShiftHdrTotFri(RSMUtility.getConvertedTimeForSchedule((long) (data.getScheduled() * 15.0)));
                header.setDemandUnallocateFri(RSMUtility.getConvertedTimeForSchedule((long) (data.getWorkload() * 15.0)) + " (" + RSMUtility.getConvertedTimeForSchedule((long) (data.getUnallocated() * 15.0)) + ")");
                unallocated += data.getUnallocated() * 15.0;
            }
            if (dayData.containsKey(weekDays.get(6))) {
                data = dayData.get(weekDays.get(6));
                header.setShiftHdrTotSat(RSMUtility.getConvertedTimeForSchedule((long) (data.getScheduled() * 15.0)));
                header.setDemandUnallocateSat(RSMUtility.getConvertedTimeForSchedule((long) (data.getWorkload() * 15.0)) + " (" + RSMUtility.getConvertedTimeForSchedule((long) (data.getUnallocated() * 15.0)) + ")");
                unallocated += data.getUnallocated() * 15.0;
            }
            // The total joins the weekly workload with the sum of the daily unallocated values.
            // For example, unallocated 2, 0 and 3 over three days sum to 75 after scaling.
            header.setDemandUnallocateTotal(RSMUtility.getConvertedTimeForSchedule((long) workload) + "(" + RSMUtility.getConvertedTimeForSchedule((long) unallocated) + ")");
        }
    }


    /**
     * Checks run in this order, and each one refuses: a date before today, a schedule state
     * without edit, iteration type 5, an associate context marked not editable, and a shift in an
     * above-store staff group. Anything else returns true. Both dates parse to midnight, so today
     * itself passes the first check. An exception is logged and also ends in true.
     */
    private boolean canAddOrEditShift(String date, String todayDateStr, RSMSchActiveUsersData associateData, RSMScheduleShiftsData shiftData) {
        // if date selected by user is less than today then details not editable
        try {
            List<String> aboveStaffGroupIdsList = RSMGlobalData.getInstance().get(new FragmentStringListTypeB(this).getType(), "ABOVE_STORE_STAFF_GRP_IDS");
            if ((new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(date).compareTo(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(todayDateStr)) < 0)) { // Incase date is in past, info cannot be edited
                return false;
            }
            if (!schStatus.isEDIT_SC()) {
                return false;
            }
            if (iterationType == 5) {
                return false;
            }
            // A null context info skips this check instead of refusing.
            if (associateData.getContextinfo() != null && !associateData.getContextinfo().isEditable()) {
                return false;
            }
            if (shiftData != null && !RSMUtility.isEmpty(aboveStaffGroupIdsList)) {
                return aboveStaffGroupIdsList.indexOf(shiftData.getStaffGroupId()) < 0; // shifts of above-store staff groups cannot be edited
            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return true;
    }


    /**
     * Launches shift details only when shift read is allowed; without that permission nothing
     * happens and isNavigating stays false. flag is passed as IS_DETAILS_EDITABLE and flag2 as
     * IS_ADVERTISE.
     */
    private void openShiftDetails(int pos, boolean flag, String date, boolean flag2, String shiftOpcode) {
        if ("Y".equals(authorizationFnMap.get(getString(R.string.ALLOW_SHIFT_READ)))) {
            isNavigating = true;
            Intent intent = new Intent(getActivity(), RSMShiftDetailsTabActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("SEL_POS", pos);
            bundle.putBoolean("IS_DETAILS_EDITABLE", flag);
            bundle.putString("SELECTED_DATE", date);
            bundle.putBoolean("IS_ADVERTISE", flag2);
            bundle.putString("SHIFT_OPCODE", shiftOpcode);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * A date missing from the associate's day info counts as accessible. Otherwise, exclusive
     * release and both transfer statuses refuse, and any other status is accessible only when the
     * shift's unit id equals HOME_UNIT_ID.
     */
    private boolean isShiftAccessible(String date, RSMScheduleShiftsData shiftData) {
        RSMSchActiveUsersData associateData = RSMGlobalData.getInstance().get(new FragmentActiveUserTypeB(this).getType(), "ASSOCIATE_DATA");
        Map<String, RSMDayInfoData> dayInfoMap = associateData.getContextinfo().getDayInfoData();
        if (dayInfoMap.get(date) != null) {
            RSMDayInfoData dayData = dayInfoMap.get(date);
            if (getString(R.string.EXCLUSIVE_RELEASE).equals(dayData.getEmployeeStatus()) || getString(R.string.TRANSFERED).equals(dayData.getEmployeeStatus()) || getString(R.string.TRANSFERED_TO).equals(dayData.getEmployeeStatus())) {
                return false;
            }
            return RSMGlobalData.getInstance().getString("HOME_UNIT_ID").equals(shiftData.getUnitId());// shift must belong to the home unit
        }
        return true;
    }

    /**
     * Rebuilds filteredScheduleData from the full list with a case-insensitive substring match. A
     * header whose staff group name matches pulls in every row up to the next header; otherwise
     * each row matches on display name, staff group name or employee type. Example: H1, A, B, H2,
     * C, where only C matches, yields H2, C, because H2 replaces the empty H1.
     */
    private List<RSMWeeklyScheduleData> filterByQuery(List<RSMWeeklyScheduleData> oldSchData, String searchQuery) {
        searchQuery = searchQuery.toLowerCase();
        int searchQueryLength = searchQuery.length();
        Map<String, String> staffGroupMap = RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(), "STAFF_GROUP_MAP");
        Map<String, RSMStaffGroupData> staffGroupMapWithDept = RSMGlobalData.getInstance().get(new StaffGroupMapTypeToken(this).getType(), "STAFF_GROUP_MAP_WITH_DEPT");
        RSMWeeklyScheduleData scheduleData;
        RSMSchActiveUsersData associateData;
        RSMStaffGroupData staffGroupData = null;
        String associateDisName, staffGrpName, empTypeName;
        boolean toAddCurDept = false;
        // The result is the field itself, emptied here and refilled, so oldSchData must be a
        // different list object, as allScheduleData is.
        filteredScheduleData.clear();
        for (int i = 0, oldSchDataSize = oldSchData.size(); i < oldSchDataSize; i++) {
            scheduleData = oldSchData.get(i);
            if (scheduleData.isHeader()) {
                // a header without rows after it is replaced by the next header
                staffGroupData = staffGroupMapWithDept.get(scheduleData.getStaffGroupId());
                if (!RSMUtility.isEmpty(filteredScheduleData)) {
                    if (filteredScheduleData.get(filteredScheduleData.size() - 1).isHeader()) {
                        filteredScheduleData.remove(filteredScheduleData.size() - 1);
                        filteredScheduleData.add(scheduleData);
                    } else {
                        filteredScheduleData.add(scheduleData);
                    }
                } else {
                    filteredScheduleData.add(scheduleData);
                }
                // Decides whether the following rows are taken without testing them; the choice
                // holds until the next header.
                toAddCurDept = staffGroupData.getName().toLowerCase().contains(searchQuery);
            } else if (toAddCurDept == true) { // all rows of a matching group are added
                filteredScheduleData.add(scheduleData);
            } else {
                associateData = scheduleData.getAssociateData();
                associateDisName = associateData.getDisplayName();
                staffGrpName = staffGroupMap.get(associateData.getPrimaryStaffGroupId()).toLowerCase();
                empTypeName = associateData.getEmpType();
                // The length test skips only rows where the query is longer than all three fields,
                // which could not contain it anyway.
                if (searchQueryLength <= associateDisName.length() ||
                        searchQueryLength <= staffGrpName.length() ||
                        searchQueryLength <= empTypeName.length()) {
                    if (
                            associateDisName.toLowerCase().contains(searchQuery)
                                    || staffGrpName.toLowerCase().contains(searchQuery)
                                    || empTypeName.toLowerCase().contains(searchQuery)) {
                        filteredScheduleData.add(scheduleData);
                    }
                }
            }
        }
        // Drops a header left last with no rows after it.
        if (!filteredScheduleData.isEmpty() && filteredScheduleData.get(filteredScheduleData.size() - 1).isHeader()) {
            filteredScheduleData.remove(filteredScheduleData.size() - 1);
        }
        return filteredScheduleData;
    }

    /**
     * Also used by the store events button; unlike the coverage and notes launchers, this bundle
     * includes ALERTS_COUNT.
     */
    private void openOpenShiftsTab(int position, boolean isDetailsEditable) {
        isNavigating = true;
        Intent intent = new Intent(getActivity(), RSMScheduleTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SELECTED_TAB", position);
        bundle.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        bundle.putInt("REQUEST_COUNT", pendingRequestCount);
        bundle.putInt("ALERTS_COUNT", alertsCount);
        bundle.putInt("SCHEDULE_NOTES_COUNT", scheduleNotesCount);
        bundle.putInt("PAY_ALERTS_COUNT", payAlertsCount);
        bundle.putString("START_DATE", weekStartDate);
        bundle.putString("END_DATE", weekEndDate);
        bundle.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Copies the five counts from the STORE week stats when that entry exists, and shows each
     * badge only for a nonzero count. It then colours and formats the efficiency text from the
     * efficiency argument.
     */
    private void updateSummaryStats(RSMSummaryForWeekData statsData) {
        if (statsData != null) {
            RSMWeekStatsData data = statsData.getmWeekStatsData().get("STORE");
            if (data != null) {
                pendingRequestCount = data.getPendingRequestCount();
                openShiftCount = data.getOpenShiftCount();
                alertsCount = data.getScheduleAlertCount();
                scheduleNotesCount = data.getScheduleNotesCount();
                payAlertsCount = data.getPayAlertCount();
            }
            if (pendingRequestCount != 0) {
                mRequestBadgeCount.setVisibility(View.VISIBLE);
                mRequestBadgeCount.setText(String.valueOf(pendingRequestCount));
            } else {
                mRequestBadgeCount.setVisibility(View.GONE);
            }
            if (openShiftCount != 0) {
                mOpenShiftCountTV.setVisibility(View.VISIBLE);
                mOpenShiftCountTV.setText(String.valueOf(openShiftCount));
            } else {
                mOpenShiftCountTV.setVisibility(View.GONE);
            }
            if (alertsCount != 0) {
                mAlertCount.setVisibility(View.VISIBLE);
                mAlertCount.setText(String.valueOf(alertsCount));
            } else {
                mAlertCount.setVisibility(View.GONE);
            }
            if (scheduleNotesCount != 0) {
                mScheduleNotesCountTV.setVisibility(View.VISIBLE);
                mScheduleNotesCountTV.setText(String.valueOf(scheduleNotesCount));
            } else {
                mScheduleNotesCountTV.setVisibility(View.GONE);
            }
            if (payAlertsCount != 0) {
                mPayAlertsCountTV.setVisibility(View.VISIBLE);
                mPayAlertsCountTV.setText(String.valueOf(payAlertsCount));
            } else {
                mPayAlertsCountTV.setVisibility(View.GONE);
            }
            // Boundaries: 49.99 shows red, 50.0 shows orange and 75.0 shows green.
            if (efficiency < 50.0) { //red if less than 50
                mWeeklyTotEffTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_red));
            } else if (efficiency >= 50.0 && efficiency < 75.0) { //orange from 50 up to 75
                mWeeklyTotEffTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_orange));
            } else { //green otherwise
                mWeeklyTotEffTV.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_rqs_green));
            }
            mWeeklyTotEffTV.setText(String.valueOf(RSMUtility.roundUpValue(efficiency, 2) + " %"));
        }
    }

    /**
     * A day is workable only when it appears in the associate's day info, is not a day off, and
     * has none of the listed employee statuses. A date with no entry is not workable, whereas
     * isShiftAccessible lets a missing date pass.
     */
    private boolean isDayWorkable(String date) {
        RSMSchActiveUsersData associateData = RSMGlobalData.getInstance().get(new FragmentActiveUserRecordType(this).getType(), "ASSOCIATE_DATA");
        Map<String, RSMDayInfoData> dayInfoMap = associateData.getContextinfo().getDayInfoData();
        boolean isWorkable = false;
        if (dayInfoMap.get(date) != null) {
            RSMDayInfoData dayData = dayInfoMap.get(date);
            if (!getString(R.string.DAYOFF).equals(dayData.getAvailabilityStatus()) &&
                    !getString(R.string.EXCLUSIVE_RELEASE).equals(dayData.getEmployeeStatus()) &&
                    !getString(R.string.TRANSFERED).equals(dayData.getEmployeeStatus()) &&
                    !getString(R.string.NOT_HIRED).equals(dayData.getEmployeeStatus()) &&
                    !getString(R.string.TERMINATED).equals(dayData.getEmployeeStatus()) &&
                    !getString(R.string.INACTIVE).equals(dayData.getEmployeeStatus()) &&
                    !getString(R.string.TRANSFERED_TO).equals(dayData.getEmployeeStatus())
            )
                isWorkable = true;
        }
        return isWorkable;
    }

    /**
     * Replaces the container with the daily schedule fragment for the date and sets IS_WEEKLY to
     * false in the global store. commitAllowingStateLoss lets the replace go through even after
     * the activity has saved its state. This path does not set isNavigating.
     */
    void openDailySchedule(String date) {
        Fragment newFragment = new RSMScheduleFragment();
        RSMGlobalData.getInstance().setBoolean("IS_WEEKLY", false);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Bundle args = new Bundle();
        args.putString("SELECTED_DATE", date);
        newFragment.setArguments(args);
        transaction.replace(R.id.containerView, newFragment, "dialog");
        transaction.commitAllowingStateLoss();
    }


    // opens the associate details tabs
    private void openAssociateDetails(int pos, boolean isDetailsEditable) {
        isNavigating = true;
        Intent intent = new Intent(getActivity(), RSMAssociateDetailsTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SEL_POS", pos);
        bundle.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Carries the same entries as the alerts launcher, including ALERTS_COUNT, so the tab activity
     * receives every badge count.
     */
    private void openPayAlertsTab(int position, boolean isDetailsEditable) {
        isNavigating = true;
        Intent intent = new Intent(getActivity(), RSMScheduleTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SELECTED_TAB", position);
        bundle.putString("START_DATE", weekStartDate);
        bundle.putString("END_DATE", weekEndDate);
        bundle.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        bundle.putInt("REQUEST_COUNT", pendingRequestCount);
        bundle.putInt("ALERTS_COUNT", alertsCount);
        bundle.putInt("SCHEDULE_NOTES_COUNT", scheduleNotesCount);
        bundle.putInt("PAY_ALERTS_COUNT", payAlertsCount);
        bundle.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void openAlertsTab(int position, boolean isDetailsEditable) {
        isNavigating = true;
        Intent intent = new Intent(getActivity(), RSMScheduleTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SELECTED_TAB", position);
        bundle.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        bundle.putInt("REQUEST_COUNT", pendingRequestCount);
        bundle.putInt("ALERTS_COUNT", alertsCount);
        bundle.putInt("SCHEDULE_NOTES_COUNT", scheduleNotesCount);
        bundle.putInt("PAY_ALERTS_COUNT", payAlertsCount);
        bundle.putString("START_DATE", weekStartDate);
        bundle.putString("END_DATE", weekEndDate);
        bundle.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void openRequestsTab(int position, boolean isDetailsEditable) {
        isNavigating = true;
        Intent intent = new Intent(getActivity(), RSMScheduleTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SELECTED_TAB", position);
        bundle.putString("START_DATE", weekStartDate);
        bundle.putString("END_DATE", weekEndDate);
        bundle.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        bundle.putInt("REQUEST_COUNT", pendingRequestCount);
        bundle.putInt("ALERTS_COUNT", alertsCount);
        bundle.putInt("SCHEDULE_NOTES_COUNT", scheduleNotesCount);
        bundle.putInt("PAY_ALERTS_COUNT", payAlertsCount);
        bundle.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Like the coverage launcher, this bundle carries no ALERTS_COUNT entry.
     */
    private void openScheduleNotesTab(int position, boolean isDetailsEditable) {
        isNavigating = true;
        Intent intent = new Intent(getActivity(), RSMScheduleTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SELECTED_TAB", position);
        bundle.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        bundle.putInt("REQUEST_COUNT", pendingRequestCount);
        bundle.putInt("SCHEDULE_NOTES_COUNT", scheduleNotesCount);
        bundle.putInt("PAY_ALERTS_COUNT", payAlertsCount);
        bundle.putString("START_DATE", weekStartDate);
        bundle.putString("END_DATE", weekEndDate);
        bundle.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Orders associates by primary staff group id, then by display name, using plain String
     * comparison for both. As a non-static inner class, each instance holds a reference to the
     * fragment.
     */
    public class CustomComparator implements Comparator<RSMSchActiveUsersData> {
        @Override
        public int compare(RSMSchActiveUsersData o1, RSMSchActiveUsersData o2) {
            if (o1.getPrimaryStaffGroupId().equals(o2.getPrimaryStaffGroupId())) {
                return o1.getDisplayName().compareTo(o2.getDisplayName());
            }
            return o1.getPrimaryStaffGroupId().compareTo(o2.getPrimaryStaffGroupId());
        }
    }
}
