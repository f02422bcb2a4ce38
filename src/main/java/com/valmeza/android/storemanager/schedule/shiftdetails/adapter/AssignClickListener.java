/*
 * Forwards a tap on a reassign row's assign button to the reassign adapter's listener, along with
 * the row's person id and position.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.shiftdetails.adapter.RSMShiftDetailsReassignPhoneAdapter.RSMViewHolder;
import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignCustomData;

class AssignClickListener implements View.OnClickListener {

    final RSMReassignCustomData data;
    final RSMViewHolder holder;
    final RSMShiftDetailsReassignPhoneAdapter adapter;

    AssignClickListener(RSMShiftDetailsReassignPhoneAdapter adapter,
                        RSMReassignCustomData data, RSMViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, not captured at bind time, so it reflects moves
        // since binding. It is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        adapter.reassignListener.onAssignBtnClicked(data.getPersonId(), holder.getAdapterPosition());
    }
}
