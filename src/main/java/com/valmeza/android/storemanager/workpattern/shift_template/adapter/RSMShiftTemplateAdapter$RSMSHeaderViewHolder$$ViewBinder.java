/*
 * Binds the header row's single text view: bind finds the view with id textViewPublishStatus in
 * the source and stores it in headerTV, and unbind sets headerTV back to null.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftTemplateAdapter$RSMSHeaderViewHolder$$ViewBinder<T extends RSMShiftTemplateAdapter.RSMSHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textViewPublishStatus, "field 'headerTV'");
    target.headerTV = finder.castView(view, R.id.textViewPublishStatus, "field 'headerTV'");
  }

  @Override public void unbind(T target) {
    target.headerTV = null;
  }
}
