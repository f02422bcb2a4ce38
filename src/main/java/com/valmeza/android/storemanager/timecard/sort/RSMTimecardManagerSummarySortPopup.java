/*
 * Shows a small dialog where the user picks one grouping and one sort order and hands the choice
 * back to the fragment that opened it. onCreateView reads the current choice from the arguments
 * and checks the matching buttons; the generated view binder routes each radio change to
 * setCheckGroupBy or setCheckSortBy, which keep one button per row checked and record the choice
 * in groupBy and sortType. Apply sends those two strings to the target fragment's
 * onActivityResult, Reset sends a fixed default, and both then dismiss the dialog. Each handler
 * catches and logs its own exceptions, so a failure leaves the dialog open rather than crashing.
 */
package com.valmeza.android.storemanager.timecard.sort;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.timecard.RSMTimecardPayRollReleaseFragment;
import com.valmeza.android.storemanager.timecard.RSMTimecardSummaryFragment;

@SuppressLint("ValidFragment")
public class RSMTimecardManagerSummarySortPopup extends RSMSuperDialogFragment {
    /**
     * Log tag made of the simple class name between dollar signs, passed with every exception
     * logged here.
     */
    private static final String TAG = "$" + RSMTimecardManagerSummarySortPopup.class.getSimpleName() + "$";

    /**
     * Filled by the generated view binder during ButterKnife.bind in onCreateView and cleared
     * again by its unbind; null outside that window.
     */
    @Bind(R.id.btn_Reset)
    Button btn_Reset;
    @Bind(R.id.btn_Apply)
    Button btn_Apply;

    @Bind(R.id.departmentRadioBtn)
    RadioButton departmentRadioBtn;
    @Bind(R.id.staffGroupRadioBtn)
    RadioButton staffGroupRadioBtn;
    @Bind(R.id.jobCodeRadioBtn)
    RadioButton jobCodeRadioBtn;
    @Bind(R.id.seniortyRadioBtn)
    RadioButton seniortyRadioBtn;
    @Bind(R.id.performanceRatingRadioBtn)
    RadioButton performanceRatingRadioBtn;
    @Bind(R.id.aplhabeticalRadioBtn)
    RadioButton aplhabeticalRadioBtn;
    @Bind(R.id.fullTimersRadioBtn)
    RadioButton fullTimersRadioBtn;
    @Bind(R.id.customRadioBtn)
    RadioButton customRadioBtn;
    @Bind(R.id.custom_sort_recycler_view)
    RecyclerView custom_sort_recycler_view;

    /**
     * Current selection: seeded by the constructor, replaced from the arguments in onCreateView,
     * then changed by the radio handlers; these are exactly what Apply sends.
     */
    private String sortType = "";
    private String groupBy = "";
    /**
     * Chooses which fragment class the result intent names; in both cases the result itself goes
     * to getTargetFragment().
     */
    private boolean isSummaryTarget= false;
    /**
     * Expected groupBy values are "Department", "StaffGroup" and "JobCode". Expected sortType
     * values are "Seniority", "Performance_Rating", "Alphabetical", "Full_Timer" and "Custom". Any
     * other string leaves that row unchecked but is still sent on Apply. A null groupBy makes the
     * equals check in onCreateView throw, so nothing is preselected. The three values are kept in
     * the fragment arguments too, so a restored popup still has them.
     */
    public RSMTimecardManagerSummarySortPopup(boolean isSummaryTarget,String groupBy, String sortType){
    this.isSummaryTarget = isSummaryTarget;
    this.groupBy = groupBy;
    this.sortType = sortType;
    Bundle arguments = new Bundle();
    arguments.putBoolean("isSummaryTarget", isSummaryTarget);
    arguments.putString("sortGroupBy", groupBy);
    arguments.putString("sortType", sortType);
    setArguments(arguments);
    }

