/*
 * Debounced Butterknife click listener that forwards a click to
 * RSMEmergencyContactFragment.onMobilePhoneClick. DebouncingOnClickListener ignores further clicks
 * until it re-enables, so quick repeated taps trigger only one call.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MobilePhoneClickListener extends DebouncingOnClickListener {
    final RSMEmergencyContactFragment$$ViewBinder binder;
    final RSMEmergencyContactFragment target;

    MobilePhoneClickListener(RSMEmergencyContactFragment$$ViewBinder binder, final RSMEmergencyContactFragment target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onMobilePhoneClick();
    }
}
