/*
 * Connects the six views of RSMCopyTemplateShiftFromShiftTemplateAdapter.RSMViewHolder to its
 * fields for ButterKnife: the row container, template name, shift time, duration, last-update time
 * and applicable days. bind finds each id in the source view and casts it to the field's type.
 * findRequiredView fails, naming the field, if the shift template item layout lacks any of them.
 * unbind sets every field back to null.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public  class RSMCopyTemplateShiftFromShiftTemplateAdapter$RSMViewHolder$$ViewBinder<T extends com.valmeza.android.storemanager.workpattern.associate_template.adapters.RSMCopyTemplateShiftFromShiftTemplateAdapter.RSMViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs when the holder's constructor calls ButterKnife.bind, and the six lookups do not depend
     * on one another's order.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.linearLayoutll, "field 'linearLayoutll'");
        target.linearLayoutll = finder.castView(view, R.id.linearLayoutll, "field 'linearLayoutll'");
        view = finder.findRequiredView(source, R.id.templateNameTV, "field 'templateNameTV'");
        target.templateNameTV = finder.castView(view, R.id.templateNameTV, "field 'templateNameTV'");
        view = finder.findRequiredView(source, R.id.shiftTimeTV, "field 'shiftTimeTV'");
        target.shiftTimeTV = finder.castView(view, R.id.shiftTimeTV, "field 'shiftTimeTV'");
        view = finder.findRequiredView(source, R.id.durationTV, "field 'durationTV'");
        target.durationTV = finder.castView(view, R.id.durationTV, "field 'durationTV'");
        view = finder.findRequiredView(source, R.id.lastUpdatedTimeTV, "field 'lastUpdatedTimeTV'");
        target.lastUpdatedTimeTV = finder.castView(view, R.id.lastUpdatedTimeTV, "field 'lastUpdatedTimeTV'");
        view = finder.findRequiredView(source, R.id.applicableDaysTV, "field 'applicableDaysTV'");
        target.applicableDaysTV = finder.castView(view, R.id.applicableDaysTV, "field 'applicableDaysTV'");
    }

    /**
     * After this the holder's view fields are null until bind runs again, so binding data to the
     * holder in between would throw.
     */
    @Override public void unbind(T target) {
        target.linearLayoutll = null;
        target.templateNameTV = null;
        target.shiftTimeTV = null;
        target.durationTV = null;
        target.lastUpdatedTimeTV = null;
        target.applicableDaysTV = null;
    }
}
