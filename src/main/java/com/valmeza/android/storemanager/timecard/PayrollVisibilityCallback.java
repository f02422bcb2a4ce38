/*
 * Decides whether the payroll release button is offered for the week selected in the payroll
 * release fragment, and how it looks, based on the visibility flags the server returns. The
 * selected week start and the current week start are compared as yyyyMMdd integers, so only
 * earlier weeks can show the button. For a past week, DISPLAYRELEASE with status "N" enables
 * release. A further release-ready flag, together with the matching store setting, then picks one
 * of two styles. Results go to releaseEnabled and releaseBtnTV. An error response hides the
 * button, while a network failure only stops the progress bar.
 */
package com.valmeza.android.storemanager.timecard;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.timecard.model.RSMTimecardPayrollVisibility;
import com.valmeza.android.storemanager.utils.RSMNetworkManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PayrollVisibilityCallback implements Callback<RSMTimecardPayrollVisibility> {
    final RSMTimecardPayRollReleaseFragment fragment;
    PayrollVisibilityCallback(RSMTimecardPayRollReleaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<RSMTimecardPayrollVisibility> call,
                          Throwable t) {
        try {
            ValmezaLogger.warn(RSMTimecardPayRollReleaseFragment.TAG, t.getMessage());
            fragment.stopProgressBar();
        } catch (Exception ee) {
            ValmezaLogger.error(RSMTimecardPayRollReleaseFragment.TAG, ee);
        }

    }

    @Override
    public void onResponse(Call<RSMTimecardPayrollVisibility> call,
                           Response<RSMTimecardPayrollVisibility> response) {
        try {

            // A true result from checkHttpRespCode is treated as an error and goes to the final
            // else, which hides the button.
            if (!RSMNetworkManager.checkHttpRespCode(fragment.getActivity(), response)) {
                fragment.payrollVisibility = response.body();
                // Start of the week containing today, by the app's week-start rule.
                final Date weekStartDate = RSMGlobalMethods.getWkStartDate(new Date());
                // selectedWeekStartDate must be numeric; a non-numeric value throws
                // NumberFormatException, which the catch below logs, and the button is left as it
                // was.
                int selectedStartDate = Integer.valueOf(fragment.selectedWeekStartDate);
                final String currentWeekStartDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(weekStartDate);
                // In the yyyyMMdd form the year, month and day digits run from most to least
                // significant, so comparing the integers orders weeks the same way as comparing
                // the dates.
                int currDate = Integer.valueOf(currentWeekStartDate);
                boolean release = false;

                // Release is only offered for weeks before the current one
                if (fragment.payrollVisibility != null && selectedStartDate < currDate) {
                    // Release can be used only when the server allows display and the status is
                    // "N"; otherwise the button stays visible but in a disabled style.
                    if (fragment.payrollVisibility.getDISPLAYRELEASE() && fragment.payrollVisibility.getSTATUS().equals("N")) {
                        release = true;
                        fragment.releaseEnabled = release;

                        // The transparent style with a down arrow needs both the server's
                        // release-ready flag and a "Y" in the DISPLAY_RELEASE_READY setting; if
                        // either is missing, the green rounded button is used.
                        if (fragment.payrollVisibility.getDisplayReleaseReady() && "Y".equals(fragment.settingsMap.get(fragment.context.getString(R.string.DISPLAY_RELEASE_READY)))) {
                            fragment.releaseBtnTV.setBackgroundColor(Color.TRANSPARENT);
                            fragment.releaseBtnTV.setText(R.string.R_1000000000993);
                            fragment.releaseBtnTV.setTextColor(fragment.getResources().getColor(R.color.rsm_colorPrimary));
                            fragment.releaseBtnTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.rsm_arrow_down_small, 0);
                        } else {
                            fragment.releaseBtnTV.setBackground(ContextCompat.getDrawable(fragment.getActivity(),
                                    R.drawable.rounded_corner_green_button));
                            fragment.releaseBtnTV.setText(R.string.R_1000000000601);
                            fragment.releaseBtnTV.setTextColor(fragment.getResources().getColor(R.color.rsm_white_color));
                            fragment.releaseBtnTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    } else {
                        // Past week that cannot be released: releaseEnabled is false and the
                        // button shows grey text with a green check icon on the left.
                        fragment.releaseEnabled = release;
                        fragment.releaseBtnTV.setBackgroundColor(Color.TRANSPARENT);
                        fragment.releaseBtnTV.setText(R.string.R_1000000000601);
                        fragment.releaseBtnTV.setTextColor(fragment.getResources().getColor(R.color.rsm_grey_color));
                        fragment.releaseBtnTV.setPadding(10, 0, 10, 0);
                        fragment.releaseBtnTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rsm_unpublish_check_green, 0, 0, 0);
                    }
                    // Every past week shows the button.
                    fragment.releaseBtnTV.setVisibility(View.VISIBLE);
                } else {
                    // Current or future week, or no visibility body: the button is restyled but
                    // hidden, and releaseEnabled is false.
                    fragment.releaseEnabled = release;
                    fragment.releaseBtnTV.setBackgroundColor(Color.TRANSPARENT);
                    fragment.releaseBtnTV.setText(R.string.R_1000000000377);
                    fragment.releaseBtnTV.setVisibility(View.GONE);
                    fragment.releaseBtnTV.setTextColor(fragment.getResources().getColor(R.color.rsm_grey_color));
                    fragment.releaseBtnTV.setPadding(10, 0, 10, 0);
                    fragment.releaseBtnTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rsm_unpublish_check_green, 0, 0, 0);

                }


            } else
                fragment.releaseBtnTV.setVisibility(View.GONE);
        } catch (Exception e) {
            ValmezaLogger.error(RSMTimecardPayRollReleaseFragment.TAG, e);
        }
    }

}
