/*
 * A ButterKnife debouncing click listener that passes each click its base class lets through to
 * the attribute tab fragment's onViewClicked, along with the clicked view.
 */
package com.valmeza.android.storemanager.roster.tabFragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AttributeBinderClickListener extends DebouncingOnClickListener {

    final RSMRosterAttributeTabFragment$$ViewBinder     binder;
    final RSMRosterAttributeTabFragment                 fragment;

    AttributeBinderClickListener (final RSMRosterAttributeTabFragment$$ViewBinder binder,
                                  final RSMRosterAttributeTabFragment fragment)
    {
        this.binder =binder;
        this.fragment =fragment;
    }

    @Override
    public void doClick (View view)
    {
        this.fragment.onViewClicked(view);
    }
}
