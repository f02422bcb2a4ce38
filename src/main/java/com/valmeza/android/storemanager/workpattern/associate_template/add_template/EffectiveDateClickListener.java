/*
 * Debounced click handler for the effective date field. A click that passes the debouncing filter
 * calls onEffectiveDateClick, which opens a date picker tied to that field.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.add_template;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EffectiveDateClickListener extends DebouncingOnClickListener {
    final RSMAddAssociateTemplateActivity$$ViewBinder binder;
    final RSMAddAssociateTemplateActivity activity;

    EffectiveDateClickListener(RSMAddAssociateTemplateActivity$$ViewBinder binder, RSMAddAssociateTemplateActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onEffectiveDateClick();
    }
}
