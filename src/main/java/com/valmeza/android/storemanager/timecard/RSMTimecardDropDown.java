/*
 * A small dialog that lets the user go from a timecard week to either the manager summary or the
 * payroll release screen. onCreateView inflates the layout, wraps it with initialiseZoomView,
 * binds the two rows and pins the window near the top-left corner. Each row is shown only when the
 * CONTEXT_AUTH_MAP permissions JSON marks its READ entry as "Y". Tapping a row opens the matching
 * fragment in containerView with the chosen week's dates, then dismisses the dialog.
 */
package com.valmeza.android.storemanager.timecard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;

import org.json.JSONObject;

public class RSMTimecardDropDown extends RSMSuperDialogFragment {
    private static final String TAG = ("$" + RSMTimecardDropDown.class.getSimpleName() + "$");
    @Bind(R.id.ll_manager_summary)
    LinearLayout mManagerSummaryLL;
    @Bind(R.id.ll_payroll)
    LinearLayout mPayrollLL;
    /**
     * Week bounds passed through unchanged into the next screen's arguments.
     */
    private String selectedWeekEndDate;
    private String selectedWeekStartDate;

    @SuppressLint("ValidFragment")
    public RSMTimecardDropDown(String selectedWeekStartDate, String selectedWeekEndDate) {
        try {
            this.selectedWeekStartDate = selectedWeekStartDate;
            this.selectedWeekEndDate = selectedWeekEndDate;
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Fragments need a no-argument constructor so the framework can recreate them; in that case
     * both dates stay null and the next screen gets null week arguments.
     */
    public RSMTimecardDropDown() { }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.timecard_drop_down, container, false);
        // The zoom wrapper is returned as the dialog's content, while the bindings below still
        // target views inside the inflated layout.
        View zoomview = initialiseZoomView(view);
        // Binding must come after inflation and before the visibility checks below, which use both
        // row fields.
        ButterKnife.bind(this, view);
        try {
            Window window = getDialog().getWindow();
            // With TOP|LEFT gravity, wlp.x and wlp.y become offsets from the top-left corner, here
            // 150 by 100 pixels.
            window.setGravity(Gravity.TOP|Gravity.LEFT);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.x = 150;
            wlp.y = 100;
            window.setAttributes(wlp);
            // If the permissions string is missing or is not JSON, control jumps to the catch. The
            // window position above is kept, and both rows keep the visibility the layout gave
            // them.
            String contextPermissions = (String) RSMGlobalData.getInstance().get(new DropDownStringTypeToken(this).getType(), "CONTEXT_AUTH_MAP");
            JSONObject ob = new JSONObject(contextPermissions);
            // The row is hidden unless the permission object exists, has READ, and READ is exactly
            // "Y". For example, {"EXCEPTION_MANAGEMENT":{"READ":"N"}} hides the summary row, and a
            // non-object value throws into the catch.
            if (ob.has("EXCEPTION_MANAGEMENT") && ob.getJSONObject("EXCEPTION_MANAGEMENT").has("READ")) {
                if ("Y".equals(ob.getJSONObject("EXCEPTION_MANAGEMENT").getString("READ"))) {
                    this.mManagerSummaryLL.setVisibility(View.VISIBLE);
                } else {
                    this.mManagerSummaryLL.setVisibility(View.GONE);
                }
            } else {
                this.mManagerSummaryLL.setVisibility(View.GONE);
            }
            // The same test for the payroll row under PROCESS_STORE_RELEASE; it runs only if the
            // summary check did not throw.
            if (ob.has("PROCESS_STORE_RELEASE") && ob.getJSONObject("PROCESS_STORE_RELEASE").has("READ")) {
                if ("Y".equals(ob.getJSONObject("PROCESS_STORE_RELEASE").getString("READ"))) {
                    this.mPayrollLL.setVisibility(View.VISIBLE);
                } else {
                    this.mPayrollLL.setVisibility(View.GONE);
                }
            } else {
                this.mPayrollLL.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
        return zoomview;
    }

    @OnClick({R.id.ll_manager_summary})
    void onManagerSummaryClicked(View view) {
        try {
            // If navigation throws, the error is logged and the dialog stays open, because dismiss
            // has not yet been reached.
            navigateToFragment(true);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @OnClick({R.id.ll_payroll})
    void onPayrollClicked(View view) {
        try {
            navigateToFragment(false);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Both branches build the same arguments. They differ only in the target fragment and in the
     * value written to the static RSMTimecardSummaryFragment.isSummarySelected: true for summary,
     * false for payroll. The new fragment replaces containerView's content under the tag "dialog",
     * and commitAllowingStateLoss lets the commit go ahead even after the activity's state has
     * been saved.
     */
    private void navigateToFragment(boolean isSummaryClicked) throws Exception {
        Fragment fragment;
        FragmentTransaction ft;
        Bundle bundle;
        if (isSummaryClicked) {
            fragment = new RSMTimecardSummaryFragment();
            ft = getActivity().getSupportFragmentManager().beginTransaction();
            bundle = new Bundle();
            bundle.putString("SEL_WEEK_START_DATE", this.selectedWeekStartDate);
            bundle.putString("SEL_WEEK_END_DATE", this.selectedWeekEndDate);
            bundle.putBoolean("IS_WEEKLY", true);
            // This is a static field, so the choice can still be read after this dialog is gone.
            RSMTimecardSummaryFragment.isSummarySelected = isSummaryClicked;
            fragment.setArguments(bundle);
            ft.replace(R.id.containerView, fragment, "dialog");
            ft.commitAllowingStateLoss();
            dismiss();
            dismissAllowingStateLoss();
            return;
        }
        fragment = new RSMTimecardPayRollReleaseFragment();
        ft = getActivity().getSupportFragmentManager().beginTransaction();
        bundle = new Bundle();
        bundle.putString("SEL_WEEK_START_DATE", this.selectedWeekStartDate);
        bundle.putString("SEL_WEEK_END_DATE", this.selectedWeekEndDate);
        bundle.putBoolean("IS_WEEKLY", true);
        RSMTimecardSummaryFragment.isSummarySelected = isSummaryClicked;
        fragment.setArguments(bundle);
        ft.replace(R.id.containerView, fragment, "dialog");
        ft.commitAllowingStateLoss();
        dismiss();
        dismissAllowingStateLoss();
    }
}
