/*
 * Sends a debounced tap to the phone activity's accrual balance handler and keeps no logic of its
 * own.
 */
package com.valmeza.android.storemanager.requestcalendar.requestdetails_phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccrualBalanceClickListener extends DebouncingOnClickListener {
    final RSMRequestDetailsTabActivityPhone$$ViewBinder binder;
    final RSMRequestDetailsTabActivityPhone phone;

    AccrualBalanceClickListener(RSMRequestDetailsTabActivityPhone$$ViewBinder binder, RSMRequestDetailsTabActivityPhone phone) {
        this.binder = binder;
        this.phone = phone;
    }

    /**
     * The ButterKnife base class calls this only for clicks that get past its debounce check.
     */
    @Override
    public void doClick(View view) {
        phone.onAccrualBalanceClicked();
    }
}
