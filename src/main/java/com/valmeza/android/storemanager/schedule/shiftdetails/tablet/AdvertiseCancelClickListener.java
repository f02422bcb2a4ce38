/*
 * Forwards a click on a view bound for the advertise fragment to that fragment's onCancelClick.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdvertiseCancelClickListener extends DebouncingOnClickListener {
    final RSMShiftDetailsAdvertiseFragment$$ViewBinder binder;
    final RSMShiftDetailsAdvertiseFragment target;

    AdvertiseCancelClickListener(RSMShiftDetailsAdvertiseFragment$$ViewBinder binder, RSMShiftDetailsAdvertiseFragment target) {
        this.binder = binder;
        this.target = target;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls doClick only for clicks that pass its
     * debounce, so rapid repeated taps do not each reach onCancelClick.
     */
    @Override
    public void doClick(View view) {
        this.target.onCancelClick();
    }
}
