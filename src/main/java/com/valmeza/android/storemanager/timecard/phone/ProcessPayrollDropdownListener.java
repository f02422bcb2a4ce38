/*
 * Acts on an item picked from the fragment's RSMDropDownPopUp by looking up that item's key in
 * dropDownItems. EXCEPTION_MANAGEMENT swaps in RSMTimecardExceptionMgmtPhoneFragment for the week
 * being shown. PROCESS_PAYROLL resets the fragment to the week before today and fetches weekly
 * payroll. Any other key does nothing.
 */
package com.valmeza.android.storemanager.timecard.phone;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMGlobalMethods;
import com.valmeza.android.storemanager.commons.RSMGlobalVariables;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;
import com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMDropDownPopUp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class ProcessPayrollDropdownListener implements RSMDropDownPopUp.OnItemSelectedListener {
  final RSMProcesspayrollPhoneMainFragment fragment;

  ProcessPayrollDropdownListener(RSMProcesspayrollPhoneMainFragment rsmProcesspayrollPhoneMainFragment) {
    this.fragment = rsmProcesspayrollPhoneMainFragment;
  }

  @Override
  public void onDropdownItemSelected(int position, String text) {
    FragmentTransaction fragmentTransaction;
    RSMTimecardExceptionMgmtPhoneFragment mgmtPhoneFragment;
    // The branch is chosen by the item's key, not by the text argument. position must be a valid
    // index into dropDownItems.
    String selectedItem = fragment.dropDownItems.get(position).getKey();

    switch (selectedItem) {

      case "EXCEPTION_MANAGEMENT":
        fragment.showProgressBar();
        mgmtPhoneFragment = new RSMTimecardExceptionMgmtPhoneFragment();
        fragmentTransaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
        // The new fragment gets the week bounds already shown here and is flagged as weekly, so
        // both screens start on the same week.
        Bundle bundle = new Bundle();
        bundle.putString("SEL_WEEK_START_DATE", fragment.weekStartText);
        bundle.putString("SEL_WEEK_END_DATE", fragment.weekEndText);
        bundle.putBoolean("IS_WEEKLY", true);
        mgmtPhoneFragment.setArguments(bundle);
        // Replaces whatever sits in containerView, tagged dialog. commitAllowingStateLoss lets the
        // commit go through even after state has been saved, but the change may be lost if that
        // state is restored.
        fragmentTransaction.replace(R.id.containerView, mgmtPhoneFragment, "dialog");
        fragmentTransaction.commitAllowingStateLoss();
        break;

      case "PROCESS_PAYROLL":
        fragment.showProgressBar();
        fragment.tvTitleRequest.setText(
            fragment.getResources().getString(R.string.R_1000000000397));
        fragment.calendar.setTime(new Date());
        // Steps back seven days from today; for example, a Wednesday gives the previous Wednesday.
        // The week bounds are then derived from that day.
        fragment.calendar.add(Calendar.DAY_OF_MONTH, -7);
        fragment.selectedDate = fragment.calendar.getTime();
        fragment.weekStartDate = RSMGlobalMethods.getWkStartDate(fragment.selectedDate);
        fragment.weekEndDate = RSMGlobalMethods.getWkEndDate(fragment.selectedDate);
        fragment.weekStartText = fragment.sdServer.format(fragment.weekStartDate);
        fragment.weekEndText = fragment.sdServer.format(fragment.weekEndDate);
        // The week start is written to SELECTED_DATE in server format, the same form the date
        // picker path stores.
        RSMGlobalData.getInstance().setString("SELECTED_DATE", fragment.sdServer.format(fragment.weekStartDate));
        fragment.btnCalDate.setText(fragment.getString(R.string.R_1000000000217) + " " +
            new SimpleDateFormat(RSMGlobalVariables.schCalHdr, Locale.getDefault()).format(fragment.weekStartDate));
        // Weekly payroll is fetched only after the week fields and the button label are in place.
        fragment.fetchWeeklyPayroll();
        break;
    }
  }
}
