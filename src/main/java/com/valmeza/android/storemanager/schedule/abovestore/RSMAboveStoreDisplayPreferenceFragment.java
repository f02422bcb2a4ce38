/*
 * Runs a dialog of display options, made of radio groups and check boxes, that can be saved,
 * loaded, deleted or applied under a name. Each control writes its choice straight into the
 * FilterSharedPref preferences as it changes, and restoreCheckedStates reads most of those keys
 * back when the view is created. Save and delete read the controls and the name field and send
 * them through RSMScheduleDataServices with callbacks built around this fragment. The saved tab
 * fetches stored preferences for the adapter to list, and apply marks the preferences applied
 * before handing control to the target fragment.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.DividerItemDecoration;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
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
 * Fields and handlers are package-private, which is what lets the binder in this package assign
 * and call them; making them private would break binding.
 */
public class RSMAboveStoreDisplayPreferenceFragment extends RSMSuperDialogFragment {

    Map<String, RSMDisplayPrefData> savedPrefs;
    /**
     * The adapter copies the key set of the map it is given, so a changed map needs a new adapter
     * before its rows show.
     */
    RSMDisplaySavedPrefListAdapter savedPrefListAdapter;
    /**
     * The tag wraps the simple class name in dollar signs, for example
     * $RSMAboveStoreDisplayPreferenceFragment$.
     */
    static final String logTag = "$" + RSMAboveStoreDisplayPreferenceFragment.class.getSimpleName() + "$";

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
    @Bind(R.id.empProfileImageRB)
    RadioButton empProfileImageRB;

    @Bind(R.id.minorIndicatorCB)
    CheckBox mMinorIndCB;
    @Bind(R.id.grpStatsDemadCB)
    CheckBox grpStatsDemandCB;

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

    @Bind(R.id.shiftSummaryViewRB)
    RadioButton mShiftSummaryViewRB;
    @Bind(R.id.shiftDetailedViewRB)
    RadioButton mShiftDetailedViewRB;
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
    ImageButton mDisplayPrefClose;

    @Bind(R.id.displayPrefLL)
    LinearLayout mDisplayPrefLL;
    @Bind(R.id.displaySavedPrefLL)
    LinearLayout mDisplayPrefSavedLL;
    @Bind(R.id.displayPrefErrTV)
    TextView mDisplayPrefErrTV;
    @Bind(R.id.displaySavedPreList)
    RecyclerView mDisplaySavedPrefList;

    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    @Bind(R.id.shiftViewLL)
    LinearLayout mShiftViewLL;

    /**
     * Set in onCreateView after binding. Every check-change handler calls prefs.edit(), so it must
     * be assigned before any control changes state, which is why restoreCheckedStates runs after
     * it.
     */
    private SharedPreferences prefs;
    /**
     * Passed as the resultCode when onApplyBtnClick calls the target fragment's onActivityResult
     * directly.
     */
    public static final int FILTER_RESULT_CODE = 9999;

    /**
     * Stores the given string under SCH_CORE_DATA as a Serializable argument; fragment arguments
     * are kept when the framework recreates the fragment.
     */
    public static RSMAboveStoreDisplayPreferenceFragment newInstance(String myScheduledata) {
        RSMAboveStoreDisplayPreferenceFragment aboveStoreDisplayPreferenceFragment = new RSMAboveStoreDisplayPreferenceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SCH_CORE_DATA", myScheduledata);
        aboveStoreDisplayPreferenceFragment.setArguments(bundle);
        return aboveStoreDisplayPreferenceFragment;
    }

