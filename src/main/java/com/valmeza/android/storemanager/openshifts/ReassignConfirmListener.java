/*
 * Dialog button handler that keeps the reassign data given at construction. On click it shows the
 * progress bar over the fragment's activity, then calls reAssignShift with that data, ignoring the
 * button index.
 */
package com.valmeza.android.storemanager.openshifts;

import android.content.DialogInterface;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignData;

class ReassignConfirmListener implements DialogInterface.OnClickListener {
  final RSMOpenShiftAssignFragment fragment;

  final RSMReassignData data;

  ReassignConfirmListener(RSMOpenShiftAssignFragment fragment, RSMReassignData data) {
    this.fragment = fragment;
    this.data = data;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.showProgressBar(fragment.getActivity());
    fragment.reAssignShift(data);
  }
}
