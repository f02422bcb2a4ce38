/*
 * Receives the task picked in the review-reason drop-down opened by WarningClickListener. It shows
 * the task's description in the row and maps that text back to a reason key on the warning data.
 */
package com.valmeza.android.storemanager.timecard.adapter;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;
import com.valmeza.android.storemanager.login.model.RSMTaskListData;

import java.util.Map;

class TaskSelectionCallback implements RSMShiftTaskDropDown.RSMTaskCallbackInterface {
    final WarningClickListener host;

    TaskSelectionCallback(final WarningClickListener host) {
        this.host = host;
    }

    @Override
    public void onTaskCallback(final String taskDescription, final RSMTaskListData taskData) {
        host.holder.reviewReason.setText(taskDescription);
        // The key is found by reverse lookup over reviewReasonDesc, comparing the description with
        // each value. The first match sets the reason and marks the warning for review; if nothing
        // matches, only the displayed text changes.
        for (final Map.Entry<String, String> entry : host.adapter.reviewReasonDesc.entrySet()) {
            if (taskDescription.equals(entry.getValue())) {
                host.data.setReviewReason(entry.getKey());
                host.data.setWillBeReviewed(true);
                break;
            }
        }
    }
}
