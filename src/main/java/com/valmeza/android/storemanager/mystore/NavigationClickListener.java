/*
 * ButterKnife debouncing click listener that forwards each click, together with the clicked view,
 * to the fragment's onNavigationClick. The base class drops rapid repeat clicks. It also keeps the
 * binder.
 */
package com.valmeza.android.storemanager.mystore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavigationClickListener extends DebouncingOnClickListener {
    final RSMMyStorePhoneFragment fragment;
    final RSMMyStorePhoneFragment$$ViewBinder binder;

    NavigationClickListener(final RSMMyStorePhoneFragment$$ViewBinder binder, final RSMMyStorePhoneFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.onNavigationClick(view);
    }
}
