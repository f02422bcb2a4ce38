/*
 * Toggles a staff group's selected flag on each tap of its row and sets the row's tick image to
 * match the flag's new value.
 */
package com.valmeza.android.storemanager.timecard.filter;

import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMStaffGroupData;

class StaffGroupClickListener implements View.OnClickListener {
  final RSMTimecardFilterStaffGroupAdapter adapter;
  final RSMTimecardFilterStaffGroupAdapter.StaffGroupViewHolder holder;
  final RSMStaffGroupData staffGroup;

  StaffGroupClickListener(RSMTimecardFilterStaffGroupAdapter adapter, RSMStaffGroupData staffGroup, RSMTimecardFilterStaffGroupAdapter.StaffGroupViewHolder holder) {
    this.adapter = adapter;
    this.staffGroup = staffGroup;
    this.holder = holder;
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    this.staffGroup.setSelected(!this.staffGroup.isSelected());
    // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so deselecting hides the tick while
    // the row keeps its layout space.
    this.holder.selectedImage.setVisibility(this.staffGroup.isSelected() ? 0 : 4);
  }
}
