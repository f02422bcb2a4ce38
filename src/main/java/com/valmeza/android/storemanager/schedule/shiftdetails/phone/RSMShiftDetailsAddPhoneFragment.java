/*
 * Phone screen that lists associates for one selected day of a week so that a shift can be added
 * on that day. onCreateView binds the views, loads shared data from RSMGlobalData (staff groups,
 * feature flags, associates, shifts by sequence, publish and authorization maps), parses the week
 * range from the arguments, draws the seven day headers and calls reloadSchedule. reloadSchedule
 * picks out the selected date's shifts, groups them by assigned person, builds dailyScheduleList
 * with optional group headers according to the filter preferences, and hands it to a new adapter.
 * Tapping a day cell moves selectedDate and rebuilds the list. A shift block tap may open the
 * add-shift activity, and an OK result from it closes this fragment.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ProgressBarTask;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperFragment;
import com.valmeza.android.storemanager.customviews.RSMSwipeLinearLayout;
import com.valmeza.android.storemanager.preplan.model.RSMCertificationMapModel;
import com.valmeza.android.storemanager.schedule.adapter.RSMScheduleAddShiftAssociateListPhoneAdapter;
import com.valmeza.android.storemanager.schedule.adapter.RSMScheduleListAdapter;
import com.valmeza.android.storemanager.schedule.model.RSMAvailabilityDetailsData;
import com.valmeza.android.storemanager.schedule.model.RSMCertificationsData;
import com.valmeza.android.storemanager.schedule.model.RSMDailyScheduleData;
import com.valmeza.android.storemanager.schedule.model.RSMDayInfoData;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Implements the schedule list adapter's callback interface, so the adapter built in
 * showScheduleList can report taps back to this fragment.
 */
public class RSMShiftDetailsAddPhoneFragment extends RSMSuperFragment implements RSMScheduleListAdapter.RSMScheduleListInterface {

