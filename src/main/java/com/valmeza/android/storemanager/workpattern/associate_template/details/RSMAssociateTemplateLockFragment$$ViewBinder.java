/*
 * Binds the lock fragment's three text views by id into the target's fields and gives each one a
 * debounced click listener that calls the matching handler on the target. bind must run before any
 * handler reads those fields, and unbind clears them.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.details;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMAssociateTemplateLockFragment$$ViewBinder<T extends RSMAssociateTemplateLockFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error built from this description when the id is not in the
    // inflated layout, so a layout without the view breaks binding at once.
    view = finder.findRequiredView(source, R.id.tvLockShifts, "field 'tvLockShifts' and method 'onClickLockShifts'");
    target.tvLockShifts = finder.castView(view, R.id.tvLockShifts, "field 'tvLockShifts'");
    // The debouncing listener ignores further clicks that arrive before the current click has been
    // handled, so a double tap does not send two lock requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLockShifts();
      }
    });
    view = finder.findRequiredView(source, R.id.tvLockshiftsAndTask, "field 'tvLockshiftsAndTask' and method 'onClickLockshiftsAndTask'");
    target.tvLockshiftsAndTask = finder.castView(view, R.id.tvLockshiftsAndTask, "field 'tvLockshiftsAndTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLockshiftsAndTask();
      }
    });
    view = finder.findRequiredView(source, R.id.tvUnlockShiftsTask, "field 'tvUnlockShiftsTask' and method 'onClickUnlockShiftsTask'");
    target.tvUnlockShiftsTask = finder.castView(view, R.id.tvUnlockShiftsTask, "field 'tvUnlockShiftsTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUnlockShiftsTask();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tvLockShifts = null;
    target.tvLockshiftsAndTask = null;
    target.tvUnlockShiftsTask = null;
  }
}
