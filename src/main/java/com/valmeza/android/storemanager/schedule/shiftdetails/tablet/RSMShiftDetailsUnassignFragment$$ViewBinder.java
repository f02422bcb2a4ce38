/*
 * Binds the unassign fragment's cancel and unassign buttons by resource id into its fields and
 * attaches debounced listeners that call onCancelClick and onUnAssignClick. unbind clears both
 * fields.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMShiftDetailsUnassignFragment$$ViewBinder<T extends RSMShiftDetailsUnassignFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout. The description string only
    // labels that error.
    view = finder.findRequiredView(source, R.id.btn_unassign_cancel, "field 'mCancelBtn' and method 'onCancelClick'");
    target.mCancelBtn = finder.castView(view, R.id.btn_unassign_cancel, "field 'mCancelBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_unassign_shift, "field 'mAdvertiseBtn' and method 'onUnAssignClick'");
    // The unassign button is stored in the field named mAdvertiseBtn.
    target.mAdvertiseBtn = finder.castView(view, R.id.btn_unassign_shift, "field 'mAdvertiseBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUnAssignClick();
      }
    });
  }

  /**
   * Setting both fields to null releases the button references once the view is gone. The
   * listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mCancelBtn = null;
    target.mAdvertiseBtn = null;
  }
}
