/*
 * Bridges assign and decline button taps from RSMOpenShiftAssignAdapter rows to confirmation
 * alerts on the assign fragment.
 */
package com.valmeza.android.storemanager.openshifts;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.openshifts.adapter.RSMOpenShiftAssignAdapter;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignData;

class AssignShiftAdapterListener implements RSMOpenShiftAssignAdapter.RSMAssignShiftInterface {
  final RSMOpenShiftAssignFragment fragment;

  AssignShiftAdapterListener(RSMOpenShiftAssignFragment fragment) {
    this.fragment = fragment;
  }


  @Override
  public void onAssignBtnClicked(RSMReassignData reassignData) {
    // Assigning stores the row's data on the fragment before the alert opens, so the later
    // confirmation can read fragment.reassignData; declining instead passes the data straight into
    // declineShiftAlert.
    fragment.reassignData = reassignData;
    fragment.assignShiftAlert(fragment.getString(R.string.R_1000000000139), fragment.getString(R.string.R_1000000000134));
  }

  @Override
  public void onDeclineBtnClicked(RSMReassignData reassignData) {
    fragment.declineShiftAlert(fragment.getString(R.string.R_1000000000139), fragment.getString(R.string.R_1000000000110), reassignData);
  }
}
