/*
 * Builds the sort dialog of the above-store schedule and returns a reordered copy of the associate
 * list to the fragment that opened it. newInstance packs the schedule data and the associates into
 * the arguments. onCreateView unpacks them, totals each person's shifts into two maps and checks
 * radio buttons from the FilterSharedPref flags. The radio and check box handlers keep groupBy,
 * sortBy and customSortBy current, and sortAssociates turns those three values into a chain of
 * SortComparator keys. Apply and Reset write the choice back to the shared preferences and the
 * global data, then call the target fragment's onActivityResult. Save, Delete and the saved-list
 * tab go through the schedule data service asynchronously.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.schedule.model.RSMSchActiveUsersData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleCoreData;
import com.valmeza.android.storemanager.schedule.model.RSMScheduleShiftsData;
import com.valmeza.android.storemanager.schedule.model.RSMSortPrefFetchData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Sort dialog of the district (above-store) schedule. It groups the associates by staff group, department or not
 * at all, orders them by one sort key or by a custom chain of keys, and returns the ordered list
 * to the target fragment. Sort choices can be saved under a name, reloaded and deleted.
 */
public class RSMAboveStoreSchSortFragment extends RSMSuperDialogFragment {
    /**
     * Logger tag: the class name wrapped in dollar signs, giving "$RSMAboveStoreSchSortFragment$".
     * logTag holds the same string.
     */
    static final String TAG = "$" + RSMAboveStoreSchSortFragment.class.getSimpleName() + "$";
    static final String logTag = TAG;

    /**
     * Both Apply and Reset send this as the resultCode of onActivityResult, so the target fragment
     * can tell this dialog's results from other results that use the same request code.
     */
    public static final int FILTER_RESULT_CODE = 9999;

    /**
     * ButterKnife fills these views in onCreateView, and they are null before that bind, so no
     * handler may run earlier.
     */
    @Bind(R.id.btnSortPref) Button mSortPrefBtn;
    @Bind(R.id.btnSavedPref) Button mSavedPrefBtn;
    @Bind(R.id.btnSortClose) ImageButton mSortClose;
    @Bind(R.id.sortPrefLL) LinearLayout mSortPrefLL;
    @Bind(R.id.savedSortLL) LinearLayout mSavedPrefLL;
    @Bind(R.id.rbStaffGroup) RadioButton mStaffGroupRB;
    @Bind(R.id.rbDepartment) RadioButton mDepartmentRB;
    @Bind(R.id.rbNone) RadioButton mNoneRB;
    @Bind(R.id.rbEarlierFirst) RadioButton mEarlierFirstRB;
    @Bind(R.id.rbAlphabetically) RadioButton mAlphabeticallyRB;
    @Bind(R.id.rbCustom) RadioButton mCustomRB;
    @Bind(R.id.rbLongestFirst) RadioButton mLongestFirstRB;
    @Bind(R.id.rbFullTimersFirst) RadioButton mFullTimeFirstRB;
    @Bind(R.id.cbDepartment) CheckBox mDeptCB;
    @Bind(R.id.cbPerformrating) CheckBox mPerformanceRatingCB;
    @Bind(R.id.cbStaffGrp) CheckBox mStaffGrpCB;
    @Bind(R.id.cbAlphabetically) CheckBox mAlphabeticallyCB;
    @Bind(R.id.cbSeniority) CheckBox mSeniorityCB;
    @Bind(R.id.cbFullTimersFirst) CheckBox mFullTimeFirstCB;
    @Bind(R.id.cbEarliestFirst) CheckBox mEarliestFirstCB;
    @Bind(R.id.cbLongestFirst) CheckBox mLongestFirstCB;
    @Bind(R.id.edtSortPrefName) EditText mSortPrefNameEDT;
    @Bind(R.id.btnSortSave) Button mSortSaveBtn;
    @Bind(R.id.btnSortDelete) Button mSortDeleteBtn;
    @Bind(R.id.btnSortReset) Button mSortResetBtn;
    @Bind(R.id.btnSortApply) Button mSortApplyBtn;
    @Bind(R.id.savedSortList) RecyclerView mSavedSortPrefList;
    @Bind(R.id.saveSortErrTV) TextView mSavedSortPrefErr;
    @Bind(R.id.progressBar) ProgressBar progressBar;

