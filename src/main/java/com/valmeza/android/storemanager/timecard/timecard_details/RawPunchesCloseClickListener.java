/*
 * Forwards a click, bound by RSMRawPunchesDetailsActivity$$ViewBinder, to the activity's
 * onClickClose while ignoring the clicked view. DebouncingOnClickListener drops extra clicks that
 * arrive in quick succession.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RawPunchesCloseClickListener extends DebouncingOnClickListener {
    final RSMRawPunchesDetailsActivity activity;
    /**
     * Stored in the constructor; doClick reads only the activity.
     */
    final RSMRawPunchesDetailsActivity$$ViewBinder binder;

    RawPunchesCloseClickListener(RSMRawPunchesDetailsActivity$$ViewBinder rsmrawpunchesdetailsactivity$$viewbinder,RSMRawPunchesDetailsActivity rsmrawpunchesdetailsactivity) {
        binder = rsmrawpunchesdetailsactivity$$viewbinder;
        activity = rsmrawpunchesdetailsactivity;
    }

    public void doClick(View view) {
        activity.onClickClose();
    }
}
