/*
 * Connects the reassign adapter's assign button to the fragment. It shows the fragment's progress
 * view and then calls reassignShift with the tapped row position, passing only that position.
 */
package com.valmeza.android.storemanager.schedule;

import android.view.View;
import com.valmeza.android.storemanager.schedule.adapter.RSMShiftDetailsReassignAdapter;

class ShiftActionReassignAdapterListener implements RSMShiftDetailsReassignAdapter.RSMReassignShiftInterface {

    final RSMShiftActionFragment fragment;

    public void onAssignBtnClicked(int position, int shiftDatePos) {
        // The progress view is made visible before reassignShift runs, so it shows while that work
        // is in progress.
        this.fragment.progressDialog.setVisibility(View.VISIBLE);
        this.fragment.reassignShift(position);
    }

    ShiftActionReassignAdapterListener(RSMShiftActionFragment fragment) {
        this.fragment = fragment;
    }
}
