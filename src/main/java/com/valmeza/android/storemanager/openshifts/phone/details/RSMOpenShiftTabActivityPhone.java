/*
 * Shows one selected open shift on a phone: its date, its start-to-end time range, and a row of up
 * to three tabs backed by a pager of matching fragments. onCreate reads the shift and permission
 * map from RSMGlobalData and works out whether the shift's date still allows edits. It then picks
 * a full or limited tab list, and every build runs addTabs before setupPager over the same
 * tabModels list. fragments is built in model order, so save, cancel and sort results can find a
 * fragment by its model or tab index. Edit, sort and extra-tab screens return through
 * onActivityResult, which rebuilds the tabs, applies the sort or closes the screen. EventBus is
 * registered in onStart and unregistered in onDestroy.
 */
package com.valmeza.android.storemanager.openshifts.phone.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.PagerFragment;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.commons.RSMCustomSinglePageViewPager;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMApplication;
import com.valmeza.android.storemanager.core.RSMSuperActivity;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.event.RSMNotesOperationEvent;
import com.valmeza.android.storemanager.openshifts.model.RSMOpenShiftsData;
import com.valmeza.android.storemanager.openshifts.phone.activities.RSMOpenShiftAddActivityPhone;
import com.valmeza.android.storemanager.openshifts.phone.model.RSMEditOpenShiftEvent;
import com.valmeza.android.storemanager.schedule.model.RSMShiftDetailTabModel;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the TabLayout listener and the action-sheet click listener, so tab changes and
 * sheet picks arrive here.
 */
