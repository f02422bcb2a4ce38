/*
 * Routes a click on the bound country view to the contact info fragment's onCountryClick. The
 * debouncing base class filters rapid repeated clicks before doClick is reached.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactInfoCountryClickListener extends DebouncingOnClickListener {
    final RSMContactInfoFragment$$ViewBinder binder;
    final RSMContactInfoFragment fragment;

    ContactInfoCountryClickListener(RSMContactInfoFragment$$ViewBinder viewBinder, RSMContactInfoFragment contactInfoFragment) {
        binder = viewBinder;
        fragment = contactInfoFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onCountryClick();
    }
}
