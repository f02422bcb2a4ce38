/*
 * Finds the delete fragment's cancel and confirm buttons in the given source and gives them
 * debounced listeners that call onCancelClick and onConfirmClick. findRequiredView throws if
 * either id is missing from the layout. No fields are bound, so unbind has nothing to clear.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTemplateCalendarDeleteFragment$$ViewBinder<T extends RSMTemplateCalendarDeleteFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
        view.setOnClickListener(new CancelDeleteClickListener(this,target));
        view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onConfirmClick'");
        view.setOnClickListener(new ConfirmDeleteClickListener(this,target));
    }

    @Override
    public void unbind(T target) {
    }
}
