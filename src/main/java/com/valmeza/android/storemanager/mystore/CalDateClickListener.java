/*
 * ButterKnife debouncing click listener that ignores the clicked view and forwards the click to
 * the fragment's onCalDateClick. The base class drops rapid repeat clicks. It also keeps the
 * binder that created it.
 */
package com.valmeza.android.storemanager.mystore;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalDateClickListener extends DebouncingOnClickListener {
    final RSMMyStorePhoneFragment fragment;
    final RSMMyStorePhoneFragment$$ViewBinder binder;

    CalDateClickListener(final RSMMyStorePhoneFragment$$ViewBinder binder, final RSMMyStorePhoneFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.onCalDateClick();
    }
}
