/*
 * Routes a click on the bound end date view to the attribute fragment's onAttributeEndDateClick.
 * The debouncing base class filters rapid repeated clicks before doClick runs.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterAttributeEndDateClickListener extends DebouncingOnClickListener {
    final RSMRosterAttributeFragment$$ViewBinder binder;
    final RSMRosterAttributeFragment fragment;

    RosterAttributeEndDateClickListener(RSMRosterAttributeFragment$$ViewBinder viewBinder, RSMRosterAttributeFragment attributeFragment) {
        binder = viewBinder;
        fragment = attributeFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onAttributeEndDateClick();
    }
}
