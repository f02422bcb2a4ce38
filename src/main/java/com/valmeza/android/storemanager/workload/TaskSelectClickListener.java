/*
 * Toggles a task row's selected flag on each click and shows or hides that row's check image to
 * match.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMApplicableTaskData;

class TaskSelectClickListener implements View.OnClickListener {
  final RSMWorkLoadFilterPopup.RSMTaskListAdapter adapter;
  final RSMApplicableTaskData data;
  final RSMWorkLoadFilterPopup.RSMTaskListAdapter.RSMViewHolder holder;

  TaskSelectClickListener(
      RSMWorkLoadFilterPopup.RSMTaskListAdapter adapter,
      RSMApplicableTaskData data,
      RSMWorkLoadFilterPopup.RSMTaskListAdapter.RSMViewHolder holder) {
    this.adapter = adapter;
    this.data = data;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // The model is flipped first so the visibility check below reads the new state, and INVISIBLE
    // keeps the image's space so the row layout does not shift.
    data.setSelected(!data.isSelected());
    holder.mSelectedImage.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);
  }
}
