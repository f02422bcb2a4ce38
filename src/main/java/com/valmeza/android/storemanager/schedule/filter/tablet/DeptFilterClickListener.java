/*
 * Flips one department's selected flag on a row tap and makes the row's selection image visible or
 * invisible to match, updating the held view without going through the adapter.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;

import com.valmeza.android.storemanager.timecard.model.RSMDepartments;

class DeptFilterClickListener implements View.OnClickListener {
  DeptFilterClickListener(
    final RSMScheduleFilterPopup.RSMDeptListAdapter theadapter,
    final RSMDepartments thedepartments,
    RSMScheduleFilterPopup.RSMDeptListAdapter.RSMViewHolder theholder)
  {
    this.adapter = theadapter;
    this.departments = thedepartments;
    this.holder = theholder;
  }

  @Override
  public void onClick(View v) {
    // The new state is kept on the department object itself, which is what later reads of the
    // selection see.
    departments.setSelected(!departments.isSelected());
    holder.mSelectedImage.setVisibility(departments.isSelected() ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * The enclosing adapter
   */
  final RSMScheduleFilterPopup.RSMDeptListAdapter adapter;

  /**
   * The department data associated with this adapter
   */
  final RSMDepartments departments;

  /**
   * The holder for this view
   */
  final RSMScheduleFilterPopup.RSMDeptListAdapter.RSMViewHolder holder;
}