    /**
     * Log tag wrapped in dollar signs, passed to every ValmezaLogger.error call in this class.
     */
    static final String TAG = "$" + RSMShiftDetailsAddPhoneFragment.class.getSimpleName() + "$";
    @Bind(R.id.reqCoordinatorLayout)
    CoordinatorLayout reqCoordinatorLayout;
    @Bind(R.id.sch_list)
    RecyclerView schList;
    @Bind(R.id.tvError)
    TextView mErrTV;
    @Bind(R.id.main_ll)
    LinearLayout mainLl;
    @Bind(R.id.tv_title_request)
    TextView mTitle;
    @Bind(R.id.btn_legend_search)
    ImageButton btnLegendSearch;
    @Bind(R.id.btn_filter)
    ImageButton btnFilter;
    @Bind(R.id.searchLL)
    LinearLayout searchLL;
    @Bind(R.id.ll_options)
    LinearLayout llOptions;
    @Bind(R.id.headerLL)
    RelativeLayout headerLL;
    @Bind(R.id.btn_prev)
    ImageButton btnPrev;
    @Bind(R.id.btn_cal_date)
    Button mCalDateBtn;
    @Bind(R.id.btn_next)
    ImageButton btnNext;
    @Bind(R.id.tv_sch_dropdown)
    EditText mSchDropDown;
    @Bind(R.id.btn_schedule_legends)
    ImageButton btnScheduleLegends;
    @Bind(R.id.btn_add_request)
    ImageButton btnAddRequest;
    @Bind(R.id.textView1)
    TextView textView1;
    @Bind(R.id.tv_rqs_value)
    TextView tvRqsValue;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.tv_efficiency)
    TextView tvEfficiency;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.tv_scheduled_hrs)
    TextView tvScheduledHrs;
    @Bind(R.id.schStatisticsLL)
    LinearLayout schStatisticsLL;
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
    @Bind(R.id.ll_sch_list)
    RSMSwipeLinearLayout llSchList;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.btn_CancelSearch)
    TextView btnCancelSearch;
    @Bind(R.id.edt_search)
    EditText editSearchText;
    @Bind(R.id.backButtonIB)
    ImageButton backButtonIB;

    /**
     * Associates read from the shared ASSOCIATE_LIST entry; callScheduleFragment swaps a null
     * value for an empty list before rebuilding.
     */
    private List<RSMSchActiveUsersData> associateList;
    /**
     * Rebuilt in place on every reload: it is cleared, not replaced, and the same list object is
     * handed to each new adapter.
     */
    List<RSMDailyScheduleData> dailyScheduleList;
    ArrayList<RSMDailyScheduleData> scheduleDataList;
    /**
     * Seven or more yyyyMMdd strings for the shown week. Index 0 to 6 matches header cells 1 to 7,
     * and highlightDateHeader finds a cell by indexOf, so selectedDate must use the same format.
     */
    private List<String> dayDates;
    Date weekStartDate;
    Date weekEndDate;
    /**
     * Date shown on the calendar button; starts as the week start (or today when there are no
     * arguments) and follows day-cell taps.
     */
    Date currentDate;
    /**
     * Selected day as a yyyyMMdd string. It is matched against String.valueOf(startDateSkey) when
     * picking shifts and used as the key into each associate's day info map.
     */
    String selectedDate;
    /**
     * Selected-day shifts keyed by String.valueOf(assignedTo); buildDailyScheduleList looks rows
     * up with String.valueOf(personId), so both ids must print the same way.
     */
    private Map<String, List<RSMScheduleShiftsData>> shiftsByAssociate;
    /**
     * Nested map of shifts; only its values are read, and neither key level affects which shifts
     * are picked.
     */
    private Map<Integer, Map<Integer, RSMScheduleShiftsData>> shiftSequenceMap;
    /**
     * True only when the feature map holds exactly "Y" for ALLOW_SPLIT_SHIFTS. It decides whether
     * associates who already have one shift on the day stay in the list.
     */
    private boolean allowSplitShifts;
    private Map<String, String> staffGroupMap;
    /**
     * Read for PARTIAL_SCHEDULE_PUBLISHED, which blocks shift adds for floaters in
     * onShiftBlockClick.
     */
    private Map<String, Boolean> publishInfoMap;
    RSMScheduleAddShiftAssociateListPhoneAdapter scheduleAdapter;
    /**
     * Adding a shift requires the value "Y" under the ALLOW_SHIFT_ADD string key.
     */
    private Map<String, String> authorizationMap;
    /**
     * Private preferences named FilterSharedPref; initFilterPreferences must run before the first
     * reload, because buildDailyScheduleList reads its flags.
     */
    private SharedPreferences filterPrefs;
    /**
     * Only used to turn a tapped day's parsed Date into currentDate.
     */
    Calendar calendar;

    /**
     * Both dates must be yyyyMMdd strings, since onCreateView parses them with that pattern; any
     * other format throws there and skips the rest of the setup.
     */
    public static RSMShiftDetailsAddPhoneFragment newInstance(String mWeekStartDate, String mWeekEndDate) {
        final RSMShiftDetailsAddPhoneFragment fragment = new RSMShiftDetailsAddPhoneFragment();
        final Bundle args = new Bundle();
        args.putString("WEEK_START_DATE", mWeekStartDate);
        args.putString("WEEK_END_DATE", mWeekEndDate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Makes sure associateList is not null and then rebuilds. Any exception from the rebuild is
     * logged and not rethrown.
     */
    public void callScheduleFragment() {
        try {
            if (associateList == null) {
                associateList = new ArrayList<>();
            }
            reloadSchedule();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Drops one leading zero from a two-digit day number: "07" becomes "7", while "12" is returned
     * unchanged.
     */
    public String getDateInitialForHeader(String mDate) {
        return mDate.charAt(0) == '0' ? String.valueOf(mDate.charAt(1)) : mDate;

    }

    /**
     * Keeps only the first character of the day name, so "Mon" becomes "M".
     */
    public String getDayInitialForHeader(String mDate) {
        return mDate.substring(0, 1);
    }

    /**
     * Acts only when the activity has a focused view, whose window token is needed to close the
     * keyboard. It also needs the fragment to be attached, because getActivity is dereferenced
     * without a check.
     */
    @Override
    @Nullable
    public void hideSoftKeyboard() {
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * 4444 is the request code onShiftBlockClick uses to start the add/edit shift activity. Only
     * RESULT_OK closes this fragment through onBackClicked; a cancel leaves it open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4444) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    onBackClicked();
                } catch (Exception e) {
                    ValmezaLogger.error(TAG, e);
                }
            }
        }
    }

    /**
     * Removes whatever fragment the activity's manager holds under the tag FRAG_TAG. commit
     * schedules the removal, so it takes effect after this method returns.
     */
    @OnClick(R.id.backButtonIB)
    public void onBackClicked() {
        final FragmentManager fragManager = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fragManager.beginTransaction();
        Fragment fragmentByTag = fragManager.findFragmentByTag("FRAG_TAG");
        ft.remove(fragmentByTag);
        ft.commit();
    }

    /**
     * Swaps the search bar back for the header, clears the query and rebuilds the full list.
     * notifyDataSetChanged then acts on whatever adapter showScheduleList last set. Any failure,
     * including one while hiding the keyboard, is logged and stops the remaining steps.
     */
    @OnClick(R.id.btn_CancelSearch)
    void onCancelSearchClick(View view) {
        try {
            hideSoftKeyboard();
            searchLL.setVisibility(View.GONE);
            headerLL.setVisibility(View.VISIBLE);
            editSearchText.setText("");
            reloadSchedule();
            scheduleAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Order matters here: views are bound before use, filter defaults are written before the
     * reload reads them, the week dates are parsed before updateWeekHeaders, and updateWeekHeaders
     * fills dayDates before callScheduleFragment highlights a cell from it. Binding uses the
     * inflated parentView, while the returned view is what initialiseZoomView gives back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View parentView = inflater.inflate(R.layout.rsm_add_schedule_shift_phone_fragment, container, false);
        final View view = initialiseZoomView(parentView);
        ButterKnife.bind(this, parentView);
        // The previous and next buttons are hidden, so this screen offers no week paging.
        btnPrev.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);
        calendar = Calendar.getInstance();
        scheduleDataList = new ArrayList<>();

        // All setup shares one try, so a failure at any step is logged, the later steps are
        // skipped, and the partly prepared view is still returned.
        try {
            staffGroupMap = RSMGlobalData.getInstance().get(new StaffGroupMapType(this).getType(), "STAFF_GROUP_MAP");
            final Map<String, String> productFeatureMap = RSMGlobalData.getInstance().get(new ProductFeatureMapType(this).getType(), "CONTEXT_PRODUCT_FEATURE_MAP");
            // Comparing from the "Y" literal makes a missing flag read as false.
            allowSplitShifts = "Y".equals(productFeatureMap.get("ALLOW_SPLIT_SHIFTS"));
            associateList = RSMGlobalData.getInstance().get(new AssociateListType(this).getType(), "ASSOCIATE_LIST");
            shiftSequenceMap = RSMGlobalData.getInstance().get(new AddShiftMapTypeToken(this).getType(), "SHIFT_SEQUENCE_MAP");
            final Bundle bundle = getArguments();
            filterPrefs = getActivity().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
            initFilterPreferences();

            // With arguments, the shown date starts at the week start. Without them it is today,
            // and the week bounds come from RSMGlobalMethods.
            if (bundle != null) {
                String weekStartData = bundle.getString("WEEK_START_DATE");
                String weekEndDate = bundle.getString("WEEK_END_DATE");
                // A string that does not match yyyyMMdd throws ParseException, which the outer
                // catch logs.
                weekStartDate = new java.text.SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartData);
                this.weekEndDate = new java.text.SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekEndDate);
                currentDate = new java.text.SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(weekStartData);
            } else {
                currentDate = new Date();
                weekStartDate = RSMGlobalMethods.getWkStartDate(currentDate);
                weekEndDate = RSMGlobalMethods.getWkEndDate(currentDate);
            }
            // selectedDate comes from shared data, not from the arguments. If it lies outside this
            // week, indexOf returns -1 and no header cell is highlighted.
            selectedDate = RSMGlobalData.getInstance().getString("SELECTED_DATE");
            // Button label is a string resource, a space, then currentDate formatted with the
            // schDetailsPhoneSDF pattern.
            mCalDateBtn.setText(getString(R.string.R_1000000000217).concat(" ").concat(new java.text.SimpleDateFormat(RSMGlobalVariables.schDetailsPhoneSDF, Locale.getDefault()).format(currentDate)));
            publishInfoMap = RSMGlobalData.getInstance().get(new AddShiftBooleanMapToken(this).getType(), "SCHEDULE_PUBLISH_INFO");
            authorizationMap = RSMGlobalData.getInstance().get(new AddShiftStringMapToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // Vertical list with a divider between rows. setHasFixedSize tells the RecyclerView
            // that adapter changes do not change its own size.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            schList.setLayoutManager(linearLayoutManager);
            schList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            schList.setHasFixedSize(true);
            schList.setDrawingCacheEnabled(true);
            schList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            setupSearchListener();
            updateWeekHeaders();
            // The refresh spinner starts off; pulls are handled by a listener built with this
            // fragment.
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setOnRefreshListener(new AddShiftRefreshListener(this));
            callScheduleFragment();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return view;
    }

    /**
     * Making the root view focusable and focused lets key events reach the BackKeyListener.
     * requireNonNull throws if onCreateView produced no view.
     */
    @Override
    public void onResume() {
        super.onResume();
        Objects.requireNonNull(getView()).setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BackKeyListener(this));
    }

    /**
     * The search field is focused first because showSoftKeyboard opens the keyboard for the
     * currently focused view; the header is then swapped for the search bar.
     */
    @OnClick(R.id.btn_legend_search)
    public void onSearchClicked(View v) {
        editSearchText.requestFocus();
        showSoftKeyboard();
        searchLL.setVisibility(View.VISIBLE);
        headerLL.setVisibility(View.GONE);
    }

    /**
     * Opens the add-shift activity only when three checks pass: the selected day is editable for
     * the ASSOCIATE_DATA associate, ALLOW_SHIFT_ADD is "Y", and the associate is either not a
     * floater or the partial schedule is not published. For example, a floater with
     * PARTIAL_SCHEDULE_PUBLISHED set to TRUE gets no activity. Boolean.TRUE.equals treats a
     * missing entry as not published.
     */
    @Override
    public void onShiftBlockClick(boolean isPartialShift, int shiftTime) {
        final RSMSchActiveUsersData associateData = RSMGlobalData.getInstance().get(new AddPhoneActiveUsersToken(this).getType(), "ASSOCIATE_DATA");
        if (isEditableDay(selectedDate)
                && "Y".equals(authorizationMap.get(getString(R.string.ALLOW_SHIFT_ADD)))
                && (!associateData.isFloater() || !Boolean.TRUE.equals(publishInfoMap.get("PARTIAL_SCHEDULE_PUBLISHED")))) {
            final Intent addShiftIntent = new Intent(getActivity(), RSMAddEditScheduleShiftPhoneActivity.class);
            Bundle shiftData = new Bundle();
            shiftData.putString("SELECTED_DATE", selectedDate);
            addShiftIntent.putExtras(shiftData);
            startActivityForResult(addShiftIntent, 4444);
        }
    }


    /**
     * Maps the tapped cell to an index from 0 to 6 into dayDates; an id not listed leaves the
     * index at 0.
     */
    @OnClick({R.id.ll_day1, R.id.ll_day2, R.id.ll_day3, R.id.ll_day4, R.id.ll_day5, R.id.ll_day6, R.id.ll_day7})
    public void onViewClicked(View view) {
        try {
            int index = 0;
            switch (view.getId()) {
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

            Date date;
            date = new java.text.SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dayDates.get(index));
            calendar.setTime(date);
            currentDate = calendar.getTime();
            // Dates compare as eight-digit yyyyMMdd integers, whose numeric order matches calendar
            // order. A tap is accepted only when the day lies inside the week and is not before
            // today, so if today is the week's third day, taps on the first two cells do nothing.
            int selectedDate = Integer.valueOf(new java.text.SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(currentDate));
            int startWeek = Integer.valueOf(new java.text.SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate));
            int currentWeek = Integer.valueOf(new java.text.SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));
            int endWeek = Integer.valueOf(new java.text.SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekEndDate));

            if (selectedDate >= startWeek && selectedDate >= currentWeek && selectedDate <= endWeek) {
                // The old cell is un-highlighted while selectedDate still holds the previous day;
                // the new cell is highlighted later by buildDailyScheduleList.
                highlightDateHeader(this.selectedDate, false);
                // The week bounds are recomputed from the tapped day, which already lies inside
                // the current week.
                weekStartDate = RSMGlobalMethods.getWkStartDate(currentDate);
                weekEndDate = RSMGlobalMethods.getWkEndDate(currentDate);
                this.selectedDate = new java.text.SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(currentDate);
                // Starts a 1000 ms progress task before the rebuild; reloadSchedule calls
                // stopProgressBar at its end.
                new ProgressBarTask(getActivity(), 1000L).execute((Void[]) null);
                // After a tap, the button shows the week start in the schCalHdr pattern, not the
                // tapped day in the pattern used by onCreateView.
                mCalDateBtn.setText(getString(R.string.R_1000000000217) + " " + new java.text.SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(weekStartDate));
                updateWeekHeaders();
                // The list is hidden during the rebuild, and showScheduleList shows it again only
                // if rows were produced.
                schList.setVisibility(View.GONE);
                reloadSchedule();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * SHOW_FORCED opens the keyboard for the focused view; with no focused view nothing happens.
     */
    @Override
    @Nullable
    public void showSoftKeyboard() {
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(getActivity().getCurrentFocus(), InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * The view starts one full width to the left of its place and slides back in over 170 ms, so a
     * 400 px wide view begins 400 px to the left.
     */
    public void slideFromLeftToRight(View v) {
        TranslateAnimation slideRight = new TranslateAnimation(-v.getWidth(), 0, 0, 0);
        slideRight.setDuration(170);
        v.startAnimation(slideRight);
    }

    /**
     * Mirror of slideFromLeftToRight: the view starts one width to the right and slides back to
     * its place over 170 ms.
     */
    public void slideFromRightToLeft(View v) {
        TranslateAnimation slideLeft = new TranslateAnimation(v.getWidth(), 0, 0, 0);
        slideLeft.setDuration(170);
        v.startAnimation(slideLeft);
    }

    @Override
    public void openDragPicker(float x, float y, List<String> mShiftUid) {

    }

    @Override
    public void updateDragPickerTouch(float x, float y) {

    }

    @Override
    public void closeDragPicker(RSMScheduleShiftsData selectedShift, RSMSchActiveUsersData selectedAssociate) {

    }

    @Override
    public void onShiftDrag(int associatePosition, String selectedShift, int delta, int position, String selectedAssociate) {

    }

    @Override
    public void onShiftBlockClick(int position) {

    }

    @Override
    public void onShiftBlockClick(String associate, int position, int day) {

    }

    @Override
    public void onBlockClick(int position) {

    }

    @Override
    public void onAssociateAlertClick() {

    }

    @Override
    public void onAssociateClick() {

    }

    /**
     * Writes only the keys that are missing, so choices already saved survive, and all writes go
     * out in one apply. isSortNone defaults to false and the other five to true. isGroupByDept,
     * isSortByEarlierFirst and isLongestFirst get no default and read as false until set
     * elsewhere.
     */
    private void initFilterPreferences() {
        final SharedPreferences.Editor editor = filterPrefs.edit();

        if (!filterPrefs.contains("isSortNone")) {
            editor.putBoolean("isSortNone", false);
        }
        if (!filterPrefs.contains("isSortByAlphabetically")) {
            editor.putBoolean("isSortByAlphabetically", true);
        }
        if (!filterPrefs.contains("isGroupByStaffGrp")) {
            editor.putBoolean("isGroupByStaffGrp", true);
        }
        if (!filterPrefs.contains("isContractedHrs")) {
            editor.putBoolean("isContractedHrs", true);
        }
        if (!filterPrefs.contains("isCertifications")) {
            editor.putBoolean("isCertifications", true);
        }
        if (!filterPrefs.contains("isShiftDetailsStartEnd")) {
            editor.putBoolean("isShiftDetailsStartEnd", true);
        }

        editor.apply();
    }

    /**
     * To Set date and day values in header
     */
    final void updateWeekHeaders() {
        // Needs at least seven entries in dayDates; with fewer, get throws, the error is logged
        // and the cells after the last good one keep their old text. Each cell shows the day's
        // first letter over its day number without a leading zero, for example "05" shown as "5".
        try {
            dayDates = RSMGlobalMethods.getDaysBetweenDates(weekStartDate, weekEndDate);
            java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            java.text.SimpleDateFormat simpleDayFormat = new java.text.SimpleDateFormat("EEE", Locale.getDefault());
            java.text.SimpleDateFormat simpleDateFormatToDay = new java.text.SimpleDateFormat("dd", Locale.getDefault());
            tvDay1.setText(getDayInitialForHeader(simpleDayFormat.format(simpleDateFormat.parse(dayDates.get(0)))));
            tvDate1.setText(getDateInitialForHeader(simpleDateFormatToDay.format(simpleDateFormat.parse(dayDates.get(0)))));
            tvDay2.setText(getDayInitialForHeader(simpleDayFormat.format(simpleDateFormat.parse(dayDates.get(1)))));
            tvDate2.setText(getDateInitialForHeader(simpleDateFormatToDay.format(simpleDateFormat.parse(dayDates.get(1)))));
            tvDay3.setText(getDayInitialForHeader(simpleDayFormat.format(simpleDateFormat.parse(dayDates.get(2)))));
            tvDate3.setText(getDateInitialForHeader(simpleDateFormatToDay.format(simpleDateFormat.parse(dayDates.get(2)))));
            tvDay4.setText(getDayInitialForHeader(simpleDayFormat.format(simpleDateFormat.parse(dayDates.get(3)))));
            tvDate4.setText(getDateInitialForHeader(simpleDateFormatToDay.format(simpleDateFormat.parse(dayDates.get(3)))));
            tvDay5.setText(getDayInitialForHeader(simpleDayFormat.format(simpleDateFormat.parse(dayDates.get(4)))));
            tvDate5.setText(getDateInitialForHeader(simpleDateFormatToDay.format(simpleDateFormat.parse(dayDates.get(4)))));
            tvDay6.setText(getDayInitialForHeader(simpleDayFormat.format(simpleDateFormat.parse(dayDates.get(5)))));
            tvDate6.setText(getDateInitialForHeader(simpleDateFormatToDay.format(simpleDateFormat.parse(dayDates.get(5)))));
            tvDay7.setText(getDayInitialForHeader(simpleDayFormat.format(simpleDateFormat.parse(dayDates.get(6)))));
            tvDate7.setText(getDateInitialForHeader(simpleDateFormatToDay.format(simpleDateFormat.parse(dayDates.get(6)))));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * To rebuild the schedule list for the selected date and display it
     */

    final void reloadSchedule() {
        // Shifts must be regrouped first, because buildDailyScheduleList reads shiftsByAssociate
        // for the current selectedDate.
        shiftsByAssociate = this.groupShiftsByAssociate(shiftSequenceMap);
        buildDailyScheduleList(associateList);
        showScheduleList(dailyScheduleList);
        stopProgressBar("");
    }

    /**
     * Called once from onCreateView, so the text watcher is added a single time per view.
     */
    private void setupSearchListener() {
        editSearchText.addTextChangedListener(new AssociateSearchWatcher(this));
    }

    /**
     * Runs each time a new adapter is set and installs a new swipe listener built with this
     * fragment.
     */
    private void setupSwipeListener() {
        llSchList.setOnSwipeListener(new SwipeDirectionListener(this));
    }

    /**
     * A new adapter is made on every call. A null or empty list hides the RecyclerView and shows
     * the error text, leaving scheduleAdapter as it was.
     */
    final void showScheduleList(List<RSMDailyScheduleData> scheduleList) {
        if (!RSMUtility.isEmpty(scheduleList)) {
            scheduleAdapter = new RSMScheduleAddShiftAssociateListPhoneAdapter(getActivity(), scheduleList, this);
            schList.setAdapter(scheduleAdapter);
            setupSwipeListener();
            schList.setVisibility(View.VISIBLE);
            mErrTV.setVisibility(View.GONE);
        } else {
            schList.setVisibility(View.GONE);
            mErrTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * To group the shift data according to associate
     */
    private Map<String, List<RSMScheduleShiftsData>> groupShiftsByAssociate(Map<Integer, Map<Integer, RSMScheduleShiftsData>> shiftSequenceMap) {
        // Two passes: first collect every shift whose startDateSkey, as a string, equals
        // selectedDate, then bucket those by String.valueOf(assignedTo). For example, selected-day
        // shifts A and B assigned to 12 and C assigned to 7 give {"12": [A, B], "7": [C]}. The
        // parameter shadows the field of the same name.
        final Map<String, List<RSMScheduleShiftsData>> shiftsByAssociate = new HashMap<>();
        Map<Integer, RSMScheduleShiftsData> shiftMap;
        RSMScheduleShiftsData shiftData;

        final List<RSMScheduleShiftsData> scheduleShiftsDataList = new ArrayList<>();

        for (Integer shiftSeqKey : shiftSequenceMap.keySet()) {
            shiftMap = shiftSequenceMap.get(shiftSeqKey);

            for (Integer shiftKey : shiftMap.keySet()) {
                shiftData = shiftMap.get(shiftKey);
                if (selectedDate.compareTo(String.valueOf(shiftData.getStartDateSkey())) == 0) {
                    scheduleShiftsDataList.add(shiftData);
                }
            }
        }

        for (final RSMScheduleShiftsData scheduleShiftsData : scheduleShiftsDataList) {
            if (!shiftsByAssociate.containsKey(String.valueOf(scheduleShiftsData.getAssignedTo()))) {
                final ArrayList<RSMScheduleShiftsData> scheduleShiftsDataArrayList = new ArrayList<>();
                scheduleShiftsDataArrayList.add(scheduleShiftsData);
                shiftsByAssociate.put(String.valueOf(scheduleShiftsData.getAssignedTo()), scheduleShiftsDataArrayList);
            } else {
                shiftsByAssociate.get(String.valueOf(scheduleShiftsData.getAssignedTo())).add(scheduleShiftsData);
            }
        }
        return shiftsByAssociate;
    }

    /**
     * Grouping key precedence: staff group, then home department, then display name when
     * isSortNone is set. If none of the three flags is true, no groups form and the list comes out
     * empty. Each group then adds an optional header followed by the associates that pass the
     * shift filter.
     */
    private void buildDailyScheduleList(List<RSMSchActiveUsersData> associateList) {
        final List<String> rawList = new ArrayList<>();
        try {
            ValmezaLogger.info("Response Time", "Before Schedule List Creation Start : " + RSMGlobalMethods.getTime(new Date()));
            Map<String, RSMCertificationMapModel> certificationMap = RSMGlobalData.getInstance().get(new AddPhoneCertificationMapToken(this).getType(), "CERTIFICATION_MAP");

            if (dailyScheduleList == null) {
                dailyScheduleList = new ArrayList<>();
            } else if (!dailyScheduleList.isEmpty()) {
                dailyScheduleList.clear();
            }
            final Map<String, List<RSMSchActiveUsersData>> schActiveUsersDataByOption = new HashMap<>();
            List<RSMSchActiveUsersData> schActiveUsersList;
            RSMSchActiveUsersData schUsersData;
            final int schUsersCount = associateList.size();

            if (filterPrefs.getBoolean("isGroupByStaffGrp", false)) {
                for (int i = 0; i < schUsersCount; i++) {
                    schUsersData = associateList.get(i);
                    // The group key is the value staffGroupMap gives for the associate's primary
                    // staff group id, not the id itself.
                    String staffGroupId = staffGroupMap.get(schUsersData.getPrimaryStaffGroupId());
                    schActiveUsersList = schActiveUsersDataByOption.get(staffGroupId);
                    if (schActiveUsersList == null) {
                        schActiveUsersList = new ArrayList<>();
                    }
                    schActiveUsersList.add(schUsersData);
                    schActiveUsersDataByOption.put(staffGroupId, schActiveUsersList);
                }
            } else if (filterPrefs.getBoolean("isGroupByDept", false)) {
                for (int i = 0; i < schUsersCount; i++) {
                    schUsersData = associateList.get(i);
                    schActiveUsersList = schActiveUsersDataByOption.get(schUsersData.getHomeDeptId());
                    if (schActiveUsersList == null) {
                        schActiveUsersList = new ArrayList<>();
                    }
                    schActiveUsersList.add(schUsersData);
                    schActiveUsersDataByOption.put(schUsersData.getHomeDeptId(), schActiveUsersList);
                }
            } else if (filterPrefs.getBoolean("isSortNone", false)) {
                for (int i = 0; i < schUsersCount; i++) {
                    schUsersData = associateList.get(i);
                    schActiveUsersList = schActiveUsersDataByOption.get(schUsersData.getDisplayName());
                    if (schActiveUsersList == null) {
                        schActiveUsersList = new ArrayList<>();
                    }
                    schActiveUsersList.add(schUsersData);
                    schActiveUsersDataByOption.put(schUsersData.getDisplayName(), schActiveUsersList);
                }
            }

            // Group keys are sorted in natural String order, so groups appear alphabetically by
            // key.
            rawList.addAll(schActiveUsersDataByOption.keySet());
            Collections.sort(rawList);
            // The selected day's header cell is highlighted before the rows are built.
            highlightDateHeader(selectedDate, true);

            for (int j = 0; j < rawList.size(); j++) {
                schActiveUsersList = schActiveUsersDataByOption.get(rawList.get(j));
                final List<RSMDailyScheduleData> dailyScheduleDataListForSearch = new ArrayList<>();
                RSMDailyScheduleData dailyScheduleData;
                RSMSchActiveUsersData activeUsersData;
                Map<String, RSMDayInfoData> dayInfoDataMap;
                RSMDayInfoData dayInfoData;
                RSMCertificationMapModel certMapModel;
                int shiftduration = 0;

                for (int k = 0; k < schActiveUsersList.size(); k++) {
                    activeUsersData = schActiveUsersList.get(k);
                    dailyScheduleData = new RSMDailyScheduleData();
                    dailyScheduleData.setHeader(false);
                    dailyScheduleData.setAssociateData(activeUsersData);

                    // The certification label uses the description of the first certification's
                    // awardType. With more than one certification it appends " & ", the count
                    // minus one and a string resource, so three certifications give "Desc & 2 …".
                    // If the type is not in certificationMap, no label is set.
                    if (!RSMUtility.isEmpty(activeUsersData.getCertifications())) {
                        List<RSMCertificationsData> certificationsDataList = new ArrayList<>();
                        for (RSMCertificationsData certificationsData : activeUsersData.getCertifications()) {
                            if (certificationsData.getAwardNum() == 18) {
                                certificationsDataList.add(certificationsData);
                            }
                        }
                        if (!RSMUtility.isEmpty(activeUsersData.getCertifications())) {
                            if (activeUsersData.getCertifications().size() > 1) {
                                if (certificationMap.containsKey(String.valueOf(activeUsersData.getCertifications().get(0).getAwardType()))) {
                                    certMapModel = certificationMap.get(String.valueOf(activeUsersData.getCertifications().get(0).getAwardType()));
                                    dailyScheduleData.setCertifications(certMapModel.getCertificationDesc() + " & " + (activeUsersData.getCertifications().size() - 1) + " " + getString(R.string.R_1000000000552));
                                }
                            } else {
                                if (certificationMap.containsKey(String.valueOf(activeUsersData.getCertifications().get(0).getAwardType()))) {
                                    certMapModel = certificationMap.get(String.valueOf(activeUsersData.getCertifications().get(0).getAwardType()));
                                    dailyScheduleData.setCertifications(certMapModel.getCertificationDesc());
                                }
                            }
                        }
                    }

                    if (activeUsersData.isOptedForMealWaiver()) {
                        dailyScheduleData.setOptedForMealWaiver(true);
                    } else {
                        dailyScheduleData.setOptedForMealWaiver(false);
                    }
                    // Status text and colour come from the day info for selectedDate. Day off and
                    // time off share one colour; an associate with no entry for the day gets no
                    // status.
                    dayInfoDataMap = activeUsersData.getContextinfo().getDayInfoData();
                    if (dayInfoDataMap.get(selectedDate) != null) {
                        dayInfoData = dayInfoDataMap.get(selectedDate);
                        if (getString(R.string.DAYOFF).equals(dayInfoData.getAvailabilityStatus()) ||
                                getString(R.string.TIMEOFF).equals(dayInfoData.getAvailabilityStatus())) {
                            dailyScheduleData.setStatus(dayInfoData.getAvailabilityStatus());
                            dailyScheduleData.setStatusColor(ContextCompat.getColor(getActivity(), R.color.rsm_day_off));
                        } else if (getString(R.string.AVAILABLE).equals(dayInfoData.getAvailabilityStatus())) {
                            dailyScheduleData.setStatus(dayInfoData.getAvailabilityStatus());
                            dailyScheduleData.setStatusColor(ContextCompat.getColor(getActivity(), R.color.rsm_availability_color));
                            // Each availability window's start time and duration are copied into
                            // new detail objects for the row.
                            if (!RSMUtility.isEmpty(dayInfoData.getAvailabilityDetails())) {
                                List<RSMAvailabilityDetailsData> availabilityDetails = new ArrayList<>();
                                RSMAvailabilityDetailsData availabilityDetailsData;
                                for (RSMAvailabilityDetailsData details : dayInfoData.getAvailabilityDetails()) {
                                    availabilityDetailsData = new RSMAvailabilityDetailsData();
                                    availabilityDetailsData.setStartTime(details.getStartTime());
                                    availabilityDetailsData.setDuration(details.getDuration());
                                    availabilityDetails.add(availabilityDetailsData);
                                }
                                dailyScheduleData.setAvailabilityDetailsData(availabilityDetails);
                            }
                        } else if (getString(R.string.UNAVAILABLE).equals(dayInfoData.getAvailabilityStatus())) {
                            dailyScheduleData.setStatus(dayInfoData.getAvailabilityStatus());
                            dailyScheduleData.setStatusColor(ContextCompat.getColor(getActivity(), R.color.rsm_grey_500));
                        } else {
                            dailyScheduleData.setStatus(dayInfoData.getAvailabilityStatus());
                            dailyScheduleData.setStatusColor(ContextCompat.getColor(getActivity(), R.color.rsm_light_grey));
                        }
                    }
                    // The effective durations of the associate's shifts on the day are summed, so
                    // shifts of 240 and 180 give 420.
                    List<RSMScheduleShiftsData> scheduleShiftsDataList = shiftsByAssociate.get(String.valueOf(activeUsersData.getPersonId()));
                    if (!RSMUtility.isEmpty(scheduleShiftsDataList)) {
                        shiftduration = 0;
                        for (RSMScheduleShiftsData shiftsData : scheduleShiftsDataList) {
                            int duration = shiftsData.getDuration();
                            shiftduration = shiftduration + shiftsData.getEffectiveDuration();
                        }
                        dailyScheduleData.setShiftDataList(scheduleShiftsDataList); // Set the shift data
                        dailyScheduleData.setEffectiveDuration(shiftduration);
                    }

                    // Without split shifts, only associates with no shift that day stay in the
                    // list. With split shifts, those with zero or one shift stay, so an associate
                    // who already has two shifts is always dropped.
                    if (!allowSplitShifts) {
                        if (!dailyScheduleData.isHeader() && RSMUtility.isEmpty(dailyScheduleData.getShiftDataList())) dailyScheduleDataListForSearch.add(dailyScheduleData);
                    } else {
                        if (RSMUtility.isEmpty(dailyScheduleData.getShiftDataList())) {
                            dailyScheduleDataListForSearch.add(dailyScheduleData);
                        } else if (!RSMUtility.isEmpty(dailyScheduleData.getShiftDataList()) && dailyScheduleData.getShiftDataList().size() < 2) {
                            dailyScheduleDataListForSearch.add(dailyScheduleData);
                        }
                    }
                }
                // The sorts run in sequence: earliest start, then longest, then name. Each is a
                // full stable sort, so the last one enabled decides the order and the earlier ones
                // only break its ties.
                if (filterPrefs.getBoolean("isSortByEarlierFirst", false)) {
                    Collections.sort(dailyScheduleDataListForSearch, new ShiftStartTimeComparator());
                }

                if (filterPrefs.getBoolean("isLongestFirst", false)) {
                    Collections.sort(dailyScheduleDataListForSearch, new ShiftDurationComparator());
                }
                // The header id comes from the group's first associate. The department flag is
                // checked before the staff group flag here, the reverse of the grouping choice
                // above.
                final RSMSchActiveUsersData firstActiveUser = schActiveUsersList.get(0);

                if (filterPrefs.getBoolean("isGroupByDept", false)) {
                    dailyScheduleData = new RSMDailyScheduleData();
                    dailyScheduleData.setHeader(true);
                    dailyScheduleData.setStaffGroupId(firstActiveUser.getHomeDeptId());
                    dailyScheduleList.add(dailyScheduleData);
                } else if (filterPrefs.getBoolean("isGroupByStaffGrp", false)) {
                    dailyScheduleData = new RSMDailyScheduleData();
                    dailyScheduleData.setHeader(true);
                    dailyScheduleData.setStaffGroupId(firstActiveUser.getPrimaryStaffGroupId());
                    dailyScheduleList.add(dailyScheduleData);
                }

                if (filterPrefs.getBoolean("isSortByAlphabetically", false)) {
                    Collections.sort(dailyScheduleDataListForSearch, new AssociateNameComparator());
                }

                // A group whose rows were all filtered out would leave its header last in the
                // list; that trailing header is removed, so empty groups show no header.
                dailyScheduleList.addAll(dailyScheduleDataListForSearch);
                if (!RSMUtility.isEmpty(dailyScheduleList) && dailyScheduleList.get(dailyScheduleList.size() - 1).isHeader())
                    dailyScheduleList.remove(dailyScheduleList.size() - 1);
            }

            ValmezaLogger.info("Response Time", "After Schedule List Creation Start : " + RSMGlobalMethods.getTime(new Date()));
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * @param mSelectedDate boolean flag is returned on basis of selected day
     *                      editable or not
     * @return true or false for day is editable
     */
    private boolean isEditableDay(String mSelectedDate) {
        // A day with no info entry is not editable. Otherwise the availability must not be DAYOFF
        // and the employee status must match none of the six listed strings.
        boolean isEditable = false;
        final RSMSchActiveUsersData associateData = RSMGlobalData.getInstance().get(new AssociateDataForDayType(this).getType(), "ASSOCIATE_DATA");
        final Map<String, RSMDayInfoData> dayInfoData = associateData.getContextinfo().getDayInfoData();

        if (dayInfoData.get(mSelectedDate) != null) {
            final RSMDayInfoData dayInfo = dayInfoData.get(mSelectedDate);
            if (!getString(R.string.DAYOFF).equals(dayInfo.getAvailabilityStatus()) &&
                    !getString(R.string.EXCLUSIVE_RELEASE).equals(dayInfo.getEmployeeStatus())
                    && !getString(R.string.TRANSFERED).equals(dayInfo.getEmployeeStatus())
                    && !getString(R.string.NOT_HIRED).equals(dayInfo.getEmployeeStatus())
                    && !getString(R.string.TERMINATED).equals(dayInfo.getEmployeeStatus())
                    && !getString(R.string.INACTIVE).equals(dayInfo.getEmployeeStatus())
                    && !getString(R.string.TRANSFERED_TO).equals(dayInfo.getEmployeeStatus())) {

                isEditable = true;
            }
        }
        return isEditable;
    }

    /**
     * highlighting or clearing the date header of the given date
     *
     * @param selectedDate used to highlight date which is passed
     * @param state        true to highlight, false to clear
     */
    final void highlightDateHeader(final String selectedDate, boolean state) {
        // The cell is found by the date's position in dayDates; a date outside the week maps to no
        // cell and nothing changes. Highlighting sets white text on the selected-date background,
        // and clearing sets black text with no background.
        final TextView dateHeader;
        switch (dayDates.indexOf(selectedDate)) {
            case 0:
                dateHeader = tvDate1;
                break;
            case 1:
                dateHeader = tvDate2;
                break;
            case 2:
                dateHeader = tvDate3;
                break;
            case 3:
                dateHeader = tvDate4;
                break;
            case 4:
                dateHeader = tvDate5;
                break;
            case 5:
                dateHeader = tvDate6;
                break;
            case 6:
                dateHeader = tvDate7;
                break;
            default:
                dateHeader = null;
                break;
        }
        if (state) {
            if (dateHeader != null) {
                dateHeader.setTextColor(ContextCompat.getColor(context, R.color.rsm_White));
                dateHeader.setBackground(ContextCompat.getDrawable(context, R.drawable.rsm_schedule_selected_date_header));
            }
        } else {
            if (dateHeader != null) {
                dateHeader.setTextColor(ContextCompat.getColor(context, R.color.rsm_Black));
                dateHeader.setBackground(null);
            }
        }
    }


    /**
     * Comparator class to compare shift time of one associate with other
     */
    private class ShiftStartTimeComparator implements Comparator<RSMDailyScheduleData> {
        /**
         * Rows with no shifts sort after rows that have any. Otherwise the first shifts' start
         * times are compared in ascending order, so a start of 9 comes before 13.
         */
        @Override
        public int compare(RSMDailyScheduleData o1, RSMDailyScheduleData o2) {
            if (RSMUtility.isEmpty(o1.getShiftDataList())) {
                if (RSMUtility.isEmpty(o2.getShiftDataList())) {
                    return 0;
                }
                return 1;
            }
            if (RSMUtility.isEmpty(o2.getShiftDataList())) {
                return -1;
            }
            return Integer.valueOf(o1.getShiftDataList().get(0).getStartTime()).compareTo(o2.getShiftDataList().get(0).getStartTime());
        }
    }

    /**
     * Comparator class to compare shift duration of one associate with other
     */
    private class ShiftDurationComparator implements Comparator<RSMDailyScheduleData> {
        /**
         * Empty rows go last, as in the start-time comparator. Otherwise o2 is compared to o1,
         * giving descending duration of the first shift, so 480 sorts before 240.
         */
        @Override
        public int compare(RSMDailyScheduleData o1, RSMDailyScheduleData o2) {
            if (RSMUtility.isEmpty(o1.getShiftDataList())) {
                if (RSMUtility.isEmpty(o2.getShiftDataList())) {
                    return 0;
                }
                return 1;
            }
            if (RSMUtility.isEmpty(o2.getShiftDataList())) {
                return -1;
            }
            return Integer.valueOf(o2.getShiftDataList().get(0).getDuration()).compareTo(o1.getShiftDataList().get(0).getDuration());
        }
    }

    /**
     * Comparator class to compare name of one associate with other
     */
    private class AssociateNameComparator implements Comparator<RSMDailyScheduleData> {
        /**
         * Natural String order, which is case-sensitive: every uppercase letter sorts before any
         * lowercase one, so "Zoe" comes before "adam".
         */
        @Override
        public int compare(RSMDailyScheduleData o1, RSMDailyScheduleData o2) {
            return o1.getAssociateData().getDisplayName().compareTo(o2.getAssociateData().getDisplayName());
        }
    }
}
