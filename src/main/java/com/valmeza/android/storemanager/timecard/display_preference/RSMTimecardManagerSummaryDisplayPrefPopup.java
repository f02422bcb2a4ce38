/*
 * A dialog that lets the user pick which extra details the timecard summary shows, held as a list
 * of pref-type strings (EMP_TYPE, EMP_PROFILE_IMAGE) passed in at construction. onCreateView
 * checks the box for each type in the list and pins the dialog near the top right. Apply edits
 * that same list in place from the checkboxes; Reset refills it with both types. Each then hands
 * it to the target fragment's onActivityResult with RESULT_OK and dismisses. A target fragment
 * must be set before showing; without one the call throws, the catch logs it and the dialog stays
 * open.
 */
package com.valmeza.android.storemanager.timecard.display_preference;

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
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.timecard.RSMTimecardPayRollReleaseFragment;
import com.valmeza.android.storemanager.timecard.RSMTimecardSummaryFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class to display Display Prefernce PopUp
 */
public class RSMTimecardManagerSummaryDisplayPrefPopup extends RSMSuperDialogFragment {
    /**
     * TAG
     */
    private static final String TAG = "$"
            + RSMTimecardManagerSummaryDisplayPrefPopup.class.getSimpleName()
            + "$";
    /**
     * Reset Button
     */
    @Bind(R.id.btn_Reset)
    Button btn_Reset;

    /**
     * Apply Button
     */
    @Bind(R.id.btn_Apply)
    Button btn_Apply;

    /**
     * profileImageCheckBox Checkbox
     */
    @Bind(R.id.profileImageCheckBox)
    CheckBox profileImageCheckBox;

    /**
     * employeeTypeCheckBox Checkbox
     */
    @Bind(R.id.employeeTypeCheckBox)
    CheckBox employeeTypeCheckBox;

    /**
     * fromSummaryScreen boolean
     */
    private boolean fromSummaryScreen;

    /**
     * prefTypes list
     */
    List<String> prefTypes = new ArrayList<String>();

    /**
     * Constructor to initialise member variables
     *
     * @param prefTypes          list of pref types
     * @param fromSummaryScreen  true to return the result as for the summary screen
     */
    @SuppressLint("ValidFragment")
    public RSMTimecardManagerSummaryDisplayPrefPopup(boolean fromSummaryScreen, List<String> prefTypes) {
        // The caller's list is kept by reference, so Apply and Reset change the caller's own list
        // as well.
        this.fromSummaryScreen = fromSummaryScreen;
        this.prefTypes = prefTypes;
    }

    /**
     * constructor
     */
    public RSMTimecardManagerSummaryDisplayPrefPopup() {
    }

    /**
     * onCloseClick Method
     */
    @OnClick(R.id.closeButton)
    void onCloseClick() {
        // Closing sends no result to the target fragment.
        this.dismiss();
    }

    /**
     * Inflates the popup, binds its views and checks the boxes of the current pref types
     *
     * @param inflater           Layout Infouter
     * @param container          Layout container
     * @param savedInstanceState bundle obj
     * @return View view
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =
                inflater.inflate(
                        R.layout.timecard_summary_display_pref_popup, container, false);
        // The view returned at the end is the one from initialiseZoomView, while ButterKnife binds
        // against the inflated layout itself.
        View zoomView = initialiseZoomView(view);
        try {
            // Binding must come before the checkbox calls below, which use the bound fields.
            ButterKnife.bind(this, view);

            // A failure in binding or window setup is caught and logged, and the view is still
            // returned, possibly with its boxes unchecked.
            final WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.RIGHT;
            // verticalMargin is a fraction of the container's height: 0.05 moves the dialog down
            // 100 px on a 2000 px tall screen.
            params.verticalMargin = 0.05f;
            getDialog().getWindow().setAttributes(params);

            // checks the checbox as per the populated list
            if (prefTypes.contains("EMP_TYPE")) {
                // Boxes are only ever checked here, never unchecked, so the layout default stands
                // for types not in the list.
                employeeTypeCheckBox.setChecked(true);
            }

            if (prefTypes.contains("EMP_PROFILE_IMAGE")) {
                profileImageCheckBox.setChecked(true);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return zoomView;
    }

    /**
     * Function to reset the checkbox selection
     */
    @OnClick(R.id.btn_Reset)
    void onResetClick() {
        try {
            Intent intent;
            // This intent is never started; it only carries the extras handed straight to the
            // target's onActivityResult.
            intent = new Intent(getActivity(), RSMTimecardSummaryFragment.class);
            // Reset restores both types in the shared list and reports isDispPrefApplied as false,
            // while Apply reports true.
            prefTypes.clear();
            prefTypes.add("EMP_TYPE");
            prefTypes.add("EMP_PROFILE_IMAGE");
            // The cast works only if the runtime list implements Serializable, as ArrayList does;
            // otherwise the exception is logged and the dialog stays open.
            intent.putExtra("diplayPrefTypeList", (Serializable) prefTypes);
            intent.putExtra("isDispPrefApplied", false);
            // The result is delivered by calling the target directly and at once, before dismiss.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);

            dismiss();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Click listener method to call for intent
     */
    @OnClick(R.id.btn_Apply)
    void onapplyClick() {
        try {
            Intent intent;

            // Each box adds its type if absent or removes it if present, so each type appears at
            // most once. For example, [EMP_TYPE] with only the image box checked becomes
            // [EMP_PROFILE_IMAGE].
            if (employeeTypeCheckBox.isChecked()) {
                if (!prefTypes.contains("EMP_TYPE")) prefTypes.add("EMP_TYPE");
            } else if (prefTypes.contains("EMP_TYPE")) {
                prefTypes.remove("EMP_TYPE");
            }

            if (profileImageCheckBox.isChecked()) {
                if (!prefTypes.contains("EMP_PROFILE_IMAGE")) prefTypes.add("EMP_PROFILE_IMAGE");
            } else if (prefTypes.contains("EMP_PROFILE_IMAGE")) {
                prefTypes.remove("EMP_PROFILE_IMAGE");
            }

            // Both branches send the same extras; they differ only in the intent's component
            // class, the summary fragment or the payroll release fragment.
            if (fromSummaryScreen) {
                intent = new Intent(getActivity(), RSMTimecardSummaryFragment.class);
                intent.putExtra("diplayPrefTypeList", (Serializable) prefTypes);
                intent.putExtra("isDispPrefApplied", true);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
            } else {
                intent = new Intent(getActivity(), RSMTimecardPayRollReleaseFragment.class);
                intent.putExtra("diplayPrefTypeList", (Serializable) prefTypes);
                intent.putExtra("isDispPrefApplied", true);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

}
