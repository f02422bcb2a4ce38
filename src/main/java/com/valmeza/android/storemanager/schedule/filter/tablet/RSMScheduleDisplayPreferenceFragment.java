/*
 * Dialog for choosing how the schedule is displayed. Each control change is stored at once as
 * boolean keys in the "FilterSharedPref" shared preferences, and named preference sets can be
 * saved, deleted, listed and reapplied through RSMScheduleDataServices. onCreateView positions the
 * dialog and binds the views. It then fills the controls either from the set named under
 * "IS_DISPLAY_PREF_APPLIED" in RSMGlobalData or from shared preferences. Because the handlers
 * write as choices change, Apply only dismisses and notifies the target fragment, and Reset
 * restores fixed defaults in both the controls and the keys.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.dataservices.RSMScheduleDataServices;
import com.valmeza.android.storemanager.schedule.model.RSMDisplayPrefData;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;
import com.valmeza.android.storemanager.utils.RSMStringManager;
import com.valmeza.android.storemanager.utils.RSMUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * onCreateView calls getDialog() outside its try block, so it depends on a dialog already existing
 * by the time the view is created.
 */
public class RSMScheduleDisplayPreferenceFragment extends RSMSuperDialogFragment {

    /**
     * The simple class name wrapped in dollar signs; it is passed as the tag to every
     * ValmezaLogger.error call in this class.
     */
    static final String logTag = "$" + RSMScheduleDisplayPreferenceFragment.class.getSimpleName() + "$";
    /**
     * Sent as the resultCode, not the request code, when Apply hands the result to the target
     * fragment, so the receiver must compare against this value.
     */
    public static final int FILTER_RESULT_CODE = 9999;
    /**
     * These fields are filled by the generated ViewBinder when ButterKnife.bind runs in
     * onCreateView; they are null before that and after unbind.
     */
    @Bind(R.id.empCertificationsRB)
    RadioButton mEmpCertificationRB;
    @Bind(R.id.empPrimaryJobsRB)
    RadioButton mEmpPrimaryJobsRB;
    @Bind(R.id.empTypeRB)
    RadioButton mEmpTypeRB;
    @Bind(R.id.empCrossStoreInfoRB)
    RadioButton mEmpCrossStoreInfoRB;
    @Bind(R.id.empProductivityRB)
    RadioButton mEmpProductivityRB;
    @Bind(R.id.grpStatsDemadCB)
    CheckBox grpStatsDemadCB;
    @Bind(R.id.minorIndicatorCB)
    CheckBox mMinorIndCB;
    @Bind(R.id.empStatsContractedHrsRB)
    RadioButton mStatsContractedHrsRB;
    @Bind(R.id.empStatsHoursAvailableRB)
    RadioButton mStatsHoursAvailableRB;
    @Bind(R.id.empStatsHoursToGoalRB)
    RadioButton mStatsHoursToGoalRB;
    @Bind(R.id.covGraphScheduleCB)
    CheckBox mGraphScheduleCB;
    @Bind(R.id.covGraphOversCB)
    CheckBox mGraphOversCB;
    @Bind(R.id.covGraphMinCoverageCB)
    CheckBox mGraphMinCoverageCB;
    @Bind(R.id.shiftDetailsStartEndRB)
    RadioButton mShiftDetailStartEndRB;
    @Bind(R.id.shiftDetailsStartRB)
    RadioButton mShiftDetailStartRB;
    @Bind(R.id.crossStoreNoneRB)
    RadioButton mCrossStoreNoneRB;
    @Bind(R.id.crossStoreIconRB)
    RadioButton mCrossStoreIconRB;
    @Bind(R.id.crossStoreIconStoreIDRB)
    RadioButton mCrossStoreIconStoreIDRB;
    @Bind(R.id.edtDisplayPrefName)
    EditText mDisplayPrefNameEDT;
    @Bind(R.id.btnDisplaySave)
    Button mDisplaySaveBTN;
    @Bind(R.id.btnDisplayDelete)
    Button mDisplayDeleteBTN;
    @Bind(R.id.btnDisplayReset)
    Button mDisplayResetBTN;
    @Bind(R.id.btnDisplayApply)
    Button mDisplayApplyBTN;
    @Bind(R.id.btnDisplayPref)
    Button mDisplayPrefBtn;
    @Bind(R.id.btnDisplaySavedPref)
    Button mDisplaySavedPrefBtn;
    @Bind(R.id.btnDispPrefClose)
    ImageButton mDispPrefClose;
    @Bind(R.id.displayPrefLL)
    LinearLayout mDisplayPrefLL;
    @Bind(R.id.displaySavedPrefLL)
    LinearLayout mDisplayPrefSavedLL;
    @Bind(R.id.displayPrefErrTV)
    TextView mDisplayPrefErrTV;
    @Bind(R.id.displaySavedPreList)
    RecyclerView mDisplaySavedPrefList;
    @Bind(R.id.shiftViewLL)
    LinearLayout mShiftViewLL;
    @Bind(R.id.shiftSummaryViewRB)
    RadioButton mShiftSummaryViewRB;
    @Bind(R.id.shiftDetailedViewRB)
    RadioButton mShiftDetailedViewRB;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Opened in onCreateView after binding. The checked-change handlers, writeDefaultPrefs and
     * restoreCheckedState all read or write it, so none of them may run before onCreateView
     * reaches that assignment.
     */
    private SharedPreferences prefs;
    /**
     * Named preference sets keyed by name, read from RSMGlobalData's "DISPLAY_PREF" entry whenever
     * a set is recorded as applied; this class only reads the map and never writes it back.
     */
    private Map<String, RSMDisplayPrefData> savedDisplayPrefs;

