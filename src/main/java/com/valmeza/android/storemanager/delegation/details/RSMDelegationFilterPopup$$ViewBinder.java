/*
 * Wires the filter popup's views: each ID is looked up in the inflated layout and cast into the
 * matching popup field, and every view except the main layout gets a click listener built from
 * this binder and the popup. The close button gets only a listener, since the popup keeps no field
 * for it, and the main layout gets only a field. unbind clears the seven fields but leaves the
 * listeners attached.
 */
package com.valmeza.android.storemanager.delegation.details;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMDelegationFilterPopup$$ViewBinder<T extends RSMDelegationFilterPopup> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the ID is missing, and the description string names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.etFunction, "field 'etFunction' and method 'onFunctionClick'");
    target.etFunction = finder.castView(view, R.id.etFunction, "field 'etFunction'");
    view.setOnClickListener(new FilterFunctionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.etAssociate, "field 'etAssociate' and method 'onEtAssociateNameClicked'");
    target.etAssociate = finder.castView(view, R.id.etAssociate, "field 'etAssociate'");
    view.setOnClickListener(new FilterAssociateNameClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_Reset, "field 'btnReset' and method 'onResetClick'");
    target.btnReset = finder.castView(view, R.id.btn_Reset, "field 'btnReset'");
    view.setOnClickListener(new FilterResetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_Apply, "field 'btnApply' and method 'onFilterApplyButtonClick'");
    target.btnApply = finder.castView(view, R.id.btn_Apply, "field 'btnApply'");
    view.setOnClickListener(new FilterApplyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.etEffectiveDate, "field 'etEffectiveDate' and method 'onEtEffectiveDateClicked'");
    target.etEffectiveDate = finder.castView(view, R.id.etEffectiveDate, "field 'etEffectiveDate'");
    view.setOnClickListener(new FilterEffectiveDateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.etEndDate, "field 'etEndDate' and method 'onEtEndDateClicked'");
    target.etEndDate = finder.castView(view, R.id.etEndDate, "field 'etEndDate'");
    view.setOnClickListener(new FilterEndDateClickListener(this, target));
    // No listener is attached here; the popup reads this layout's params in onCreateView.
    view = finder.findRequiredView(source, R.id.llMainLayout, "field 'llMainLayout'");
    target.llMainLayout = finder.castView(view, R.id.llMainLayout, "field 'llMainLayout'");
    // Only a listener is attached here; CloseClickListener calls onCloseClick, which dismisses the
    // popup.
    view = finder.findRequiredView(source, R.id.closeButton, "method 'onCloseClick'");
    view.setOnClickListener(new CloseClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.etFunction = null;
    target.etAssociate = null;
    target.btnReset = null;
    target.btnApply = null;
    target.etEffectiveDate = null;
    target.etEndDate = null;
    target.llMainLayout = null;
  }
}
