/*
 * Binds the copy-to fragment's views and click handlers in the form ButterKnife's ViewBinder
 * expects. bind looks up each view by id on the source and stores it in the matching fragment
 * field. For the five clickable views it also attaches a listener that calls the fragment's
 * handler. unbind clears the same six fields so the fragment no longer holds those views.
 */
package com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMStoreFixedShiftsCopyToFragment$$ViewBinder<T extends com.valmeza.android.storemanager.workpattern.store_fixed_shifts.details.RSMStoreFixedShiftsCopyToFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method so the error says which binding failed.
    view = finder.findRequiredView(source, R.id.etTemplateName, "field 'etTemplateName' and method 'onTemplateNameClick'");
    target.etTemplateName = finder.castView(view, R.id.etTemplateName, "field 'etTemplateName'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTemplateNameClick();
      }
    });
    view = finder.findRequiredView(source, R.id.etEffectiveFrom, "field 'etEffectiveFrom' and method 'onStartDateClick'");
    target.etEffectiveFrom = finder.castView(view, R.id.etEffectiveFrom, "field 'etEffectiveFrom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClick();
      }
    });
    view = finder.findRequiredView(source, R.id.etEffectiveTo, "field 'etEffectiveTo' and method 'onEndDateClick'");
    target.etEffectiveTo = finder.castView(view, R.id.etEffectiveTo, "field 'etEffectiveTo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelBtnClick'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onSaveBtnClick'");
    target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveBtnClick();
      }
    });
    // editBtnLL only gets a field; no click listener is attached to it.
    view = finder.findRequiredView(source, R.id.editBtnLL, "field 'editBtnLL'");
    target.editBtnLL = finder.castView(view, R.id.editBtnLL, "field 'editBtnLL'");
  }

  @Override
  public void unbind(T target) {
    // Must null exactly the fields bind set; a field added to bind but left out here keeps its
    // view referenced after unbind.
    target.etTemplateName = null;
    target.etEffectiveFrom = null;
    target.etEffectiveTo = null;
    target.btn_cancel = null;
    target.btn_save = null;
    target.editBtnLL = null;
  }
}
