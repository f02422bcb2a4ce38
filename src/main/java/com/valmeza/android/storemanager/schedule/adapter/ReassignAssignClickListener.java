/*
 * Handles a click on a reassign row's assign button. It sends the person id from the data captured
 * when the listener was built, along with the holder's position read at click time, to the
 * adapter's reassignListener.onAssignBtnClicked.
 */
package com.valmeza.android.storemanager.schedule.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignCustomData;

class ReassignAssignClickListener implements View.OnClickListener {
  final RSMShiftDetailsReassignAdapter adapter;

  final RSMReassignCustomData data;

  final RSMShiftDetailsReassignAdapter.RSMViewHolder holder;

  ReassignAssignClickListener(RSMShiftDetailsReassignAdapter adapter, RSMReassignCustomData data,
      RSMShiftDetailsReassignAdapter.RSMViewHolder holder) {
    this.adapter = adapter;
    this.data = data;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    adapter.reassignListener.onAssignBtnClicked(data.getPersonId(), holder.getAdapterPosition());
  }
}
