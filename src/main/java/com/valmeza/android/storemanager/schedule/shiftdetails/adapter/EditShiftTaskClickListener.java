/*
 * Handles a tap on a row's task field in the edit-shift list. It highlights the field, then opens
 * the task drop-down over the adapter's task list, with a callback that writes the choice back
 * through this listener's holder.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.adapter;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;

class EditShiftTaskClickListener implements View.OnClickListener {
    final RSMEditShiftAdapter adapter;
    final RSMEditShiftAdapter.RSMViewHolder holder;
    final int position;

    EditShiftTaskClickListener(RSMEditShiftAdapter adapter, RSMEditShiftAdapter.RSMViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.highlightEditText(holder, holder.mTaskET);

        // The stored bind-time position goes to the drop-down; the callback itself uses the
        // holder's live position.
        new RSMShiftTaskDropDown(adapter.context, holder.mTaskET, adapter.taskList, position, new EditShiftTaskCallback(this));
    }
}
