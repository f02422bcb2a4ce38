/*
 * Reacts to a choice in the exception-management screen's dropdown by its item key.
 * "EXCEPTION_MANAGEMENT" switches the fragment into exception mode and resets its shared week
 * fields to the week holding today before reloading the punch summary. "PROCESS_PAYROLL" replaces
 * the container with the payroll fragment for the week the screen currently holds.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.model.RSMDropDownModel;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class ExceptionMgmtDropdownListener implements RSMDropDownPopUp.OnItemSelectedListener{

    final RSMTimecardExceptionMgmtPhoneFragment fragment;

    ExceptionMgmtDropdownListener(RSMTimecardExceptionMgmtPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDropdownItemSelected(int pos, String itemText) {
        // The key comes from the fragment's dropDownItems at the chosen position, so pos must be a
        // valid index. Keys other than the two cases fall through and do nothing.
        switch(fragment.dropDownItems.get(pos).getKey()) {
            case "EXCEPTION_MANAGEMENT": {
                fragment.showProgressBar();
                fragment.tvTitleRequest.setText(fragment.getResources().getString(R.string.R_1000000000396));
                fragment.exceptionManagementEnabled = true;
                // The fragments are rebuilt after the exception flag is set, so the rebuild runs
                // with the flag already true.
                fragment.rebuildFragments();
                fragment.releaseBtnTV.setVisibility(View.GONE);
                // The same week recomputation as a picked date, but anchored on today rather than
                // a chosen day.
                fragment.calendar.setTime(new Date());
                fragment.currentDate = fragment.calendar.getTime();
                fragment.weekStartDate = RSMGlobalMethods.getWkStartDate(fragment.currentDate);
                fragment.weekEndDate = RSMGlobalMethods.getWkEndDate(fragment.currentDate);
                fragment.weekStartDateStr = fragment.sdServer.format(fragment.weekStartDate);
                fragment.weekEndDateStr = fragment.sdServer.format(fragment.weekEndDate);
                RSMGlobalData.getInstance().setString("SELECTED_DATE", fragment.sdServer.format(fragment.weekStartDate));
                fragment.btnCalDate.setText(fragment.getString(R.string.R_1000000000217)
                        + " " + new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(fragment.weekStartDate));
                fragment.loadWeeklyPunchSummary();
                break;
            }
            case "PROCESS_PAYROLL": {
                RSMProcesspayrollPhoneMainFragment rsmProcesspayrollPhoneMainFragment = new RSMProcesspayrollPhoneMainFragment();
                FragmentTransaction trans = fragment.getActivity().getSupportFragmentManager().beginTransaction();
                Bundle args = new Bundle();
                // These are the week strings last set on the fragment, by this listener or by the
                // date picker, so the payroll screen opens on that week.
                args.putString("SEL_WEEK_START_DATE", fragment.weekStartDateStr);
                args.putString("SEL_WEEK_END_DATE", fragment.weekEndDateStr);
                args.putBoolean("IS_WEEKLY", true);
                rsmProcesspayrollPhoneMainFragment.setArguments(args);

                trans.replace(R.id.containerView, rsmProcesspayrollPhoneMainFragment, "dialog");
                // commitAllowingStateLoss lets the replace go through even after the activity has
                // saved its state, at the cost of losing the transaction if that state is later
                // restored.
                trans.commitAllowingStateLoss();
                break;
            }
        }
    }
}
