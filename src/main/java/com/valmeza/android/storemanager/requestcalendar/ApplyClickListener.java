/*
 * ButterKnife click listener that forwards a click to onapplyClick on the phone filter screen; the
 * debouncing base class drops a second click that arrives before the first one is reset.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyClickListener extends DebouncingOnClickListener {
    final RSMRequestCalendarFilterPhone$$ViewBinder binder;
    final RSMRequestCalendarFilterPhone target;

    ApplyClickListener(RSMRequestCalendarFilterPhone$$ViewBinder binder, RSMRequestCalendarFilterPhone target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        this.target.onapplyClick();
    }
}
