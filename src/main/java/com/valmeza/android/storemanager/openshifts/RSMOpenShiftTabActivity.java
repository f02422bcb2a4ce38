/*
 * Shows one open shift in a dialog-sized window. The header holds the staff group, store name and
 * date, above a list made of the shift row plus its "M" tasks. Below that, a tab strip and pager
 * show fragments chosen by edit mode and authorization flags. onCreate reads the shift and
 * navigation state from intent extras, and the schedule context and staff-group map from
 * RSMGlobalData. It then fills the header, loads associates under above-store login, and builds
 * one of two tab sets, where addTabs and the pager adapter share one fragment list so tab i shows
 * page i. Leaving the screen finishes this activity and starts another with the carried extras,
 * and setup exceptions are logged rather than rethrown.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.schedule.RSMScheduleTabActivity;
import com.valmeza.android.storemanager.schedule.abovestore.RSMAboveStoreOpenShiftActivity;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleContextData;
import com.valmeza.android.storemanager.schedule.model.RSMShiftData;
import com.valmeza.android.storemanager.schedule.model.RSMWeekCoreStatus;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMStyle;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Dialog-style screen showing the details and action tabs of a single open shift.
 **/


public class RSMOpenShiftTabActivity extends RSMSuperActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Log tag for every error caught in this activity.
     */
    static final String TAG = "$" + RSMOpenShiftTabActivity.class.getSimpleName() + "$";

    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;
    @Bind(R.id.tcViewPager)
    ViewPager mSchViewPager;
    @Bind(R.id.btn_open_shift_close)
    ImageButton mReqCloseBtn;
    @Bind(R.id.tv_alert_staff_grp)
    TextView mAlertStaffGrpTV;
    @Bind(R.id.tv_alert_date)
    TextView mAlertDate;
    @Bind(R.id.alert_shift_list)
    RecyclerView mAlertShiftList;
    @Bind(R.id.tv_store_name)
    TextView mStoreName;

    /**
     * Shift shown by this screen, read from the OPEN_SHIFT_DATA extra; every tab fragment receives
     * this same object.
     */
    public RSMOpenShiftsData mShiftData;
    /**
     * selectedTab comes from SELECTED_TAB; requestCount and openShiftCount are passed through to
     * the fragments and to the screens opened on leaving.
     */
    private int selectedTab, requestCount, openShiftCount;
    private String startDate, endDate;
    /**
     * Chooses the tab set: true builds the edit tabs, false the view tabs.
     */
    private boolean isDetailsEditable;

    /**
     * Filled by setupEditTabs or setupViewTabs and read by both addTabs and the pager adapter;
     * cleared before each fill so tabs and pages stay index-aligned.
     */
    ArrayList<PagerFragment> pagerFragments = new ArrayList<>(0);
    private RSMScheduleContextData scheduleContextData;
    /**
     * Week state from the schedule context; its EDIT_SC flag decides the edit mode passed back on
     * the back button, and it is handed to the delete fragment.
     */
    private RSMWeekCoreStatus weekStatus;
    /**
     * Staff group names keyed by the staff group id as a string.
     */
    Map<String, String> staffGroupMap;

    /**
     * Published store unit ids, handed back to the above-store open shifts screen
     */
    ArrayList<String> publishedStoreUnitIds;

    /**
     * Unit ids of the above-store login, handed back to the open shifts screen
     */
    ArrayList<String> unitIds;
    /**
     * Edit flag of the above-store login, handed back to the open shifts screen
     */
    boolean isEditable = false;

    public List<RSMSchActiveUsersData> mLocalScheduleAdvList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand so initialiseZoomView can wrap it before it becomes the
        // content view; ButterKnife.bind must follow setContentView because it finds the views in
        // that content.
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.open_shift_tab, null, false);
        View view = initialiseZoomView(contentView);
        setContentView(view);
        ButterKnife.bind(this);
        try {

            // If no schedule context is stored, the next line throws and the rest of this try
            // block is skipped, so no details or tabs are filled.
            scheduleContextData = (RSMScheduleContextData) RSMGlobalData.getInstance().get(new ScheduleContextDataType(RSMOpenShiftTabActivity.this).getType(), "SCHEDULE_CONTEXT_DATA");
            weekStatus = scheduleContextData.getSchStateInfo();
            DisplayMetrics dm = this.getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Removes the dimming normally drawn behind a dialog window.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Vertical window offset is half the screen height, e.g. 960 px on a 1920 px tall
            // screen.
            params.y = height / 2;
            staffGroupMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TabActivityStringMapType(RSMOpenShiftTabActivity.this).getType(), "STAFF_GROUP_MAP");

            // Window height is a fraction of the screen height.
            // Example: a 1920 px tall portrait screen without above-store login gives (int)(1920 *
            // 0.79) = 1516 px.
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    params.height = (int) (height * 0.855);
                } else {
                    params.height = (int) (height * 0.87);
                }
            } else {
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    params.height = (int) (height * 0.81);
                } else {
                    params.height = (int) (height * 0.79);
                }
            }
            // A touch outside the window closes the screen.
            setFinishOnTouchOutside(true);

            Bundle bundle = this.getIntent().getExtras();

            // Without extras every field keeps its default, so mShiftData stays null and later
            // steps throw, which the catch below logs.
            if (bundle != null) {
                mShiftData = (RSMOpenShiftsData) bundle.getSerializable("OPEN_SHIFT_DATA");
                selectedTab = bundle.getInt("SELECTED_TAB");
                requestCount = bundle.getInt("REQUEST_COUNT");
                openShiftCount = bundle.getInt("OPEN_SHIFT_COUNT");
                startDate = bundle.getString("START_DATE");
                endDate = bundle.getString("END_DATE");
                isDetailsEditable = bundle.getBoolean("IS_DETAILS_EDITABLE");
                // The above-store ids and edit flag are read only under that login; otherwise they
                // stay null and false and are passed on that way.
                if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                    publishedStoreUnitIds = (ArrayList<String>) bundle.getSerializable("PUBLISHED_STORE_UNIT_IDS");
                    unitIds = (ArrayList<String>) bundle.getSerializable("UNIT_IDS");
                    isEditable = bundle.getBoolean("IS_EDITABLE");
                }
            }


            // Details are filled before the tabs, and loadScheduleAssociates needs mShiftData's
            // unit id, so both depend on the extras read above.
            inflateDetails();
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                loadScheduleAssociates();
            }

            if (isDetailsEditable) {
                setupEditTabs();
            } else {
                setupViewTabs();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent now returns the newest intent, but extras are read only in onCreate, so a new
        // intent does not refresh this screen by itself.
        setIntent(intent);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position is used directly as the pager index, which holds because tabs and pages are
        // built from the same list in the same order; setupViewPager also calls this to show page
        // 0.
        mSchViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Do nothing

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Do nothing
    }

    @OnClick(R.id.btn_open_shift_close)
    void onCloseBtnClick() {
        // Closes without opening another screen, unlike the back button.
        finish();
    }

    /**
     * Returns to the above-store open shifts list with the given count and the above-store unit
     * ids and edit flag this screen received; this screen is finished before the new one starts.
     */
    public void callBackIntentToOpenShifts(int openShiftCountCount) {
        Intent intent = new Intent(RSMOpenShiftTabActivity.this, RSMAboveStoreOpenShiftActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("OPEN_SHIFT_COUNT", openShiftCountCount);
        bundle.putSerializable("PUBLISHED_STORE_UNIT_IDS", publishedStoreUnitIds);
        bundle.putSerializable("UNIT_IDS", unitIds);
        bundle.putBoolean("IS_EDITABLE", isEditable);

        intent.putExtras(bundle);
        finish();
        startActivity(intent);
    }

    /**
     * Reopens this screen for the given shift at the given tab, carrying every other extra
     * unchanged; e.g. tabIndex 1 stores SELECTED_TAB 1 for the new instance's onCreate.
     */
    public void callBackRestart(RSMOpenShiftsData shiftData, int tabIndex) {
        Intent intent = new Intent(RSMOpenShiftTabActivity.this, RSMOpenShiftTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SELECTED_TAB", tabIndex);
        bundle.putInt("REQUEST_COUNT", requestCount);
        bundle.putSerializable("OPEN_SHIFT_DATA", shiftData);
        bundle.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        bundle.putString("START_DATE", startDate);
        bundle.putString("END_DATE", endDate);
        bundle.putBoolean("IS_DETAILS_EDITABLE", isDetailsEditable);
        bundle.putSerializable("PUBLISHED_STORE_UNIT_IDS", publishedStoreUnitIds);
        bundle.putSerializable("UNIT_IDS", unitIds);
        bundle.putBoolean("IS_EDITABLE", isEditable);

        intent.putExtras(bundle);
        finish();
        startActivity(intent);
    }

    /**
     * The list's first row is the shift itself, holding only its start time and duration, followed
     * by one row per task whose activity type is "M". For example, tasks typed M, X, M give three
     * rows.
     */
    public void inflateDetails() {
        try {
            List<RSMShiftData> mTasks = new ArrayList<>();
            // The staff group id is turned into a string to key the map; an id missing from the
            // map sets null text, which TextView shows as empty.
            mAlertStaffGrpTV.setText(staffGroupMap.get(String.valueOf(mShiftData.getStaffGroupId())));
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                if (mShiftData != null) {
                    // Above-store login shows the shift's unit id; a store login shows the home
                    // unit name instead.
                    mStoreName.setText(mShiftData.getUnitId());
                }
            } else {
                mStoreName.setText(RSMGlobalData.getInstance().getString("HOME_UNIT_NAME"));
            }

            if (mShiftData != null) {
                // The start date key is an eight-digit yyyyMMdd number; a value that does not
                // parse throws, and the catch leaves the date and list unset.
                Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(mShiftData.getStartDateSkey()));
                mAlertDate.setText(new SimpleDateFormat(RSMGlobalVariables.shiftDetailsSDF, Locale.getDefault()).format(date));
                RSMShiftData mShift = new RSMShiftData();
                mShift.setShiftStartTime(mShiftData.getStartTime());
                mShift.setShiftDuration(mShiftData.getDuration());
                mTasks.add(mShift);
                // tasks
                for (int t = 0; t < mShiftData.getmSchTaskData().size(); t++) {
                    if ("M".equals(mShiftData.getmSchTaskData().get(t).getActivityType())) {
                        RSMShiftData mTask = new RSMShiftData();
                        mTask.setTaskId(mShiftData.getmSchTaskData().get(t).getTaskId());
                        mTask.setActivityType(mShiftData.getmSchTaskData().get(t).getActivityType());
                        mTask.setStartTime(mShiftData.getmSchTaskData().get(t).getStartTime());
                        mTask.setDuration(mShiftData.getmSchTaskData().get(t).getDuration());
                        mTask.setStaffGroupId(mShiftData.getmSchTaskData().get(t).getStaffGroupId());
                        mTask.setRolePreference(mShiftData.getmSchTaskData().get(t).getRolePreference());
                        mTask.setTaskSkey(mShiftData.getmSchTaskData().get(t).getTaskSkey());
                        mTask.setProjectSkey(mShiftData.getmSchTaskData().get(t).getProjectSkey());
                        mTask.setUnitSkey(mShiftData.getmSchTaskData().get(t).getUnitSkey());
                        mTask.setGenShiftId(mShiftData.getmSchTaskData().get(t).getGenShiftId());
                        mTask.setShiftSeqNo(mShiftData.getmSchTaskData().get(t).getShiftSeqNo());
                        mTask.setWeekInd(mShiftData.getmSchTaskData().get(t).getWeekInd());
                        mTask.setIterationType(mShiftData.getmSchTaskData().get(t).getIterationType());
                        mTasks.add(mTask);
                    }
                }
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
                mAlertShiftList.setLayoutManager(mLayoutManager);
                RSMShiftDetailsAdapter mShiftDetailsAdapter = new RSMShiftDetailsAdapter(this, mTasks);
                mAlertShiftList.setAdapter(mShiftDetailsAdapter);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.tab_btn_back)
    void onBackBtnClick() {
        try {
            // Above-store login returns to the open shifts list with the current count; a store
            // login returns to the schedule screen's tab 2 in the edit mode given by EDIT_SC.
            if (RSMGlobalData.getInstance().getBoolean("IS_ABOVE_STORE_LOGIN")) {
                callBackIntentToOpenShifts(openShiftCount);

            } else {
                if (weekStatus.isEDIT_SC()) {
                    navigateToScheduleTab(2, true);
                } else {
                    navigateToScheduleTab(2, false);
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * Each tab gets a custom view whose title is the fragment's title and whose badge is filled by
     * setTabCount.
     */
    private void addTabs(final ArrayList<PagerFragment> pagerFragments) {
        for (int i = 0; i < pagerFragments.size(); i++) {
            TabLayout.Tab newTab = mSchTabLayout.newTab();
            View customTab = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView mTabTitle = (TextView) customTab.findViewById(R.id.tv_title);
            TextView mTabCount = (TextView) customTab.findViewById(R.id.tv_count);
            TableRow mBadgeCount = (TableRow) customTab.findViewById(R.id.badgeCount);
            newTab.setCustomView(customTab);
            mTabTitle.setText(pagerFragments.get(i).getTitle());
            setTabCount(pagerFragments.get(i).getTitle(), mBadgeCount, mTabCount);
            mSchTabLayout.addTab(newTab);
        }
        mSchViewPager.setCurrentItem(selectedTab);
        RSMStyle.getInstance().setTabInidicatorColor(this, mSchTabLayout);
        // The listener is attached only after every tab exists, so adding tabs does not move the
        // pager.
        mSchTabLayout.addOnTabSelectedListener(this);
    }

    /**
     * The view set is: responders (only when the shift has responses), the edit fragment under a
     * view title, then notes when ALLOW_NOTES_READ is "Y". For example, no responses with notes
     * allowed gives two tabs.
     */
    private void setupViewTabs() {
        Map<String, String> listMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TabActivityStringMapTypeB(RSMOpenShiftTabActivity.this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
        pagerFragments.clear();
        // A null mShiftData throws here, and the catch in onCreate logs it.
        if(mShiftData.getNumOfResponses()>0)
        pagerFragments.add(new RSMOpenShiftRespondersFragment().newInstance(getString(R.string.R_1000000001197), startDate, endDate, mShiftData, openShiftCount));
        pagerFragments.add(new RSMOpenShiftEditFragment().newInstance(getString(R.string.R_1000000000092), startDate, endDate, mShiftData, openShiftCount, requestCount, isDetailsEditable));
        if (!RSMUtility.isEmpty(listMap)) {
            if ("Y".equals(listMap.get(getString(R.string.ALLOW_NOTES_READ))))
                pagerFragments.add(new RSMOpenShiftNotesFragment().newInstance(getString(R.string.R_1000000000095), startDate, endDate, mShiftData, isDetailsEditable, openShiftCount, unitIds, publishedStoreUnitIds));
        }
        addTabs(pagerFragments);
        setupViewPager(pagerFragments);
    }

    /**
     * The edit set, in order: edit, assign, responders, notes, copy, move and delete. Each tab is
     * added only when its authorization flag is "Y", its response count is above zero, or its week
     * check passes. With every condition met there are seven tabs.
     */
    private void setupEditTabs() {
        try {

            Map<String, String> listMap = (Map<String, String>) RSMGlobalData.getInstance().get(new TabActivityStringMapTypeC(RSMOpenShiftTabActivity.this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            pagerFragments.clear();
            if (!RSMUtility.isEmpty(listMap)) {
                if ("Y".equals(listMap.get(getString(R.string.ALLOW_OPEN_SHIFT_EDIT)))) {
                    pagerFragments.add(new RSMOpenShiftEditFragment().newInstance(getString(R.string.R_1000000000096), startDate, endDate, mShiftData, openShiftCount, requestCount, isDetailsEditable));
                }
            }
            if (!RSMUtility.isEmpty(listMap)) {
                if ("Y".equals(listMap.get(getString(R.string.ALLOW_OPEN_SHIFT_ASSIGN)))) {
                    pagerFragments.add(new RSMOpenShiftAssignFragment().newInstance(getString(R.string.R_1000000000116), startDate, endDate, mShiftData, openShiftCount));
                }
            }
            if(mShiftData.getNumOfResponses()>0)
                pagerFragments.add(new RSMOpenShiftRespondersFragment().newInstance(getString(R.string.R_1000000001197), startDate, endDate, mShiftData, openShiftCount));
            if (!RSMUtility.isEmpty(listMap)) {
                if ("Y".equals(listMap.get(getString(R.string.ALLOW_NOTES_READ))))
                    pagerFragments.add(new RSMOpenShiftNotesFragment().newInstance(getString(R.string.R_1000000000095), startDate, endDate, mShiftData, isDetailsEditable, openShiftCount, unitIds, publishedStoreUnitIds));
            }

            // Copy and move are only offered for shifts from the current week onwards
            Date currentDate = RSMGlobalMethods.getWkStartDate(new Date());
            // Both dates are moved to their week start and written as yyyyMMdd integers, so
            // integer order matches date order; a shift in the current week gives equal values and
            // passes. This uses getStartDate, not the key used in inflateDetails.
            Date shiftDatetime = RSMGlobalMethods.getWkStartDate(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(String.valueOf(mShiftData.getStartDate())));
            int currentDateint = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(currentDate));
            int shiftDateInt = Integer.valueOf(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(shiftDatetime));

            if (shiftDateInt >= currentDateint) {
                pagerFragments.add(new RSMOpenShiftsCopyFragment().newInstance(getString(R.string.R_1000000000099), startDate, endDate, mShiftData, openShiftCount, requestCount, isDetailsEditable));
                pagerFragments.add(new RSMOpenShiftsMoveFragment().newInstance(getString(R.string.R_1000000000174), startDate, endDate, mShiftData, openShiftCount, requestCount, isDetailsEditable));
            }
            if (!RSMUtility.isEmpty(listMap)) {
                if ("Y".equals(listMap.get(getString(R.string.ALLOW_OPEN_SHIFT_DELETE)))) {
                    pagerFragments.add(new RSMOpenShiftDeleteFragment().newInstance(getString(R.string.R_1000000000084), startDate, endDate, mShiftData, openShiftCount, requestCount, weekStatus));
                }
            }
            addTabs(pagerFragments);
            setupViewPager(pagerFragments);

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }

    /**
     * The adapter is built over the same list as the tabs. With seven pages, an offscreen limit of
     * 6 keeps every page alive from any position.
     */
    private void setupViewPager(final ArrayList<PagerFragment> pagerFragments) {
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), pagerFragments);
        mSchViewPager.setOffscreenPageLimit(6);
        mSchViewPager.setAdapter(pagerAdapter);
        mSchViewPager.addOnPageChangeListener(new TabPageChangeListener(RSMOpenShiftTabActivity.this));
        // The view set always contains the edit fragment, so tab 0 exists. An empty edit set makes
        // getTabAt(0) null, and the call throws into setupEditTabs' catch.
        onTabSelected(mSchTabLayout.getTabAt(0));

    }

    /**
     * Tabs are matched by title, so only the notes tab (shown when the note count is not zero) and
     * the responders tab (shown when responses exceed zero) get a visible badge; e.g. three notes
     * shows "3". Other tabs keep the layout's default badge.
     */
    private void setTabCount(String tabTitle, TableRow badgeCount, TextView tabCount) {
        try {
            if (mShiftData == null) {
                //No tab count to load
            } else {
                if (tabTitle.equals(getString(R.string.R_1000000000095))) {
                    if (mShiftData.getNoteCount() == 0) {
                        // No tab count to load
                    } else {
                        badgeCount.setVisibility(View.VISIBLE);
                        tabCount.setText("" + mShiftData.getNoteCount());

                    }
                }
                if (tabTitle.equals(getString(R.string.R_1000000001197))) {
                    if ( mShiftData.getNumOfResponses()>0) {
                        badgeCount.setVisibility(View.VISIBLE);
                        tabCount.setText(String.valueOf(mShiftData.getNumOfResponses()));
                    }
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Opens the schedule tab screen at the given tab with the given edit flag, carrying counts and
     * the date range but not the above-store ids.
     */
    private void navigateToScheduleTab(int tab, boolean scEdit) {
        Intent intent = new Intent(RSMOpenShiftTabActivity.this, RSMScheduleTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SELECTED_TAB", tab);
        bundle.putInt("REQUEST_COUNT", requestCount);
        bundle.putInt("OPEN_SHIFT_COUNT", openShiftCount);
        bundle.putString("START_DATE", startDate);
        bundle.putString("END_DATE", endDate);
        bundle.putBoolean("IS_DETAILS_EDITABLE", scEdit);
        intent.putExtras(bundle);
        finish();
        startActivity(intent);
    }

    /**
     * Holds the same list object as pagerFragments, so a refill of that list changes what the
     * adapter reports. getItem returns the prebuilt fragment at that index rather than creating
     * one.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<PagerFragment> pages;

        public ViewPagerAdapter(FragmentManager fm, final ArrayList<PagerFragment> pages) {
            super(fm);
            this.pages = pages;
        }

        @Override
        public RSMSuperFragment getItem(int pos) {
            return pages.get(pos);
        }

        /**
         * Returns the live list, not a copy.
         */
        public ArrayList<PagerFragment> getPageList() {
            return this.pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }

    /**
     * Builds a client for the configured server URL and queues a request for the associates of the
     * shift's unit over startDate to endDate. onCreate continues without waiting, and
     * ActiveUsersListCallback handles the reply.
     */
    private void loadScheduleAssociates() {
        String baseUrl = RSMStringManager.getServerUrl(this);
        RSMScheduleDataServices client = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, baseUrl, this);

        client.getScheduleAssociateList(mShiftData.getUnitId(), startDate, endDate)
                .enqueue(new ActiveUsersListCallback(RSMOpenShiftTabActivity.this));
    }

}
