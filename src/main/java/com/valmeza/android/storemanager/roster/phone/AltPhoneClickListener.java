/*
 * Forwards a click on the alternate phone view to RSMEmergencyContactFragment.onAltPhoneClick.
 * ButterKnife's DebouncingOnClickListener calls doClick and collapses rapid repeated clicks, so
 * the handler is not triggered twice by one quick double tap.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AltPhoneClickListener extends DebouncingOnClickListener {
    final RSMEmergencyContactFragment fragment;
    final RSMEmergencyContactFragment$$ViewBinder binder;

    AltPhoneClickListener(RSMEmergencyContactFragment$$ViewBinder rsmEmergencyContactFragment$$ViewBinder, RSMEmergencyContactFragment rSMEmergencyContactFragment) {
        this.binder = rsmEmergencyContactFragment$$ViewBinder;
        this.fragment = rSMEmergencyContactFragment;
    }

    public void doClick(View view) {
        this.fragment.onAltPhoneClick();
    }
}
