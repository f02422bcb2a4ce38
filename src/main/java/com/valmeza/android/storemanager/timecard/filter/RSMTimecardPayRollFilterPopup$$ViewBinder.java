/*
 * Connects the payroll filter popup's layout to its fields and handlers. bind looks up each
 * required view in the source, stores it in the matching popup field, and attaches listener
 * objects that call back into the popup. unbind clears those fields again. bind has to run before
 * the popup reads any of these fields.
 */
package com.valmeza.android.storemanager.timecard.filter;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMTimecardPayRollFilterPopup$$ViewBinder<T extends com.valmeza.android.storemanager.timecard.filter.RSMTimecardPayRollFilterPopup> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.btn_Reset, "field 'btn_Reset' and method 'onResetClick'");
    target.btn_Reset = finder.castView(view, R.id.btn_Reset, "field 'btn_Reset'");
    // One lookup serves both the field and the click listener, so the stored button is the same
    // view that receives the handler.
    view.setOnClickListener(new ResetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_Apply, "field 'btn_Apply' and method 'onapplyClick'");
    target.btn_Apply = finder.castView(view, R.id.btn_Apply, "field 'btn_Apply'");
    view.setOnClickListener(new ApplyClickListener(this, target));
    target.department_recycler_view = finder.castView(finder.findRequiredView(source, R.id.department_recycler_view, "field 'department_recycler_view'"), R.id.department_recycler_view, "field 'department_recycler_view'");
    target.check_rule_recycler_view = finder.castView(finder.findRequiredView(source, R.id.check_rule_recycler_view, "field 'check_rule_recycler_view'"), R.id.check_rule_recycler_view, "field 'check_rule_recycler_view'");
    target.hardAlertCheckBox = finder.castView(finder.findRequiredView(source, R.id.hardAlertCheckBox, "field 'hardAlertCheckBox'"), R.id.hardAlertCheckBox, "field 'hardAlertCheckBox'");
    target.softAlertCheckBox = finder.castView(finder.findRequiredView(source, R.id.softAlertCheckBox, "field 'softAlertCheckBox'"), R.id.softAlertCheckBox, "field 'softAlertCheckBox'");
    // The close button is looked up only to attach its listener; it has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.closeButton, "method 'onCloseButtonClick'");
    view.setOnClickListener(new CloseClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.btn_Reset = null;
    target.btn_Apply = null;
    target.department_recycler_view = null;
    target.check_rule_recycler_view = null;
    target.hardAlertCheckBox = null;
    target.softAlertCheckBox = null;
  }
}
