/*
 * Action-sheet button listener that only closes its ResponderActionSheet when pressed, whatever
 * position it is given.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import com.valmeza.android.storemanager.commons.RSMActionSheet;

class DismissActionClickListener implements RSMActionSheet.ActionButtonClickListener {
  final ResponderActionSheet holder;

  DismissActionClickListener(ResponderActionSheet holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(int position) {
    holder.dismiss();
  }
}
