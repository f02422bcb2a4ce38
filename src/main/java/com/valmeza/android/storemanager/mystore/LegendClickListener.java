/*
 * ButterKnife debouncing click listener that forwards each click to the fragment's onLegendClick,
 * ignoring the view. The base class drops rapid repeat clicks. It also keeps the binder that
 * created it.
 */
package com.valmeza.android.storemanager.mystore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LegendClickListener extends DebouncingOnClickListener {
    final RSMMyStorePhoneFragment fragment;
    final RSMMyStorePhoneFragment$$ViewBinder binder;

    LegendClickListener(final RSMMyStorePhoneFragment$$ViewBinder binder, final RSMMyStorePhoneFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.onLegendClick();
    }
}
