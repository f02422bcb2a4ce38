/*
 * Debounced click handler for the employee field. A click that passes the debouncing filter calls
 * onClickEmployee, which rebuilds the name list and shows it as a drop-down.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.add_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmployeeClickListener extends DebouncingOnClickListener {
    final RSMAddAssociateTemplateActivity$$ViewBinder binder;
    final RSMAddAssociateTemplateActivity activity;

    EmployeeClickListener(RSMAddAssociateTemplateActivity$$ViewBinder binder, RSMAddAssociateTemplateActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickEmployee();
    }
}
