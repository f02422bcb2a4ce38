/*
 * Forwards a debounced click on a template view in the edit screen to the edit fragment's
 * onClickTemplate. The ButterKnife base class filters quick repeat taps before doClick runs.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditTemplateClickListener
        extends DebouncingOnClickListener {
    final RSMTemplateCalendarEditFragment$$ViewBinder binder;
    final RSMTemplateCalendarEditFragment fragment;

    EditTemplateClickListener(RSMTemplateCalendarEditFragment$$ViewBinder paramRSMScheduleEditFragment$$ViewBinder, RSMTemplateCalendarEditFragment paramRSMScheduleEditFragment) {
        this.binder = paramRSMScheduleEditFragment$$ViewBinder;
        this.fragment = paramRSMScheduleEditFragment;
    }

    /**
     * Unlike the other listeners, this one passes the clicked view on so the fragment can tell
     * which control was tapped.
     */
    @Override
    public void doClick(View paramView) {
        this.fragment.onClickTemplate(paramView);
    }
}
