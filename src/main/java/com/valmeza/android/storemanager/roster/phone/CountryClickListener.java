/*
 * Forwards a click on the country view to RSMEmergencyContactFragment.onCountryClick.
 * ButterKnife's DebouncingOnClickListener calls doClick and collapses rapid repeated clicks into
 * one call, so the fragment handles a single selection per tap.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountryClickListener extends DebouncingOnClickListener {
    final RSMEmergencyContactFragment fragment;
    final RSMEmergencyContactFragment$$ViewBinder binder;

    CountryClickListener(RSMEmergencyContactFragment$$ViewBinder rsmEmergencyContactFragment$$ViewBinder, RSMEmergencyContactFragment rSMEmergencyContactFragment) {
        this.binder = rsmEmergencyContactFragment$$ViewBinder;
        this.fragment = rSMEmergencyContactFragment;
    }

    public void doClick(View view) {
        this.fragment.onCountryClick();
    }
}
