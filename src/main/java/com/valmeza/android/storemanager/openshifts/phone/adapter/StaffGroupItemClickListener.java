/*
 * Passes the string item bound to a staff-group row to the OnStfGrpItemClickListener when the row
 * is clicked. The item is fixed at construction, so reporting a different item needs a new
 * listener.
 */
package com.valmeza.android.storemanager.openshifts.phone.adapter;

import android.view.View;

class StaffGroupItemClickListener implements View.OnClickListener {
    final RSMStaffGroupAdapterPhone.RSMViewHolder holder;
    final RSMStaffGroupAdapterPhone.OnStfGrpItemClickListener listener;
    final String item;

    StaffGroupItemClickListener(RSMStaffGroupAdapterPhone.RSMViewHolder holder,
            RSMStaffGroupAdapterPhone.OnStfGrpItemClickListener listener, String item) {
        this.holder = holder;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        listener.onStfGrpItemClick(item);
    }
}
