/*
 * Toggles one task's selected flag on each click and shows or hides that row's check image to
 * match the new flag.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.view.View;

import com.valmeza.android.storemanager.schedule.model.RSMApplicableTaskData;

class TaskClickListener implements View.OnClickListener {
    final RSMScheduleFilterPopup.RSMTaskListAdapter adapter;
    final RSMApplicableTaskData task;
    final RSMScheduleFilterPopup.RSMTaskListAdapter.RSMViewHolder holder;

    TaskClickListener(RSMScheduleFilterPopup.RSMTaskListAdapter rSMTaskListAdapter, RSMApplicableTaskData rSMApplicableTaskData, RSMScheduleFilterPopup.RSMTaskListAdapter.RSMViewHolder rSMViewHolder) {
        this.adapter = rSMTaskListAdapter;
        this.task = rSMApplicableTaskData;
        this.holder = rSMViewHolder;
    }

    @Override
    public void onClick(View view) {
        // The flip comes first so the visibility check sees the new value: a selected task becomes
        // unselected and its image turns INVISIBLE. INVISIBLE keeps the image's space, so the row
        // layout stays put.
        this.task.setSelected(!this.task.isSelected());
        this.holder.mSelectedImage.setVisibility(this.task.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
