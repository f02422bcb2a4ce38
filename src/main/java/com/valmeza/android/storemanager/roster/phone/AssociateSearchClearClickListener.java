/*
 * Forwards a click on the bound view to the search activity's onClearClick. ButterKnife's
 * debouncing base class filters rapid repeated clicks before doClick runs.
 */
package com.valmeza.android.storemanager.roster.phone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateSearchClearClickListener extends DebouncingOnClickListener {
    final RSMAssociateSearchActivity$$ViewBinder binder;
    final RSMAssociateSearchActivity activity;

    AssociateSearchClearClickListener(RSMAssociateSearchActivity$$ViewBinder viewBinder, RSMAssociateSearchActivity associateSearchActivity) {
        binder = viewBinder;
        activity = associateSearchActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored because the target method takes no arguments.
        activity.onClearClick();
    }
}
