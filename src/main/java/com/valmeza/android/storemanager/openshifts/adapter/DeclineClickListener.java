/*
 * Forwards a tap on a row's decline button to the RSMOpenShiftAssignAdapter listener with the
 * RSMReassignData captured at construction. The adapter's listener field is read at click time,
 * not stored here.
 */
package com.valmeza.android.storemanager.openshifts.adapter;

import android.view.View;

import com.valmeza.android.storemanager.schedule.shiftdetails.model.RSMReassignData;

class DeclineClickListener implements android.view.View.OnClickListener {
    final RSMOpenShiftAssignAdapter adapter;

    final RSMReassignData data;

    DeclineClickListener(RSMOpenShiftAssignAdapter assignAdapter, RSMReassignData reassignData) {

        adapter = assignAdapter;
        data = reassignData;
    }

    @Override
    public void onClick(View view) {

        adapter.listener.onDeclineBtnClicked(data);
    }
}
