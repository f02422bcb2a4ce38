/*
 * Toggles a staff group's selected flag when its list row is tapped, and shows the check image
 * only while the group is selected. The state is stored on the RSMStaffGroupData object rather
 * than on the row view.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

class StaffGroupSelectClickListener implements View.OnClickListener {
    final RSMWorkLoadFilterPopup.RSMStaffGrpListAdapter adapter;
    final RSMStaffGroupData data;
    final RSMWorkLoadFilterPopup.RSMStaffGrpListAdapter.RSMViewHolder holder;

    StaffGroupSelectClickListener(RSMWorkLoadFilterPopup.RSMStaffGrpListAdapter adapter, RSMStaffGroupData data, RSMWorkLoadFilterPopup.RSMStaffGrpListAdapter.RSMViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        data.setSelected(!data.isSelected());
        // INVISIBLE keeps the image's space, so the row layout stays the same whether the group is
        // selected or not.
        holder.mSelectedImage.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
