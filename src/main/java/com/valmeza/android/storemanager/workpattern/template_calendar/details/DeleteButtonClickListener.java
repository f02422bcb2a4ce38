/*
 * Sends a debounced tap on the edit screen's delete button to the edit fragment's
 * onDeleteButtonClick. The ButterKnife base class ignores rapid repeats, so a double tap triggers
 * the handler once.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteButtonClickListener
        extends DebouncingOnClickListener {
    final RSMTemplateCalendarEditFragment$$ViewBinder binder;
    final RSMTemplateCalendarEditFragment fragment;

    DeleteButtonClickListener(RSMTemplateCalendarEditFragment$$ViewBinder paramRSMScheduleEditFragment$$ViewBinder, RSMTemplateCalendarEditFragment paramRSMScheduleEditFragment) {
        this.binder = paramRSMScheduleEditFragment$$ViewBinder;
        this.fragment = paramRSMScheduleEditFragment;
    }

    /**
     * The view argument is not used, and the fragment handles the delete flow.
     */
    @Override
    public void doClick(View paramView) {
        this.fragment.onDeleteButtonClick();
    }
}
