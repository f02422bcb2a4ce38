/*
 * Toggles one staff group's selected flag on each click and shows or hides that row's check image
 * to match the new flag.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

class StaffGroupClickListener implements View.OnClickListener {
    final RSMScheduleFilterPopup.RSMStaffGrpListAdapter adapter;
    final RSMStaffGroupData data;
    final RSMScheduleFilterPopup.RSMStaffGrpListAdapter.RSMViewHolder holder;

    StaffGroupClickListener(RSMScheduleFilterPopup.RSMStaffGrpListAdapter rSMStaffGrpListAdapter, RSMStaffGroupData rSMStaffGroupData, RSMScheduleFilterPopup.RSMStaffGrpListAdapter.RSMViewHolder rSMViewHolder) {
        this.adapter = rSMStaffGrpListAdapter;
        this.data = rSMStaffGroupData;
        this.holder = rSMViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The flag is flipped before the image is updated, so visibility reads the new state: a
        // false flag becomes true and the image turns VISIBLE. INVISIBLE keeps the image's layout
        // space, so the row does not shift.
        this.data.setSelected(!this.data.isSelected());
        this.holder.mSelectedImage.setVisibility(this.data.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
