/*
 * Decides how the payroll release button on the payroll fragment looks from a visibility reply. An
 * HTTP error hides it; otherwise the body is kept in payrollVisibility and the viewed week is
 * compared with this week's start, both as integers. A missing body or a viewed week at or after
 * this week hides the button; otherwise it is shown as a drop-down entry, an active green button,
 * or a greyed label, and payrollButtonVisible records which. Exceptions are logged, not rethrown.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPayrollVisibility;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Release Button Visibility Callback
 * This callback is for checking the visibility of Payroll Release Button
 */
class ReleaseButtonVisibilityCallback implements Callback<RSMTimecardPayrollVisibility> {
    final RSMProcesspayrollPhoneMainFragment fragment;
    ReleaseButtonVisibilityCallback(final RSMProcesspayrollPhoneMainFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onResponse(final Call<RSMTimecardPayrollVisibility> call, final Response<RSMTimecardPayrollVisibility> listResponse) {
        try{

            if (RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), listResponse)) {
                fragment.releaseBtnTV.setVisibility(View.GONE);
                return;
            }
            fragment.payrollVisibility = listResponse.body();
            final Date wkStartDate = RSMGlobalMethods.getWkStartDate(new Date());

            // weekStartText and the sdServer-formatted date must both be all-digit strings of the
            // same layout, or Integer.valueOf throws NumberFormatException and the catch below
            // logs it with the button left as it was.
            final int currentWeek = Integer.valueOf(fragment.weekStartText);

            final int prevWeek = Integer.valueOf(fragment.sdServer.format(wkStartDate));

            // Release is only offered for weeks before this one: if both parse to the same number
            // the viewed week is the current week and the button hides; a smaller viewed number,
            // say 6 against 7, moves on to the status checks.
            if(fragment.payrollVisibility == null || currentWeek >= prevWeek) {
                fragment.payrollButtonVisible = false;
                fragment.releaseBtnTV.setBackgroundColor(Color.TRANSPARENT);
                fragment.releaseBtnTV.setText(R.string.R_1000000000377);
                fragment.releaseBtnTV.setVisibility(View.GONE);

                fragment.releaseBtnTV.setTextColor(fragment.getResources().getColor(R.color.rsm_grey_color));
                fragment.releaseBtnTV.setPadding(10, 0, 10, 0);
                fragment.releaseBtnTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rsm_unpublish_check_green, 0, 0, 0);

            }
            else {
                // Release is offered only when the server allows display and STATUS is exactly
                // "N"; a null STATUS throws here and is logged by the catch.
                if(fragment.payrollVisibility.getDISPLAYRELEASE() && fragment.payrollVisibility.getSTATUS().equals("N")){
                    fragment.payrollButtonVisible = true;
                    // The drop-down style needs both the server flag and a "Y" for the
                    // DISPLAY_RELEASE_READY function in authFunctionMap; a missing entry gives
                    // null and falls to the plain green button.
                    if(fragment.payrollVisibility.getDisplayReleaseReady() && "Y".equals(fragment.authFunctionMap.get(fragment.context.getString(R.string.DISPLAY_RELEASE_READY)))) {
                        fragment.releaseBtnTV.setBackgroundColor(Color.TRANSPARENT);
                        fragment.releaseBtnTV.setText(R.string.R_1000000000993);

                        fragment.releaseBtnTV.setTextColor(fragment.getResources().getColor(R.color.rsm_colorPrimary));
                        fragment.releaseBtnTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                    }
                    else {
                        fragment.releaseBtnTV.setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.rounded_corner_green_button));
                        fragment.releaseBtnTV.setText(R.string.R_1000000000601);

                        fragment.releaseBtnTV.setTextColor(fragment.getResources().getColor(R.color.rsm_white_color));
                        fragment.releaseBtnTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                }

                else{
                    // Any other server state shows the greyed label with the check icon and marks
                    // payrollButtonVisible false.
                    fragment.payrollButtonVisible = false;
                    fragment.releaseBtnTV.setBackgroundColor(Color.TRANSPARENT);
                    fragment.releaseBtnTV.setText(R.string.R_1000000000601);

                    fragment.releaseBtnTV.setTextColor(fragment.getResources().getColor(R.color.rsm_grey_color));
                    fragment.releaseBtnTV.setPadding(10, 0, 10, 0);
                    fragment.releaseBtnTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rsm_unpublish_check_green, 0, 0, 0);
                }
                // Both inner branches reach this line, so every outcome that is not hidden ends
                // visible.
                fragment.releaseBtnTV.setVisibility(View.VISIBLE);
            }
        }
        catch(final Exception e){
            ValmezaLogger.error(RSMProcesspayrollPhoneMainFragment.logTag, e);
        }
    }

    @Override
    public void onFailure(final Call<RSMTimecardPayrollVisibility> call, final Throwable t) {
        try{
            ValmezaLogger.warn(RSMProcesspayrollPhoneMainFragment.logTag, t.getMessage());

            // A transport failure only logs and stops the progress bar; the button keeps its
            // previous state.
            fragment.stopProgressBar();
        }
        catch(final Exception e){
            ValmezaLogger.error(RSMProcesspayrollPhoneMainFragment.logTag, e);
        }
    }
}
