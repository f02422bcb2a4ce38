/*
 * Binds the four shift-picker text fields of RSMShiftDetailsMergePhoneFragment and attaches click
 * listeners to those fields, the four radio buttons and the save and cancel buttons. bind looks up
 * every view in the inflated layout, and unbind later clears the stored field references on the
 * same target.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMShiftDetailsMergePhoneFragment$$ViewBinder<T extends RSMShiftDetailsMergePhoneFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails if the id is not in the inflated layout, and its quoted
   * description is the text ButterKnife puts in that error, so a renamed layout id breaks binding
   * at once rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinnerMergeSchShiftStart, "field 'mMergeSchShiftStartSpinner' and method 'onSchStartClick'");
    // The field is assigned from the same view before its listener is set, so every spinner field
    // on the target is non-null once bind returns.
    target.mMergeSchShiftStartSpinner = finder.castView(view, R.id.spinnerMergeSchShiftStart, "field 'mMergeSchShiftStartSpinner'");
    view.setOnClickListener(new MergePhoneStartClickListener(
      this, target));
    view = finder.findRequiredView(source, R.id.spinnerMergeSchShiftEnd, "field 'mMergeSchShiftEndSpinner' and method 'onSchEndClick'");
    target.mMergeSchShiftEndSpinner = finder.castView(view, R.id.spinnerMergeSchShiftEnd, "field 'mMergeSchShiftEndSpinner'");
    view.setOnClickListener(new MergePhoneEndClickListener(
      this, target));
    view = finder.findRequiredView(source, R.id.spinnerMergeOpenShiftStart, "field 'mMergeOpenShiftStartSpinner' and method 'onOpenStartClick'");
    target.mMergeOpenShiftStartSpinner = finder.castView(view, R.id.spinnerMergeOpenShiftStart, "field 'mMergeOpenShiftStartSpinner'");
    view.setOnClickListener(new MergePhoneOpenStartClickListener(
      this, target));
    view = finder.findRequiredView(source, R.id.spinnerMergeOpenShiftEnd, "field 'mMergeOpenShiftEndSpinner' and method 'onOpenEndClick'");
    target.mMergeOpenShiftEndSpinner = finder.castView(view, R.id.spinnerMergeOpenShiftEnd, "field 'mMergeOpenShiftEndSpinner'");
    view.setOnClickListener(new OpenEndClickListener(
      this, target));
    // The radio buttons and the save and cancel buttons get only listeners and no target field,
    // and the radio listeners also receive the finder.
    view = finder.findRequiredView(source, R.id.rbMergeSchShiftStart, "method 'onRadioButtonClick'");
    view.setOnClickListener(new SchStartRadioListener(
      this, target, finder));
    view = finder.findRequiredView(source, R.id.rbMergeOpenShiftStart, "method 'onRadioButtonClick'");
    view.setOnClickListener(new OpenStartRadioListener(
      this, target, finder));
    view = finder.findRequiredView(source, R.id.rbMergeSchShiftEnd, "method 'onRadioButtonClick'");
    view.setOnClickListener(new SchEndRadioListener(
      this, target, finder));
    view = finder.findRequiredView(source, R.id.rbMergeOpenShiftEnd, "method 'onRadioButtonClick'");
    view.setOnClickListener(new OpenEndRadioListener(
      this, target, finder));
    view = finder.findRequiredView(source, R.id.btn_save_merge_shift, "method 'onSaveBtnClick'");
    view.setOnClickListener(new SaveClickListener2(
      this, target));
    view = finder.findRequiredView(source, R.id.btn_cancel_merge_shift, "method 'onCancelBtnClick'");
    view.setOnClickListener(new MergePhoneCancelClickListener(
      this, target));
  }

  /**
   * Only the four EditText fields are cleared here; the click listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.mMergeSchShiftStartSpinner = null;
    target.mMergeSchShiftEndSpinner = null;
    target.mMergeOpenShiftStartSpinner = null;
    target.mMergeOpenShiftEndSpinner = null;
  }
}
