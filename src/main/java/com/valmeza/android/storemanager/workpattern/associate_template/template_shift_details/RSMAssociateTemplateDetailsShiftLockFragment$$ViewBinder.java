/*
 * Binds the shift-lock fragment's views: finds each required view by id, stores it in the matching
 * fragment field and attaches a listener; unbind clears the same six fields.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMAssociateTemplateDetailsShiftLockFragment$$ViewBinder<T extends RSMAssociateTemplateDetailsShiftLockFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, so the layout must contain
    // every id bound here.
    view = finder.findRequiredView(source, R.id.lockShiftsRB, "field 'lockShiftsRB' and method 'setLockCheckGroupBy'");
    target.lockShiftsRB = finder.castView(view, R.id.lockShiftsRB, "field 'lockShiftsRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new LockGroupCheckListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.lockshiftsAndTaskRB, "field 'lockshiftsAndTaskRB' and method 'setLockCheckGroupBy'");
    target.lockshiftsAndTaskRB = finder.castView(view, R.id.lockshiftsAndTaskRB, "field 'lockshiftsAndTaskRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new LockCheckGroupListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.unlockShiftsTaskRB, "field 'unlockShiftsTaskRB' and method 'setLockCheckGroupBy'");
    target.unlockShiftsTaskRB = finder.castView(view, R.id.unlockShiftsTaskRB, "field 'unlockShiftsTaskRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new LockCheckedChangeListener(this, target, finder));
    // Both buttons get click listeners built from this binder and the target fragment; the cancel
    // button's is LockCancelClickListener and the lock button's is LockSaveClickListener.
    view = finder.findRequiredView(source, R.id.btn_cancel_shift, "field 'btn_cancel_shift' and method 'onCancelClick'");
    target.btn_cancel_shift = finder.castView(view, R.id.btn_cancel_shift, "field 'btn_cancel_shift'");
    view.setOnClickListener(new LockCancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_lock_shift, "field 'btn_lock_shift' and method 'onSaveClick'");
    target.btn_lock_shift = finder.castView(view, R.id.btn_lock_shift, "field 'btn_lock_shift'");
    view.setOnClickListener(new LockSaveClickListener(this, target));
    // buttonLL is only stored, with no listener, so the fragment can show or hide the button row.
    view = finder.findRequiredView(source, R.id.buttonLL, "field 'buttonLL'");
    target.buttonLL = finder.castView(view, R.id.buttonLL, "field 'buttonLL'");
  }

  /**
   * Nulling the fields drops the fragment's hold on the views once the view hierarchy is released.
   */
  @Override public void unbind(T target) {
    target.lockShiftsRB = null;
    target.lockshiftsAndTaskRB = null;
    target.unlockShiftsTaskRB = null;
    target.btn_cancel_shift = null;
    target.btn_lock_shift = null;
    target.buttonLL = null;
  }
}