    /**
     * Used by the framework when it restores the popup; the values then come from the arguments.
     */
    public RSMTimecardManagerSummarySortPopup() {
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tiemcard_summary_sort_popup, container,false);
        // The fields are overwritten here, so the arguments rather than the constructor decide the
        // starting state once the view is built.
        isSummaryTarget = getArguments().getBoolean("isSummaryTarget");
        groupBy = getArguments().getString("sortGroupBy");
        sortType = getArguments().getString("sortType");
        // The view returned to the framework is the one from initialiseZoomView, while binding
        // below searches the inflated layout.
        View zoomView = initialiseZoomView(view);
        try {
            // Binding runs inside the try, so a missing view is logged and the dialog still shows,
            // with that view and every later one in the binder left unbound.
            ButterKnife.bind(this, view);
            WindowManager.LayoutParams wmlp = getDialog().getWindow().getAttributes();

            // Anchors the dialog to the top-right corner; verticalMargin is a fraction of the
            // screen height, so 0.05 moves it down by 5 percent, for example 96 px on a 1920 px
            // tall screen.
            wmlp.gravity = Gravity.TOP | Gravity.RIGHT;
            wmlp.verticalMargin=0.05f;
            getDialog().getWindow().setAttributes(wmlp);
            // Checking a button here fires setCheckGroupBy through the bound listener, which
            // unchecks the other two and writes the same value back into groupBy.
            if (groupBy.equals("Department")) {
                departmentRadioBtn.setChecked(true);
            } else if (groupBy.equals("StaffGroup")) {
                staffGroupRadioBtn.setChecked(true);
            } else if (groupBy.equals("JobCode")){
                jobCodeRadioBtn.setChecked(true);
            }
             // The sort row is restored separately from the group row; as with groups, the bound
             // listener unchecks the other sort buttons and stores the same sortType again.
             if (sortType.equals("Seniority")) {
                seniortyRadioBtn.setChecked(true);
            }
            else if (sortType.equals("Performance_Rating")) {
                performanceRatingRadioBtn.setChecked(true);
            } else if (sortType.equals("Alphabetical")) {
                 aplhabeticalRadioBtn.setChecked(true);
            }
             else if (sortType.equals("Full_Timer")) {
                 fullTimersRadioBtn.setChecked(true);
            }
            else if (sortType.equals("Custom")) {
                 customRadioBtn.setChecked(true);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return zoomView;
    }

    @OnClick(R.id.btn_Reset)
    void onResetClick() {
        // Send the default sort back to the target fragment
        try {
            // Reset always reports Alphabetical within Department, whatever is checked;
            // isSortApplied false is the only extra that tells it apart from an Apply that picked
            // those same two values.
            if(isSummaryTarget){
                Intent mIntent = new Intent(getActivity(), RSMTimecardSummaryFragment.class);
                mIntent.putExtra("sortType", "Alphabetical");
                mIntent.putExtra("sortGroupBy", "Department");
                mIntent.putExtra("isSortApplied", false);
                // The result goes straight to the target's onActivityResult with RESULT_OK and the
                // stored request code; dismiss comes after, so if there is no target fragment the
                // exception skips dismiss and the popup stays open once the error is logged.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, mIntent);
                dismiss();
            }else{
                Intent mIntent = new Intent(getActivity(), RSMTimecardPayRollReleaseFragment.class);
                mIntent.putExtra("sortType", "Alphabetical");
                mIntent.putExtra("sortGroupBy", "Department");
                mIntent.putExtra("isSortApplied", false);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, mIntent);
                dismiss();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.btn_Apply)
    void onapplyClick() {
        // Send the selected sort back to the target fragment
        try {
            // Sends whatever groupBy and sortType hold now; if the user changed nothing, these are
            // the values read from the arguments in onCreateView.
            if(isSummaryTarget){
                Intent mIntent = new Intent(getActivity(), RSMTimecardSummaryFragment.class);
                mIntent.putExtra("sortType", sortType);
                mIntent.putExtra("sortGroupBy", groupBy);
                mIntent.putExtra("isSortApplied", true);
                // Same delivery as Reset: a missing target fragment throws before dismiss, so the
                // error is logged and the popup stays open.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, mIntent);
                dismiss();
            }else{
                Intent mIntent = new Intent(getActivity(), RSMTimecardPayRollReleaseFragment.class);
                mIntent.putExtra("sortType", sortType);
                mIntent.putExtra("sortGroupBy", groupBy);
                mIntent.putExtra("isSortApplied", true);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, mIntent);
                dismiss();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick(R.id.closeButton)
    void onCloseClick() {
        // Closes without sending any result to the target fragment.
        dismiss();
    }

    @OnCheckedChanged({R.id.departmentRadioBtn, R.id.staffGroupRadioBtn, R.id.jobCodeRadioBtn})
    void setCheckGroupBy(RadioButton radioButton) {
        // Handle radio group based on department and staff group and job code
        try {
            // isChecked is read from the button rather than passed in; unchecking the other
            // buttons below re-enters this method with it false, and those calls change nothing.
            boolean ischeck = radioButton.isChecked();
            switch (radioButton.getId()) {
                case R.id.departmentRadioBtn:
                    if (ischeck) {
                        staffGroupRadioBtn.setChecked(false);
                        jobCodeRadioBtn.setChecked(false);
                        groupBy = "Department";
                    }
                    break;
                // For example, tapping Staff group while Department is checked: Department is
                // unchecked, its own callback sees false and does nothing, then groupBy becomes
                // StaffGroup.
                case R.id.staffGroupRadioBtn:
                    if (ischeck) {
                        departmentRadioBtn.setChecked(false);
                        jobCodeRadioBtn.setChecked(false);
                        groupBy = "StaffGroup";
                    }
                    break;
                case R.id.jobCodeRadioBtn:
                    if (ischeck) {
                        staffGroupRadioBtn.setChecked(false);
                        departmentRadioBtn.setChecked(false);
                        // groupBy is assigned last, so if an uncheck above throws, the buttons may
                        // already have changed while groupBy keeps its old value.
                        groupBy = "JobCode";
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnCheckedChanged({R.id.seniortyRadioBtn, R.id.performanceRatingRadioBtn, R.id.aplhabeticalRadioBtn, R.id.fullTimersRadioBtn, R.id.customRadioBtn})
    void setCheckSortBy(RadioButton radioButton) {
        // Keep only one sort option checked and remember the chosen sort type
        try {
            // Same pattern as the group handler over five buttons: a checked button unchecks the
            // other four and records its sortType, and the callbacks those unchecks trigger arrive
            // with the button unchecked and are ignored.
            boolean ischeck = radioButton.isChecked();
            switch (radioButton.getId()) {
                case R.id.seniortyRadioBtn:
                    if (ischeck) {
                        performanceRatingRadioBtn.setChecked(false);
                        aplhabeticalRadioBtn.setChecked(false);
                        fullTimersRadioBtn.setChecked(false);
                        customRadioBtn.setChecked(false);
                        // For example, choosing Seniority while Alphabetical is checked fires four
                        // unchecks, only one of which changes a button; then sortType becomes
                        // Seniority.
                        sortType = "Seniority";
                    }
                    break;
                case R.id.performanceRatingRadioBtn:
                    if (ischeck) {
                        seniortyRadioBtn.setChecked(false);
                        aplhabeticalRadioBtn.setChecked(false);
                        fullTimersRadioBtn.setChecked(false);
                        customRadioBtn.setChecked(false);
                        sortType = "Performance_Rating";
                    }
                    break;
                case R.id.aplhabeticalRadioBtn:
                    if (ischeck) {
                        seniortyRadioBtn.setChecked(false);
                        performanceRatingRadioBtn.setChecked(false);
                        fullTimersRadioBtn.setChecked(false);
                        customRadioBtn.setChecked(false);
                        sortType = "Alphabetical";
                    }
                    break;
                case R.id.fullTimersRadioBtn:
                    if (ischeck) {
                        seniortyRadioBtn.setChecked(false);
                        performanceRatingRadioBtn.setChecked(false);
                        aplhabeticalRadioBtn.setChecked(false);
                        customRadioBtn.setChecked(false);
                        sortType = "Full_Timer";
                    }
                    break;
                case R.id.customRadioBtn:
                    if (ischeck) {
                        seniortyRadioBtn.setChecked(false);
                        performanceRatingRadioBtn.setChecked(false);
                        aplhabeticalRadioBtn.setChecked(false);
                        fullTimersRadioBtn.setChecked(false);
                        sortType = "Custom";
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }
}
