/*
 * Binds the edit fragment's views. tvWeekNumber, tvEffectiveDate, tvTemplate and btn_delete are
 * stored in the fragment's fields, and debounced listeners are attached to tvTemplate, btn_delete,
 * btn_cancel and btn_save. Each lookup uses findRequiredView, so a missing id throws instead of
 * leaving a null field. unbind clears the four view fields but leaves the listeners set on the
 * views.
 */
package com.valmeza.android.storemanager.workpattern.template_calendar.details;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTemplateCalendarEditFragment$$ViewBinder<T extends RSMTemplateCalendarEditFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvWeekNumber, "field 'tvWeekNumber'");
        target.tvWeekNumber = finder.castView(view, R.id.tvWeekNumber, "field 'tvWeekNumber'");
        view = finder.findRequiredView(source, R.id.tvEffectiveDate, "field 'tvEffectiveDate'");
        target.tvEffectiveDate = finder.castView(view, R.id.tvEffectiveDate, "field 'tvEffectiveDate'");
        // tvTemplate is both a field and a click target, so one lookup fills the field and the
        // same view gets the listener that calls onClickTemplate.
        view = finder.findRequiredView(source, R.id.tvTemplate, "field 'tvTemplate' and method 'onClickTemplate'");
        target.tvTemplate = finder.castView(view, R.id.tvTemplate, "field 'tvTemplate'");
        view.setOnClickListener(new EditTemplateClickListener(this,target));
        view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onDeleteButtonClick'");
        target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
        view.setOnClickListener(new DeleteButtonClickListener(this,target));
        // Cancel and save are only given listeners and are not stored, which is why unbind does
        // not touch them.
        view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onCancelClick'");
        view.setOnClickListener(new CancelClickListener(this,target));
        view = finder.findRequiredView(source, R.id.btn_save, "method 'onSaveButtonClick'");
        view.setOnClickListener(new SaveClickListener(this,target));
    }

    @Override
    public void unbind(T target) {
        target.tvWeekNumber = null;
        target.tvEffectiveDate = null;
        target.tvTemplate = null;
        target.btn_delete = null;
    }
}
