/*
 * Attaches the delete dialog's cancel and confirm handlers. bind finds both required buttons and
 * sets listener objects holding this binder and the fragment. No fields are bound, so unbind has
 * nothing to clear.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateTemplateDetailsShiftDeleteFragment$$ViewBinder<T extends RSMAssociateTemplateDetailsShiftDeleteFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        ((View) finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'")).setOnClickListener(new ShiftDeleteCancelClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.btn_confirm, "method 'onUnAssignClick'")).setOnClickListener(new ShiftDeleteUnAssignClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
    }
}
