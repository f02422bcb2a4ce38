/*
 * Click listener that forwards a click to the hours fragment's onDeleteBtnClick. Through
 * ButterKnife's DebouncingOnClickListener, further taps are dropped until the current click has
 * been handled.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvailabilityHoursDeleteClickListener extends DebouncingOnClickListener {
    final RSMAvailabilityHoursFragment$$ViewBinder binder;
    final RSMAvailabilityHoursFragment fragment;

    AvailabilityHoursDeleteClickListener(RSMAvailabilityHoursFragment$$ViewBinder binder, RSMAvailabilityHoursFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onDeleteBtnClick();
    }
}
