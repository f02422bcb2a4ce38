/*
 * Hands a debounced click on the assign screen's template field to the fragment's onClickTemplate.
 * The binder reference is kept, but doClick uses only the fragment.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssignTemplateClickListener extends DebouncingOnClickListener {
    final RSMTemplateCalendarAssignFragment$$ViewBinder binder;
    final RSMTemplateCalendarAssignFragment fragment;

    AssignTemplateClickListener(RSMTemplateCalendarAssignFragment$$ViewBinder binder, RSMTemplateCalendarAssignFragment target) {
        this.binder = binder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on; onClickTemplate takes no arguments here.
        fragment.onClickTemplate();
    }
}
