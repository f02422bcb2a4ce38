/*
 * Routes a click on the bound state view to the contact info fragment's onStateClick. The
 * debouncing base class filters rapid repeated clicks before doClick is reached.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactInfoStateClickListener extends DebouncingOnClickListener {
    final RSMContactInfoFragment$$ViewBinder binder;
    final RSMContactInfoFragment fragment;

    ContactInfoStateClickListener(RSMContactInfoFragment$$ViewBinder viewBinder, RSMContactInfoFragment contactInfoFragment) {
        binder = viewBinder;
        fragment = contactInfoFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onStateClick();
    }
}
