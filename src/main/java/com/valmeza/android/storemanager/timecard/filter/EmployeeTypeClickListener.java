/*
 * Toggles an employee type's selected flag whenever its row is tapped and refreshes that row's
 * tick image from the flag just written.
 */
package com.valmeza.android.storemanager.timecard.filter;

import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMEmployeeType;

class EmployeeTypeClickListener implements View.OnClickListener {
  final RSMTimecardFilteremployeeTypeAdapter adapter;
  final RSMEmployeeType employeeType;
  final RSMTimecardFilteremployeeTypeAdapter.EmployeeTypeViewHolder employeeTypeHolder;

  EmployeeTypeClickListener(RSMTimecardFilteremployeeTypeAdapter adapter, RSMEmployeeType employeeType, RSMTimecardFilteremployeeTypeAdapter.EmployeeTypeViewHolder employeeTypeHolder) {
    this.adapter = adapter;
    this.employeeType = employeeType;
    this.employeeTypeHolder = employeeTypeHolder;
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    this.employeeType.setSelected(!this.employeeType.isSelected());
    // The flag is read back after being set, so the image follows the stored state: 0 is
    // View.VISIBLE, 4 is View.INVISIBLE, which keeps the layout space.
    this.employeeTypeHolder.selectedImage.setVisibility(this.employeeType.isSelected() ? 0 : 4);
  }
}
