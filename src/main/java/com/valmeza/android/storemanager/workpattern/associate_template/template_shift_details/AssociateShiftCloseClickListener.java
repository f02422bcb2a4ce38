/*
 * Routes a debounced click on a bound close button to the activity's onCloseBtnClick.
 * DebouncingOnClickListener ignores further taps until it re-enables itself on the main thread, so
 * doClick runs once for a burst of taps.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AssociateShiftCloseClickListener extends DebouncingOnClickListener {

    final RSMAddEditAssociateTemplateShiftActivity$$ViewBinder binder;

    final RSMAddEditAssociateTemplateShiftActivity activity;

    AssociateShiftCloseClickListener(RSMAddEditAssociateTemplateShiftActivity$$ViewBinder binder, RSMAddEditAssociateTemplateShiftActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {

        // The clicked view is passed through as the handler's argument.
        this.activity.onCloseBtnClick(view);
    }
}
