/*
 * Passes a click on the edit fragment's cancel control to
 * RSMTemplateCalendarEditFragment.onCancelClick. Butter Knife's debouncing base class drops a
 * repeat click that arrives before the pending one has been handled.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
    final RSMTemplateCalendarEditFragment$$ViewBinder binder;
    final RSMTemplateCalendarEditFragment target;

    SaveClickListener(final RSMTemplateCalendarEditFragment$$ViewBinder binder, final RSMTemplateCalendarEditFragment target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        this.target.onSaveButtonClick();
    }
}
