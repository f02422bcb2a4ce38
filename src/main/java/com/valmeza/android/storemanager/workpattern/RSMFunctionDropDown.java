/*
 * Shows a dialog near the top-left of the window that lists work-pattern screens. onCreateView
 * inflates and binds the rows, then hides the rows the authorization map does not allow. Choosing
 * a row swaps the activity's containerView to the matching fragment and dismisses the dialog.
 * Failures are logged through ValmezaLogger instead of being thrown.
 */
package com.valmeza.android.storemanager.workpattern;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.core.RSMSuperDialogFragment;
import com.valmeza.android.storemanager.workpattern.associate_template.RSMAssociateTemplateFragment;
import com.valmeza.android.storemanager.workpattern.criteria_template.RSMCriteriaTemplateFragment;
import com.valmeza.android.storemanager.workpattern.shift_template.RSMShiftTemplateFragment;
import com.valmeza.android.storemanager.workpattern.store_fixed_shifts.RSMStoreFixedShiftsFragment;
import com.valmeza.android.storemanager.workpattern.template_calendar.RSMTemplateCalendarFragment;

import java.util.Map;

public class RSMFunctionDropDown extends RSMSuperDialogFragment {

    /**
     * Log tag with dollar signs around the class name, e.g. "$RSMFunctionDropDown$".
     */
    private static final String TAG = "$" + RSMFunctionDropDown.class.getSimpleName() + "$";
    /**
     * These fields are set by the view binder during ButterKnife.bind and nulled by its unbind, so
     * they hold views only between onCreateView and onDestroyView.
     */
    @Bind(R.id.tv_associate_template)
    TextView tvAssociateTemplate;
    @Bind(R.id.tv_template_calendar)
    TextView tvTemplateCalendar;
    @Bind(R.id.ll_template_calendar)
    LinearLayout llTemplateCalendar;
    @Bind(R.id.tv_shift_template)
    TextView tvShiftTemplate;
    @Bind(R.id.ll_shift_template)
    LinearLayout ll_shift_template;
    @Bind(R.id.tv_store_fixed_sifts)
    TextView tvStoreFixedSifts;
    @Bind(R.id.tv_criteria_template)
    TextView tvCriteriaTemplate;
    @Bind(R.id.ll_criteria_template)
    LinearLayout llCriteriaTemplate;
    @Bind(R.id.ll_associate_template)
    LinearLayout ll_associate_template;
    @Bind(R.id.ll_store_fixed_shifts)
    LinearLayout ll_store_fixed_shifts;
    /**
     * onCreateView returns this view, built by initialiseZoomView from the inflated root. It stays
     * null if inflation throws on the first creation.
     */
    View zoomView4;
    private View rootView;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public RSMFunctionDropDown() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Any exception in inflation, binding, window setup or the permission checks is logged,
        // and zoomView4 is still returned. Rows not yet processed keep the visibility the layout
        // gives them.
        try {
            rootView = inflater.inflate(R.layout.template_drop_down, container, false);
            zoomView4 = initialiseZoomView(rootView);
            ButterKnife.bind(this, rootView);

            // Pins the dialog window to the top-left. A verticalMargin of 0.08 shifts it down by
            // 8% of the screen height, e.g. about 154 px on a 1920 px display.
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.verticalMargin = 0.08F;
            getDialog().getWindow().setAttributes(params);

            // A null map makes the first get below throw; the exception is caught and every row is
            // left as laid out.
            Map<String, String> auth_map = (Map<String, String>) RSMGlobalData.getInstance().get(
                    new AuthorizationMapTypeToken(this).getType(), "CONTEXT_AUTHORIZATION_FN_MAP");
            // Only the exact value "Y" shows a row. A missing key, a null value or any other value
            // such as "y" hides it with GONE, which also frees its space.
            if ("Y".equals(auth_map.get(getString(R.string.READ_EMPLOYEE_TEMPLATE)))) {
                ll_associate_template.setVisibility(View.VISIBLE);
            } else {
                ll_associate_template.setVisibility(View.GONE);
            }
            if ("Y".equals(auth_map.get(getString(R.string.READ_GENERIC_TEMPLATE)))) {
                ll_store_fixed_shifts.setVisibility(View.VISIBLE);
            } else {
                ll_store_fixed_shifts.setVisibility(View.GONE);
            }
            // The shift-template row needs both ALLOW and READ set to "Y"; e.g. ALLOW "Y" with
            // READ "N" hides it. The template calendar and criteria template rows get no check
            // here.
            if ("Y".equals(auth_map.get(getString(R.string.ALLOW_SHIFT_TEMPLATE))) && "Y".equals(auth_map.get(getString(R.string.READ_SHIFT_TEMPLATE)))) {
                ll_shift_template.setVisibility(View.VISIBLE);
            } else {
                ll_shift_template.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

        return zoomView4;
    }

    /**
     * Called through AssociateTemplateClickListener. It replaces the activity's containerView
     * content with a new associate-template screen tagged "dialog", then closes this dialog. A
     * detached dialog's null getActivity() throws, and the exception is logged with nothing
     * replaced.
     */
    @OnClick(R.id.ll_associate_template)
    void onAssociateTemplateClick() {
        try {
            RSMAssociateTemplateFragment fragment = new RSMAssociateTemplateFragment();
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.containerView, fragment, "dialog");
            // commitAllowingStateLoss still commits after the activity has saved its state, where
            // commit would throw. The change may then be lost on restore.
            fragmentTransaction.commitAllowingStateLoss();
            this.dismiss();
            this.dismissAllowingStateLoss();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Same flow as onAssociateTemplateClick, opening the template calendar screen.
     */
    @OnClick(R.id.ll_template_calendar)
    void onTemplateCalendarClick() {
        try {
            RSMTemplateCalendarFragment fragment = new RSMTemplateCalendarFragment();
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.containerView, fragment, "dialog");
            fragmentTransaction.commitAllowingStateLoss();
            this.dismiss();
            this.dismissAllowingStateLoss();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Same flow, opening the shift template screen. The row is shown when both shift-template
     * flags are "Y".
     */
    @OnClick(R.id.ll_shift_template)
    void onShiftTemplateClick() {
        try {
            RSMShiftTemplateFragment fragment = new RSMShiftTemplateFragment();
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.containerView, fragment, "dialog");
            fragmentTransaction.commitAllowingStateLoss();
            this.dismiss();
            this.dismissAllowingStateLoss();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Same flow, opening the store fixed shifts screen. The row is shown when
     * READ_GENERIC_TEMPLATE is "Y".
     */
    @OnClick(R.id.ll_store_fixed_shifts)
    void onStoreFixedShiftsClick() {
        try {
            RSMStoreFixedShiftsFragment fragment = new RSMStoreFixedShiftsFragment();
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.containerView, fragment, "dialog");
            fragmentTransaction.commitAllowingStateLoss();
            this.dismiss();
            this.dismissAllowingStateLoss();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    /**
     * Same flow, opening the criteria template screen.
     */
    @OnClick(R.id.ll_criteria_template)
    void onCriteriaTemplateClick() {
        try {
            RSMCriteriaTemplateFragment fragment = new RSMCriteriaTemplateFragment();
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.containerView, fragment, "dialog");
            fragmentTransaction.commitAllowingStateLoss();
            this.dismiss();
            this.dismissAllowingStateLoss();
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            ButterKnife.unbind(this);
        } catch (Exception e) {
            ValmezaLogger.error(TAG, e);
        }

    }
}
