/*
 * Routes a debounced click on the bound view to the advertise fragment's onViewClicked.
 * DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
 * double tap yields a single call.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdvertiseViewClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsAdvertisePhoneFragment$$ViewBinder viewBinder;
    final RSMShiftDetailsAdvertisePhoneFragment fragment;

    AdvertiseViewClickListener(RSMShiftDetailsAdvertisePhoneFragment$$ViewBinder rsmShiftDetailsAdvertisePhoneFragment$$ViewBinder, RSMShiftDetailsAdvertisePhoneFragment rsmShiftDetailsAdvertisePhoneFragment) {
        this.viewBinder = rsmShiftDetailsAdvertisePhoneFragment$$ViewBinder;
        this.fragment = rsmShiftDetailsAdvertisePhoneFragment;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view is not passed on, so the fragment cannot tell which bound view was
        // tapped.
        fragment.onViewClicked();
    }
}
