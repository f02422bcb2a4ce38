/*
 * Another ButterKnife debouncing listener for the attribute tab. Each click that the base class
 * lets through goes to the fragment's onViewClicked with its view.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AttributeBinderDebounceListener extends DebouncingOnClickListener {

    final RSMRosterAttributeTabFragment$$ViewBinder binder;
    final RSMRosterAttributeTabFragment fragment;

    AttributeBinderDebounceListener (final RSMRosterAttributeTabFragment$$ViewBinder binder, final RSMRosterAttributeTabFragment fragment) {
        this.binder =binder;
        this.fragment =fragment;
    }

    @Override
    public void doClick (final View view) {
        this.fragment.onViewClicked(view);
    }
}
