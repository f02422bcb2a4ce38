/*
 * Action sheet for one responder row, with three buttons in a fixed order.
 * R.string.R_1000000000116 runs FirstActionClickListener, R.string.R_1000000000085 runs
 * SecondActionClickListener, and R.string.R_1000000000107 runs DismissActionClickListener. Each
 * listener reaches the fragment through host.fragment and acts on rowData.
 */
package com.valmeza.android.storemanager.requests.shiftrequestphone.details;

import android.content.Context;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.RSMActionSheet;
import com.valmeza.android.storemanager.requestcalendar.model.RSMAdvShiftAssignData;

import java.util.List;

class ResponderActionSheet extends RSMActionSheet {
  final RSMAdvShiftAssignData rowData;

  final ShiftAssignClickListener host;

  ResponderActionSheet(ShiftAssignClickListener host, Context context,
      RSMAdvShiftAssignData rowData) {
    super(context);
    this.host = host;
    this.rowData = rowData;
  }

  @Override
  public void instantiateActionButtons(final List<RSMActionButton> actionButtonList) {

    actionButtonList.add(new RSMActionButton(host.fragment.context,
        host.fragment.getString(R.string.R_1000000000116), 0x00, true, new FirstActionClickListener(this)));
    actionButtonList.add(new RSMActionButton(host.fragment.context,
        host.fragment.getString(R.string.R_1000000000085), 0x01, true, new SecondActionClickListener(this)));
    actionButtonList.add(new RSMActionButton(host.fragment.context,
        host.fragment.getString(R.string.R_1000000000107), 0x02, false, new DismissActionClickListener(this)));
  }
}
