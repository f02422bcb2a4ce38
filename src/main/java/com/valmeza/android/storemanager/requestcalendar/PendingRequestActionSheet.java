/*
 * Builds the buttons of the pending-request action sheet from the phone list's actionOptions, one
 * per option, followed by a closing button. Each option button's tag is its index, so the shared
 * listener can map a click back to the chosen option; two options get tags 0 and 1.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;

import java.util.List;

class PendingRequestActionSheet extends RSMActionSheet {
  final RSMRequestCalendarPendingRequestList_Phone phone;
  final ActionButtonClickListener listener;

  PendingRequestActionSheet(RSMRequestCalendarPendingRequestList_Phone phone,Context context,ActionButtonClickListener listener){
    super(context);
    this.phone = phone;
    this.listener = listener;
  }

  @Override
  public void instantiateActionButtons(List<RSMActionButton> actionButtons) {
    for (int i = 0; i < phone.actionOptions.size(); i++) {
      actionButtons.add(new RSMActionButton(phone.getActivity(), phone.actionOptions.get(i),
              i, true, listener));
    }
    // Appended last with tag -1, which never equals an option index, and wired to a listener that
    // only dismisses this sheet.
    actionButtons.add(new RSMActionButton(phone.getActivity(),
            phone.getString(R.string.R_1000000000107),
            -1, false, new ActionSheetDismissListener2(PendingRequestActionSheet.this)));
  }
}
