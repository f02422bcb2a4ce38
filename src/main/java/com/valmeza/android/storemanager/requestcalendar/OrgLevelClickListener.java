/*
 * Forwards a debounced tap to the phone filter screen's onOrgLevelClicked, passing the tapped
 * view. Repeat taps are dropped until ButterKnife re-enables clicks on the main thread.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrgLevelClickListener extends DebouncingOnClickListener {
    final RSMRequestCalendarFilterPhone$$ViewBinder binder;
    final RSMRequestCalendarFilterPhone phone;

    OrgLevelClickListener(RSMRequestCalendarFilterPhone$$ViewBinder binder, RSMRequestCalendarFilterPhone phone) {
        this.binder = binder;
        this.phone = phone;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is handed over unchanged.
        this.phone.onOrgLevelClicked(view);
    }
}
