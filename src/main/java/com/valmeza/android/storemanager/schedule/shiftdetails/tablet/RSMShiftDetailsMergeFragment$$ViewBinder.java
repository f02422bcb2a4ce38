/*
 * Connects the merge fragment to its inflated layout: bind looks up ten views by id, stores each
 * in the matching fragment field, and gives each one a click listener that forwards to a fragment
 * handler, while unbind clears those fields again. bind has to run before any field or handler is
 * used, and the four radio buttons share one handler that tells them apart by the view passed in.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

/**
 * T may be the fragment or a subclass, so the fields and handlers reached here must be visible to
 * this class from the same package.
 */
public class RSMShiftDetailsMergeFragment$$ViewBinder<T extends RSMShiftDetailsMergeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind; the finder searches it for each id, and
   * the one view variable is reused for every lookup in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with an exception if the id is absent from the layout, and the text
    // names the field and method so the message points at the binding concerned.
    view = finder.findRequiredView(source, R.id.rbMergeOpenShiftStart, "field 'mMergeOpenShiftStartRB' and method 'onRadioButtonClick'");
    target.mMergeOpenShiftStartRB = finder.castView(view, R.id.rbMergeOpenShiftStart, "field 'mMergeOpenShiftStartRB'");
    // The debouncing listener ignores a click on any debounced view until a reset it posts after
    // the previous accepted click has run, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to RadioButton for the handler's first parameter; the
        // extra arguments only identify the call in the error raised if that cast fails.
        target.onRadioButtonClick(finder.<android.widget.RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rbMergeOpenShiftEnd, "field 'mMergeOpenShiftEndRB' and method 'onRadioButtonClick'");
    target.mMergeOpenShiftEndRB = finder.castView(view, R.id.rbMergeOpenShiftEnd, "field 'mMergeOpenShiftEndRB'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(finder.<android.widget.RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rbMergeSchShiftStart, "field 'mMergeSchShiftStartRB' and method 'onRadioButtonClick'");
    target.mMergeSchShiftStartRB = finder.castView(view, R.id.rbMergeSchShiftStart, "field 'mMergeSchShiftStartRB'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(finder.<android.widget.RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rbMergeSchShiftEnd, "field 'mMergeSchShiftEndRB' and method 'onRadioButtonClick'");
    target.mMergeSchShiftEndRB = finder.castView(view, R.id.rbMergeSchShiftEnd, "field 'mMergeSchShiftEndRB'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(finder.<android.widget.RadioButton>castParam(p0, "doClick", 0, "onRadioButtonClick", 0));
      }
    });
    // The text fields used as pickers call handlers that take no parameters, so their listeners
    // discard the clicked view.
    view = finder.findRequiredView(source, R.id.spinnerMergeSchShiftStart, "field 'mMergeSchShiftStartSpinner' and method 'onSchStartClick'");
    target.mMergeSchShiftStartSpinner = finder.castView(view, R.id.spinnerMergeSchShiftStart, "field 'mMergeSchShiftStartSpinner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSchStartClick();
      }
    });
    view = finder.findRequiredView(source, R.id.spinnerMergeSchShiftEnd, "field 'mMergeSchShiftEndSpinner' and method 'onSchEndClick'");
    target.mMergeSchShiftEndSpinner = finder.castView(view, R.id.spinnerMergeSchShiftEnd, "field 'mMergeSchShiftEndSpinner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSchEndClick();
      }
    });
    view = finder.findRequiredView(source, R.id.spinnerMergeOpenShiftStart, "field 'mMergeOpenShiftStartSpinner' and method 'onOpenStartClick'");
    target.mMergeOpenShiftStartSpinner = finder.castView(view, R.id.spinnerMergeOpenShiftStart, "field 'mMergeOpenShiftStartSpinner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenStartClick();
      }
    });
    view = finder.findRequiredView(source, R.id.spinnerMergeOpenShiftEnd, "field 'mMergeOpenShiftEndSpinner' and method 'onOpenEndClick'");
    target.mMergeOpenShiftEndSpinner = finder.castView(view, R.id.spinnerMergeOpenShiftEnd, "field 'mMergeOpenShiftEndSpinner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenEndClick();
      }
    });
    // The view with the cancel id is stored in mMergeShiftSaveBtn, and its click runs
    // onCancelBtnClick.
    view = finder.findRequiredView(source, R.id.btn_cancel_merge_shift, "field 'mMergeShiftSaveBtn' and method 'onCancelBtnClick'");
    target.mMergeShiftSaveBtn = finder.castView(view, R.id.btn_cancel_merge_shift, "field 'mMergeShiftSaveBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClick();
      }
    });
    // Likewise the save id lands in mMergeShiftCancelBtn, and its click runs onSaveBtnClick.
    view = finder.findRequiredView(source, R.id.btn_save_merge_shift, "field 'mMergeShiftCancelBtn' and method 'onSaveBtnClick'");
    target.mMergeShiftCancelBtn = finder.castView(view, R.id.btn_save_merge_shift, "field 'mMergeShiftCancelBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveBtnClick();
      }
    });
  }

  /**
   * Clears every field that bind set so the fragment holds no view references; listeners already
   * attached to the views are left in place.
   */
  @Override public void unbind(T target) {
    target.mMergeOpenShiftStartRB = null;
    target.mMergeOpenShiftEndRB = null;
    target.mMergeSchShiftStartRB = null;
    target.mMergeSchShiftEndRB = null;
    target.mMergeSchShiftStartSpinner = null;
    target.mMergeSchShiftEndSpinner = null;
    target.mMergeOpenShiftStartSpinner = null;
    target.mMergeOpenShiftEndSpinner = null;
    target.mMergeShiftSaveBtn = null;
    target.mMergeShiftCancelBtn = null;
  }
}
