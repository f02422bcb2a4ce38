/*
 * Highlights a row's task field and opens RSMShiftTaskDropDown over the adapter's tasks list for
 * that field. TaskPickCallback, built around this listener, receives the choice and writes it into
 * the row and its shift.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.view.View;

import com.valmeza.android.storemanager.commons.RSMShiftTaskDropDown;

class TaskClickListener implements View.OnClickListener {
    final RSMAddOpenShiftAdapter adapter;
    final RSMAddOpenShiftAdapter.RSMViewHolder holder;
    final int position;

    TaskClickListener(RSMAddOpenShiftAdapter adapter, RSMAddOpenShiftAdapter.RSMViewHolder holder, int i) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.highlightField(holder, holder.mTaskET);
        new RSMShiftTaskDropDown(adapter.context, holder.mTaskET, adapter.tasks, position, new TaskPickCallback(this));
    }
}
