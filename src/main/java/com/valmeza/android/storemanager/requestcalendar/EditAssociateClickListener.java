/*
 * Forwards a debounced tap to the filter screen's onEditAssociateClicked, passing the tapped view.
 * Extra clicks are dropped until ButterKnife re-enables click handling on the main thread.
 */
package com.valmeza.android.storemanager.requestcalendar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAssociateClickListener extends DebouncingOnClickListener {
    final RSMRequestCalendarFilterPhone$$ViewBinder binder;
    final RSMRequestCalendarFilterPhone phone;

    EditAssociateClickListener(RSMRequestCalendarFilterPhone$$ViewBinder binder, RSMRequestCalendarFilterPhone phone) {
        this.binder = binder;
        this.phone = phone;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged.
        this.phone.onEditAssociateClicked(view);
    }
}
