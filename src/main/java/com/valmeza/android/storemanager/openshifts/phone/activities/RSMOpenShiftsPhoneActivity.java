/*
 * Shows the selected week's open shifts as a list grouped by day, with a staff-group filter, an
 * add button and pull-to-refresh. onCreate wraps the layout in a zoom view, binds the views and
 * calls loadData, which parses the selected date, requests the week's core status and asks
 * RSMOpenShiftsServices for the weekly open shifts with this activity as listener.
 * getWeeklyOpenShifts stores the result in RSMGlobalData under "OPEN_SHIFT_MAP", and
 * populateOpenShiftList always rebuilds the rows from that stored map, so it can rerun after a
 * filter result or an EventBus add/delete event without a new request. WeekCoreStatusCallback
 * hands the status to applyWeekCoreStatus, which sets scheduleEditable and decides whether the add
 * button shows.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.reflexisutils.utils.collection.RfxCollectionUtils;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.RSMUpdateSchedule;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.ZoomView;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.openshifts.RSMOpenShiftsServices;
import com.valmeza.android.storemanager.openshifts.listener.RSMOpenShiftListenerSuccess;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.openshifts.phone.adapter.RSMOpenShiftAdapterPhone;
import com.valmeza.android.storemanager.openshifts.phone.details.RSMOpenShiftTabActivityPhone;
import com.valmeza.android.storemanager.openshifts.phone.model.RSMOpenShiftDataForAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;
import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RSMOpenShiftsPhoneActivity extends RSMSuperActivity implements RSMOpenShiftListenerSuccess, RSMOpenShiftAdapterPhone.OnOpenShiftSelectedListener {
    private static final String TAG = "$" + RSMOpenShiftsPhoneActivity.class.getSimpleName() + "$";

    /**
     * These view fields are assigned by ButterKnife.bind in onCreate and set back to null on
     * unbind, so they can only be used after binding has run.
     */
    @Bind(R.id.tv_week_heading)
    TextView tvWeekHeading;
    @Bind(R.id.rv_openShift_list)
    RecyclerView rvOpenShiftList;
    @Bind(R.id.openShiftErr)
    TextView openShiftErr;
    @Bind(R.id.btn_filter)
    ImageButton btnFilter;
    @Bind(R.id.btn_add_opneShift)
    ImageButton addOpenShiftIB;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.openshift_CoordinatorLayout)
    CoordinatorLayout clOpenShift;

    /**
     * Parsed from the "SELECTED_DATE" string in loadData; it stays null until that parse succeeds.
     */
    private Date selectedDate;
    /**
     * Maps a staff group id to the name shown on each row; an id missing from the map gives a null
     * name.
     */
    private Map<String, String> staffGroupMap;
    private List<RSMOpenShiftsData> openShifts;
    /**
     * Flat list handed to the adapter: one header row per day, followed by that day's shift rows.
     */
    private List<RSMOpenShiftDataForAdapter> listItems;
    private ArrayList<RSMStaffGroupData> staffGroupList;
    /**
     * Filled only in onActivityResult, in the same block that sets filterApplied, so it is
     * non-null whenever filterApplied is true.
     */
    private ArrayList<String> selectedStaffGroupIds;
    private boolean filterApplied = false;
    /**
     * Assigned in onCreate right after loadData starts the core-status request;
     * applyWeekCoreStatus reads it when that response arrives.
     */
    private Map<String, String> contextAuthorizations;
    /**
     * Taken from the core status EDIT_SC flag and passed to the detail screen as
     * "IS_SCHEDULE_PUBLISHED".
     */
    private boolean scheduleEditable = false;


    /**
     * The range starts at the selected date's own midnight, so the result is true whenever that
     * midnight is not after the midnight of the week end date getWkEndDate returns for it.
     */
    private boolean isSelectedDateInCurrentWeek() {
        Date wkEndDate = RSMUtility.getZeroTimeDate(RSMGlobalMethods.getWkEndDate(selectedDate));
        Date wkStartDate = RSMUtility.getZeroTimeDate(selectedDate);

        return !(RSMUtility.getZeroTimeDate(selectedDate).before(wkStartDate)
                || RSMUtility.getZeroTimeDate(selectedDate).after(wkEndDate));
    }

    /**
     * Called from onCreate and from SwipeRefreshListener; any exception, such as a missing or
     * malformed "SELECTED_DATE", is logged and the remaining steps are skipped.
     */
    final void loadData() {
        try {
            // The selected date is held globally as a yyyyMMdd string.
            selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(RSMGlobalData.getInstance().getString("SELECTED_DATE"));
            String weekStartDate = getString(R.string.R_1000000000217) + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(selectedDate);
            tvWeekHeading.setText(weekStartDate);
            staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get((new StaffGroupMapTypeToken(RSMOpenShiftsPhoneActivity.this)).getType(), "STAFF_GROUP_MAP");
            fetchWeekCoreStatus(selectedDate);
            // The progress bar is shown before the open-shift request and is stopped by
            // populateOpenShiftList or by the empty branch of getWeeklyOpenShifts.
            showProgressBar();
            RSMOpenShiftsServices openShiftsServices = new RSMOpenShiftsServices(this);
            openShiftsServices.getWeeklyOpenShifts(RSMGlobalData.getInstance().getString("HOME_UNIT_ID"), RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"), this);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Reads the stored map instead of taking a parameter, so filter changes and add/delete events
     * can rebuild the list without fetching again.
     */
    private void populateOpenShiftList() {
        try {
            Map<Integer, RSMOpenShiftsData> openShiftMap = (Map<Integer, RSMOpenShiftsData>) RSMGlobalData.getInstance().get((new OpenShiftMapLoadTypeToken(RSMOpenShiftsPhoneActivity.this)).getType(), "OPEN_SHIFT_MAP");

            if (!RSMUtility.isEmpty(openShiftMap)) {
                openShifts = new ArrayList<>(openShiftMap.values());
                listItems = new ArrayList<>();
                // Groups the shifts by their startDate property; the keys are yyyyMMdd day
                // numbers, which is why they can be parsed back into dates below.
                Map<Integer, List<RSMOpenShiftsData>> openShiftGroupByDate = (Map<Integer, List<RSMOpenShiftsData>>) RfxCollectionUtils.getHashMapFromListGroupedByProperty(openShifts, "startDate");

                // A TreeMap orders the integer keys ascending, which for yyyyMMdd numbers is
                // chronological because a later day always has a larger eight-digit value.
                Map<Integer, List<RSMOpenShiftsData>> openShiftSortedByDate = new TreeMap<>(openShiftGroupByDate);
                boolean isCurrentWeek = isSelectedDateInCurrentWeek();
                // Counts the rows that belong to days before today and becomes the position the
                // list scrolls to.
                int datCount = 0;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                // Today is formatted as a yyyyMMdd integer so it compares directly with the day
                // keys.
                int todayDate = Integer.valueOf(sdf.format(new Date()));
                // Reused for every day: it is cleared at the start of each day, and its rows are
                // copied into listItems before the next clear.
                List<RSMOpenShiftDataForAdapter> subItems = new ArrayList<>();
                for (Map.Entry<Integer, List<RSMOpenShiftsData>> dayList : openShiftSortedByDate.entrySet()) {
                    // Records whether any shift of this day passed the filter; it decides whether
                    // the header survives and whether the day is counted.
                    boolean isEntryPresent = false;
                    subItems.clear();
                    // The header is added before the day's shifts are checked and is removed again
                    // further down if none of them pass.
                    RSMOpenShiftDataForAdapter headerItem = new RSMOpenShiftDataForAdapter();
                    headerItem.setHeader(true);
                    Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(dayList.getKey()));
                    String dateFormatted = new SimpleDateFormat(RSMGlobalVariables.schDetailsPhoneSDF, Locale.getDefault()).format(date);
                    headerItem.setHeaderText(dateFormatted);
                    listItems.add(headerItem);
                    for (RSMOpenShiftsData openShiftsData : dayList.getValue()) {
                        // Without a filter every shift becomes a row.
                        if (!filterApplied) {
                            isEntryPresent = true;
                            RSMOpenShiftDataForAdapter openShiftObject = new RSMOpenShiftDataForAdapter();
                            openShiftObject.setStaffGroupName(staffGroupMap.get(openShiftsData.getStaffGroupId()));
                            // The end time shown is start time plus duration, and both ends go
                            // through getConvertedTime for display.
                            String shiftName = RSMUtility.getConvertedTime(openShiftsData.getStartTime(), RSMOpenShiftsPhoneActivity.this) + " - " + RSMUtility.getConvertedTime(openShiftsData.getStartTime() + (openShiftsData.getDuration()), RSMOpenShiftsPhoneActivity.this);
                            openShiftObject.setShiftTimings(shiftName);
                            openShiftObject.setOpenShiftDataObj(openShiftsData);
                            openShiftObject.setStartTime(openShiftsData.getStartTime());
                            openShiftObject.setDuration(openShiftsData.getDuration());
                            subItems.add(openShiftObject);
                        } else {
                            // R_1000000000434 is also the id of the entry that onCreate puts first
                            // in the staff group list, so when that id is selected every shift
                            // passes.
                            if (selectedStaffGroupIds.contains(getResources().getString(R.string.R_1000000000434))) {
                                isEntryPresent = true;
                                RSMOpenShiftDataForAdapter openShiftObject = new RSMOpenShiftDataForAdapter();
                                openShiftObject.setStaffGroupName(staffGroupMap.get(openShiftsData.getStaffGroupId()));
                                openShiftObject.setStartTime(openShiftsData.getStartTime());
                                openShiftObject.setDuration(openShiftsData.getDuration());
                                String shiftName = RSMUtility.getConvertedTime(openShiftsData.getStartTime(), RSMOpenShiftsPhoneActivity.this) + " - " + RSMUtility.getConvertedTime(openShiftsData.getStartTime() + (openShiftsData.getDuration()), RSMOpenShiftsPhoneActivity.this);
                                openShiftObject.setShiftTimings(shiftName);
                                openShiftObject.setOpenShiftDataObj(openShiftsData);
                                subItems.add(openShiftObject);
                            } else if (selectedStaffGroupIds.contains(openShiftsData.getStaffGroupId())) {
                                isEntryPresent = true;
                                RSMOpenShiftDataForAdapter openShiftObject = new RSMOpenShiftDataForAdapter();
                                openShiftObject.setStaffGroupName(staffGroupMap.get(openShiftsData.getStaffGroupId()));
                                openShiftObject.setStartTime(openShiftsData.getStartTime());
                                openShiftObject.setDuration(openShiftsData.getDuration());
                                String shiftName = RSMUtility.getConvertedTime(openShiftsData.getStartTime(), RSMOpenShiftsPhoneActivity.this) + " - " + RSMUtility.getConvertedTime(openShiftsData.getStartTime() + (openShiftsData.getDuration()), RSMOpenShiftsPhoneActivity.this);
                                openShiftObject.setShiftTimings(shiftName);
                                openShiftObject.setOpenShiftDataObj(openShiftsData);
                                subItems.add(openShiftObject);
                            }
                        }

                    }
                    // Orders the day's rows by staff group name and then by start time.
                    RfxCollectionUtils.sort(subItems, new String[]{"staffGroupName", "startTime"});
                    listItems.addAll(subItems);
                    // skip the rows of days before today so the list opens at the current day
                    if (isCurrentWeek && isEntryPresent) {
                        if (dayList.getKey() < todayDate) {
                            // Each earlier day adds its shift rows plus its header, so a day with
                            // three shifts adds four to datCount.
                            int count = subItems.size() + 1;
                            datCount += count;
                        }
                    }
                    // Days without visible shifts also never reached the count above, so removing
                    // their header keeps datCount aligned with the rows actually listed.
                    if (!isEntryPresent) {
                        listItems.remove(headerItem);
                    }
                }
                // A filter that hides every shift leaves listItems empty, which shows the error
                // text in place of the list.
                if (!RSMUtility.isEmpty(listItems)) {
                    RSMOpenShiftAdapterPhone adapter = new RSMOpenShiftAdapterPhone(this, listItems, this);
                    rvOpenShiftList.setAdapter(adapter);
                    // Opens the list at the first row of today or the next later day that has
                    // shifts.
                    rvOpenShiftList.getLayoutManager().scrollToPosition(datCount);
                    openShiftErr.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                } else {
                    openShiftErr.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setVisibility(View.GONE);
                }
            } else {
                openShiftErr.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
            // Runs on both the list and the error branches; an exception skips it.
            stopProgressBar("");
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Listener callback for the weekly request made in loadData.
     */
    @Override
    public void getWeeklyOpenShifts(List<RSMOpenShiftsData> openShifts) {
        try {
            if (!RSMUtility.isEmpty(openShifts)) {
                // Stores the shifts keyed by shiftSeqNo so that populateOpenShiftList and later
                // rebuilds read the same data.
                RSMGlobalData.getInstance().put((new OpenShiftMapSaveTypeToken(RSMOpenShiftsPhoneActivity.this)).getType(), "OPEN_SHIFT_MAP", RfxCollectionUtils.getHashMapFromListKeyedByProperty(openShifts, "shiftSeqNo"));
                populateOpenShiftList();
            } else {
                // An empty map replaces any earlier shifts, so a later rebuild shows the error
                // text instead of old rows.
                RSMGlobalData.getInstance().put((new EmptyOpenShiftMapSaveTypeToken(RSMOpenShiftsPhoneActivity.this)).getType(), "OPEN_SHIFT_MAP", new HashMap());
                openShiftErr.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
                stopProgressBar();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void getDailyOpenShifts(List<RSMOpenShiftsData> openShifts) {
    }

    /**
     * Request code 123 is the filter screen started by onFilterClick; populateOpenShiftList runs
     * for every result, including those from the detail screen, so the list is always rebuilt from
     * the stored map.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // The returned list replaces the local one, so the next time the filter opens it
                // shows these selections.
                staffGroupList = (ArrayList<RSMStaffGroupData>) extras.getSerializable("SELECTED_STAFF_GRP");
                filterApplied = extras.getBoolean("IS_FILTER_APPLIED");
                if (filterApplied) {
                    btnFilter.setImageResource(R.drawable.rsm_filter_selected);
                } else {
                    btnFilter.setImageResource(R.drawable.rsm_filter_unselected);
                }
                // The selected ids are rebuilt from scratch from the entries marked selected.
                selectedStaffGroupIds = new ArrayList<>();
                for (RSMStaffGroupData staffGroupData : staffGroupList) {
                    if (staffGroupData.isSelected()) {
                        selectedStaffGroupIds.add(staffGroupData.getStaffGroupId());
                    }
                }
                showProgressBar();
            }
        }
        populateOpenShiftList();
    }

    @OnClick(R.id.btn_add_opneShift)
    void onAddOpenShiftClick() {
        try {
            Intent intent = new Intent(RSMOpenShiftsPhoneActivity.this, RSMOpenShiftAddActivityPhone.class);
            startActivity(intent);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Finishes with result code 1234 and an empty intent; onBackPressed routes the system back key
     * here so both ways out return the same result.
     */
    @OnClick(R.id.btn_back)
    void onBackButtonPressed() {
        Intent resultIntent = new Intent();
        setResult(1234, resultIntent);
        finish();
    }

    @Override
    @Nullable
    public void onBackPressed() {
        onBackButtonPressed();
    }

    /**
     * setContentView must come before ButterKnife.bind so the views can be found, and binding must
     * come before loadData, which writes to tvWeekHeading.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ZoomView myZoomView = (ZoomView) initialiseZoomView(inflater.inflate(R.layout.activity_rsmopen_shifts, null, false));
            setContentView(myZoomView);
            ButterKnife.bind(this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            rvOpenShiftList.setLayoutManager(mLayoutManager);
            rvOpenShiftList.addItemDecoration(new DividerItemDecoration(this, 1));
            rvOpenShiftList.setItemAnimator(new DefaultItemAnimator());
            loadData();
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
            staffGroupList = (ArrayList<RSMStaffGroupData>) RSMGlobalData.getInstance().get((new StaffGroupListTypeToken(RSMOpenShiftsPhoneActivity.this)).getType(), "STAFF_GRP_LIST");
            contextAuthorizations = (Map<String, String>) RSMGlobalData.getInstance().get((new AuthorizationMapTypeToken(RSMOpenShiftsPhoneActivity.this)).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // The list is sorted by name first and the extra entry is inserted afterwards at index
            // 0, so it always appears first and starts unselected.
            RfxCollectionUtils.sort(staffGroupList, "name");
            RSMStaffGroupData allStaffGrp = new RSMStaffGroupData();
            allStaffGrp.setName(getResources().getString(R.string.R_1000000000434));
            allStaffGrp.setStaffGroupId(getResources().getString(R.string.R_1000000000434));
            allStaffGrp.setSelected(false);
            staffGroupList.add(0, allStaffGrp);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
            stopProgressBar();
        }

    }

    /**
     * Pairs with the registration in onStart; the subscription lasts until the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the current staff group list, including the leading extra entry, under
     * "STAFF_GROUP_LIST"; request code 123 is the one onActivityResult checks.
     */
    @OnClick(R.id.btn_filter)
    void onFilterClick() {
        Intent intent = new Intent(RSMOpenShiftsPhoneActivity.this, RSMOpenShiftFilterActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("STAFF_GROUP_LIST", staffGroupList);
        intent.putExtras(b);
        startActivityForResult(intent, 123);
    }

    /**
     * Only the scheduleEditable flag goes to the detail screen; its result, request 1235, leads
     * back into onActivityResult and a rebuild.
     */
    @Override
    public void onOpenShiftSelected() {

        Intent intent = new Intent(RSMOpenShiftsPhoneActivity.this, RSMOpenShiftTabActivityPhone.class);
        intent.putExtra("IS_SCHEDULE_PUBLISHED", scheduleEditable);
        startActivityForResult(intent, 1235);
    }

    /**
     * Delivered on the main thread, so the snackbar and list can be updated directly; only a
     * successful update rebuilds the list from the stored map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShiftAddDeleteEvent(RSMUpdateSchedule updateSchedule) {
        if (updateSchedule.isUpdateSchedule()) {
            showSnackBar(updateSchedule.getSuccessMessage(), clOpenShift, R.color.rsm_banner_success, true);
            populateOpenShiftList();
        } else {
            showSnackBar(updateSchedule.getSuccessMessage(), clOpenShift, R.color.rsm_banner_failure, false);
        }
    }

    /**
     * onStart runs every time the screen comes to the foreground, so the isRegistered check avoids
     * registering the same subscriber twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * loadData passes selectedDate here; it is formatted as yyyyMMdd and the core-status request
     * for the home unit is queued, with WeekCoreStatusCallback handling the response.
     */
    private void fetchWeekCoreStatus(Date weekStartDate) {

        String uuId = RSMGlobalData.getInstance().getString("HOME_UNIT_ID");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String wkStartDate = sdf.format(weekStartDate);

        RSMScheduleDataServices servicesClient = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(this), this);
        servicesClient.getScheduleWeekCoreStatus(uuId, wkStartDate).enqueue(new WeekCoreStatusCallback(this, this));
    }

    /**
     * A null status only stops the progress bar and leaves the add button's visibility as it was.
     */
    void applyWeekCoreStatus(RSMWeekCoreStatus weekCoreStatus) {
        if (weekCoreStatus != null) {
            // Despite the variable name, this holds the date getWkStartDate returns for now, and
            // the selected date is compared against it.
            Date today = RSMGlobalMethods.getWkStartDate(new Date());
            scheduleEditable = weekCoreStatus.isEDIT_SC();
            RSMGlobalData.getInstance().setBoolean("IS_SCH_EDIT", scheduleEditable);
            // The add button shows only when all three hold: the ALLOW_OPEN_SHIFT_ADD
            // authorization is "Y" (a missing key gives null and fails), the selected date is on
            // or after that start date, and EDIT_SC is true; a selected date before it hides the
            // button.
            if ("Y".equals(contextAuthorizations.get(getString(R.string.ALLOW_OPEN_SHIFT_ADD)))
                    && (RSMUtility.getZeroTimeDate(selectedDate).after(RSMUtility.getZeroTimeDate(today)) || RSMUtility.getZeroTimeDate(today).equals(RSMUtility.getZeroTimeDate(selectedDate)))
                    && weekCoreStatus.isEDIT_SC()) {
                addOpenShiftIB.setVisibility(View.VISIBLE);
            } else {
                addOpenShiftIB.setVisibility(View.GONE);
            }
        } else {
            stopProgressBar();
        }
    }
}
