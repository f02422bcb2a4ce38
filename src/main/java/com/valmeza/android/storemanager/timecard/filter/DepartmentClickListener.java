/*
 * Toggles a department's selected flag on every tap of its row and shows or hides the row's tick
 * image so the two agree.
 */
package com.valmeza.android.storemanager.timecard.filter;

import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

class DepartmentClickListener implements View.OnClickListener {
  final RSMTimecardFilterDepartmentAdapter adapter;
  final RSMDepartments department;
  final RSMTimecardFilterDepartmentAdapter.DepartmentViewHolder holder;

  DepartmentClickListener(RSMTimecardFilterDepartmentAdapter adapter, RSMDepartments department, RSMTimecardFilterDepartmentAdapter.DepartmentViewHolder holder) {
    this.adapter = adapter;
    this.department = department;
    this.holder = holder;
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    this.department.setSelected(!this.department.isSelected());
    // Visibility 0 (VISIBLE) shows the tick and 4 (INVISIBLE) hides it without collapsing the row
    // layout.
    this.holder.selectedImage.setVisibility(this.department.isSelected() ? 0 : 4);
  }
}
