/*
 * Binds the unallocate fragment's cancel and unallocate buttons to their fields, each with a
 * debounced click listener that calls onCancelClick or onUnallocateClick on the target. unbind
 * clears both fields.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftDetailsUnallocateFragment$$ViewBinder<T extends com.valmeza.android.storemanager.schedule.shiftdetails.tablet.RSMShiftDetailsUnallocateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required. If a layout lacks either one, binding fails with a message that names
    // the field.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mCancelBtn' and method 'onCancelClick'");
    target.mCancelBtn = finder.castView(view, R.id.btn_cancel, "field 'mCancelBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onCancelClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_unallocate, "field 'mUnallocateBtn' and method 'onUnallocateClick'");
    target.mUnallocateBtn = finder.castView(view, R.id.btn_unallocate, "field 'mUnallocateBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onUnallocateClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mCancelBtn = null;
    target.mUnallocateBtn = null;
  }
}
