/*
 * Forwards a debounced click on the copy screen's cancel control to the copy fragment's
 * onCancelClick. The ButterKnife base class drops rapid repeat clicks before doClick runs, so one
 * burst of taps cancels only once.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelCopyClickListener
        extends DebouncingOnClickListener {
    final RSMTemplateCalendarCopyFromFragment$$ViewBinder binder;
    final RSMTemplateCalendarCopyFromFragment fragment;

    CancelCopyClickListener(RSMTemplateCalendarCopyFromFragment$$ViewBinder paramRSMScheduleCopyFragment$$ViewBinder, RSMTemplateCalendarCopyFromFragment paramRSMScheduleCopyFragment) {
        this.binder = paramRSMScheduleCopyFragment$$ViewBinder;
        this.fragment = paramRSMScheduleCopyFragment;
    }

    /**
     * The clicked view is ignored, and the fragment decides what cancelling means.
     */
    @Override
    public void doClick(View paramView) {
        this.fragment.onCancelClick();
    }
}
