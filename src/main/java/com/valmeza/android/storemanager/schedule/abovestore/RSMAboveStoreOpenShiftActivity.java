/*
 * Shows, in a popup-sized window, a week grid of open shifts for several stores. onCreate reads
 * the store ids, published ids, starting count, core status and edit flag from the intent, and
 * works out the week from the global SELECTED_DATE. It then requests open shifts in batches of
 * four stores, plus the week status for all stores, and hands the replies to callback objects.
 * Pinning a store adds a tab whose text is the unit id; selecting that tab shows only that store
 * in a second list, and the Open Shifts button switches back to all stores. New shifts come back
 * from the add screen with request code 1 and are merged into openShiftsByUnit and the badge
 * count. finish reports the final count on the event bus.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.event.RSMOpenShiftOperationBus;
import com.valmeza.android.storemanager.openshifts.RSMOpenShiftAddActivity;
import com.valmeza.android.storemanager.openshifts.RSMOpenShiftTabActivity;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMAboveStoreOpenShiftDaysAdapter;
import com.valmeza.android.storemanager.schedule.abovestore.adapter.RSMAboveStoreOpenShiftStoresAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class RSMAboveStoreOpenShiftActivity extends RSMSuperActivity implements RSMAboveStoreOpenShiftDaysAdapter.OnShiftClickListener,
        RSMAboveStoreOpenShiftStoresAdapter.OnStoreClickListener, TabLayout.OnTabSelectedListener {

    /**
     * The class's simple name wrapped in dollar signs, used as the log tag in every catch block.
     */
    final static String TAG = "$" + RSMAboveStoreOpenShiftActivity.class.getSimpleName() + "$";
    @Bind(R.id.recyclerForStores)
    RecyclerView outerRecyclerForWeek;
    @Bind(R.id.tvSunday)
    TextView tvSunday;
    @Bind(R.id.tvMonday)
    TextView tvMonday;
    @Bind(R.id.tvTuesday)
    TextView tvTuesday;
    @Bind(R.id.tvWednesday)
    TextView tvWednesday;
    @Bind(R.id.tvThursday)
    TextView tvThursday;
    @Bind(R.id.tvFriday)
    TextView tvFriday;
    @Bind(R.id.tvSaturday)
    TextView tvSaturday;
    @Bind(R.id.tvNoData)
    TextView tvNoData;
    @Bind(R.id.tvSelectStore)
    TextView tvSelectStore;
    @Bind(R.id.open_shifts_count)
    TextView mOpenShiftsCountTV;
    @Bind(R.id.btn_open_shifts)
    Button btnOpenShifts;
    @Bind(R.id.btn_add_new_open_shifts)
    Button btnAddNewOpenShifts;
    @Bind(R.id.tabIndicatorView)
    View tabIndicatorView;
    @Bind(R.id.allStoreRelativeLayout)
    RelativeLayout allStoreRelativeLayout;
    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;
    @Bind(R.id.recyclerForPinnedStores)
    RecyclerView recyclerForPinnedStores;

    /**
     * Copied from the IS_EDITABLE extra; it gates the add button and is passed on to the tab
     * screen.
     */
    private boolean isEditable;
    private Map<String, String> authorizationMap;
    /**
     * Starts at the OPEN_SHIFT_COUNT extra, rises by one for each created shift that belongs to a
     * listed unit, and is posted on the event bus when the activity finishes.
     */
    private int openShiftCount = 0;
    int responseCount = 0;

    /**
     * Unit id, then start date key, then that day's shifts; addOpenShift writes to it and
     * onTabSelected reads from it.
     */
    Map<String, Map<Integer, List<RSMOpenShiftsData>>> openShiftsByUnit;
    /**
     * Holds only the unit of the currently selected tab; it is created the first time a tab is
     * selected.
     */
    Map<String, Map<Integer, List<RSMOpenShiftsData>>> pinnedOpenShiftsByUnit;

    Map<Integer, List<RSMOpenShiftsData>> openShiftsByDate;
    Date weekStartDate, weekEndDate;
    List<String> weekDays;
    List<String> unitIds;
    List<String> publishedUnitIds;
    /**
     * Read only by isStoreEditable; while it is null, that method logs the resulting exception and
     * reports false.
     */
    Map<String, RSMWeekCoreStatus> coreStatusByUnit;
    HashMap<String, Map<Integer, List<RSMOpenShiftsData>>> openShiftsByUnitAndDate;
    RSMWeekCoreStatus schCoreStatus;
    /**
     * storesAdapter is refreshed after a shift is added or a pin is removed; a non-null
     * pinnedStoresAdapter makes onTabSelected reuse the existing list instead of building one.
     */
    RSMAboveStoreOpenShiftStoresAdapter storesAdapter, pinnedStoresAdapter;
    RSMApplication app;

    // Root content view
    View rootView;

    /**
     * Places the window and computes its height as a fraction of the screen height; for example, a
     * 2000 px portrait screen during an above-store login gives 1740 px, and 1580 px otherwise.
     */
    private void sizeWindow() {
        int height = getResources().getDisplayMetrics().heightPixels;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Half the screen height, for example 1000 for a 2000 px screen.
        lp.y = height / 2;

        // The IS_ABOVE_STORE_LOGIN global picks the taller pair of fractions; orientation then
        // picks between the two in the pair.
        if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                lp.height = (int) (height * 0.855);
            } else {
                lp.height = (int) (height * 0.87);
            }
        } else {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                lp.height = (int) (height * 0.81);
            } else {
                lp.height = (int) (height * 0.79);
            }
        }
        // Stops a touch outside the window from closing the screen, so only the close button or a
        // shift tap ends it.
        setFinishOnTouchOutside(false);
    }


    /**
     * With a null or empty unit id, only redraws the badge from the current count; otherwise it
     * first adds one. For example, a count of 3 and a shift for a listed unit shows 4, while an
     * unlisted unit leaves the badge untouched.
     */
    private void updateOpenShiftCount(String unitId) {
        try {
            if (RSMUtility.isStringNullOrEmpty(unitId)) {
                if (openShiftCount > 0) {
                    mOpenShiftsCountTV.setText(String.valueOf(openShiftCount));
                    mOpenShiftsCountTV.setVisibility(View.VISIBLE);
                } else {
                    mOpenShiftsCountTV.setVisibility(View.GONE);
                }
            } else {
                if (!RSMUtility.isEmpty(unitIds) && unitIds.contains(unitId)) {
                    openShiftCount++;
                    if (openShiftCount > 0) {
                        mOpenShiftsCountTV.setText(String.valueOf(openShiftCount));
                        mOpenShiftsCountTV.setVisibility(View.VISIBLE);
                    } else {
                        mOpenShiftsCountTV.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Posts the count before the activity is torn down, so every route out, including the close
     * button and a shift tap, reports the latest number.
     */
    @Override
    public void finish() {
        EventBus.getDefault().post(new RSMOpenShiftOperationBus(
                openShiftCount, null, false, true, null, false, true, false, false,
                false, false, false
        ));
        super.finish();
    }

    /**
     * Requests one store's open shifts for the GEN_SHIFT_ID global; OpenShiftsCallback receives
     * the reply.
     */
    public void getSingleStoreData(String storeId) {
        try {
            String url = RSMStringManager.getServerUrl(RSMAboveStoreOpenShiftActivity.this);
            RSMScheduleDataServices mScheduleDataServices = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, url, RSMAboveStoreOpenShiftActivity.this);
            mScheduleDataServices.getSelectedOpenShiftData(storeId, RSMGlobalData.getInstance().getString("GEN_SHIFT_ID"))
                    .enqueue(new OpenShiftsCallback(this, storeId, this));

        } catch (Exception e) {
            // Stops the spinner if the request could not even be queued, so the progress indicator
            // does not stay on screen.
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used by onAddNewOpenShiftClick. Only a RESULT_CANCELED reply
        // that carries data is handled; RESULT_OK does nothing here.
        if (requestCode == 1) {
            if (data != null) {
                if (resultCode == RESULT_OK) {

                } else if (resultCode == RESULT_CANCELED) {
                    try {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            RSMOpenShiftsData openShifts;
                            // If CREATED_OPEN_SHIFT is missing, addOpenShift logs the failure and
                            // the count stays the same, but the list is still refreshed.
                            openShifts = (RSMOpenShiftsData) extras.getSerializable("CREATED_OPEN_SHIFT");
                            addOpenShift(openShifts);
                            if (openShifts != null)
                                updateOpenShiftCount(openShifts.getUnitId());
                            // A full refresh, since the new shift may belong to any store row.
                            storesAdapter.notifyDataSetChanged();

                        }
                    } catch (Exception exection) {
                        ValmezaLogger.error(TAG, exection);
                    }
                }
            }
        }

    }


    /**
     * Passes the first and seventh entries of weekDays as the week's bounds, so weekDays must
     * already hold seven days from onCreate.
     */
    @OnClick(R.id.btn_add_new_open_shifts)
    public void onAddNewOpenShiftClick() {
        Intent createOpenShiftIntent = new Intent(this, RSMOpenShiftAddActivity.class);
        Bundle createOpenShiftData = new Bundle();
        createOpenShiftData.putString("START_DATE", weekDays.get(0));
        createOpenShiftData.putString("END_DATE", weekDays.get(6));
        createOpenShiftIntent.putExtras(createOpenShiftData);
        startActivityForResult(createOpenShiftIntent, 1);
    }

    @OnClick(R.id.btn_open_shift_close)
    public void onCloseOpenShiftClick() {
        finish();
    }

    /**
     * Order matters here. The content view is set before ButterKnife.bind so the views can be
     * found. setupDateHeaders runs before getDaysBetweenDates because it sets weekStartDate and
     * weekEndDate. The batch requests need unitIds from the extras. Any exception is logged and
     * skips the remaining steps.
     */
    @SuppressLint("UseSparseArrays")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.above_store_open_shift_activity, null, false);
        rootView = initialiseZoomView(rootView);
        setContentView(rootView);
        try {
            ButterKnife.bind(this);
            app = (RSMApplication) getApplicationContext();
            openShiftsByUnit = new HashMap<>();
            openShiftsByDate = new HashMap<>();
            openShiftsByUnitAndDate = new HashMap<>();

            sizeWindow();
            setupDateHeaders();
            weekDays = RSMGlobalMethods.getDaysBetweenDates(weekStartDate, weekEndDate);
            // The type token supplies the generic map type under which the authorization map is
            // kept in global data.
            authorizationMap = (Map<String, String>) RSMGlobalData.getInstance().get(new StoreMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

            Bundle bundle = getIntent().getExtras();
            // Without extras, unitIds stays null and the select-store prompt below is shown
            // instead of loading.
            if (bundle != null) {
                publishedUnitIds = (ArrayList<String>) bundle.getSerializable("PUBLISHED_STORE_UNIT_IDS");
                unitIds = (ArrayList<String>) bundle.getSerializable("UNIT_IDS");
                openShiftCount = bundle.getInt("OPEN_SHIFT_COUNT", 0);
                schCoreStatus = (RSMWeekCoreStatus) bundle.getSerializable("SCH_CORE_STATUS");
                isEditable = bundle.getBoolean("IS_EDITABLE");
            }
            // A null id only shows the starting count taken from the extras.
            updateOpenShiftCount(null);

            if (!RSMUtility.isEmpty(unitIds)) {
                LinearLayoutManager ll = new LinearLayoutManager(this);
                outerRecyclerForWeek.setLayoutManager(ll);
                // The list stays hidden behind the spinner until the first store row reports it
                // has inflated.
                showProgressBar();
                outerRecyclerForWeek.setVisibility(View.INVISIBLE);

                // Request the open shifts in batches of four stores
                List<String> unitIdList;
                int counter;
                // The inner loop advances index even past the end, which ends the outer loop. For
                // example, 10 unit ids produce three requests of 4, 4 and 2 ids, and 8 ids produce
                // two requests of 4.
                for (int index = 0; index < unitIds.size(); ) {
                    unitIdList = new ArrayList<>();
                    for (counter = 0; counter < 4; counter++, index++) {
                        if (index < unitIds.size())
                            unitIdList.add(unitIds.get(index));
                    }
                    loadSelectedOpenShiftData(unitIdList);
                }
                // Status for all units is fetched in one request, separate from the batched shift
                // loads.
                loadAllStoreStatus();
            } else {
                tvSelectStore.setVisibility(View.VISIBLE);
            }

            // The add button shows only when the authorization value is "Y" and the screen is
            // editable. If authorizationMap is null, the exception is logged and the tab listener
            // below is never registered.
            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_OPEN_SHIFT_ADD)))) {
                if (isEditable) {
                    btnAddNewOpenShifts.setVisibility(View.VISIBLE);
                } else {
                    btnAddNewOpenShifts.setVisibility(View.INVISIBLE);
                }
            } else {
                btnAddNewOpenShifts.setVisibility(View.INVISIBLE);
            }

            mSchTabLayout.addOnTabSelectedListener(this);

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Open Shifts button click.
     */
    @OnClick(R.id.btn_open_shifts)
    public void onOpenShiftButtonClicked() {
        try {
            tabIndicatorView.setVisibility(View.VISIBLE);
            allStoreRelativeLayout.setVisibility(View.VISIBLE);
            recyclerForPinnedStores.setVisibility(View.GONE);
            mSchTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getApplicationContext(), R.color.transparent));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * The details are editable only when the store allows schedule edits and today is not after
     * the shift's start. Both values are fixed-width yyyyMMdd strings, so comparing them as text
     * orders them like dates.
     */
    @Override
    public void onShiftItemClicked(RSMOpenShiftsData openShiftsData) {
        try {
            String pattern = "yyyyMMdd";
            String date = new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
            boolean isDetailsEditable = false;
            if (isStoreEditable(openShiftsData.getUnitId()) && (date.compareTo(String.valueOf(openShiftsData.getStartDateSkey())) <= 0)) {
                isDetailsEditable = true;
            }

            Intent openShiftTabIntent = new Intent(this, RSMOpenShiftTabActivity.class);
            Bundle createOpenShiftData = new Bundle();
            createOpenShiftData.putSerializable("OPEN_SHIFT_DATA", openShiftsData);
            createOpenShiftData.putInt("OPEN_SHIFT_COUNT", openShiftCount);
            createOpenShiftData.putString("START_DATE", weekDays.get(0));
            createOpenShiftData.putString("END_DATE", weekDays.get(6));
            createOpenShiftData.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
            createOpenShiftData.putSerializable("SCH_CORE_STATUS", schCoreStatus);
            createOpenShiftData.putSerializable("PUBLISHED_STORE_UNIT_IDS", (ArrayList<String>) publishedUnitIds);
            createOpenShiftData.putSerializable("UNIT_IDS", (ArrayList<String>) unitIds);
            createOpenShiftData.putBoolean("IS_EDITABLE", isEditable);
            openShiftTabIntent.putExtras(createOpenShiftData);
            // finish runs first, so the count event is posted and this popup closes before the tab
            // screen opens.
            finish();
            startActivity(openShiftTabIntent);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * The flag comes from the store row: true adds a tab for the unit, false removes it.
     */
    @Override
    public void onStoreClickedForPining(String unitId, int position, boolean isPinned) {
        try {
            if (isPinned) {
                addPinnedStoreTab(unitId);
            } else {
                removePinnedStoreTab(unitId);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Makes sure the spinner is stopped once, on the first inflated store row, and not on every
     * row that follows.
     */
    private boolean progressStopped = false;
    @Override
    public void onStoreItemLayoutInflated() {
        if (!progressStopped) {
            progressStopped = true;
            stopProgressBar("");
        }
    }

    /**
     * Tapping the current tab again only brings back the pinned view; the data is not rebuilt.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        try {
            tabIndicatorView.setVisibility(View.INVISIBLE);
            allStoreRelativeLayout.setVisibility(View.GONE);
            recyclerForPinnedStores.setVisibility(View.VISIBLE);
            mSchTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_colorPrimary));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * The tab text is the unit id set in addPinnedStoreTab, and the pinned map is reduced to that
     * single unit. The first selection builds the layout manager and adapter; later selections
     * clear and refill the map in place.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        try {
            if (pinnedStoresAdapter != null) {
                pinnedOpenShiftsByUnit.clear();
                pinnedOpenShiftsByUnit.put(tab.getText().toString(), openShiftsByUnit.get(tab.getText()));
                pinnedStoresAdapter.notifyDataSetChanged();
            } else {
                pinnedOpenShiftsByUnit = new HashMap<>();
                pinnedOpenShiftsByUnit.put(tab.getText().toString(), openShiftsByUnit.get(tab.getText()));
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerForPinnedStores.setLayoutManager(manager);
                recyclerForPinnedStores.setAdapter(new RSMAboveStoreOpenShiftStoresAdapter(this, pinnedOpenShiftsByUnit, weekDays, publishedUnitIds, true, this, this));
            }
            tabIndicatorView.setVisibility(View.INVISIBLE);
            allStoreRelativeLayout.setVisibility(View.GONE);
            recyclerForPinnedStores.setVisibility(View.VISIBLE);
            mSchTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getApplicationContext(), R.color.rsm_colorPrimary));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Left empty because onTabSelected and onOpenShiftButtonClicked already set all the
     * visibility.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }


    /**
     * Fetches the week status for SELECTED_DATE across all unitIds; OpenShiftWeekStatusCallback
     * handles the reply.
     */
    private void loadAllStoreStatus() {
        try {
            String url = RSMStringManager.getServerUrl(RSMAboveStoreOpenShiftActivity.this);
            RSMScheduleDataServices mScheduleDataServices = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, url, RSMAboveStoreOpenShiftActivity.this);
            mScheduleDataServices.getAllStoreStatus(RSMGlobalData.getInstance().getString("SELECTED_DATE"), unitIds)
                    .enqueue(new OpenShiftWeekStatusCallback(this));


        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Only merges into units already in openShiftsByUnit; a shift for an unknown unit is dropped.
     * The shift is appended to the list under its start date key, and a new list is created when
     * that day has none.
     */
    private void addOpenShift(RSMOpenShiftsData createdOpenShifts) {
        try {
            Map<Integer, List<RSMOpenShiftsData>> openShiftsByDate = openShiftsByUnit.get(createdOpenShifts.getUnitId());
            if (openShiftsByDate != null) {
                List<RSMOpenShiftsData> listOfOpenShift = openShiftsByDate.get(createdOpenShifts.getStartDateSkey());
                if (RSMUtility.isEmpty(listOfOpenShift)) {
                    listOfOpenShift = new ArrayList<RSMOpenShiftsData>();
                    listOfOpenShift.add(createdOpenShifts);
                    openShiftsByDate.put(createdOpenShifts.getStartDateSkey(), listOfOpenShift);
                } else {
                    listOfOpenShift.add(createdOpenShifts);
                    openShiftsByDate.put(createdOpenShifts.getStartDateSkey(), listOfOpenShift);
                }
                openShiftsByUnit.put(createdOpenShifts.getUnitId(), openShiftsByDate);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * Formats the week start as yyyyMMdd for the request; OpenShiftLoadCallback receives each
     * batch's reply.
     */
    private void loadSelectedOpenShiftData(List<String> unitId) {
        try {
            String url = RSMStringManager.getServerUrl(RSMAboveStoreOpenShiftActivity.this);
            RSMScheduleDataServices mScheduleDataServices = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, url, RSMAboveStoreOpenShiftActivity.this);
            String pattern = "yyyyMMdd";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            String startDate = simpleDateFormat.format(weekStartDate);
            mScheduleDataServices.getAllSelectedOpenShiftData(unitId, startDate)
                    .enqueue(new OpenShiftLoadCallback(this, this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Returns the EDIT_SC flag of the entry whose key equals unitId; it returns false when no key
     * matches or when the lookup throws.
     */
    private boolean isStoreEditable(String unitId) {
        try {
            for (String key : coreStatusByUnit.keySet()) {
                RSMWeekCoreStatus weekCoreStatus = coreStatusByUnit.get(key);
                if (key.equals(unitId)) {

                    return weekCoreStatus.isEDIT_SC();
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return false;
    }

    /**
     * Removes the tab whose text equals unitId, returns to the all-stores view and redraws that
     * store's row so its pin state updates. Exceptions are left to onStoreClickedForPining to log.
     */
    private void removePinnedStoreTab(String unitId) throws Exception {
        for (int i = 0; i < mSchTabLayout.getTabCount(); i++) {
            if (mSchTabLayout.getTabAt(i).getText().equals(unitId)) {
                mSchTabLayout.removeTab(mSchTabLayout.getTabAt(i));
                mSchTabLayout.addOnTabSelectedListener(this);
                onOpenShiftButtonClicked();
                storesAdapter.notifyItemChanged(storesAdapter.getPositionOfItem(unitId));
            }
        }
    }

    /**
     * Derives the week bounds from SELECTED_DATE and labels the headers in "EEE dd" form, with
     * entries 0 to 6 going to Sunday through Saturday. If parsing fails, the error is logged and
     * weekStartDate stays unset.
     */
    private void setupDateHeaders() {
        try {
            String pattern = "yyyyMMdd";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            weekStartDate = RSMGlobalMethods.getWkStartDate(simpleDateFormat.parse(RSMGlobalData.getInstance().getString("SELECTED_DATE")));
            weekEndDate = RSMGlobalMethods.getWkEndDate(simpleDateFormat.parse(RSMGlobalData.getInstance().getString("SELECTED_DATE")));
            List<String> dateList = RSMGlobalMethods.getDaysBetweenDates(weekStartDate, weekEndDate, "EEE dd");
            tvSunday.setText(dateList.get(0));
            tvMonday.setText(dateList.get(1));
            tvTuesday.setText(dateList.get(2));
            tvWednesday.setText(dateList.get(3));
            tvThursday.setText(dateList.get(4));
            tvFriday.setText(dateList.get(5));
            tvSaturday.setText(dateList.get(6));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Orders the stores so that the unpublished ones come first, followed by the published ones.
     */
    Map<String, Map<Integer, List<RSMOpenShiftsData>>> sortStoresByPinned(Map<String, Map<Integer, List<RSMOpenShiftsData>>> temp) {
        // Only ids in unitIds appear, and an id with no loaded data maps to null. Within each
        // group the order follows HashMap iteration, not the order of unitIds.
        Map<String, Map<Integer, List<RSMOpenShiftsData>>> sortedOpenShifts = new LinkedHashMap<>();
        try {
            Map<String, Map<Integer, List<RSMOpenShiftsData>>> pinnedOpenShifts = new HashMap<>();
            Map<String, Map<Integer, List<RSMOpenShiftsData>>> unpinnedOpenShifts = new HashMap<>();

            for (String unitId : unitIds) {
                if (publishedUnitIds.contains(unitId)) {
                    pinnedOpenShifts.put(unitId, temp.get(unitId));
                } else {
                    unpinnedOpenShifts.put(unitId, temp.get(unitId));
                }
            }
            sortedOpenShifts.putAll(unpinnedOpenShifts);
            sortedOpenShifts.putAll(pinnedOpenShifts);

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return sortedOpenShifts;
    }


    /**
     * The TreeMap keeps start date keys in ascending order. Each item rebuilds the whole list for
     * its key, so repeated keys overwrite the entry with the same contents; for example, keys 5,
     * 3, 5 give {3: [second], 5: [first, third]}.
     */
    Map<Integer, List<RSMOpenShiftsData>> groupByStartDate(List<RSMOpenShiftsData> list) {
        Map<Integer, List<RSMOpenShiftsData>> mapByStartDate = new TreeMap<>();
        try {
            for (RSMOpenShiftsData data : list) {
                int startDate = data.getStartDateSkey();
                List<RSMOpenShiftsData> listByStartDate = new ArrayList<>();
                for (RSMOpenShiftsData temp : list) {
                    if (startDate == temp.getStartDateSkey()) {
                        listByStartDate.add(temp);
                    }
                }
                mapByStartDate.put(startDate, listByStartDate);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return mapByStartDate;
    }

    /**
     * The tab text carries the unit id that onTabSelected and removePinnedStoreTab match on; the
     * custom view's title shows the same id. Afterwards the all-stores view stays in front.
     */
    private void addPinnedStoreTab(String unitId) throws Exception {
        TabLayout.Tab newTab = mSchTabLayout.newTab();
        View customView = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tvTabName = (TextView) customView.findViewById(R.id.tv_title);
        newTab.setCustomView(customView);
        newTab.setText(unitId);
        tvTabName.setText(unitId);
        mSchTabLayout.addTab(newTab);
        RSMStyle.getInstance().setTabInidicatorColor(this, mSchTabLayout);
        onOpenShiftButtonClicked();
    }

}
