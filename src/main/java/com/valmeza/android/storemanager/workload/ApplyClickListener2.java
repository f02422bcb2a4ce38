/*
 * Forwards taps on a bound view to the display-preference fragment's onApplyBtnClick. It inherits
 * ButterKnife's debouncing, so a repeat tap that arrives before the debounce resets is dropped.
 */
package com.valmeza.android.storemanager.workload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyClickListener2 extends DebouncingOnClickListener {
    final RSMWorkLoadDisplayPreferenceFragment$$ViewBinder binder;
    final RSMWorkLoadDisplayPreferenceFragment fragment;

    ApplyClickListener2(RSMWorkLoadDisplayPreferenceFragment$$ViewBinder binder, RSMWorkLoadDisplayPreferenceFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is ignored, and only the fragment captured at construction is called.
        this.fragment.onApplyBtnClick();
    }
}
