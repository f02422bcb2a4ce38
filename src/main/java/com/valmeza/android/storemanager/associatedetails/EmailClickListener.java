/*
 * RSMProfileFragment$$ViewBinder attaches this listener to the email view. Each accepted click
 * calls the fragment's onEmailClick, and ButterKnife's debouncing keeps a quick double tap from
 * opening two choosers.
 */
package com.valmeza.android.storemanager.associatedetails;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmailClickListener extends DebouncingOnClickListener {
    final RSMProfileFragment$$ViewBinder viewBinder;
    final RSMProfileFragment profileFragment;

    EmailClickListener(RSMProfileFragment$$ViewBinder viewBinder, RSMProfileFragment profileFragment) {
        this.viewBinder = viewBinder;
        this.profileFragment = profileFragment;
    }

    @Override
    public void doClick(View view) {
        profileFragment.onEmailClick();
    }
}
