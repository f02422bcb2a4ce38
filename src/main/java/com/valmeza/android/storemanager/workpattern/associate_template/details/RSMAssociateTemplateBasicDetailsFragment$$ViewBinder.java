/*
 * Binds the basic-details layout to its fragment. Each of the five required views is looked up in
 * the source, cast and stored in the matching fragment field. The delete button also gets a click
 * listener that calls onClickDelete, and unbind clears the same five fields.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMAssociateTemplateBasicDetailsFragment$$ViewBinder<T extends RSMAssociateTemplateBasicDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etRotationType, "field 'etRotationType'");
    target.etRotationType = finder.castView(view, R.id.etRotationType, "field 'etRotationType'");
    view = finder.findRequiredView(source, R.id.etRotationValue, "field 'etRotationValue'");
    target.etRotationValue = finder.castView(view, R.id.etRotationValue, "field 'etRotationValue'");
    view = finder.findRequiredView(source, R.id.etEffectiveDate, "field 'etEffectiveDate'");
    target.etEffectiveDate = finder.castView(view, R.id.etEffectiveDate, "field 'etEffectiveDate'");
    view = finder.findRequiredView(source, R.id.etEndDate, "field 'etEndDate'");
    target.etEndDate = finder.castView(view, R.id.etEndDate, "field 'etEndDate'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClickDelete'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    // DebouncingOnClickListener ignores a second click that arrives before its reset runs, so a
    // fast double tap calls onClickDelete only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDelete();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener stays attached to the delete button view.
   */
  @Override public void unbind(T target) {
    target.etRotationType = null;
    target.etRotationValue = null;
    target.etEffectiveDate = null;
    target.etEndDate = null;
    target.btn_delete = null;
  }
}
