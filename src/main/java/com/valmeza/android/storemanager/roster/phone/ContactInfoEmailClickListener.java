/*
 * Routes a click on the bound email view to the contact info fragment's onEmailClick. The
 * debouncing base class filters rapid repeated clicks before doClick is reached.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactInfoEmailClickListener extends DebouncingOnClickListener {
    final RSMContactInfoFragment$$ViewBinder binder;
    final RSMContactInfoFragment fragment;

    ContactInfoEmailClickListener(RSMContactInfoFragment$$ViewBinder viewBinder, RSMContactInfoFragment contactInfoFragment) {
        binder = viewBinder;
        fragment = contactInfoFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onEmailClick();
    }
}
