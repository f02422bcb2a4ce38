/*
 * Binds the seven views of a shift template row into its view holder. bind runs through
 * ButterKnife.bind in the holder's constructor. It finds each view by id in the row and casts it
 * to the type of the field. unbind sets every one of those fields back to null, so the holder no
 * longer refers to the row's views.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftTemplateAdapter$RSMShiftTemplateViewHolder$$ViewBinder<T extends RSMShiftTemplateAdapter.RSMShiftTemplateViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field if the row has no view with this id,
    // so the row layout must contain all seven ids.
    view = finder.findRequiredView(source, R.id.templateNameTV, "field 'templateNameTV'");
    target.templateNameTV = finder.castView(view, R.id.templateNameTV, "field 'templateNameTV'");
    view = finder.findRequiredView(source, R.id.unitSkeyTV, "field 'unitSkeyTV'");
    target.unitSkeyTV = finder.castView(view, R.id.unitSkeyTV, "field 'unitSkeyTV'");
    view = finder.findRequiredView(source, R.id.applicableDaysTV, "field 'applicableDaysTV'");
    target.applicableDaysTV = finder.castView(view, R.id.applicableDaysTV, "field 'applicableDaysTV'");
    view = finder.findRequiredView(source, R.id.shiftTimeTV, "field 'shiftTimeTV'");
    target.shiftTimeTV = finder.castView(view, R.id.shiftTimeTV, "field 'shiftTimeTV'");
    view = finder.findRequiredView(source, R.id.durationTV, "field 'durationTV'");
    target.durationTV = finder.castView(view, R.id.durationTV, "field 'durationTV'");
    view = finder.findRequiredView(source, R.id.lastUpdatedTimeTV, "field 'lastUpdatedTimeTV'");
    target.lastUpdatedTimeTV = finder.castView(view, R.id.lastUpdatedTimeTV, "field 'lastUpdatedTimeTV'");
    view = finder.findRequiredView(source, R.id.linearLayoutll, "field 'linearLayoutLL'");
    target.linearLayoutLL = finder.castView(view, R.id.linearLayoutll, "field 'linearLayoutLL'");
  }

  @Override public void unbind(T target) {
    target.templateNameTV = null;
    target.unitSkeyTV = null;
    target.applicableDaysTV = null;
    target.shiftTimeTV = null;
    target.durationTV = null;
    target.lastUpdatedTimeTV = null;
    target.linearLayoutLL = null;
  }
}