    // groupBy as the server stores it: "staffGroup", "department" or "none".
    String groupBy = "staffGroup";
    // sortBy as the server stores it: DISPLAY_NAME, EARLIEST_FIRST, EMP_TYPE, LONGEST_FIRST,
    // DISPLAY_SEQUENCE or CUSTOM.
    String sortBy = "DISPLAY_NAME";
    // Keys of the checked custom-sort boxes, in the order they were checked.
    List<String> customSortBy = new ArrayList<>();

    /**
     * onCreateView replaces this with the list from the arguments. When no list was passed, the
     * empty default stays and sorting yields an empty list.
     */
    List<RSMSchActiveUsersData> associates = new ArrayList<>();
    RSMScheduleCoreData scheduleCoreData;
    RSMSavedSortPrefListAdapter savedSortPrefAdapter;
    // Per person: the earliest shift start (date key * 1440 + minutes) and the scheduled minutes.
    final Map<Integer, Long> earliestStartByPerson = new HashMap<>();
    /**
     * Both maps are keyed by each shift's assigned-to id, and the comparators look them up with
     * getPersonId. A person with no shift has no entry in either map.
     */
    final Map<Integer, Integer> minutesByPerson = new HashMap<>();
    /**
     * Assigned in onCreateView before showStoredSort reads it. storeSort, called by Apply and
     * Reset, writes through it.
     */
    SharedPreferences filterPrefs;

    /**
     * One key of the associate order. ChainedComparator tie-breaks them in array order.
     */
    interface SortComparator extends java.util.Comparator<RSMSchActiveUsersData> {
    }

    /**
     * Groups by primary staff group id, ignoring case. A null id counts as empty text and sorts
     * first.
     */
    class StaffGroupSort implements SortComparator {
        @Override
        public int compare(RSMSchActiveUsersData a, RSMSchActiveUsersData b) {
            return compareText(a.getPrimaryStaffGroupId(), b.getPrimaryStaffGroupId());
        }
    }

    /**
     * Groups by home department id through compareText, so "d10" and "D10" tie and a null id sorts
     * ahead of any other.
     */
    class DepartmentSort implements SortComparator {
        @Override
        public int compare(RSMSchActiveUsersData a, RSMSchActiveUsersData b) {
            return compareText(a.getHomeDeptId(), b.getHomeDeptId());
        }
    }

    /**
     * Orders by display name ignoring case, so "adams" comes before "Baker" even though a plain
     * compareTo would put the capital B first.
     */
    class AlphabeticalSort implements SortComparator {
        @Override
        public int compare(RSMSchActiveUsersData a, RSMSchActiveUsersData b) {
            return compareText(a.getDisplayName(), b.getDisplayName());
        }
    }

    /**
     * Earliest hire date first.
     */
    class SenioritySort implements SortComparator {
        @Override
        public int compare(RSMSchActiveUsersData a, RSMSchActiveUsersData b) {
            // Compares the int hire date values directly, so the smaller value comes first.
            return Integer.compare(a.getDateOfHire(), b.getDateOfHire());
        }
    }

    /**
     * Highest rating first.
     */
    class PerformanceRatingSort implements SortComparator {
        @Override
        public int compare(RSMSchActiveUsersData a, RSMSchActiveUsersData b) {
            // The arguments are swapped to reverse the order. Ratings 5 and 3 give
            // Integer.compare(3, 5) = -1, so the 5 is placed first.
            return Integer.compare(b.getPerformanceRating(), a.getPerformanceRating());
        }
    }

