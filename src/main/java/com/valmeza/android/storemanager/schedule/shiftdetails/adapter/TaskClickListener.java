/*
 * Opens the task dropdown for one add-shift row after highlighting its task field. The choice is
 * handed to a TaskSelectedCallback, which writes it back into that row.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;

class TaskClickListener implements View.OnClickListener {
    final RSMAddShiftAdapter adapter;
    final int position;
    final RSMAddShiftAdapter.RSMViewHolder viewHolder;

    TaskClickListener(RSMAddShiftAdapter adapter, RSMAddShiftAdapter.RSMViewHolder pViewHolder, int pPosition) {
        this.adapter = adapter;
        this.viewHolder = pViewHolder;
        this.position = pPosition;
    }

    @Override
    public void onClick(View view) {
        // Highlights the task field, clearing the other fields, before the dropdown opens.
        adapter.highlightField(viewHolder,viewHolder.mTaskET);
        // The dropdown gets the position stored at construction, while the callback later rereads
        // the holder's current position.
        new RSMShiftTaskDropDown(adapter.context, viewHolder.mTaskET, adapter.tasks, position,

                new TaskSelectedCallback(this));
    }
}
