/*
 * Handles one action-sheet button for a responder row: it shows the fragment's progress bar,
 * passes the sheet's rowData to approveOpenShiftAssign, and then closes the sheet.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class FirstActionClickListener implements RSMActionSheet.ActionButtonClickListener {
  final ResponderActionSheet holder;

  FirstActionClickListener(ResponderActionSheet holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(int position) {
    holder.host.fragment.showProgressBar();
    try {
      holder.host.fragment.approveOpenShiftAssign(holder.rowData);
    } catch (Exception e) {
      ValmezaLogger.error(RSMResponderListFragment.TAG, e);
    }
    // Sits outside the try/catch, so the sheet closes even when the call throws.
    holder.dismiss();
  }
}