    /**
     * The arguments are an empty Bundle, and nothing in this class reads them later.
     */
    public static RSMScheduleDisplayPreferenceFragment newInstance() {
        RSMScheduleDisplayPreferenceFragment fragment = new RSMScheduleDisplayPreferenceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Acts only when the name field has focus, and hides the keyboard using the window token of
     * the view the activity reports as currently focused.
     */
    public void hideSoftKeyboard() {
        if (mDisplayPrefNameEDT.isFocused()) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching. The method returns the view from initialiseZoomView, while
        // binding below runs on this inflated view.
        View view = inflater.inflate(R.layout.sch_display_preference_fragment, container, false);
        // With TOP | END gravity, y is an offset in pixels down from the top edge, so the dialog
        // window sits 50 px below the top, at the end side.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.gravity = Gravity.TOP | Gravity.END;
        layoutParams.y = 50;
        getDialog().getWindow().setAttributes(layoutParams);
        View zoomView = initialiseZoomView(view);

        // Everything from here on is guarded: any exception is logged, and the zoom view is still
        // returned, possibly with controls left unfilled.
        try {
            // Binding must come before every use of the @Bind fields below, including the restore
            // steps that check controls.
            ButterKnife.bind(this, view);
            prefs = getActivity().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);

            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

            // The shift-view row is shown only when the global IS_WEEKLY flag is true.
            if (RSMGlobalData.getInstance().getBoolean("IS_WEEKLY")) {
                mShiftViewLL.setVisibility(View.VISIBLE);
            } else {
                mShiftViewLL.setVisibility(View.GONE);
            }
            // Names are passed through RSMUtility's filterSpecialCharAllowSpace and capped at 25
            // characters; pasted text longer than that is cut to its first 25.
            mDisplayPrefNameEDT.setFilters(new InputFilter[]{RSMUtility.filterSpecialCharAllowSpace, new InputFilter.LengthFilter(25)});

            // Restoring Display Preferences based on Applied changes
            if (!RSMUtility.isStringNullOrEmpty(RSMGlobalData.getInstance().getString("IS_DISPLAY_PREF_APPLIED"))) {
                // When a set is recorded as applied, it takes precedence and shared preferences
                // are not consulted. The map is fetched with the generic type from
                // DisplayPrefStoreToken, and the applied name selects the entry and also fills the
                // name field through applyDisplayPref.
                savedDisplayPrefs = (Map<String, RSMDisplayPrefData>) RSMGlobalData.getInstance().get(new DisplayPrefStoreToken(this).getType(), "DISPLAY_PREF");
                RSMDisplayPrefData prefData = savedDisplayPrefs.get(RSMGlobalData.getInstance().getString("IS_DISPLAY_PREF_APPLIED"));
                applyDisplayPref(RSMGlobalData.getInstance().getString("IS_DISPLAY_PREF_APPLIED"), prefData);
            } else {
                restoreCheckedState();
            }
            // PRIMARY_COLOR may be stored with or without a leading '#'. For example, "336699"
            // becomes "#336699" before Color.parseColor, which requires the '#' for hex values.
            String primaryColor = RSMGlobalData.getInstance().getString("PRIMARY_COLOR");
            if (!primaryColor.startsWith("#")) {
                primaryColor = "#" + primaryColor;
            }
            mDisplaySavedPrefBtn.setTextColor(Color.parseColor(primaryColor));

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }

    @OnClick(R.id.btnDisplayApply)
    void onApplyBtnClick() {
        // Dismisses first, then calls onActivityResult directly on the target fragment with the
        // target request code, FILTER_RESULT_CODE and the host activity's own Intent as data. No
        // extras are added; the choices are already in shared preferences. A target fragment must
        // have been set before this dialog is shown.
        dismissAllowingStateLoss();
        Intent confirmFilterIntent = getActivity().getIntent();
        getTargetFragment().onActivityResult(getTargetRequestCode(), FILTER_RESULT_CODE, confirmFilterIntent);
    }

    /**
     * Keeps the five associate options exclusive by hand. When a button becomes checked, it checks
     * itself, unchecks the other four and writes the five keys with only its own set to true;
     * unchecking writes nothing. Example: tapping Primary Jobs while Certifications is on calls
     * this with Primary Jobs checked. setChecked(false) on Certifications re-enters this handler
     * with an unchecked button, which applies an empty edit. Then isPrimaryJobs is stored true and
     * the other four false.
     */
    @OnCheckedChanged({R.id.empCertificationsRB, R.id.empPrimaryJobsRB, R.id.empTypeRB, R.id.empCrossStoreInfoRB,
            R.id.empProductivityRB})
    void onAssociateRadioBtnClick(RadioButton associateRadioButton) {
        // An edit is opened on every call, even when nothing gets put; apply() updates the
        // in-memory values at once and writes to disk asynchronously.
        SharedPreferences.Editor prefEditor = prefs.edit();
        boolean isChecked = associateRadioButton.isChecked();
        switch (associateRadioButton.getId()) {
            case R.id.empCertificationsRB:
                if (isChecked) {
                    mEmpCertificationRB.setChecked(true);
                    mEmpPrimaryJobsRB.setChecked(false);
                    mEmpTypeRB.setChecked(false);
                    mEmpCrossStoreInfoRB.setChecked(false);
                    mEmpProductivityRB.setChecked(false);
                    prefEditor.putBoolean("isCertifications", true);
                    prefEditor.putBoolean("isPrimaryJobs", false);
                    prefEditor.putBoolean("isEmployeeType", false);
                    prefEditor.putBoolean("isCrossStoreInfo", false);
                    prefEditor.putBoolean("isProductivity", false);
                }
                break;
            case R.id.empPrimaryJobsRB:
                if (isChecked) {
                    mEmpCertificationRB.setChecked(false);
                    mEmpPrimaryJobsRB.setChecked(true);
                    mEmpTypeRB.setChecked(false);
                    mEmpCrossStoreInfoRB.setChecked(false);
                    mEmpProductivityRB.setChecked(false);
                    prefEditor.putBoolean("isCertifications", false);
                    prefEditor.putBoolean("isPrimaryJobs", true);
                    prefEditor.putBoolean("isEmployeeType", false);
                    prefEditor.putBoolean("isCrossStoreInfo", false);
                    prefEditor.putBoolean("isProductivity", false);
                }
                break;
            case R.id.empTypeRB:
                if (isChecked) {
                    mEmpCertificationRB.setChecked(false);
                    mEmpPrimaryJobsRB.setChecked(false);
                    mEmpTypeRB.setChecked(true);
                    mEmpCrossStoreInfoRB.setChecked(false);
                    mEmpProductivityRB.setChecked(false);
                    prefEditor.putBoolean("isCertifications", false);
                    prefEditor.putBoolean("isPrimaryJobs", false);
                    prefEditor.putBoolean("isEmployeeType", true);
                    prefEditor.putBoolean("isCrossStoreInfo", false);
                    prefEditor.putBoolean("isProductivity", false);
                }
                break;
            case R.id.empCrossStoreInfoRB:
                if (isChecked) {
                    mEmpCertificationRB.setChecked(false);
                    mEmpPrimaryJobsRB.setChecked(false);
                    mEmpTypeRB.setChecked(false);
                    mEmpCrossStoreInfoRB.setChecked(true);
                    mEmpProductivityRB.setChecked(false);
                    prefEditor.putBoolean("isCertifications", false);
                    prefEditor.putBoolean("isPrimaryJobs", false);
                    prefEditor.putBoolean("isEmployeeType", false);
                    prefEditor.putBoolean("isCrossStoreInfo", true);
                    prefEditor.putBoolean("isProductivity", false);
                }
                break;
            case R.id.empProductivityRB:
                if (isChecked) {
                    mEmpCertificationRB.setChecked(false);
                    mEmpPrimaryJobsRB.setChecked(false);
                    mEmpTypeRB.setChecked(false);
                    mEmpCrossStoreInfoRB.setChecked(false);
                    mEmpProductivityRB.setChecked(true);
                    prefEditor.putBoolean("isCertifications", false);
                    prefEditor.putBoolean("isPrimaryJobs", false);
                    prefEditor.putBoolean("isEmployeeType", false);
                    prefEditor.putBoolean("isCrossStoreInfo", false);
                    prefEditor.putBoolean("isProductivity", true);
                }
                break;
        }
        prefEditor.apply();
    }

    /**
     * Each checkbox owns one key that mirrors its checked state, so unlike the radio groups both
     * checking and unchecking write. The mapping is minorIndicatorCB to isMinorIndicator,
     * grpStatsDemadCB to isGrpStatsDemand, covGraphScheduleCB to isScheduleCovGraph,
     * covGraphOversCB to isOverShortGraph, and covGraphMinCoverageCB to isMinimumCoverage.
     */
    @OnCheckedChanged({R.id.minorIndicatorCB, R.id.grpStatsDemadCB, R.id.covGraphScheduleCB, R.id.covGraphOversCB, R.id.covGraphMinCoverageCB})
    void onCheckBoxClick(CheckBox checkBox) {
        SharedPreferences.Editor prefEditor = prefs.edit();
        boolean isClicked = checkBox.isChecked();
        switch (checkBox.getId()) {
            case R.id.minorIndicatorCB:
                if (isClicked) {
                    prefEditor.putBoolean("isMinorIndicator", true);
                } else {
                    prefEditor.putBoolean("isMinorIndicator", false);
                }
                break;
            case R.id.grpStatsDemadCB:
                if (isClicked) {
                    prefEditor.putBoolean("isGrpStatsDemand", true);
                } else {
                    prefEditor.putBoolean("isGrpStatsDemand", false);
                }
                break;
            case R.id.covGraphScheduleCB:
                if (isClicked) {
                    prefEditor.putBoolean("isScheduleCovGraph", true);
                } else {
                    prefEditor.putBoolean("isScheduleCovGraph", false);
                }
                break;
            case R.id.covGraphOversCB:
                if (isClicked) {
                    prefEditor.putBoolean("isOverShortGraph", true);
                } else {
                    prefEditor.putBoolean("isOverShortGraph", false);
                }
                break;
            case R.id.covGraphMinCoverageCB:
                if (isClicked) {
                    prefEditor.putBoolean("isMinimumCoverage", true);
                } else {
                    prefEditor.putBoolean("isMinimumCoverage", false);
                }
                break;
        }
        prefEditor.apply();
    }

    /**
     * Closes without notifying the target fragment; any choices made are still kept, because the
     * handlers wrote them to shared preferences as they changed.
     */
    @OnClick(R.id.btnDispPrefClose)
    void onCloseBtnClick() {
        dismissAllowingStateLoss();
    }

    /**
     * The same exclusive pattern as the associate group, applied to the three management stats and
     * keyed isContractedHrs, isAvailableHrs and isHrsToGoal.
     */
    @OnCheckedChanged({R.id.empStatsContractedHrsRB, R.id.empStatsHoursAvailableRB, R.id.empStatsHoursToGoalRB})
    void onEmpStatClick(RadioButton empStatRB) {
        SharedPreferences.Editor prefEditor = prefs.edit();
        boolean isChecked = empStatRB.isChecked();
        switch (empStatRB.getId()) {
            case R.id.empStatsContractedHrsRB:
                if (isChecked) {
                    mStatsContractedHrsRB.setChecked(true);
                    mStatsHoursAvailableRB.setChecked(false);
                    mStatsHoursToGoalRB.setChecked(false);
                    prefEditor.putBoolean("isContractedHrs", true);
                    prefEditor.putBoolean("isAvailableHrs", false);
                    prefEditor.putBoolean("isHrsToGoal", false);
                }
                break;
            case R.id.empStatsHoursAvailableRB:
                if (isChecked) {
                    mStatsContractedHrsRB.setChecked(false);
                    mStatsHoursAvailableRB.setChecked(true);
                    mStatsHoursToGoalRB.setChecked(false);
                    prefEditor.putBoolean("isContractedHrs", false);
                    prefEditor.putBoolean("isAvailableHrs", true);
                    prefEditor.putBoolean("isHrsToGoal", false);
                }
                break;
            case R.id.empStatsHoursToGoalRB:
                if (isChecked) {
                    mStatsContractedHrsRB.setChecked(false);
                    mStatsHoursAvailableRB.setChecked(false);
                    mStatsHoursToGoalRB.setChecked(true);
                    prefEditor.putBoolean("isContractedHrs", false);
                    prefEditor.putBoolean("isAvailableHrs", false);
                    prefEditor.putBoolean("isHrsToGoal", true);
                }
                break;
        }
        prefEditor.apply();
    }

    /**
     * A two-button form of the pattern: when either button turns on, isShiftDetailsStartEnd and
     * isShiftDetailsStart are written as opposite values.
     */
    @OnCheckedChanged({R.id.shiftDetailsStartEndRB, R.id.shiftDetailsStartRB})
    void onShiftDetailsClick(RadioButton shiftRB) {
        SharedPreferences.Editor prefEditor = prefs.edit();
        boolean isChecked = shiftRB.isChecked();
        switch (shiftRB.getId()) {
            case R.id.shiftDetailsStartEndRB:
                if (isChecked) {
                    mShiftDetailStartEndRB.setChecked(true);
                    mShiftDetailStartRB.setChecked(false);
                    prefEditor.putBoolean("isShiftDetailsStartEnd", true);
                    prefEditor.putBoolean("isShiftDetailsStart", false);
                }
                break;
            case R.id.shiftDetailsStartRB:
                if (isChecked) {
                    mShiftDetailStartEndRB.setChecked(false);
                    mShiftDetailStartRB.setChecked(true);
                    prefEditor.putBoolean("isShiftDetailsStartEnd", false);
                    prefEditor.putBoolean("isShiftDetailsStart", true);
                }
                break;
        }
        prefEditor.apply();
    }

    /**
     * When either button turns on, the two shift-view keys are written as opposites. Unlike the
     * other radio handlers, this one does not change the other button's checked state itself.
     */
    @OnCheckedChanged({R.id.shiftSummaryViewRB, R.id.shiftDetailedViewRB})
    void onShiftViewClick(RadioButton shiftViewRB) {
        SharedPreferences.Editor prefEditor = prefs.edit();
        boolean isChecked = shiftViewRB.isChecked();
        switch (shiftViewRB.getId()) {
            case R.id.shiftSummaryViewRB:
                if (isChecked) {
                    prefEditor.putBoolean("isShiftSummaryView", true);
                    prefEditor.putBoolean("isShiftDetailedView", false);
                }
                break;

            case R.id.shiftDetailedViewRB:
                if (isChecked) {
                    prefEditor.putBoolean("isShiftSummaryView", false);
                    prefEditor.putBoolean("isShiftDetailedView", true);
                }
                break;
        }
        prefEditor.apply();
    }

    /**
     * The exclusive pattern over none, icon, and icon with store ID. These keys are written only
     * here and in writeDefaultPrefs; saveDisplayPref, applyDisplayPref and restoreCheckedState do
     * not touch the cross-store radios.
     */
    @OnCheckedChanged({R.id.crossStoreIconRB, R.id.crossStoreIconStoreIDRB, R.id.crossStoreNoneRB})
    void onCrossStoreClick(RadioButton crossStoreRB) {
        SharedPreferences.Editor prefEditor = prefs.edit();
        boolean isChecked = crossStoreRB.isChecked();
        switch (crossStoreRB.getId()) {
            case R.id.crossStoreIconRB:
                if (isChecked) {
                    mCrossStoreNoneRB.setChecked(false);
                    mCrossStoreIconRB.setChecked(true);
                    mCrossStoreIconStoreIDRB.setChecked(false);
                    prefEditor.putBoolean("isCrossStoreNone", false);
                    prefEditor.putBoolean("isCrossStoreIcon", true);
                    prefEditor.putBoolean("isCrossStoreIconWithStrId", false);
                }
                break;
            case R.id.crossStoreIconStoreIDRB:
                if (isChecked) {
                    mCrossStoreNoneRB.setChecked(false);
                    mCrossStoreIconRB.setChecked(false);
                    mCrossStoreIconStoreIDRB.setChecked(true);
                    prefEditor.putBoolean("isCrossStoreNone", false);
                    prefEditor.putBoolean("isCrossStoreIcon", false);
                    prefEditor.putBoolean("isCrossStoreIconWithStrId", true);
                }
                break;
            case R.id.crossStoreNoneRB:
                if (isChecked) {
                    mCrossStoreNoneRB.setChecked(true);
                    mCrossStoreIconRB.setChecked(false);
                    mCrossStoreIconStoreIDRB.setChecked(false);
                    prefEditor.putBoolean("isCrossStoreNone", true);
                    prefEditor.putBoolean("isCrossStoreIcon", false);
                    prefEditor.putBoolean("isCrossStoreIconWithStrId", false);
                }
                break;
        }
        prefEditor.apply();
    }

    /**
     * An empty or null name shows an alert whose title and message come from string resources, and
     * nothing is sent; otherwise the progress bar is shown before the request is built.
     */
    @OnClick(R.id.btnDisplaySave)
    void onSaveBtnClick() {
        if (RSMStringManager.isStringNullOrEmpty(mDisplayPrefNameEDT.getText().toString())) {
            showAlert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000436));
        } else {
            showProgressBar();
            saveDisplayPref();
        }
    }

    /**
     * Builds the request body from the current controls, not from shared preferences. In each
     * radio group the if/else chain picks the first checked button, so at most one flag per group
     * is set, and each checkbox sets its own flag. Setters are called only with true, so unchecked
     * options keep whatever value a new RSMDisplayPrefData starts with.
     */
    private void saveDisplayPref() {
        RSMDisplayPrefData displayPrefData = new RSMDisplayPrefData();
        if (mEmpCertificationRB.isChecked()) {
            displayPrefData.setShowCertifications(true);
        } else if (mEmpPrimaryJobsRB.isChecked()) {
            displayPrefData.setShowPrimaryJob(true);
        } else if (mEmpTypeRB.isChecked()) {
            displayPrefData.setShowEmployeeType(true);
        } else if (mEmpCrossStoreInfoRB.isChecked()) {
            displayPrefData.setShowDayCrossStoreInfo(true);
        } else if (mEmpProductivityRB.isChecked()) {
            displayPrefData.setShowProductivity(true);
        }

        if (mStatsContractedHrsRB.isChecked()) {
            displayPrefData.setShowEmpMinMaxHrs(true);
        } else if (mStatsHoursAvailableRB.isChecked()) {
            displayPrefData.setShowEmpAvailableHrs(true);
        } else if (mStatsHoursToGoalRB.isChecked()) {
            displayPrefData.setShowEmpHrsToGoal(true);
        }

        if (mMinorIndCB.isChecked()) {
            displayPrefData.setShowMinorIndicator(true);
        }
        if (grpStatsDemadCB.isChecked()) {
            displayPrefData.setShowGroupUnallocatedStats(true);
        }
        if (mStatsContractedHrsRB.isChecked()) {
            displayPrefData.setShowEmpMinMaxHrs(true);
        } else if (mStatsHoursAvailableRB.isChecked()) {
            displayPrefData.setShowEmpAvailableHrs(true);
        } else if (mStatsHoursToGoalRB.isChecked()) {
            displayPrefData.setShowEmpHrsToGoal(true);
        }

        if (mGraphScheduleCB.isChecked()) {
            displayPrefData.setShowScheduleVsDemandGraph(true);
        }
        if (mGraphOversCB.isChecked()) {
            displayPrefData.setShowOversShortsGraph(true);
        }
        if (mGraphMinCoverageCB.isChecked()) {
            displayPrefData.setShowMinimumCoverageGraph(true);
        }
        // Shift detail is stored as a code: "se" for start and end, "s" for start only.
        // applyDisplayPref reads the same two codes, and when neither radio is checked no code is
        // set.
        if (mShiftDetailStartEndRB.isChecked()) {
            displayPrefData.setShiftDetail("se");
        } else if (mShiftDetailStartRB.isChecked()) {
            displayPrefData.setShiftDetail("s");
        }
        // The shift-view and cross-store radios are not part of the saved set.
        sendSaveRequest(displayPrefData);
    }

    /**
     * Creates the service for the server URL on each call and enqueues the save with the typed
     * name and the built data, using a DisplayPrefSaveCallback built with this fragment. If
     * creating or enqueuing throws, the progress bar is stopped with an empty message and the
     * error is logged.
     */
    private void sendSaveRequest(RSMDisplayPrefData displayPrefData) {
        try {
            RSMScheduleDataServices saveDisplayPref = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            saveDisplayPref.saveDisplayPref(mDisplayPrefNameEDT.getText().toString(), displayPrefData).enqueue(new DisplayPrefSaveCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Deletes the saved set whose name is in the field. With an empty name no request is sent.
     */
    @OnClick(R.id.btnDisplayDelete)
    void onDelBtnClick() {
        if (!RSMStringManager.isStringNullOrEmpty(mDisplayPrefNameEDT.getText().toString())) {
            showProgressBar();
            deleteSavedPref();
        } else {
            // With an empty name, the field is made enabled and clickable so that a name can be
            // typed.
            mDisplayPrefNameEDT.setEnabled(true);
            mDisplayPrefNameEDT.setClickable(true);
        }
    }

    /**
     * Deletes by the name currently in the field; its completion is handed to a
     * DisplayPrefApplyCallback, and a setup failure stops the progress bar and logs, as in
     * sendSaveRequest.
     */
    private void deleteSavedPref() {
        try {
            RSMScheduleDataServices deleteDisplayPref = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            deleteDisplayPref.deleteDisplayPref(mDisplayPrefNameEDT.getText().toString()).enqueue(new DisplayPrefApplyCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Only resets; it neither dismisses the dialog nor notifies the target fragment.
     */
    @OnClick(R.id.btnDisplayReset)
    void onResetBtnClick() {
        resetToDefaults();
    }

    /**
     * Switches to the preference tab. This button gets the filled style, the saved-preferences
     * button falls back to primary-color text on a transparent background, and the preference
     * panel replaces the saved panel. The list is set INVISIBLE rather than GONE, which makes the
     * visibility check in onDisplayPrefSavedClick fetch again on the next tap there.
     */
    @OnClick(R.id.btnDisplayPref)
    void onDisplayPrefClick() {
        try {
            mDisplayPrefBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
            mDisplayPrefBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
            mDisplaySavedPrefBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
            String primaryColor = RSMGlobalData.getInstance().getString("PRIMARY_COLOR");
            if (!primaryColor.startsWith("#")) {
                primaryColor = "#" + primaryColor;
            }
            mDisplaySavedPrefBtn.setTextColor(Color.parseColor(primaryColor));
            mDisplaySavedPrefBtn.setBackgroundColor(Color.TRANSPARENT);
            progressBar.setVisibility(View.GONE);
            mDisplaySavedPrefList.setVisibility(View.INVISIBLE);
            mDisplayPrefSavedLL.setVisibility(View.GONE);
            mDisplayPrefLL.setVisibility(View.VISIBLE);
            // Re-applies the recorded set on top of the current controls, so edits made since then
            // change only where the set turns an option on.
            if (!RSMUtility.isStringNullOrEmpty(RSMGlobalData.getInstance().getString("IS_DISPLAY_PREF_APPLIED"))) {
                savedDisplayPrefs = (Map<String, RSMDisplayPrefData>) RSMGlobalData.getInstance().get(new DisplayPrefFetchToken(this).getType(), "DISPLAY_PREF");
                RSMDisplayPrefData prefData = savedDisplayPrefs.get(RSMGlobalData.getInstance().getString("IS_DISPLAY_PREF_APPLIED"));
                applyDisplayPref(RSMGlobalData.getInstance().getString("IS_DISPLAY_PREF_APPLIED"), prefData);
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    @OnClick(R.id.btnDisplaySavedPref)
    void onDisplayPrefSavedClick() {
        try {
            if (mDisplaySavedPrefList.getVisibility() != View.VISIBLE) {
                mDisplaySavedPrefBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                mDisplaySavedPrefBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
                mDisplayPrefBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
                String primaryColor = RSMGlobalData.getInstance().getString("PRIMARY_COLOR");
                if (!primaryColor.startsWith("#")) {
                    primaryColor = "#" + primaryColor;
                }
                mDisplayPrefBtn.setTextColor(Color.parseColor(primaryColor));
                mDisplayPrefBtn.setBackgroundColor(Color.TRANSPARENT);
                mDisplayPrefLL.setVisibility(View.GONE);
                mDisplayPrefSavedLL.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                fetchSavedPrefs();
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Requests the saved sets with no parameters and passes the results to a
     * DisplayPrefFetchCallback; a setup failure stops the progress bar and is logged.
     */
    private void fetchSavedPrefs() {
        try {
            RSMScheduleDataServices displayPrefFetch = RSMNetworkManager.createStringService(RSMScheduleDataServices.class,
                    RSMStringManager.getServerUrl(getActivity()), getActivity());
            displayPrefFetch.getSavedDisplayPref().enqueue(new DisplayPrefFetchCallback(this));
        } catch (Exception e) {
            stopProgressBar("");
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Builds a one-button alert on the activity; the positive button's label comes from a string
     * resource and its click goes to DisplayPrefDismissListener.
     */
    public void showAlert(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527), new DisplayPrefDismissListener(this));
        alertDialog.show();
    }

    /**
     * Restores the defaults: Certifications, contracted hours, summary shift view and start-end
     * shift details on; every checkbox and all three cross-store radios off. The setChecked calls
     * fire the handlers, which write some keys, but writeDefaultPrefs is still needed because
     * unchecking a radio writes nothing, so a state such as all cross-store options off is stored
     * only through it. Removing the applied name makes the next onCreateView restore from shared
     * preferences.
     */
    final void resetToDefaults() {
        mEmpCertificationRB.setChecked(true);// Associate Fields
        mEmpPrimaryJobsRB.setChecked(false);
        mEmpTypeRB.setChecked(false);
        mEmpCrossStoreInfoRB.setChecked(false);
        mEmpProductivityRB.setChecked(false);
        mMinorIndCB.setChecked(false); // Minor Indicator
        grpStatsDemadCB.setChecked(false); // Group Stats and Demand
        mStatsContractedHrsRB.setChecked(true); // Management Stats
        mStatsHoursAvailableRB.setChecked(false);
        mStatsHoursToGoalRB.setChecked(false);
        mGraphScheduleCB.setChecked(false); // Coverage Graphs
        mGraphOversCB.setChecked(false);
        mGraphMinCoverageCB.setChecked(false);
        mShiftSummaryViewRB.setChecked(true); // Shift View
        mShiftDetailedViewRB.setChecked(false);
        mShiftDetailStartEndRB.setChecked(true); //Shift Details Start - End
        mShiftDetailStartRB.setChecked(false);
        mCrossStoreNoneRB.setChecked(false); // Cross store Info
        mCrossStoreIconRB.setChecked(false);
        mCrossStoreIconStoreIDRB.setChecked(false);
        RSMGlobalData.getInstance().remove("IS_DISPLAY_PREF_APPLIED");
        // With the field empty, Save shows its alert and Delete sends nothing until a new name is
        // typed.
        mDisplayPrefNameEDT.setText("");
        writeDefaultPrefs();
    }

    /**
     * Writes the same defaults that resetToDefaults shows on screen, plus resetDisplayPref set to
     * true, a key that nothing in this class reads.
     */
    private void writeDefaultPrefs() {
        SharedPreferences.Editor prefEditor = prefs.edit();
        prefEditor.putBoolean("resetDisplayPref", true);
        prefEditor.putBoolean("isCertifications", true);
        prefEditor.putBoolean("isPrimaryJobs", false);
        prefEditor.putBoolean("isEmployeeType", false);
        prefEditor.putBoolean("isCrossStoreInfo", false);
        prefEditor.putBoolean("isProductivity", false);
        prefEditor.putBoolean("isContractedHrs", true);
        prefEditor.putBoolean("isAvailableHrs", false);
        prefEditor.putBoolean("isHrsToGoal", false);
        prefEditor.putBoolean("isCrossStoreNone", false);
        prefEditor.putBoolean("isCrossStoreIcon", false);
        prefEditor.putBoolean("isCrossStoreIconWithStrId", false);
        prefEditor.putBoolean("isMinorIndicator", false);
        prefEditor.putBoolean("isGrpStatsDemand", false);
        prefEditor.putBoolean("isScheduleCovGraph", false);
        prefEditor.putBoolean("isOverShortGraph", false);
        prefEditor.putBoolean("isMinimumCoverage", false);
        prefEditor.putBoolean("isShiftSummaryView", true);
        prefEditor.putBoolean("isShiftDetailedView", false);
        prefEditor.putBoolean("isShiftDetailsStartEnd", true);
        prefEditor.putBoolean("isShiftDetailsStart", false);
        prefEditor.apply();
    }

    /**
     * Returns a new TreeMap ordered by a CaseInsensitiveComparator and leaves the input map
     * unchanged. If the comparator treats two keys as equal, the TreeMap keeps one entry, with the
     * first key inserted and the value of the last one.
     */
    Map<String, RSMDisplayPrefData> sortByName(Map<String, RSMDisplayPrefData> savedMap) {
        CaseInsensitiveComparator comparator = new CaseInsensitiveComparator(this);
        Map<String, RSMDisplayPrefData> treeMap = new TreeMap<>(comparator);
        for (String key : savedMap.keySet()) {
            treeMap.put(key, savedMap.get(key));
        }
        return treeMap;
    }

    /**
     * Fills the name field and, in each group, turns on the first option the set flags. Only
     * setChecked(true) is called, so checkboxes already on stay on, and a group with no flag keeps
     * its current choice. Each radio that changes fires its handler, which unchecks the rest of
     * the group and rewrites that group's keys, so applying a set also updates the stored choices.
     */
    final void applyDisplayPref(String displayName, RSMDisplayPrefData displayPrefData) {
        mDisplayPrefNameEDT.setText(displayName);
        if (displayPrefData.isShowCertifications()) {
            mEmpCertificationRB.setChecked(true);
        } else if (displayPrefData.isShowPrimaryJob()) {
            mEmpPrimaryJobsRB.setChecked(true);
        } else if (displayPrefData.isShowEmployeeType()) {
            mEmpTypeRB.setChecked(true);
        } else if (displayPrefData.isShowEmpCrossStoreInfo()) {
            mEmpCrossStoreInfoRB.setChecked(true);
        } else if (displayPrefData.isShowProductivity()) {
            mEmpProductivityRB.setChecked(true);
        }

        if (displayPrefData.isShowMinorIndicator()) {
            mMinorIndCB.setChecked(true);
        }
        if (displayPrefData.isShowGroupUnallocatedStats()) {
            grpStatsDemadCB.setChecked(true);
        }

        // Hours-to-goal is tested before available hours here, the reverse of the order in
        // saveDisplayPref; since a saved set has at most one stats flag on, the order does not
        // change the result.
        if (displayPrefData.isShowEmpMinMaxHrs()) {
            mStatsContractedHrsRB.setChecked(true);
        } else if (displayPrefData.isShowEmpHrsToGoal()) {
            mStatsHoursToGoalRB.setChecked(true);
        } else if (displayPrefData.isShowEmpAvailableHrs()) {
            mStatsHoursAvailableRB.setChecked(true);
        }

        if (displayPrefData.isShowScheduleVsDemandGraph()) {
            mGraphScheduleCB.setChecked(true);
        }
        if (displayPrefData.isShowOversShortsGraph()) {
            mGraphOversCB.setChecked(true);
        }
        if (displayPrefData.isShowMinimumCoverageGraph()) {
            mGraphMinCoverageCB.setChecked(true);
        }

        // "se".equals(...) is null-safe, so a set with no shift-detail code leaves both radios
        // unchanged.
        if ("se".equals(displayPrefData.getShiftDetail())) {
            mShiftDetailStartEndRB.setChecked(true);
        } else if ("s".equals(displayPrefData.getShiftDetail())) {
            mShiftDetailStartRB.setChecked(true);
        }
    }

    /**
     * Reads every key with false as the default, so on a first run with no stored keys nothing in
     * any group gets checked. In each radio group the first true key wins, and the cross-store
     * keys are not read.
     */
    private void restoreCheckedState() {
        if (prefs.getBoolean("isCertifications", false)) {
            mEmpCertificationRB.setChecked(true);
        } else if (prefs.getBoolean("isPrimaryJobs", false)) {
            mEmpPrimaryJobsRB.setChecked(true);
        } else if (prefs.getBoolean("isEmployeeType", false)) {
            mEmpTypeRB.setChecked(true);
        } else if (prefs.getBoolean("isCrossStoreInfo", false)) {
            mEmpCrossStoreInfoRB.setChecked(true);
        } else if (prefs.getBoolean("isProductivity", false)) {
            mEmpProductivityRB.setChecked(true);
        }

        if (prefs.getBoolean("isContractedHrs", false)) {
            mStatsContractedHrsRB.setChecked(true);
        } else if (prefs.getBoolean("isAvailableHrs", false)) {
            mStatsHoursAvailableRB.setChecked(true);
        } else if (prefs.getBoolean("isHrsToGoal", false)) {
            mStatsHoursToGoalRB.setChecked(true);
        }

        if (prefs.getBoolean("isShiftDetailsStartEnd", false)) {
            mShiftDetailStartEndRB.setChecked(true);
        } else if (prefs.getBoolean("isShiftDetailsStart", false)) {
            mShiftDetailStartRB.setChecked(true);
        }
        if (prefs.getBoolean("isMinorIndicator", false)) {
            mMinorIndCB.setChecked(true);
        }
        if (prefs.getBoolean("isGrpStatsDemand", false)) {
            grpStatsDemadCB.setChecked(true);
        }

        if (prefs.getBoolean("isScheduleCovGraph", false)) {
            mGraphScheduleCB.setChecked(true);
        }
        if (prefs.getBoolean("isOverShortGraph", false)) {
            mGraphOversCB.setChecked(true);
        }
        if (prefs.getBoolean("isMinimumCoverage", false)) {
            mGraphMinCoverageCB.setChecked(true);
        }
        if (prefs.getBoolean("isShiftSummaryView", false)) {
            mShiftSummaryViewRB.setChecked(true);
        } else if (prefs.getBoolean("isShiftDetailedView", false)) {
            mShiftDetailedViewRB.setChecked(true);
        }
    }

    /**
     * An inner class that needs an instance of the enclosing fragment, which it also exposes as
     * the fragment field.
     */
    public class RSMDispSavedPrefListAdapter extends RecyclerView.Adapter<RSMDispSavedPrefListAdapter.RSMViewHolder> {

        final RSMScheduleDisplayPreferenceFragment fragment = RSMScheduleDisplayPreferenceFragment.this;

        RSMDisplayPrefData selectedPref;
        /**
         * Rows follow the iteration order of the map passed in, so passing the result of
         * sortByName gives the comparator's order.
         */
        List<String> savedNames = new ArrayList<>();
        Map<String, RSMDisplayPrefData> savedPrefsMap;
        private Map<String, String> descriptionMap;

        /**
         * The names are copied once at construction, so later changes to the map's key set do not
         * add or remove rows. The description map comes from RSMGlobalData's
         * UIC_SET_ID_DESCRIPTION_MAP entry.
         */
        public RSMDispSavedPrefListAdapter(final Map<String, RSMDisplayPrefData> savedPrefsMap) {
            this.savedPrefsMap = savedPrefsMap;
            savedNames.addAll(savedPrefsMap.keySet());
            descriptionMap = (Map<String, String>) RSMGlobalData.getInstance().get(
                    new DispPrefMapTypeToken(this, RSMScheduleDisplayPreferenceFragment.this).getType(), "UIC_SET_ID_DESCRIPTION_MAP");
        }

        @Override
        public int getItemCount() {
            return savedNames.size();
        }

        @Override
        public void onBindViewHolder(RSMViewHolder holder, int position) {
            // A row shows the description mapped to its name when one exists and is not empty,
            // otherwise the name itself; for example, a name with no entry is shown exactly as
            // saved.
            String desc = descriptionMap.get(savedNames.get(position));
            String text;
            if (RSMUtility.isStringNullOrEmpty(desc)) {
                text = savedNames.get(position);
            } else {
                text = desc;
            }
            holder.mFilterListText.setText(text);
            // A fresh listener is set on every bind, capturing the position at that moment.
            holder.mDirectFilterApplyIv.setOnClickListener(new DispPrefApplyClickListener(this, position));
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.save_filter_list_item, parent, false);
            return new RSMViewHolder(view);
        }

        class RSMViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.filterText)
            TextView mFilterListText;
            @Bind(R.id.selectedItemLL)
            LinearLayout mSelectedLL;
            @Bind(R.id.directApplyFilter)
            ImageButton mDirectFilterApplyIv;

            public RSMViewHolder(View itemView) {
                super(itemView);
                // Runs the generated RSMViewHolder binder on the row view, filling the three
                // fields before the adapter binds any data.
                ButterKnife.bind(this, itemView);
            }

        }
    }
}
