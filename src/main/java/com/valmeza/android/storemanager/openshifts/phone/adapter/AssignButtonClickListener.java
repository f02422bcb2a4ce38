/*
 * Forwards a click on an assign button in RSMOpenShiftAssignAdapterPhone to the adapter's
 * assignListener. It passes the reassign data bound to the row and the row's adapter position,
 * which is read at click time rather than when the listener was built.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignCustomData;

class AssignButtonClickListener implements View.OnClickListener {
    final RSMOpenShiftAssignAdapterPhone adapter;
    final RSMReassignCustomData data;
    final RSMOpenShiftAssignAdapterPhone.RSMViewHolder holder;

    AssignButtonClickListener(RSMOpenShiftAssignAdapterPhone adapter, RSMReassignCustomData data,
            RSMOpenShiftAssignAdapterPhone.RSMViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.assignListener.onAssignBtnClicked(data, holder.getAdapterPosition());
    }
}