    /**
     * Full timers ("F") before everyone else.
     */
    class FullTimersFirstSort implements SortComparator {
        @Override
        public int compare(RSMSchActiveUsersData a, RSMSchActiveUsersData b) {
            // Each side becomes true when the associate is not full time, and false sorts before
            // true: "F" against "P" gives Boolean.compare(false, true) = -1. A null or other type
            // counts as not full time, and two full timers tie.
            return Boolean.compare(!"F".equals(a.getEmpType()), !"F".equals(b.getEmpType()));
        }
    }

    /**
     * Earliest shift start first; associates without a shift come last.
     */
    class EarliestFirstSort implements SortComparator {
        @Override
        public int compare(RSMSchActiveUsersData a, RSMSchActiveUsersData b) {
            Long startA = earliestStartByPerson.get(a.getPersonId());
            Long startB = earliestStartByPerson.get(b.getPersonId());
            // A missing entry becomes Long.MAX_VALUE, so two associates without a shift tie with
            // each other and follow everyone who has a start.
            return Long.compare(startA == null ? Long.MAX_VALUE : startA, startB == null ? Long.MAX_VALUE : startB);
        }
    }

    /**
     * Most scheduled minutes first.
     */
    class LongestFirstSort implements SortComparator {
        @Override
        public int compare(RSMSchActiveUsersData a, RSMSchActiveUsersData b) {
            Integer minutesA = minutesByPerson.get(a.getPersonId());
            Integer minutesB = minutesByPerson.get(b.getPersonId());
            // A missing entry counts as 0 minutes. The B-then-A argument order puts the larger
            // total first: with a at 540 and b at 240, compare(240, 540) = -1, so a leads.
            return Integer.compare(minutesB == null ? 0 : minutesB, minutesA == null ? 0 : minutesA);
        }
    }

    /**
     * Orders by display sequence, smallest first. optionOf reaches it only through the key
     * DISPLAY_SEQUENCE.
     */
    class DisplaySequenceSort implements SortComparator {
        @Override
        public int compare(RSMSchActiveUsersData a, RSMSchActiveUsersData b) {
            return Integer.compare(a.getDisplaySequence(), b.getDisplaySequence());
        }
    }

    static int compareText(String a, String b) {
        // Null becomes the empty string, so neither side throws. compareToIgnoreCase then compares
        // after case folding, which puts "" before any non-empty text.
        return (a == null ? "" : a).compareToIgnoreCase(b == null ? "" : b);
    }

