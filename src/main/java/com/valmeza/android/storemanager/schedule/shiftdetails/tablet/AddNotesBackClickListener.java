/*
 * Sends a tap on the add-notes screen to the activity's back handler. The base class debounces the
 * tap, and the binder and activity are set once in final fields.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNotesBackClickListener extends DebouncingOnClickListener {
    final RSMAddNotesActivity$$ViewBinder binder;

    final RSMAddNotesActivity activity;

    AddNotesBackClickListener(RSMAddNotesActivity$$ViewBinder rsmAddNotesActivity$$ViewBinder, RSMAddNotesActivity rsmAddNotesActivity) {
        binder = rsmAddNotesActivity$$ViewBinder;
        activity = rsmAddNotesActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored. Only the activity captured in the constructor receives the
        // call.
        activity.onBackBtnClick();
    }
}
