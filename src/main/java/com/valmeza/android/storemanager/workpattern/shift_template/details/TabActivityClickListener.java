/*
 * Routes a debounced click on the tab activity's bound view to the activity's onViewClicked
 * handler.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabActivityClickListener extends DebouncingOnClickListener {
    final RSMShiftTemplateDetailsTabActivity$$ViewBinder binder;
    final RSMShiftTemplateDetailsTabActivity activity;

    TabActivityClickListener(RSMShiftTemplateDetailsTabActivity$$ViewBinder binder, RSMShiftTemplateDetailsTabActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only while no other debounced click is pending, so a
     * rapid double tap runs the handler once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