    /**
     * The associates are copied into a new ArrayList, which is Serializable, so the Bundle can
     * hold them. Later changes to the caller's list do not reach the dialog.
     */
    public static RSMAboveStoreSchSortFragment newInstance(RSMScheduleCoreData scheduleCoreData, List<RSMSchActiveUsersData> associates) {
        RSMAboveStoreSchSortFragment fragment = new RSMAboveStoreSchSortFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("scheduleCoreData", scheduleCoreData);
        bundle.putSerializable("associateList", new ArrayList<>(associates));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sch_sort_pref_fragment, container, false);
        View zoomedView = initialiseZoomView(view);
        try {
            // Pins the dialog window to the top end corner, 50 pixels down. If getDialog() returns
            // null, this throws and lands in the catch below.
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.gravity = Gravity.TOP | Gravity.END;
            layoutParams.y = 50;
            getDialog().getWindow().setAttributes(layoutParams);
            // The bind must come before any bound view is touched, including the list and the
            // radio buttons used below.
            ButterKnife.bind(RSMAboveStoreSchSortFragment.this, view);
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            // The unchecked casts rely on newInstance having stored an ArrayList and the core data
            // under these keys.
            Bundle bundle = getArguments();
            if (bundle != null && bundle.getSerializable("associateList") != null) {
                associates = (List<RSMSchActiveUsersData>) bundle.getSerializable("associateList");
            }
            if (bundle != null) {
                scheduleCoreData = (RSMScheduleCoreData) bundle.getSerializable("scheduleCoreData");
            }
            mSavedSortPrefList.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The totals are built before any sort runs, so the earliest-first and longest-first
            // comparators find their data. showStoredSort must follow the filterPrefs assignment
            // because it reads from it.
            buildShiftTotals();
            filterPrefs = getActivity().getSharedPreferences("FilterSharedPref", 0);
            showStoredSort();
        } catch (Exception e) {
            // A failure anywhere in setup is only logged. The view is still returned, possibly
            // with some views unfilled.
            ValmezaLogger.error(TAG, e);
        }
        return zoomedView;
    }

    /**
     * Reads the shifts of the schedule the caller passed to find each associate's earliest start
     * and total scheduled minutes.
     */
    void buildShiftTotals() {
        // Without core data or shifts, both maps stay empty. Earliest-first then puts everyone
        // level at the end, longest-first treats everyone as 0 minutes, and the next key decides.
        if (scheduleCoreData == null || scheduleCoreData.getmShiftsData() == null) {
            return;
        }
        for (RSMScheduleShiftsData shift : scheduleCoreData.getmShiftsData()) {
            int person = shift.getAssignedTo();
            // The value is widened to long before multiplying, so a large date key cannot overflow
            // int. Date key 3 with start time 540 gives 3 * 1440 + 540 = 4860.
            long start = (long) shift.getStartDateSkey() * 1440 + shift.getStartTime();
            Long earliest = earliestStartByPerson.get(person);
            // Keeps the smallest start seen per person, so shifts starting at 4860 and 3420 leave
            // 3420.
            if (earliest == null || start < earliest) {
                earliestStartByPerson.put(person, start);
            }
            Integer minutes = minutesByPerson.get(person);
            // Sums the durations of all of the person's shifts, so shifts of 240 and 300 give 540.
            minutesByPerson.put(person, (minutes == null ? 0 : minutes) + shift.getDuration());
        }
    }

    /**
     * Checks the buttons for the sort stored in FilterSharedPref; staff group and alphabetical
     * when nothing is stored.
     */
    void showStoredSort() {
        // Within each group only the first true flag counts. This matches storeSort, which writes
        // at most one flag per group as true.
        if (filterPrefs.getBoolean("isGroupByDept", false)) {
            mDepartmentRB.setChecked(true);
        } else if (filterPrefs.getBoolean("isSortNone", false)) {
            mNoneRB.setChecked(true);
        } else {
            mStaffGroupRB.setChecked(true);
        }
        if (filterPrefs.getBoolean("isSortByEarlierFirst", false)) {
            mEarlierFirstRB.setChecked(true);
        } else if (filterPrefs.getBoolean("isLongestFirst", false)) {
            mLongestFirstRB.setChecked(true);
        } else if (filterPrefs.getBoolean("isFullTimersFirst", false)) {
            mFullTimeFirstRB.setChecked(true);
        } else {
            // When no flag is true, the sort falls back to alphabetical. That includes a stored
            // custom sort, for which storeSort writes all four sort flags false.
            mAlphabeticallyRB.setChecked(true);
        }
        // This method never checks mCustomRB, so the custom boxes stay disabled unless that button
        // was already checked.
        setCustomBoxesEnabled(mCustomRB.isChecked());
    }

    void setCustomBoxesEnabled(boolean enabled) {
        for (CheckBox box : customBoxes()) {
            box.setEnabled(enabled);
        }
    }

    /**
     * Returns a fresh array on each call, in a fixed order. Reset and applySavedSortPref rely on
     * it covering all eight boxes.
     */
    CheckBox[] customBoxes() {
        return new CheckBox[]{mDeptCB, mPerformanceRatingCB, mStaffGrpCB, mAlphabeticallyCB, mSeniorityCB, mFullTimeFirstCB,
                mEarliestFirstCB, mLongestFirstCB};
    }

    /**
     * The custom-sort key of each box.
     */
    String customKeyOf(CheckBox box) {
        // Any id not listed, including cbLongestFirst, maps to LONGEST_FIRST, so only the boxes
        // from customBoxes should be passed in.
        switch (box.getId()) {
            case R.id.cbDepartment:
                return "DEPARTMENT";
            case R.id.cbPerformrating:
                return "PERFORMANCE_RATING";
            case R.id.cbStaffGrp:
                return "STAFF_GROUP";
            case R.id.cbAlphabetically:
                return "DISPLAY_NAME";
            case R.id.cbSeniority:
                return "SENIORITY";
            case R.id.cbFullTimersFirst:
                return "EMP_TYPE";
            case R.id.cbEarliestFirst:
                return "EARLIEST_FIRST";
            default:
                return "LONGEST_FIRST";
        }
    }

    /**
     * Maps a stored key to a new comparator. DISPLAY_NAME and any unknown key fall to
     * AlphabeticalSort. CUSTOM never arrives here, because sortAssociates expands it into the
     * chain first.
     */
    SortComparator optionOf(String key) {
        switch (key) {
            case "DEPARTMENT":
                return new DepartmentSort();
            case "PERFORMANCE_RATING":
                return new PerformanceRatingSort();
            case "STAFF_GROUP":
                return new StaffGroupSort();
            case "SENIORITY":
                return new SenioritySort();
            case "EMP_TYPE":
                return new FullTimersFirstSort();
            case "EARLIEST_FIRST":
                return new EarliestFirstSort();
            case "LONGEST_FIRST":
                return new LongestFirstSort();
            case "DISPLAY_SEQUENCE":
                return new DisplaySequenceSort();
            default:
                return new AlphabeticalSort();
        }
    }

    /**
     * Group by: only the checked branch acts, the other two buttons are unchecked.
     */
    void onSortSelected(RadioButton view) {
        // An unchecked button leaves groupBy as it is.
        if (!view.isChecked()) {
            return;
        }
        // Unchecking the other two by hand keeps at most one grouping button checked.
        RadioButton[] group = {mStaffGroupRB, mDepartmentRB, mNoneRB};
        for (RadioButton button : group) {
            if (button != view) {
                button.setChecked(false);
            }
        }
        // rbStaffGroup, and any other id, falls to the staffGroup default.
        switch (view.getId()) {
            case R.id.rbDepartment:
                groupBy = "department";
                break;
            case R.id.rbNone:
                groupBy = "none";
                break;
            default:
                groupBy = "staffGroup";
                break;
        }
    }

    /**
     * Sort by: one radio at a time; the custom boxes can be used only with "custom".
     */
    void onSortByClick(RadioButton view) {
        if (!view.isChecked()) {
            return;
        }
        // The same exclusivity as the grouping, across the five sort buttons.
        RadioButton[] group = {mAlphabeticallyRB, mEarlierFirstRB, mLongestFirstRB, mFullTimeFirstRB, mCustomRB};
        for (RadioButton button : group) {
            if (button != view) {
                button.setChecked(false);
            }
        }
        switch (view.getId()) {
            case R.id.rbEarlierFirst:
                sortBy = "EARLIEST_FIRST";
                break;
            case R.id.rbLongestFirst:
                sortBy = "LONGEST_FIRST";
                break;
            case R.id.rbFullTimersFirst:
                sortBy = "EMP_TYPE";
                break;
            case R.id.rbCustom:
                sortBy = "CUSTOM";
                break;
            default:
                sortBy = "DISPLAY_NAME";
                break;
        }
        // Enabling or disabling the boxes does not clear customSortBy, so switching away from
        // custom and back keeps the earlier chain.
        setCustomBoxesEnabled("CUSTOM".equals(sortBy));
    }

    /**
     * A checked box joins the end of the custom chain; an unchecked one leaves it.
     */
    void onCheckBoxClick(CheckBox view) {
        String key = customKeyOf(view);
        // Removing first keeps each key at most once and moves a re-checked key to the end.
        // Checking Seniority then Department gives [SENIORITY, DEPARTMENT]; unchecking and
        // rechecking Seniority gives [DEPARTMENT, SENIORITY].
        customSortBy.remove(key);
        if (view.isChecked()) {
            customSortBy.add(key);
        }
    }

    /**
     * Orders the associates: by group first, then by the sort key or the custom chain.
     */
    List<RSMSchActiveUsersData> sortAssociates() {
        // For example, staffGroup with the custom chain [SENIORITY, EMP_TYPE] yields
        // StaffGroupSort, SenioritySort, FullTimersFirstSort, so seniority only decides within one
        // staff group. Grouping by none adds no leading key.
        List<SortComparator> options = new ArrayList<>();
        if ("staffGroup".equals(groupBy)) {
            options.add(new StaffGroupSort());
        } else if ("department".equals(groupBy)) {
            options.add(new DepartmentSort());
        }
        if ("CUSTOM".equals(sortBy)) {
            for (String key : customSortBy) {
                options.add(optionOf(key));
            }
        } else {
            options.add(optionOf(sortBy));
        }
        // Sorts a copy, so the dialog's own list keeps its input order. Collections.sort is
        // stable, so associates tied on every key also keep that order.
        List<RSMSchActiveUsersData> sorted = new ArrayList<>(associates);
        Collections.sort(sorted, new ChainedComparator(options.toArray(new SortComparator[0])));
        return sorted;
    }

    /**
     * Keeps the choice in FilterSharedPref, where the schedule views read their grouping.
     */
    void storeSort(boolean isSortApplied) {
        SharedPreferences.Editor editor = filterPrefs.edit();
        // Grouping by staff group is the case where both group flags are false.
        editor.putBoolean("isGroupByDept", "department".equals(groupBy));
        editor.putBoolean("isSortNone", "none".equals(groupBy));
        editor.putBoolean("isSortByAlphabetically", "DISPLAY_NAME".equals(sortBy));
        editor.putBoolean("isSortByEarlierFirst", "EARLIEST_FIRST".equals(sortBy));
        editor.putBoolean("isLongestFirst", "LONGEST_FIRST".equals(sortBy));
        editor.putBoolean("isFullTimersFirst", "EMP_TYPE".equals(sortBy));
        editor.putBoolean("isSortApplied", isSortApplied);
        // apply() writes to disk in the background, but readers of the same preferences see the
        // new values at once.
        editor.apply();
    }

    @OnClick(R.id.btnSortApply)
    void onApplyClick() {
        try {
            storeSort(true);
            // The applied state is also recorded as IS_SORT_APPLIED in the global data, alongside
            // the preference flag and the intent extra.
            RSMGlobalData.getInstance().setBoolean("IS_SORT_APPLIED", true);
            // The extras go onto the activity's own intent, so they stay on it after the dialog
            // closes.
            Intent intent = getActivity().getIntent();
            intent.putExtra("isSortApplied", true);
            intent.putExtra("associateList", new ArrayList<>(sortAssociates()));
            // Hands the result straight to the target fragment. With no target set, this throws
            // and the exception is only logged.
            getTargetFragment().onActivityResult(getTargetRequestCode(), FILTER_RESULT_CODE, intent);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        // Sits outside the try, so the dialog closes even when building the result failed.
        dismissAllowingStateLoss();
    }

    /**
     * Back to staff group and alphabetical; the schedule shows its full associate list again.
     */
    @OnClick(R.id.btnSortReset)
    void OnResetBtnClick() {
        mStaffGroupRB.setChecked(true);
        mAlphabeticallyRB.setChecked(true);
        for (CheckBox box : customBoxes()) {
            box.setChecked(false);
        }
        // Empties the chain, so a later custom sort starts from no keys.
        customSortBy.clear();
        mSortPrefNameEDT.setText("");
        storeSort(false);
        RSMGlobalData.getInstance().setBoolean("IS_SORT_APPLIED", false);
        // Unlike Apply, this uses a fresh intent that carries no associate list, only the false
        // flag.
        Intent intent = new Intent();
        intent.putExtra("isSortApplied", false);
        getTargetFragment().onActivityResult(getTargetRequestCode(), FILTER_RESULT_CODE, intent);
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.btnSortClose)
    void onCloseClick() {
        dismissAllowingStateLoss();
    }

    /**
     * Switches panels only; no request is made.
     */
    @OnClick(R.id.btnSortPref)
    void onSortPrefClick() {
        // Highlights the sort tab and dims the saved tab. The spinner is hidden in case a
        // saved-list fetch left it showing.
        mSortPrefBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
        mSortPrefBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
        mSavedPrefBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
        mSavedPrefBtn.setBackgroundColor(Color.TRANSPARENT);
        mSavedPrefLL.setVisibility(View.GONE);
        mSortPrefLL.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Acts only when the saved list is hidden, so repeated taps do not refetch.
     */
    @OnClick(R.id.btnSavedPref)
    void onSavedPrefClick() {
        if (mSavedPrefLL.getVisibility() != View.VISIBLE) {
            mSavedPrefBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
            mSavedPrefBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
            mSortPrefBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
            mSortPrefBtn.setBackgroundColor(Color.TRANSPARENT);
            mSortPrefLL.setVisibility(View.GONE);
            mSavedPrefLL.setVisibility(View.VISIBLE);
            mSavedSortPrefErr.setVisibility(View.GONE);
            // The list is made INVISIBLE rather than GONE, so it keeps its space while the spinner
            // shows.
            progressBar.setVisibility(View.VISIBLE);
            mSavedSortPrefList.setVisibility(View.INVISIBLE);
            loadSavedSortPrefs();
        }
    }

    void loadSavedSortPrefs() {
        try {
            RSMScheduleDataServices services = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            // enqueue returns at once, and the result arrives later in the callback, which is
            // given this fragment.
            services.getSortSavedFilters().enqueue(new SortPrefFetchCallback(this));
        } catch (Exception e) {
            // Only a failure to build or enqueue the call lands here. The spinner is hidden so it
            // does not stay on screen.
            progressBar.setVisibility(View.GONE);
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * An empty name only shows an alert. No request is sent.
     */
    @OnClick(R.id.btnSortSave)
    void onSaveClick() {
        if (RSMUtility.isStringNullOrEmpty(mSortPrefNameEDT.getText().toString())) {
            showAlert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000437));
            return;
        }
        try {
            showProgressBar();
            // The body carries groupBy, sortBy and a copy of the chain, so later box clicks cannot
            // change the object being sent. The name travels as a separate argument.
            RSMSortPrefFetchData sortPref = new RSMSortPrefFetchData();
            sortPref.setGroupBy(groupBy);
            sortPref.setSortBy(sortBy);
            sortPref.setCustomSortBy(new ArrayList<>(customSortBy));
            RSMScheduleDataServices services = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            services.saveSortPref(mSortPrefNameEDT.getText().toString(), sortPref).enqueue(new SortFragmentDismissCallback(this));
        } catch (Exception e) {
            // Ends the progress shown above when building or enqueuing the call fails.
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * With an empty name the delete button is disabled and nothing is sent.
     */
    @OnClick(R.id.btnSortDelete)
    void onDeleteClick() {
        if (RSMUtility.isStringNullOrEmpty(mSortPrefNameEDT.getText().toString())) {
            // The button stays disabled until applySavedSortPref loads a saved preference and
            // enables it again.
            mSortDeleteBtn.setEnabled(false);
            return;
        }
        try {
            showProgressBar();
            RSMScheduleDataServices services = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            services.deleteSortPref(mSortPrefNameEDT.getText().toString()).enqueue(new SortFragmentClearCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(TAG, e);
        }
    }

    public void showAlert(String header, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(header);
        alertDialog.setMessage(message);
        // The positive button gets a listener that is given this fragment. The alert itself is not
        // kept in a field.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527), new SortDialogClickListener(this));
        alertDialog.show();
    }

    /**
     * Does nothing unless the name field holds focus.
     */
    public void hideSoftKeyboard() {
        // Uses the name field's window token, so the call only concerns the keyboard opened for
        // that field.
        if (mSortPrefNameEDT.isFocused()) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mSortPrefNameEDT.getWindowToken(), 0);
        }
    }

    /**
     * Fills the sort panel with a saved preference and shows it.
     */
    void applySavedSortPref(String prefName, RSMSortPrefFetchData pref) {
        // The panel switch, the name and the Delete button are all set before the null check, so a
        // null preference still loads its name and enables Delete.
        mSavedPrefLL.setVisibility(View.GONE);
        mSortPrefLL.setVisibility(View.VISIBLE);
        mSortPrefNameEDT.setText(prefName);
        mSortDeleteBtn.setEnabled(true);
        if (pref == null) {
            return;
        }
        // An unrecognised grouping value leaves the current radio button checked.
        if ("department".equals(pref.getGroupBy())) {
            mDepartmentRB.setChecked(true);
        } else if ("none".equals(pref.getGroupBy())) {
            mNoneRB.setChecked(true);
        } else if ("staffGroup".equals(pref.getGroupBy())) {
            mStaffGroupRB.setChecked(true);
        }
        // All boxes and the chain are cleared first, so nothing from the previous choice remains.
        for (CheckBox box : customBoxes()) {
            box.setChecked(false);
        }
        customSortBy.clear();
        if (pref.getCustomSortBy() != null) {
            for (String key : pref.getCustomSortBy()) {
                for (CheckBox box : customBoxes()) {
                    // A key with no matching box checks nothing. It still enters the chain through
                    // the saved list below, where optionOf turns it into AlphabeticalSort.
                    if (customKeyOf(box).equals(key)) {
                        box.setChecked(true);
                    }
                }
            }
            // Box listeners add keys in box order; the saved order is kept instead.
            customSortBy.clear();
            customSortBy.addAll(pref.getCustomSortBy());
        }
        // In the same way, an unknown sort value leaves the current sort button as it was.
        if ("EARLIEST_FIRST".equals(pref.getSortBy())) {
            mEarlierFirstRB.setChecked(true);
        } else if ("LONGEST_FIRST".equals(pref.getSortBy())) {
            mLongestFirstRB.setChecked(true);
        } else if ("EMP_TYPE".equals(pref.getSortBy())) {
            mFullTimeFirstRB.setChecked(true);
        } else if ("CUSTOM".equals(pref.getSortBy())) {
            mCustomRB.setChecked(true);
        } else if ("DISPLAY_NAME".equals(pref.getSortBy())) {
            mAlphabeticallyRB.setChecked(true);
        }
    }

    /**
     * Lists saved sort preferences by name; a row tap loads the preference into the sort panel.
     */
    public class RSMSavedSortPrefListAdapter extends RecyclerView.Adapter<RSMSavedSortPrefListAdapter.RSMViewHolder> {

        /**
         * The enclosing dialog instance.
         */
        final RSMAboveStoreSchSortFragment fragment = RSMAboveStoreSchSortFragment.this;
        RSMSortPrefFetchData selectedPref;
        List<String> prefNames = new ArrayList<>();
        Map<String, RSMSortPrefFetchData> prefs;

        public RSMSavedSortPrefListAdapter(Map<String, RSMSortPrefFetchData> prefs) {
            this.prefs = prefs;
            // Rows follow the iteration order of the map's key set, copied at construction. Keys
            // added to the map later do not add rows.
            prefNames.addAll(prefs.keySet());
        }

        @Override
        public int getItemCount() {
            return prefNames.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RSMViewHolder holder, int position) {
            // A new listener is made on each bind with the bound position, so a recycled row
            // reports the position it currently shows.
            holder.mFilterListText.setText(prefNames.get(position));
            holder.mSelectedLL.setOnClickListener(new SavedSortPrefClickListener(this, position));
        }

        @NonNull
        @Override
        public RSMViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.save_filter_list_item, parent, false);
            return new RSMViewHolder(view);
        }

        class RSMViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.filterText)
            TextView mFilterListText;
            @Bind(R.id.selectedItemLL)
            LinearLayout mSelectedLL;

            public RSMViewHolder(View itemView) {
                super(itemView);
                // Fills the row's text view and click area from the inflated item view.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
