/*
 * Connects the edit-open-shift fragment's layout to its fields. bind finds each required view by
 * id, casts it into the matching fragment field, and gives the save, cancel and apply-break-rule
 * buttons click listeners that hold both this binder and the fragment. unbind clears the same four
 * fields, so the fragment no longer keeps the views.
 */
package com.valmeza.android.storemanager.openshifts;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMOpenShiftEditFragment$$ViewBinder<T extends RSMOpenShiftEditFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when source has no view with this id, so
    // each of these four ids must be in the bound layout.
    view = finder.findRequiredView(source, R.id.edit_open_shift_recycler, "field 'mEditShiftRecycler'");
    target.mEditShiftRecycler = finder.castView(view, R.id.edit_open_shift_recycler, "field 'mEditShiftRecycler'");
    view = finder.findRequiredView(source, R.id.btn_save_open_shift, "field 'mSaveBtn' and method 'onSaveBtnClick'");
    target.mSaveBtn = finder.castView(view, R.id.btn_save_open_shift, "field 'mSaveBtn'");
    view.setOnClickListener(new SaveButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_cancel_open_shift, "field 'mCancelBtn' and method 'onCancelBtnClick'");
    target.mCancelBtn = finder.castView(view, R.id.btn_cancel_open_shift, "field 'mCancelBtn'");
    view.setOnClickListener(new CancelButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_apply_break_rule, "field 'mApplyBreakRuleBtn' and method 'onApplyBreakRuleClick'");
    target.mApplyBreakRuleBtn = finder.castView(view, R.id.btn_apply_break_rule, "field 'mApplyBreakRuleBtn'");
    view.setOnClickListener(new ApplyBreakRuleClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mEditShiftRecycler = null;
    target.mSaveBtn = null;
    target.mCancelBtn = null;
    target.mApplyBreakRuleBtn = null;
  }
}
