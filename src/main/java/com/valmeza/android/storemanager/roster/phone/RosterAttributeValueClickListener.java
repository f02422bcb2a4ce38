/*
 * Routes a click on the bound attribute value view to the fragment's onAttrValueClick. The
 * debouncing base class filters rapid repeated clicks first.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RosterAttributeValueClickListener extends DebouncingOnClickListener {
    final RSMRosterAttributeFragment$$ViewBinder binder;
    final RSMRosterAttributeFragment fragment;

    RosterAttributeValueClickListener(RSMRosterAttributeFragment$$ViewBinder viewBinder, RSMRosterAttributeFragment attributeFragment) {
        binder = viewBinder;
        fragment = attributeFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onAttrValueClick();
    }
}