    /**
     * Acts only when the name field has focus, and then hides the keyboard using the window token
     * of the activity's currently focused view.
     */
    public void hideSoftKeyboard() {
        if (mDisplayPrefNameEDT.isFocused()) {
            InputMethodManager keyboard = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    }

    /**
     * The steps run in this order: the dialog is dismissed, isDisplayPrefApplied is stored, and
     * then the target fragment's onActivityResult is called directly with the activity's own
     * intent rather than a new one. The target therefore sees whatever extras that intent already
     * carries. A target fragment must have been set on this dialog by whoever showed it.
     */
    @OnClick(R.id.btnDisplayApply)
    void onApplyBtnClick() {
        dismissAllowingStateLoss();
        Intent intent = getActivity().getIntent();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isDisplayPrefApplied", true);
        editor.apply();
        getTargetFragment().onActivityResult(getTargetRequestCode(), FILTER_RESULT_CODE, intent);
    }

    /**
     * Keeps the six associate buttons mutually exclusive by hand and stores six keys with exactly
     * one true. For example, with mEmpCertificationRB checked, tapping mEmpTypeRB fires this with
     * isChecked true and the handler unchecks the others. That fires it again for
     * empCertificationsRB with isChecked false, and the nested call matches no true branch and
     * applies an empty edit. The outer call then writes isEmployeeType true and the other five
     * keys false.
     */
    @OnCheckedChanged({R.id.empCertificationsRB, R.id.empPrimaryJobsRB, R.id.empTypeRB, R.id.empCrossStoreInfoRB, R.id.empProductivityRB, R.id.empProfileImageRB})
    void onAssociateRadioBtnClick(RadioButton radioButton) {
        SharedPreferences.Editor editor = prefs.edit();
        boolean isChecked = radioButton.isChecked();

        switch (radioButton.getId()) {
            case R.id.empCertificationsRB:
                if (isChecked) {
                    // Setting the already-checked button true again changes nothing and fires no
                    // listener; of the false calls, only the one on the previously checked button
                    // fires a nested call.
                    mEmpCertificationRB.setChecked(true);
                    mEmpPrimaryJobsRB.setChecked(false);
                    mEmpTypeRB.setChecked(false);
                    mEmpCrossStoreInfoRB.setChecked(false);
                    mEmpProductivityRB.setChecked(false);
                    empProfileImageRB.setChecked(false);

                    editor.putBoolean("isCertifications", true);
                    editor.putBoolean("isPrimaryJobs", false);
                    editor.putBoolean("isEmployeeType", false);
                    editor.putBoolean("isCrossStoreInfo", false);
                    editor.putBoolean("isProductivity", false);
                    editor.putBoolean("isProfileImageToBeShown", false);
                }
                break;
            case R.id.empPrimaryJobsRB:
                if (isChecked) {
                    mEmpCertificationRB.setChecked(false);
                    mEmpPrimaryJobsRB.setChecked(true);
                    mEmpTypeRB.setChecked(false);
                    mEmpCrossStoreInfoRB.setChecked(false);
                    mEmpProductivityRB.setChecked(false);
                    empProfileImageRB.setChecked(false);

                    editor.putBoolean("isCertifications", false);
                    editor.putBoolean("isPrimaryJobs", true);
                    editor.putBoolean("isEmployeeType", false);
                    editor.putBoolean("isCrossStoreInfo", false);
                    editor.putBoolean("isProductivity", false);
                    editor.putBoolean("isProfileImageToBeShown", false);

                }
                break;

            case R.id.empTypeRB:
                if (isChecked) {
                    mEmpCertificationRB.setChecked(false);
                    mEmpPrimaryJobsRB.setChecked(false);
                    mEmpTypeRB.setChecked(true);
                    mEmpCrossStoreInfoRB.setChecked(false);
                    mEmpProductivityRB.setChecked(false);
                    empProfileImageRB.setChecked(false);

                    editor.putBoolean("isCertifications", false);
                    editor.putBoolean("isPrimaryJobs", false);
                    editor.putBoolean("isEmployeeType", true);
                    editor.putBoolean("isCrossStoreInfo", false);
                    editor.putBoolean("isProductivity", false);
                    editor.putBoolean("isProfileImageToBeShown", false);

                }
                break;

            case R.id.empCrossStoreInfoRB:
                if (isChecked) {
                    mEmpCertificationRB.setChecked(false);
                    mEmpPrimaryJobsRB.setChecked(false);
                    mEmpTypeRB.setChecked(false);
                    mEmpCrossStoreInfoRB.setChecked(true);
                    mEmpProductivityRB.setChecked(false);
                    empProfileImageRB.setChecked(false);

                    editor.putBoolean("isCertifications", false);
                    editor.putBoolean("isPrimaryJobs", false);
                    editor.putBoolean("isEmployeeType", false);
                    editor.putBoolean("isCrossStoreInfo", true);
                    editor.putBoolean("isProductivity", false);
                    editor.putBoolean("isProfileImageToBeShown", false);

                }
                break;

            case R.id.empProductivityRB:
                if (isChecked) {
                    mEmpCertificationRB.setChecked(false);
                    mEmpPrimaryJobsRB.setChecked(false);
                    mEmpTypeRB.setChecked(false);
                    mEmpCrossStoreInfoRB.setChecked(false);
                    mEmpProductivityRB.setChecked(true);
                    empProfileImageRB.setChecked(false);

                    editor.putBoolean("isCertifications", false);
                    editor.putBoolean("isPrimaryJobs", false);
                    editor.putBoolean("isEmployeeType", false);
                    editor.putBoolean("isCrossStoreInfo", false);
                    editor.putBoolean("isProductivity", true);
                    editor.putBoolean("isProfileImageToBeShown", false);

                }
                break;
            case R.id.empProfileImageRB:
                if (isChecked) {
                    mEmpCertificationRB.setChecked(false);
                    mEmpPrimaryJobsRB.setChecked(false);
                    mEmpTypeRB.setChecked(false);
                    mEmpCrossStoreInfoRB.setChecked(false);
                    mEmpProductivityRB.setChecked(false);
                    empProfileImageRB.setChecked(true);

                    editor.putBoolean("isCertifications", false);
                    editor.putBoolean("isPrimaryJobs", false);
                    editor.putBoolean("isEmployeeType", false);
                    editor.putBoolean("isCrossStoreInfo", false);
                    editor.putBoolean("isProductivity", false);
                    editor.putBoolean("isProfileImageToBeShown", true);

                }
                break;
        }
        // Runs even when isChecked was false and nothing was written; apply updates the in-memory
        // values at once and writes to disk in the background.
        editor.apply();

    }

    /**
     * Each box maps to one key whose stored value equals the box's state; for example, unchecking
     * covGraphOversCB stores isOverShortGraph false. An id outside the switch leaves the editor
     * empty.
     */
    @OnCheckedChanged({R.id.minorIndicatorCB, R.id.grpStatsDemadCB, R.id.covGraphScheduleCB, R.id.covGraphOversCB, R.id.covGraphMinCoverageCB})
    void onCheckBoxClick(CheckBox checkBox) {
        SharedPreferences.Editor editor = prefs.edit();
        boolean isChecked = checkBox.isChecked();
        switch (checkBox.getId()) {
            case R.id.minorIndicatorCB:
                if (isChecked) {
                    editor.putBoolean("isMinorIndicator", true);
                } else {
                    editor.putBoolean("isMinorIndicator", false);
                }
                break;
            case R.id.grpStatsDemadCB:
                if (isChecked) {
                    editor.putBoolean("isGrpStatsDemand", true);
                } else {
                    editor.putBoolean("isGrpStatsDemand", false);
                }
                break;
            case R.id.covGraphScheduleCB:
                if (isChecked) {
                    editor.putBoolean("isScheduleCovGraph", true);
                } else {
                    editor.putBoolean("isScheduleCovGraph", false);
                }
                break;
            case R.id.covGraphOversCB:
                if (isChecked) {
                    editor.putBoolean("isOverShortGraph", true);
                } else {
                    editor.putBoolean("isOverShortGraph", false);
                }
                break;
            case R.id.covGraphMinCoverageCB:
                if (isChecked) {
                    editor.putBoolean("isMinimumCoverage", true);
                } else {
                    editor.putBoolean("isMinimumCoverage", false);
                }
                break;
        }
        editor.apply();
    }

    /**
     * Leaves the stored keys as they are, since every change already reached the preferences when
     * it was made.
     */
    @OnClick(R.id.btnDispPrefClose)
    void onCloseBtnClick() {
        dismissAllowingStateLoss();

    }

    /**
     * Positions the dialog window, then binds, opens the preferences, configures the name field
     * and list, and restores check states, in that order. Restore must come last because setting a
     * button checked fires its handler, which needs both the bound fields and prefs. An exception
     * inside the try block is only logged and leaves the later steps undone, and the view from
     * initialiseZoomView is returned either way.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle sis) {
        View view = inflater.inflate(R.layout.above_store_display_preference_fragment, container, false);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Anchors the dialog at the top-end corner and moves it down 50 pixels from the top edge.
        params.gravity = Gravity.END | Gravity.TOP;
        params.y = 50;
        getDialog().getWindow().setAttributes(params);
        View zoomView = initialiseZoomView(view);

        try {
            ButterKnife.bind(this, view);
            prefs = getActivity().getSharedPreferences("FilterSharedPref", Context.MODE_PRIVATE);
            // Keeps the keyboard hidden when the dialog opens, even though the name field can take
            // focus.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            // The filters run in array order, RSMUtility.filterSpecialCharAllowSpace first and
            // then a 25-character cap; pasting 30 characters into the empty field keeps only the
            // first 25 that the first filter lets through.
            mDisplayPrefNameEDT.setFilters(new InputFilter[]{RSMUtility.filterSpecialCharAllowSpace,
                    new InputFilter.LengthFilter(25)});
            // RecyclerView lays out no rows without a layout manager; the decoration draws
            // dividers between the vertical items.
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mDisplaySavedPrefList.setLayoutManager(mLayoutManager);
            mDisplaySavedPrefList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

            restoreCheckedStates();
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
        return zoomView;
    }

    /**
     * Handles a two-way exclusive pair: checking either button unchecks the other and stores
     * isShiftDetailsStartEnd and isShiftDetailsStart with exactly one true. An uncheck event
     * stores nothing.
     */
    @OnCheckedChanged({R.id.shiftDetailsStartEndRB, R.id.shiftDetailsStartRB})
    void onShiftDetailsClick(RadioButton radioButton) {
        SharedPreferences.Editor editor = prefs.edit();
        boolean isChecked = radioButton.isChecked();

        switch (radioButton.getId()) {
            case R.id.shiftDetailsStartEndRB:
                if (isChecked) {
                    mShiftDetailStartEndRB.setChecked(true);
                    mShiftDetailStartRB.setChecked(false);

                    editor.putBoolean("isShiftDetailsStartEnd", true);
                    editor.putBoolean("isShiftDetailsStart", false);
                }
                break;

            case R.id.shiftDetailsStartRB:
                if (isChecked) {
                    mShiftDetailStartEndRB.setChecked(false);
                    mShiftDetailStartRB.setChecked(true);

                    editor.putBoolean("isShiftDetailsStartEnd", false);
                    editor.putBoolean("isShiftDetailsStart", true);
                }
                break;

        }
        editor.apply();

    }

    /**
     * Uses the same pattern over three buttons; for example, checking mCrossStoreIconRB stores
     * isCrossStoreNone false, isCrossStoreIcon true and isCrossStoreIconWithStrId false.
     */
    @OnCheckedChanged({R.id.crossStoreNoneRB, R.id.crossStoreIconRB, R.id.crossStoreIconStoreIDRB})
    void onCrossStoreClick(RadioButton radioButton) {
        SharedPreferences.Editor editor = prefs.edit();
        boolean isChecked = radioButton.isChecked();

        switch (radioButton.getId()) {
            case R.id.crossStoreNoneRB:
                if (isChecked) {
                    mCrossStoreNoneRB.setChecked(true);
                    mCrossStoreIconRB.setChecked(false);
                    mCrossStoreIconStoreIDRB.setChecked(false);

                    editor.putBoolean("isCrossStoreNone", true);
                    editor.putBoolean("isCrossStoreIcon", false);
                    editor.putBoolean("isCrossStoreIconWithStrId", false);
                }
                break;
            case R.id.crossStoreIconRB:
                if (isChecked) {
                    mCrossStoreNoneRB.setChecked(false);
                    mCrossStoreIconRB.setChecked(true);
                    mCrossStoreIconStoreIDRB.setChecked(false);

                    editor.putBoolean("isCrossStoreNone", false);
                    editor.putBoolean("isCrossStoreIcon", true);
                    editor.putBoolean("isCrossStoreIconWithStrId", false);
                }
                break;
            case R.id.crossStoreIconStoreIDRB:
                if (isChecked) {
                    mCrossStoreNoneRB.setChecked(false);
                    mCrossStoreIconRB.setChecked(false);
                    mCrossStoreIconStoreIDRB.setChecked(true);

                    editor.putBoolean("isCrossStoreNone", false);
                    editor.putBoolean("isCrossStoreIcon", false);
                    editor.putBoolean("isCrossStoreIconWithStrId", true);
                }
                break;
        }
        editor.apply();
    }


    /**
     * An empty name shows an alert instead of sending a request. The progress bar is started only
     * on the request path, so the alert path never leaves it spinning.
     */
    @OnClick(R.id.btnDisplayDelete)
    void onDelBtnClick() {
        if (!RSMUtility.isStringNullOrEmpty(mDisplayPrefNameEDT.getText().toString())) {
            showProgressBar();
            deleteDisplayPref2();
        } else {
            try {
                showAlert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000436));
            } catch (Exception e) {
                ValmezaLogger.error(logTag, e);
            }
        }
    }


    /**
     * Highlights the edit tab, dims the saved tab, hides the progress bar and saved panel, and
     * shows the edit panel. Leaving the list not VISIBLE is what lets the next tap on the saved
     * tab pass its visibility check and reload.
     */
    @OnClick(R.id.btnDisplayPref)
    void onDisplayPrefClick() {
        try {
            mDisplayPrefBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
            mDisplayPrefBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
            mDisplaySavedPrefBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
            mDisplaySavedPrefBtn.setBackgroundColor(Color.TRANSPARENT);
            progressBar.setVisibility(View.GONE);
            mDisplaySavedPrefList.setVisibility(View.INVISIBLE);
            mDisplayPrefSavedLL.setVisibility(View.GONE);
            mDisplayPrefLL.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * The list's visibility acts as the loaded flag: while the list is VISIBLE a tap does nothing,
     * so repeated taps on an open saved tab send no extra request. Otherwise the tabs are
     * restyled, the saved panel and progress bar are shown, and the fetch starts.
     */
    @OnClick(R.id.btnDisplaySavedPref)
    void onDisplayPrefSavedClick() {
        try {
            if (mDisplaySavedPrefList.getVisibility() != View.VISIBLE) {
                mDisplaySavedPrefBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_white_color));
                mDisplaySavedPrefBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_corner_blue_button));
                mDisplayPrefBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.rsm_colorPrimary));
                mDisplayPrefBtn.setBackgroundColor(Color.TRANSPARENT);
                mDisplayPrefLL.setVisibility(View.GONE);
                mDisplayPrefSavedLL.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                loadSavedDisplayPrefs();
            }

        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Uses the same exclusive pattern for the three employee-stat buttons; for example, checking
     * mStatsHoursToGoalRB stores isHrsToGoal true and both isContractedHrs and isAvailableHrs
     * false.
     */
    @OnCheckedChanged({R.id.empStatsContractedHrsRB, R.id.empStatsHoursAvailableRB, R.id.empStatsHoursToGoalRB})
    void onEmpStatClick(RadioButton radioButton) {
        SharedPreferences.Editor editor = prefs.edit();
        boolean isChecked = radioButton.isChecked();

        switch (radioButton.getId()) {
            case R.id.empStatsContractedHrsRB:
                if (isChecked) {
                    mStatsContractedHrsRB.setChecked(true);
                    mStatsHoursAvailableRB.setChecked(false);
                    mStatsHoursToGoalRB.setChecked(false);

                    editor.putBoolean("isContractedHrs", true);
                    editor.putBoolean("isAvailableHrs", false);
                    editor.putBoolean("isHrsToGoal", false);
                }
                break;

            case R.id.empStatsHoursAvailableRB:

                if (isChecked) {
                    mStatsContractedHrsRB.setChecked(false);
                    mStatsHoursAvailableRB.setChecked(true);
                    mStatsHoursToGoalRB.setChecked(false);

                    editor.putBoolean("isContractedHrs", false);
                    editor.putBoolean("isAvailableHrs", true);
                    editor.putBoolean("isHrsToGoal", false);
                }
                break;

            case R.id.empStatsHoursToGoalRB:

                if (isChecked) {
                    mStatsContractedHrsRB.setChecked(false);
                    mStatsHoursAvailableRB.setChecked(false);
                    mStatsHoursToGoalRB.setChecked(true);

                    editor.putBoolean("isContractedHrs", false);
                    editor.putBoolean("isAvailableHrs", false);
                    editor.putBoolean("isHrsToGoal", true);
                }
                break;
        }
        editor.apply();

    }

    /**
     * Unlike the other radio handlers, this one changes only the two keys and never calls
     * setChecked, so nothing in this method keeps the two shift-view buttons exclusive.
     */
    @OnCheckedChanged({R.id.shiftSummaryViewRB, R.id.shiftDetailedViewRB})
    void onShiftViewClick(RadioButton radioButton) {
        SharedPreferences.Editor editor = prefs.edit();
        boolean isChecked = radioButton.isChecked();

        switch (radioButton.getId()) {
            case R.id.shiftSummaryViewRB:
                if (isChecked) {
                    editor.putBoolean("isShiftSummaryView", true);
                    editor.putBoolean("isShiftDetailedView", false);
                }
                break;

            case R.id.shiftDetailedViewRB:

                if (isChecked) {
                    editor.putBoolean("isShiftSummaryView", false);
                    editor.putBoolean("isShiftDetailedView", true);
                }
                break;

        }
        editor.apply();

    }

    @OnClick(R.id.btnDisplayReset)
    void onResetBtnClick() {
        resetDisplayPrefViews();
    }

    /**
     * Applies the same empty-name guard as delete. When a name is present, the progress bar starts
     * and buildDisplayPrefData reads the controls and sends them. The whole path sits in try, so a
     * failure while showing the alert is only logged.
     */
    @OnClick(R.id.btnDisplaySave)
    void onSaveBtnClick() {
        try {
            if (RSMUtility.isStringNullOrEmpty(mDisplayPrefNameEDT.getText().toString())) {
                showAlert(getString(R.string.R_1000000000114), getString(R.string.R_1000000000436));

            } else {
                showProgressBar();
                buildDisplayPrefData();

            }
        } catch (Exception e) {
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Builds and shows a one-button alert whose positive button is handled by a
     * DisplayPrefDialogClickListener given this fragment. It is declared to throw, so callers wrap
     * it in try, as both save and delete do.
     */
    public void showAlert(String title, String message) throws Exception {
        AlertDialog alertDialogBuilder = new AlertDialog.Builder(
                getActivity()).create();

        alertDialogBuilder.setTitle(title);

        alertDialogBuilder.setMessage(message);

        alertDialogBuilder.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.R_1000000000527),
                new DisplayPrefDialogClickListener(this));
        alertDialogBuilder.show();
    }

    /**
     * Reads the controls, not the stored keys, into a new RSMDisplayPrefData and sends it. Within
     * each radio group the first checked button in chain order sets its flag and the rest are
     * skipped. If none is checked, no setter runs and the object keeps whatever defaults
     * RSMDisplayPrefData gives it. Each check box sets its flag only when checked.
     */
    private void buildDisplayPrefData() {
        RSMDisplayPrefData displayPrefFilter = new RSMDisplayPrefData();
        if (mEmpCertificationRB.isChecked()) {
            displayPrefFilter.setShowCertifications(true);
        } else if (mEmpPrimaryJobsRB.isChecked()) {
            displayPrefFilter.setShowPrimaryJob(true);
        } else if (mEmpTypeRB.isChecked()) {
            displayPrefFilter.setShowEmployeeType(true);
        } else if (mEmpCrossStoreInfoRB.isChecked()) {
            displayPrefFilter.setShowDayCrossStoreInfo(true);
        } else if (mEmpProductivityRB.isChecked()) {
            displayPrefFilter.setShowProductivity(true);
        }

        // Contracted hours maps to setShowEmpMinMaxHrs; showDisplayPref reads that same flag back
        // into mStatsContractedHrsRB.
        if (mStatsContractedHrsRB.isChecked()) {
            displayPrefFilter.setShowEmpMinMaxHrs(true);
        } else if (mStatsHoursAvailableRB.isChecked()) {
            displayPrefFilter.setShowEmpAvailableHrs(true);
        } else if (mStatsHoursToGoalRB.isChecked()) {
            displayPrefFilter.setShowEmpHrsToGoal(true);
        }


        if (mMinorIndCB.isChecked()) {
            displayPrefFilter.setShowMinorIndicator(true);
        }
        if (grpStatsDemandCB.isChecked()) {
            displayPrefFilter.setShowGroupUnallocatedStats(true);
        }

        if (mStatsContractedHrsRB.isChecked()) {
            displayPrefFilter.setShowEmpMinMaxHrs(true);
        } else if (mStatsHoursAvailableRB.isChecked()) {
            displayPrefFilter.setShowEmpAvailableHrs(true);
        } else if (mStatsHoursToGoalRB.isChecked()) {
            displayPrefFilter.setShowEmpHrsToGoal(true);
        }

        if (mGraphScheduleCB.isChecked()) {
            displayPrefFilter.setShowScheduleVsDemandGraph(true);
        }
        if (mGraphOversCB.isChecked()) {
            displayPrefFilter.setShowOversShortsGraph(true);
        }
        if (mGraphMinCoverageCB.isChecked()) {
            displayPrefFilter.setShowMinimumCoverageGraph(true);
        }

        // Shift detail is stored as a code: start-end becomes se and start-only becomes s.
        // showDisplayPref compares against the same two codes, so a preference saved with
        // mShiftDetailStartRB checked reloads with that button checked. With neither button
        // checked, setShiftDetail is not called.
        if (mShiftDetailStartEndRB.isChecked()) {
            displayPrefFilter.setShiftDetail("se");
        } else if (mShiftDetailStartRB.isChecked()) {
            displayPrefFilter.setShiftDetail("s");
        }
        // The preference name is taken from the field at send time inside saveDisplayPref2, not
        // passed in from here.
        saveDisplayPref2(displayPrefFilter);
    }

    /**
     * Writes the full default set in one edit, plus resetDisplayPref true: isCertifications,
     * isContractedHrs and isShiftSummaryView are true, and every other key is false.
     */
    private void writeDefaultPrefs() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("resetDisplayPref", true);
        editor.putBoolean("isCertifications", true);
        editor.putBoolean("isPrimaryJobs", false);
        editor.putBoolean("isEmployeeType", false);
        editor.putBoolean("isCrossStoreInfo", false);
        editor.putBoolean("isProductivity", false);
        editor.putBoolean("isProfileImageToBeShown", false);
        editor.putBoolean("isContractedHrs", true);
        editor.putBoolean("isAvailableHrs", false);
        editor.putBoolean("isHrsToGoal", false);
        editor.putBoolean("isCrossStoreNone", false);
        editor.putBoolean("isCrossStoreIcon", false);
        editor.putBoolean("isCrossStoreIconWithStrId", false);
        editor.putBoolean("isMinorIndicator", false);
        editor.putBoolean("isGrpStatsDemand", false);
        editor.putBoolean("isScheduleCovGraph", false);
        editor.putBoolean("isOverShortGraph", false);
        editor.putBoolean("isMinimumCoverage", false);
        editor.putBoolean("isShiftSummaryView", true);
        editor.putBoolean("isShiftDetailedView", false);
        editor.putBoolean("isShiftDetailsStartEnd", false);
        editor.putBoolean("isShiftDetailsStart", false);
        editor.apply();
    }

    /**
     * Reads the keys into the controls, using an if-else chain for each exclusive group, so if two
     * keys in a group are both true the earlier one wins. When setChecked(true) changes a button,
     * it fires the group's handler, which then rewrites the losing key to false. Keys never stored
     * read as false and leave that group as the layout set it. The cross-store buttons are not
     * restored here, and check boxes are only ever checked here, never unchecked.
     */
    private void restoreCheckedStates() {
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
        } else if (prefs.getBoolean("isProfileImageToBeShown", false)) {
            empProfileImageRB.setChecked(true);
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
            grpStatsDemandCB.setChecked(true);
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
     * Sends a delete request for the name in the field, and the reply goes to a
     * DisplayPrefSaveCallback built with this fragment. If building the service or queuing the
     * call throws, the progress bar started by onDelBtnClick is stopped here.
     */
    private void deleteDisplayPref2() {
        try {
            RSMScheduleDataServices dataService = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            dataService.deleteDisplayPref(mDisplayPrefNameEDT.getText().toString()).enqueue(new DisplayPrefSaveCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Uses the same service setup as delete, but saveDisplayPref carries the built object and the
     * reply goes to DisplayPrefUpdateCallback; a thrown exception likewise stops the progress bar.
     */
    private void saveDisplayPref2(RSMDisplayPrefData displayPrefFilter) {
        try {
            RSMScheduleDataServices dataService = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            dataService.saveDisplayPref(mDisplayPrefNameEDT.getText().toString(), displayPrefFilter).enqueue(new DisplayPrefUpdateCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Fetches all saved preferences and sends the reply to DisplayPrefFetchCallback. A failure
     * before the request is queued stops the progress bar that onDisplayPrefSavedClick showed.
     */
    private void loadSavedDisplayPrefs() {
        try {
            RSMScheduleDataServices dataService = RSMNetworkManager.createStringService(RSMScheduleDataServices.class, RSMStringManager.getServerUrl(getActivity()), getActivity());
            dataService.getSavedDisplayPref().enqueue(new DisplayPrefFetchCallback(this));
        } catch (Exception e) {
            stopProgressBar();
            ValmezaLogger.error(logTag, e);
        }
    }

    /**
     * Copies every entry into a TreeMap ordered by CaseInsensitiveComparator, so iteration follows
     * that comparator rather than the input map's order. TreeMap.put treats keys the comparator
     * calls equal as one key, so such a pair keeps the first key seen with the last value. An
     * empty input gives an empty map.
     */
    Map<String, RSMDisplayPrefData> sortDisplayPrefs(Map<String, RSMDisplayPrefData> result) {
        Map<String, RSMDisplayPrefData> sortedMap = new TreeMap<String, RSMDisplayPrefData>(new CaseInsensitiveComparator(this));

        for (String id : result.keySet()) {
            sortedMap.put(id, result.get(id));
        }

        return sortedMap;
    }

    /**
     * Sets every control to its default, and each setChecked that changes a state fires that
     * control's handler. writeDefaultPrefs is called last, so its single edit overrides whatever
     * those handlers wrote, and the stored keys end as that method sets them; for example,
     * isCertifications ends true.
     */
    final void resetDisplayPrefViews() {
        mEmpCertificationRB.setChecked(true);
        mEmpPrimaryJobsRB.setChecked(false);
        mEmpTypeRB.setChecked(false);
        mEmpCrossStoreInfoRB.setChecked(false);
        mEmpProductivityRB.setChecked(false);
        empProfileImageRB.setChecked(false);

        mMinorIndCB.setChecked(false);
        grpStatsDemandCB.setChecked(false);

        mStatsContractedHrsRB.setChecked(true);
        mStatsHoursAvailableRB.setChecked(false);
        mStatsHoursToGoalRB.setChecked(false);

        mGraphScheduleCB.setChecked(false);
        mGraphOversCB.setChecked(false);
        mGraphMinCoverageCB.setChecked(false);

        mShiftSummaryViewRB.setChecked(true);
        mShiftDetailedViewRB.setChecked(false);

        mShiftDetailStartEndRB.setChecked(true);
        mShiftDetailStartRB.setChecked(false);

        mCrossStoreNoneRB.setChecked(false);
        mCrossStoreIconRB.setChecked(false);
        mCrossStoreIconStoreIDRB.setChecked(false);

        writeDefaultPrefs();
    }

    /**
     * Loads a saved preference into the controls and puts its name in the field, so save and
     * delete then act on that name. It only ever checks: a check box that is already checked stays
     * checked when the preference has that flag false, and a group with no flag set keeps its
     * current button. Each setChecked(true) that changes a button also fires its handler, so the
     * stored keys follow the controls.
     */
    final void showDisplayPref(String prefName, RSMDisplayPrefData displayPrefFilter) {
        mDisplayPrefNameEDT.setText(prefName);
        if (displayPrefFilter.isShowCertifications()) {
            mEmpCertificationRB.setChecked(true);
        } else if (displayPrefFilter.isShowPrimaryJob()) {
            mEmpPrimaryJobsRB.setChecked(true);
        } else if (displayPrefFilter.isShowEmployeeType()) {
            mEmpTypeRB.setChecked(true);
        } else if (displayPrefFilter.isShowEmpCrossStoreInfo()) {
            mEmpCrossStoreInfoRB.setChecked(true);
        } else if (displayPrefFilter.isShowProductivity()) {
            mEmpProductivityRB.setChecked(true);
        }

        if (displayPrefFilter.isShowMinorIndicator()) {
            mMinorIndCB.setChecked(true);
        }
        if (displayPrefFilter.isShowGroupUnallocatedStats()) {
            grpStatsDemandCB.setChecked(true);
        }

        // The chain order here (min-max, then to-goal, then available) differs from
        // buildDisplayPrefData's order. This does not matter, because buildDisplayPrefData sets at
        // most one of the three flags.
        if (displayPrefFilter.isShowEmpMinMaxHrs()) {
            mStatsContractedHrsRB.setChecked(true);
        } else if (displayPrefFilter.isShowEmpHrsToGoal()) {
            mStatsHoursToGoalRB.setChecked(true);
        } else if (displayPrefFilter.isShowEmpAvailableHrs()) {
            mStatsHoursAvailableRB.setChecked(true);
        }

        if (displayPrefFilter.isShowScheduleVsDemandGraph()) {
            mGraphScheduleCB.setChecked(true);
        }
        if (displayPrefFilter.isShowOversShortsGraph()) {
            mGraphOversCB.setChecked(true);
        }
        if (displayPrefFilter.isShowMinimumCoverageGraph()) {
            mGraphMinCoverageCB.setChecked(true);
        }

        // Calling equals on the constant lets a null shift detail fall through both tests without
        // an exception.
        if ("se".equals(displayPrefFilter.getShiftDetail())) {
            mShiftDetailStartEndRB.setChecked(true);
        } else if ("s".equals(displayPrefFilter.getShiftDetail())) {
            mShiftDetailStartRB.setChecked(true);
        }
    }

    /**
     * Declared as an inner, non-static class, so each instance belongs to one fragment, which it
     * keeps in the fragment field. Rows are indexed by position into displayPrefNames.
     */
    class RSMDisplaySavedPrefListAdapter extends RecyclerView.Adapter<RSMDisplaySavedPrefListAdapter.RSMViewHolder> {

        final RSMAboveStoreDisplayPreferenceFragment fragment = RSMAboveStoreDisplayPreferenceFragment.this;

        Map<String, RSMDisplayPrefData> displayPrefsByName;
        List<String> displayPrefNames = new ArrayList<String>();
        RSMDisplayPrefData currentPref;

        /**
         * Copies the map's keys in the map's iteration order at construction, so a map from
         * sortDisplayPrefs gives rows in comparator order. Keys added to the map later do not
         * appear until a new adapter is made. The map itself is held by reference.
         */
        RSMDisplaySavedPrefListAdapter(Map<String, RSMDisplayPrefData> displayPrefs) {
            this.displayPrefsByName = displayPrefs;
            this.displayPrefNames.addAll(displayPrefs.keySet());
        }

        @Override
        public RSMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.save_filter_list_item, parent, false);
            return new RSMViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RSMViewHolder holder, int position) {
            holder.mFilterListText.setText(displayPrefNames.get(position));
            // Each bind sets a fresh SavedPrefItemClickListener with the adapter and position,
            // replacing the one left from the row's previous use.
            holder.mSelectedLL.setOnClickListener(new SavedPrefItemClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return displayPrefNames.size();
        }

        /**
         * The constructor runs the holder's binder once per created row, not per bind, so the two
         * views are looked up only when RecyclerView inflates a new row.
         */
        class RSMViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.filterText)
            TextView mFilterListText;
            @Bind(R.id.selectedItemLL)
            LinearLayout mSelectedLL;

            public RSMViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
