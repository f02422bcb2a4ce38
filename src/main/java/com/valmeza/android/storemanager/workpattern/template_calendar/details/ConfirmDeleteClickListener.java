/*
 * Sends a debounced click on the delete screen's confirm control to the delete fragment's
 * onConfirmClick. The base class filters rapid repeat clicks, which keeps a double tap from
 * confirming twice.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmDeleteClickListener
        extends DebouncingOnClickListener {
    final RSMTemplateCalendarDeleteFragment$$ViewBinder binder;
    final RSMTemplateCalendarDeleteFragment fragment;

    ConfirmDeleteClickListener(RSMTemplateCalendarDeleteFragment$$ViewBinder paramRSMScheduleDeleteFragment$$ViewBinder, RSMTemplateCalendarDeleteFragment paramRSMScheduleDeleteFragment) {
        this.binder = paramRSMScheduleDeleteFragment$$ViewBinder;
        this.fragment = paramRSMScheduleDeleteFragment;
    }

    /**
     * The fragment's onConfirmClick does the work, and the view argument is unused.
     */
    @Override
    public void doClick(View paramView) {
        this.fragment.onConfirmClick();
    }
}
