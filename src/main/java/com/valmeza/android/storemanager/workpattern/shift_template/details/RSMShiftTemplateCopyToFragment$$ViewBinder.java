/*
 * ButterKnife binder for the copy-to page. bind looks up each required view in source, failing
 * with the quoted description if one is absent. It casts the name field into the target and
 * attaches debounced listeners to the cancel and save buttons.
 */
package com.valmeza.android.storemanager.workpattern.shift_template.details;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftTemplateCopyToFragment$$ViewBinder<T extends RSMShiftTemplateCopyToFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etTemplateName, "field 'etTemplateName'");
    target.etTemplateName = finder.castView(view, R.id.etTemplateName, "field 'etTemplateName'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onBtnCancelClicked'");
    view.setOnClickListener(new CopyToCancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onBtnSaveClicked'");
    view.setOnClickListener(new CopyToSaveClickListener(this, target));
  }

  /**
   * Drops the bound EditText so the fragment keeps no reference to a view that has been torn down.
   */
  @Override public void unbind(T target) {
    target.etTemplateName = null;
  }
}
