/*
 * ButterKnife binder for the shift-from-shift-template page. bind finds the recycler view, list
 * container and error text by id, each one required, and casts them into the fragment's fields.
 * unbind sets the same three fields back to null.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAddEditShiftFromShiftTemplateFragment$$ViewBinder<T extends RSMAddEditShiftFromShiftTemplateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shiftTemplateRV, "field 'shiftTemplateRV'");
    target.shiftTemplateRV = finder.castView(view, R.id.shiftTemplateRV, "field 'shiftTemplateRV'");
    view = finder.findRequiredView(source, R.id.listLL, "field 'listLL'");
    target.listLL = finder.castView(view, R.id.listLL, "field 'listLL'");
    view = finder.findRequiredView(source, R.id.errorMsgTV, "field 'errorMsgTV'");
    target.errorMsgTV = finder.castView(view, R.id.errorMsgTV, "field 'errorMsgTV'");
  }

  @Override public void unbind(T target) {
    target.shiftTemplateRV = null;
    target.listLL = null;
    target.errorMsgTV = null;
  }
}
