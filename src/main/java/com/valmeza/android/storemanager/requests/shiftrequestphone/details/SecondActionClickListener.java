/*
 * Handles one action-sheet button for a responder row: it shows the fragment's progress bar,
 * passes the sheet's rowData to discardCurrentAssociate, and then closes the sheet.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.commons.ValmezaLogger;

class SecondActionClickListener implements RSMActionSheet.ActionButtonClickListener {
  final ResponderActionSheet holder;

  SecondActionClickListener(ResponderActionSheet holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(int position) {
    holder.host.fragment.showProgressBar();
    try {
      holder.host.fragment.discardCurrentAssociate(holder.rowData);
    } catch (Exception e) {
      ValmezaLogger.error(RSMResponderListFragment.TAG, e);
    }
    // Sits outside the try/catch, so the sheet closes even when the call throws.
    holder.dismiss();
  }
}
