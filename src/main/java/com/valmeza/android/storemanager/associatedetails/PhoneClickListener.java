/*
 * RSMProfileFragment$$ViewBinder attaches this listener to the phone view. Each accepted click
 * calls the fragment's onPhoneClick, and ButterKnife's debouncing keeps a quick double tap from
 * opening the dialer twice.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneClickListener extends DebouncingOnClickListener {
    final RSMProfileFragment$$ViewBinder viewBinder;
    final RSMProfileFragment profileFragment;

    PhoneClickListener(RSMProfileFragment$$ViewBinder viewBinder, RSMProfileFragment profileFragment) {
        this.viewBinder = viewBinder;
        this.profileFragment = profileFragment;
    }

    @Override
    public void doClick(View view) {
        profileFragment.onPhoneClick();
    }
}