public class RSMOpenShiftTabActivityPhone extends RSMSuperActivity implements TabLayout.OnTabSelectedListener, RSMActionSheet.ActionButtonClickListener {
    /**
     * Tab ids kept in RSMShiftDetailTabModel; setupPager and onClick switch on these values.
     */
    public static final int ASSIGN = 1;
    public static final int RESPONSES = 2;
    public static final int NOTES = 3;
    public static final int MOVE = 5;
    public static final int COPY = 4;
    public static final int DETAILS = 0;
    private static final String TAG = "$" + RSMOpenShiftTabActivityPhone.class.getSimpleName() + "$";
    /**
     * Request codes for the extra-tab screen, the edit screen and the copy screen. Edit is
     * actually started with the code 123.
     */
    public static final int RC_MORE_TABS = 90;
    public static final int RC_EDIT_SHIFT = 91;
    public static final int RC_COPY_SHIFT = 92;
    /**
     * Bundle keys shared with the operation activity that startOperationActivity launches.
     */
    public final static String ARG_PARAM_TAB_ID = "TAB_ID";
    public static final String ARG_PARAM_TAB_TITLE = "TAB_TITLE";
    public static final String ARG_PARAM_IS_ADVERTISE = "IS_ADVERTISE";
    public static final String ARG_PARAM_SCH_SHIFT_DATA = "SCH_SHIFT_DATA";
    public static final String ARG_PARAM_DETAILS_EDITABLE = "IS_DETAILS_EDITABLE";
    public static final String ARG_PARAM_SEL_POS = "SEL_POS";
    public static final String ARG_PARAM_POSITION = "POSITION";
    public static final String ARG_PARAM_PROFILE_DETAILS = "PROFILE_DETAILS";
    @Bind(R.id.img_associate)
    ImageView mAssociateImage;
    @Bind(R.id.tv_associate_name)
    TextView tvAssociateName;
    @Bind(R.id.tv_schedule_timing)
    TextView tvScheduleTiming;
    @Bind(R.id.tabs)
    TabLayout mSchTabLayout;
    @Bind(R.id.tcViewPager)
    RSMCustomSinglePageViewPager mSchViewPager;
    @Bind(R.id.reqCoordinatorLayout)
    CoordinatorLayout reqCoordinatorLayout;
    @Bind(R.id.btn_sort)
    public ImageButton btnSort;
    @Bind(R.id.btn_back)
    public ImageButton btnBack;
    @Bind(R.id.btn_save)
    public TextView btnSave;
    @Bind(R.id.btn_cancel)
    public TextView btnCancel;
    @Bind(R.id.ibMoreTabs)
    ImageButton ibMoreTabs;
    @Bind(R.id.alerts_container)
    LinearLayout alertsContainer;
    /**
     * Ordered tab models for the current build. Only the first three get tabs and fragments; the
     * rest are reachable through the more-tabs sheet.
     */
    private List<RSMShiftDetailTabModel> tabModels;
    private RSMActionSheet actionSheet;
    private RSMOpenShiftsData openShift;
    private Map<String, String> authorizationMap;
    /**
     * Scratch slot for the fragment being created in setupPager's loop.
     */
    private PagerFragment currentFragment;
    /**
     * True only until the first onTabSelected call, which syncs the pager to that tab.
     */
    boolean initialSelection = true;
    @Bind(R.id.schDateTV)
    TextView schDateTV;
    private String fromDate;
    private String toDate;
    /**
     * Fragments built in tabModels order, so index i here is model i's fragment for i below three.
     */
    private ArrayList<PagerFragment> fragments;
    public static int INDEX_NOTE_TAB = -1;
    /**
     * Starts from the launch extra, but onCreate overwrites it from the shift's date.
     */
    private boolean editable;
    /**
     * Launch position; forwarded to the notes fragment and to the operation activity.
     */
    private int position;
    /**
     * Read from the IS_SCHEDULE_PUBLISHED extra, false when absent.
     */
    private boolean schedulePublished;
    /**
     * Sent as SORT_CODE so the sort screen knows which list it is sorting.
     */
    public final int RESPONSES_TAB = 1234;
    public final int ASSIGN_TAB = 4321;
    /**
     * Last sort choice returned from the sort screen, sent back when it opens again.
     */
    protected int sortSelection = 0;
    protected boolean sortApplied;
    /**
     * Title of the last selected Assign or Responses tab. It stays empty until one is chosen, so a
     * sort opened first is treated as an Assign sort.
     */
    private String currentTabTitle = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.schedule_tab_phone_activity, null, false);
        // The inflated layout is wrapped by initialiseZoomView before it becomes the content view.
        setContentView(initialiseZoomView(contentView));
        try {
            ButterKnife.bind(this);
            mAssociateImage.setVisibility(View.GONE);
            tvAssociateName.setText(getResources().getString(R.string.R_1000000000119));
            btnSave.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
            tabModels = new ArrayList<>();

            Intent intent = getIntent();
            Bundle extras = null;
            if(null != intent) {
                // The intent is null-checked before any extra is read; with no intent, editable
                // and position keep their defaults.
                schedulePublished = intent.getBooleanExtra("IS_SCHEDULE_PUBLISHED", false);
                extras = intent.getExtras();
            }

            // Maps function keys to "Y" flags. Each permission check below tests equality with
            // "Y", so a missing key means not allowed.
            authorizationMap = RSMGlobalData.getInstance().get(new StringMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");

            if (extras != null) {
                editable = extras.getBoolean(ARG_PARAM_DETAILS_EDITABLE);
                position = extras.getInt(ARG_PARAM_POSITION);
            }

            // The shift was stored in global data by the screen that opened this one, under
            // SELECTED_OPEN_SHIFT.
            openShift = RSMGlobalData.getInstance().get(new OpenShiftsTypeToken(this).getType(), "SELECTED_OPEN_SHIFT");

            SimpleDateFormat frmDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            // The start date is an integer in yyyyMMdd form, so the parsed Date falls at local
            // midnight of that day.
            Date startDate = frmDate.parse(String.valueOf(openShift.getStartDate()));

            // Week bounds around the shift's date, formatted back to yyyyMMdd for the copy and
            // move fragments.
            fromDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkStartDate(startDate));
            toDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(RSMGlobalMethods.getWkEndDate(startDate));

            schDateTV.setText(new SimpleDateFormat(RSMGlobalVariables.schDetailsPhoneSDF, Locale.getDefault()).format(startDate));
            //getting the end task time
            String timeInMillis = RSMUtility.getConvertedTime(openShift.getmSchTaskData().get(openShift.getmSchTaskData().size() - 1).getDuration() +
                    openShift.getmSchTaskData().get(openShift.getmSchTaskData().size() - 1).getStartTime(), this);
            String startTime = RSMUtility.getConvertedTime(openShift.getmSchTaskData().get(0).getStartTime(), this);
            // The range runs from the first task's start to the last task's start plus its
            // duration. For example, a last task with start 540 and duration 60 passes 600 to
            // getConvertedTime.
            tvScheduleTiming.setText(startTime + " - " + timeInMillis);

            // Only shifts of today or a later day can be edited
            if (startDate.after(new Date()) || RSMUtility.getZeroTimeDate(new Date()).equals(startDate)) {
                // Today's midnight is already before now, so a shift dated today fails after() and
                // is caught by the equality test. This result replaces any editable value from the
                // extras.
                editable = true;
                // The pencil only appears with IS_SCH_EDIT, while clickability does not depend on
                // it; startEditShift checks IS_SCH_EDIT again before opening the editor.
                if (RSMGlobalData.getInstance().getBoolean("IS_SCH_EDIT")) {
                    tvScheduleTiming.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.edit_pencil_grey, 0);
                }
                tvScheduleTiming.setFocusable(true);
                tvScheduleTiming.setClickable(true);
                // Resolves the theme's selectable background so the now-clickable time text gives
                // touch feedback.
                TypedValue outValue = new TypedValue();
                RSMApplication.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                tvScheduleTiming.setBackgroundResource(outValue.resourceId);
            } else {
                tvScheduleTiming.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                editable = false;
                tvScheduleTiming.setFocusable(false);
                tvScheduleTiming.setClickable(false);
                tvScheduleTiming.setBackgroundResource(0);
            }

            // The full tab set needs an editable date, the open-shift edit permission and
            // isPharmacist() true. Any other case gets the limited set.
            if (editable && "Y".equals(authorizationMap.get(getString(R.string.ALLOW_OPEN_SHIFT_EDIT)))) {
                if (!isPharmacist()) {
                    buildLimitedTabs();
                } else {
                    buildFullTabs();
                }
            } else {
                buildLimitedTabs();
            }
        } catch (Exception e) {
            // Any failure during setup is only logged, so the screen can remain partly filled.
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Replaces the pager's fragments with new ones for the first three models. It then shows the
     * more-tabs button when there are more models, and selects tab 0.
     */
    private void setupPager(List<RSMShiftDetailTabModel> shiftDetailTabModels) {
        fragments = new ArrayList<>();
        for (int i = 0; i < shiftDetailTabModels.size(); i++) {
            // Matches addTabs, which also stops at three, so tab i and fragment i stay paired.
            if (i < 3) {
                switch (shiftDetailTabModels.get(i).getTabId()) {
                    case DETAILS:
                        currentFragment = RSMOpenShiftDetailsFragment.newInstance(getString(R.string.R_1000000000092));
                        break;

                    case ASSIGN:
                        currentFragment = RSMOpenShiftAssignFragmentPhone.newInstance(getString(R.string.R_1000000000116));
                        break;

                    case RESPONSES:
                        currentFragment = RSMOpenShiftRespondersFragmentPhone.newInstance(getString(R.string.R_1000000001197));
                        break;

                    case NOTES:
                        currentFragment = RSMOpenShiftNotesPhoneFragment.newInstance(getString(R.string.R_1000000000095), editable, position);
                        break;

                    case COPY:
                        currentFragment = RSMOpenShiftCopyPhoneFragment.newInstance(getString(R.string.R_1000000000099), fromDate, toDate, editable);
                        break;

                    case MOVE:
                        currentFragment = RSMOpenShiftMovePhoneFragment.newInstance(getString(R.string.R_1000000000174), fromDate, toDate, editable);
                        break;

                    default:
                        currentFragment = null;
                        break;
                }

                // A tab id outside the switch adds no fragment.
                if (currentFragment != null) {
                    fragments.add(currentFragment);
                }
            }
        }

        // More-tabs shows only when some models got no tab, and only with IS_SCH_EDIT.
        if(shiftDetailTabModels.size() > 3 && RSMGlobalData.getInstance().getBoolean("IS_SCH_EDIT")) {
            ibMoreTabs.setVisibility(View.VISIBLE);
        }else {
            ibMoreTabs.setVisibility(View.GONE);
        }

        // On a rebuild, the old fragments are still held by the fragment manager. The pager is
        // detached and they are removed synchronously, so the new adapter does not find old
        // instances in their place.
        TabPagerAdapter oldPager = (TabPagerAdapter) mSchViewPager.getAdapter();
        if (oldPager != null) {
            mSchViewPager.setAdapter(null);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (PagerFragment oldFragment : oldPager.fragments) {
                transaction.remove(oldFragment);
            }
            transaction.commitNowAllowingStateLoss();
        }
        // Both the adapter and this activity hold the same fragments list object.
        TabPagerAdapter pager = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mSchViewPager.setOffscreenPageLimit(0);
        mSchViewPager.setAdapter(pager);
        // Applies the first tab's button, indicator and initial-selection handling. addTabs must
        // have run first, or getTabAt(0) has no tab to return.
        onTabSelected(mSchTabLayout.getTabAt(0));
        mSchViewPager.addItemChangedListener(new TabSelectionSyncListener(this));
    }

    /**
     * Clears the TabLayout and adds one tab with a custom view per model, for at most the first
     * three models.
     */
    private void addTabs(List<RSMShiftDetailTabModel> shiftDetailTabModels) {
        mSchTabLayout.removeAllTabs();

        for (int i = 0; i < shiftDetailTabModels.size(); i++) {
            if (i < 3) {
                TabLayout.Tab tab = mSchTabLayout.newTab();
                @SuppressLint("InflateParams") View customView = LayoutInflater.from(this).inflate(R.layout.custom_tab_phone, null);
                TextView tabTitle = customView.findViewById(R.id.tv_title);
                TextView tabCount = customView.findViewById(R.id.tv_count);
                TableRow badgeCountRL = customView.findViewById(R.id.badgeCount);
                tab.setCustomView(customView);
                tabTitle.setText(shiftDetailTabModels.get(i).getTabTitle());
                // The title is also set as the tab's own text, because onTabSelected,
                // onNoteOperationEvent and the sort result find tabs by comparing getText() with
                // the title strings.
                tab.setText(shiftDetailTabModels.get(i).getTabTitle());
                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                customView.setLayoutParams(params);
                // Only the Notes and Responses titles can show a count badge.
                setTabCount(shiftDetailTabModels.get(i).getTabTitle(), badgeCountRL, tabCount);
                mSchTabLayout.addTab(tab);
            }
        }
        // The listener is added after the tabs, so adding them does not call onTabSelected
        // mid-build.
        mSchTabLayout.addOnTabSelectedListener(this);
    }

    /**
     * Adds models in a fixed order, each behind its permission check. For example, with every
     * permission "Y", IS_SCH_EDIT on and zero responses, the models are Details, Assign, Notes,
     * Copy and Move; only the first three get tabs and the more button shows.
     */
    private void buildFullTabs() {
        tabModels.clear();
        tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000092), DETAILS));

        // Assign needs both the assign permission and IS_SCH_EDIT.
        if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_OPEN_SHIFT_ASSIGN))) && RSMGlobalData.getInstance().getBoolean("IS_SCH_EDIT")) {
            tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000116), ASSIGN));
        }

        // Responses reuses the assign permission and also needs at least one response.
        if("Y".equals(authorizationMap.get(getString(R.string.ALLOW_OPEN_SHIFT_ASSIGN)))
                && openShift.getNumOfResponses() > 0){
            tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000001197), RESPONSES));
        }

        if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_NOTES_READ)))) {
            tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000095), NOTES));
        }

        // Copy and Move each need their own permission plus IS_SCH_EDIT.
        if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_SHIFT_COPY))) && RSMGlobalData.getInstance().getBoolean("IS_SCH_EDIT")) {
            tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000099), COPY));
        }

        if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_SHIFT_MOVE))) && RSMGlobalData.getInstance().getBoolean("IS_SCH_EDIT")) {
            tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000174), MOVE));
        }

        // Tabs are added before the pager is set up, since setupPager selects tab 0.
        addTabs(tabModels);
        setupPager(tabModels);
    }

    /**
     * Builds Details, plus Responses when there are responses, plus Notes when note reading is
     * allowed. Responses here needs no assign permission.
     */
    private void buildLimitedTabs() {
        try {
            tabModels.clear();
            tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000092), DETAILS));
            if(openShift.getNumOfResponses() > 0){
                tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000001197), RESPONSES));
            }

            if ("Y".equals(authorizationMap.get(getString(R.string.ALLOW_NOTES_READ)))) {
                tabModels.add(new RSMShiftDetailTabModel(getString(R.string.R_1000000000095), NOTES));
            }

            addTabs(tabModels);
            setupPager(tabModels);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Makes the badge visible with a number when the tab is Notes or Responses and its count is
     * non-zero; otherwise the badge keeps the layout's own visibility.
     */
    private void setTabCount(String tabTitle, TableRow tabCountLayout, TextView tabCount) {
        try {
            if (tabTitle.equals(getString(R.string.R_1000000000095))) {//the tab is 'Notes' tab
                // The note count comes from the global shift map keyed by shift sequence number,
                // not from openShift. A failed lookup is caught and logged.
                Map<Integer, RSMOpenShiftsData> globalOpenShifts = RSMGlobalData.getInstance().get(new OpenShiftMapTypeTokenAlt(this).getType(), "OPEN_SHIFT_MAP");
                if (globalOpenShifts.get(openShift.getShiftSeqNo()).getNoteCount() != 0) {
                    tabCountLayout.setVisibility(View.VISIBLE);
                    tabCount.setText(String.valueOf(globalOpenShifts.get(openShift.getShiftSeqNo()).getNoteCount()));
                }
            }else if(tabTitle.equals(getString(R.string.R_1000000001197))){
                if(openShift.getNumOfResponses() > 0) {
                    tabCountLayout.setVisibility(View.VISIBLE);
                    tabCount.setText(String.valueOf(openShift.getNumOfResponses()));
                }
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }


    /**
     * Answers true when the shift is null or no above-store staff-group list exists. Otherwise it
     * answers true only if the shift's staff group is absent from that list.
     */
    public boolean isPharmacist() {
        List<String> aboveStoreStaffGrpIds = RSMGlobalData.getInstance().get(new StringListTypeToken(this).getType(), "ABOVE_STORE_STAFF_GRP_IDS");

        if (null == openShift || RSMUtility.isEmpty(aboveStoreStaffGrpIds)) {
            return true;
        }

        // For example, with the list holding groups 7 and 9, a shift in group 9 yields false and
        // gets the limited tabs.
        return !aboveStoreStaffGrpIds.contains(openShift.getStaffGroupId());
    }

    /**
     * Dispatches on the request code; any exception while handling a result is logged, not thrown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            switch (requestCode) {
                // An OK result from the extra-tab screen or the edit screen closes this screen
                // too.
                case RC_MORE_TABS:
                    if(resultCode == Activity.RESULT_OK) {
                        finish();
                    }
                    break;
                case RC_EDIT_SHIFT:
                    if (resultCode == Activity.RESULT_OK) {
                        finish();
                    }
                    break;
                // Matches the code startEditShift uses. On OK, the shift is reloaded from the
                // global map, the time range is refreshed, and the tabs and pager are rebuilt.
                case 123:
                    if (resultCode != Activity.RESULT_OK) {
                        return;
                    }
                    Map<Integer, RSMOpenShiftsData> globalOpenShifts = RSMGlobalData.getInstance().get(new OpenShiftMapTypeToken(this).getType(), "OPEN_SHIFT_MAP");
                    // The edit screen is expected to have updated OPEN_SHIFT_MAP; the lookup keeps
                    // the same sequence number.
                    openShift = globalOpenShifts.get(openShift.getShiftSeqNo());
                    String timeInMillis = RSMUtility.getConvertedTime(openShift.getmSchTaskData().get(openShift.getmSchTaskData().size() - 1).getDuration() +
                            openShift.getmSchTaskData().get(openShift.getmSchTaskData().size() - 1).getStartTime(), this);
                    String startTime = RSMUtility.getConvertedTime(openShift.getmSchTaskData().get(0).getStartTime(), this);
                    tvScheduleTiming.setText(startTime + " - " + timeInMillis);
                    // The full set uses the same permission and staff-group checks as onCreate.
                    if(editable && "Y".equals(authorizationMap.get(getString(R.string.ALLOW_OPEN_SHIFT_EDIT))) && isPharmacist()){
                        buildFullTabs();
                    } else {
                        buildLimitedTabs();
                    }
                    break;

                // Matches onSortClick. The returned sort is stored, then handed to the Assign or
                // Responses fragment named by currentTabTitle.
                case 999:
                    if (null != data) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            sortApplied = bundle.getBoolean("IS_SORT_APPLIED");
                            sortSelection = bundle.getInt("SORT_SELECTION");
                            // Stays 0 if no tab text matches, so the cast below then applies to
                            // the first fragment.
                            int index = 0;
                            if(currentTabTitle.equals(getString(R.string.R_1000000000116))){
                                for (int i = 0; i < mSchTabLayout.getTabCount(); i++) {
                                    if (mSchTabLayout.getTabAt(i).getText().equals(getString(R.string.R_1000000000116))) {
                                        index = i;
                                        // Selecting the tab moves the view to the list the sort
                                        // was made for.
                                        mSchTabLayout.getTabAt(index).select();
                                        break;
                                    }
                                }
                                ((RSMOpenShiftAssignFragmentPhone) fragments.get(index)).onSortApplied(sortApplied, sortSelection);
                            }else if(currentTabTitle.equals(getString(R.string.R_1000000001197))){
                                for (int i = 0; i < mSchTabLayout.getTabCount(); i++) {
                                    if (mSchTabLayout.getTabAt(i).getText().equals(getString(R.string.R_1000000001197))) {
                                        index = i;
                                        mSchTabLayout.getTabAt(index).select();
                                        break;
                                    }
                                }
                                ((RSMOpenShiftRespondersFragmentPhone) fragments.get(index)).onSortApplied(sortApplied, sortSelection);
                            }
                        }
                    }
                    break;
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Closes with result code 1235 for the caller.
     */
    @OnClick(R.id.btn_back)
    public void onBackButtonClicked() {
        setResult(1235);
        finish();
    }

    /**
     * The system back key ends with the same 1235 result as the on-screen back button before the
     * default handling runs.
     */
    @Override
    @Nullable
    public void onBackPressed() {
        onBackButtonClicked();
        super.onBackPressed();
    }

    /**
     * Forwards cancel to the notes fragment. The index check skips Notes when it sits past the
     * three built fragments.
     */
    @OnClick(R.id.btn_cancel)
    public void onBtnCancelClicked() {
        for (int i = 0; i < tabModels.size(); i++) {
            if (tabModels.get(i).getTabId() == NOTES && i < fragments.size()) {
                // fragments follows the model order, so the fragment at the NOTES model's index
                // is the notes fragment.
                RSMOpenShiftNotesPhoneFragment notesFragment = (RSMOpenShiftNotesPhoneFragment) fragments.get(i);
                notesFragment.onCancelButtonClick();
            }
        }
    }

    /**
     * Same lookup as cancel, forwarding save to the notes fragment.
     */
    @OnClick(R.id.btn_save)
    public void onBtnSaveClicked() {
        for (int i = 0; i < tabModels.size(); i++) {
            if (tabModels.get(i).getTabId() == NOTES && i < fragments.size()) {
                RSMOpenShiftNotesPhoneFragment notesFragment = (RSMOpenShiftNotesPhoneFragment) fragments.get(i);
                notesFragment.onSaveButtonClick();
            }
        }
    }

    /**
     * Action-sheet pick. The sheet is dismissed first; positions 0, 1, 3, 4 and 5 open the
     * operation screen for the tab id of the same value, and any other position does nothing.
     */
    @Override
    public void onClick(int position) {
        if (actionSheet != null) {
            actionSheet.dismiss();
        }

        switch (position) {
            case 0:
                startOperationActivity(DETAILS, getString(R.string.R_1000000000092));
                break;
            case 1:
                startOperationActivity(ASSIGN, getString(R.string.R_1000000000097));
                break;
            case 3:
                startOperationActivity(NOTES, getString(R.string.R_1000000000095));
                break;
            case 4:
                startOperationActivity(COPY, getString(R.string.R_1000000000099));
                break;
            case 5:
                startOperationActivity(MOVE, getString(R.string.R_1000000000174));
                break;
        }
    }

    /**
     * Drops the action sheet and undoes the EventBus registration made in onStart.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            if (actionSheet != null) {
                actionSheet.dismiss();
                actionSheet = null;
            }

            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Tapping the time text tries to open the shift editor; startEditShift decides whether it may.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.tv_schedule_timing)
    public void onEditTaskIvClicked() {
        startEditShift();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.ibMoreTabs)
    public void onIbMoreClicked() {
        showActionSheet(tabModels);
    }

    /**
     * Delivered on the main thread, so it may touch views. Success shows a success banner and
     * refreshes the Notes badge; failure shows a failure banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoteOperationEvent(RSMNotesOperationEvent noteOperationEvent) {
        if (noteOperationEvent.isSuccess()) {
            showSnackBar(noteOperationEvent.getMessage(), reqCoordinatorLayout, R.color.rsm_banner_success, true);
            for (int i = 0; i < mSchTabLayout.getTabCount(); i++) {
                if (mSchTabLayout.getTabAt(i).getText().equals(getString(R.string.R_1000000000095))) {
                    View tabView = mSchTabLayout.getTabAt(i).getCustomView();
                    TextView textViewCount = tabView.findViewById(R.id.tv_count);
                    TableRow badgeCountRL = tabView.findViewById(R.id.badgeCount);

                    // A count of zero hides the badge, and any other count shows it with that
                    // number.
                    if (noteOperationEvent.getNotesCount() != 0) {
                        badgeCountRL.setVisibility(View.VISIBLE);
                        textViewCount.setText(String.valueOf(noteOperationEvent.getNotesCount()));
                    }else {
                        badgeCountRL.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            showSnackBar(noteOperationEvent.getMessage(), reqCoordinatorLayout, R.color.rsm_banner_failure, false);
        }
    }

    /**
     * isUpdateSchedule chooses the banner colour; both branches show the event's success message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShiftEditEvent(RSMEditOpenShiftEvent shiftEditEvent) {
        if (shiftEditEvent.isUpdateSchedule()) {
            showSnackBar(shiftEditEvent.getSuccessMessage(), reqCoordinatorLayout, R.color.rsm_banner_success, true);
        } else {
            showSnackBar(shiftEditEvent.getSuccessMessage(), reqCoordinatorLayout, R.color.rsm_banner_failure, false);
        }
    }

    /**
     * Opens the sort screen with request code 999, passing which list to sort and the current
     * choice.
     */
    @OnClick(R.id.btn_sort)
    void onSortClick() {
        Intent intentSort = new Intent(this, RSMOpenShiftSortActivity.class);
        // Sends RESPONSES_TAB only when the last sortable tab was Responses; anything else,
        // including no selection yet, sends ASSIGN_TAB.
        intentSort.putExtra("SORT_CODE", currentTabTitle.equals(getString(R.string.R_1000000001197)) ? RESPONSES_TAB : ASSIGN_TAB);
        intentSort.putExtra("SORT_SELECTION", sortSelection);
        startActivityForResult(intentSort, 999);
    }

    @Override
    public void onStart() {
        super.onStart();

        // EventBus rejects a second registration of the same subscriber, so a repeated onStart
        // checks first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Updates the title-bar buttons and the tab's indicator. The first call after creation also
     * moves the pager to this tab.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Records the title for sorting; the sort button stays hidden in either branch.
        if (tab.getText().toString().equals(getString(R.string.R_1000000000116)) || tab.getText().toString().equals(getString(R.string.R_1000000001197))) {
            btnSort.setVisibility(View.GONE);
            currentTabTitle = tab.getText().toString();
        } else {
            btnSort.setVisibility(View.GONE);
        }

        // Any tab other than Notes forces back visible and save and cancel hidden. The Notes tab
        // leaves them as they are.
        if (!tab.getText().equals(getString(R.string.R_1000000000095))) {
            btnCancel.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
        }

        View selectedTabView = tab.getCustomView();
        if (selectedTabView != null) {
            View tabIndicator = selectedTabView.findViewById(R.id.tabIndicatorView);
            tabIndicator.setVisibility(View.VISIBLE);
        }

        // Only the very first selection moves the pager here.
        if (initialSelection) {
            initialSelection = false;
            mSchViewPager.setCurrentItem(tab.getPosition());

            Handler handler = new Handler();
            // A zero delay still runs the runnable on a later turn of the main thread's queue,
            // after this callback returns.
            handler.postDelayed(new EnableFlagRunnable(this), 0);
        }
    }

    /**
     * INVISIBLE keeps the indicator's space, so the tab does not change size between states.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View selectedTabView = tab.getCustomView();
        if (selectedTabView != null) {
            View tabIndicator = selectedTabView.findViewById(R.id.tabIndicatorView);
            tabIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the sheet over all tab models with this activity as its click listener; picks come
     * back through onClick.
     */
    private void showActionSheet(List<RSMShiftDetailTabModel> shiftDetailTabModels) {
        actionSheet = new ShiftTabActionSheet(this, this, shiftDetailTabModels, this, this);
        actionSheet.setTitle("");
    }

    /**
     * Passes the tab id, title, editable flag and position. Copy uses RC_COPY_SHIFT; every other
     * title uses RC_MORE_TABS, whose OK result closes this screen.
     */
    private void startOperationActivity(int tabPosition, @NonNull String tabTitle) {
        Intent intentOpenShiftDetailsOperation = new Intent(this, RSMOpenShiftDetailsOperationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARAM_TAB_ID, tabPosition);
        bundle.putString(ARG_PARAM_TAB_TITLE, tabTitle);
        bundle.putBoolean(ARG_PARAM_DETAILS_EDITABLE, editable);
        bundle.putInt(ARG_PARAM_SEL_POS, position);
        intentOpenShiftDetailsOperation.putExtras(bundle);
        if (tabTitle.equals(getString(R.string.R_1000000000099))) {
            startActivityForResult(intentOpenShiftDetailsOperation, RC_COPY_SHIFT);
        } else {
            startActivityForResult(intentOpenShiftDetailsOperation, RC_MORE_TABS);
        }
    }

    /**
     * Opens the editor only when the shift's date allows edits and IS_SCH_EDIT is set. Its result
     * is handled under request code 123.
     */
    private void startEditShift() {
        if (editable && RSMGlobalData.getInstance().getBoolean("IS_SCH_EDIT")) {
            Intent openShiftAddActivity = new Intent(this, RSMOpenShiftAddActivityPhone.class);
            openShiftAddActivity.putExtra("EDIT_SHIFT_CALL", true);
            startActivityForResult(openShiftAddActivity, 123);
        }
    }

    /**
     * Serves prebuilt fragments by index. setupPager also reads its list to remove those fragments
     * on a rebuild.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        ArrayList<PagerFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, ArrayList<PagerFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        /**
         * Returns the stored instance rather than creating one; view is the page index.
         */
        @Override
        public RSMSuperFragment getItem(int view) {
            return fragments.get(view);
        }
    }
}
