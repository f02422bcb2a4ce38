/*
 * Forwards a click to onCancelButtonClick on the special-pay edit fragment, and the debouncing
 * base class ignores rapid repeat clicks.
 */
package com.valmeza.android.storemanager.timecard.timecard_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpecialPayCancelClickListener extends DebouncingOnClickListener {
    final RSMSpecialPayDetailsEditFragment$$ViewBinder binder;
    final RSMSpecialPayDetailsEditFragment fragment;

    SpecialPayCancelClickListener(RSMSpecialPayDetailsEditFragment$$ViewBinder binder, RSMSpecialPayDetailsEditFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * The base onClick calls doClick only while clicks are enabled, so the fragment handler runs
     * once for each accepted tap.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onCancelButtonClick();
    }
}
