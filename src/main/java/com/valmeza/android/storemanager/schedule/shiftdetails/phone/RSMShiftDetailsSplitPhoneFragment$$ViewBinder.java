/*
 * Connects the views of the split-shift phone layout to a RSMShiftDetailsSplitPhoneFragment. bind
 * looks up each view by id in source through the ButterKnife Finder, casts it into the matching
 * fragment field and attaches listener objects that pass events to the fragment. unbind clears the
 * same fields. The fields are only usable between a call to bind and the matching unbind.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.phone;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.valmeza.android.R;

/**
 * T may be the fragment or a subclass, since every field assigned here is declared on
 * RSMShiftDetailsSplitPhoneFragment.
 */
public class RSMShiftDetailsSplitPhoneFragment$$ViewBinder<T extends RSMShiftDetailsSplitPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each result is cast and given its listeners before the
    // next lookup overwrites it.
    View view;
    // findRequiredView fails when the id is absent from source, naming the description in its
    // message; castView then converts the View to the field's declared type, a TextView here.
    view = finder.findRequiredView(source, R.id.splitFirstShitTime, "field 'mFirstShiftTimeTV'");
    target.mFirstShiftTimeTV = finder.castView(view, R.id.splitFirstShitTime, "field 'mFirstShiftTimeTV'");
    view = finder.findRequiredView(source, R.id.splitSecShitTime, "field 'mSecShiftTimeTV'");
    target.mSecShiftTimeTV = finder.castView(view, R.id.splitSecShitTime, "field 'mSecShiftTimeTV'");
    // The description lists every member bound to this id, so a missing view names both the field
    // and the click handler.
    view = finder.findRequiredView(source, R.id.et_left_assign, "field 'mLeftAssign' and method 'onEtLeftAssignClick'");
    target.mLeftAssign = finder.castView(view, R.id.et_left_assign, "field 'mLeftAssign'");
    view.setOnClickListener(
      new LeftAssignClickListener(this, target)
    );
    // This id is bound in the fragment with both @OnCheckedChanged and @OnClick, so the view gets
    // two listeners. The cast to CompoundButton is needed because setOnCheckedChangeListener is
    // declared there, not on View.
    view = finder.findRequiredView(source, R.id.rb_left_assign, "field 'mLeftAssignRB', method 'onLeftAssignRadioBtnClick', and method 'onRadioButtonClick'");
    target.mLeftAssignRB = finder.castView(view, R.id.rb_left_assign, "field 'mLeftAssignRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new LeftAssignCheckListener(this, target)
    );
    // Set in addition to the checked-change listener, so one tap on an unchecked radio button can
    // reach both handlers; the click listeners also receive the finder.
    view.setOnClickListener(
      new SplitRadioButtonClickListener2(this, target, finder)
    );
    view = finder.findRequiredView(source, R.id.et_right_assign, "field 'mRightAssign' and method 'onEtRightAssignClick'");
    target.mRightAssign = finder.castView(view, R.id.et_right_assign, "field 'mRightAssign'");
    view.setOnClickListener(
      new RightAssignClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.rb_right_assign, "field 'mRightAssignRB', method 'onRightAssignRadioBtnClick', and method 'onRadioButtonClick'");
    target.mRightAssignRB = finder.castView(view, R.id.rb_right_assign, "field 'mRightAssignRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new RightAssignCheckListener(this, target)
    );
    view.setOnClickListener(
      new SplitRadioButtonClickListener(this, target, finder)
    );
    view = finder.findRequiredView(source, R.id.rbCreateOpenShiftLeft, "field 'mLeftCreateOpenShiftRB', method 'onCreateOpenShiftClickLeft', and method 'onRadioButtonClick'");
    target.mLeftCreateOpenShiftRB = finder.castView(view, R.id.rbCreateOpenShiftLeft, "field 'mLeftCreateOpenShiftRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new OpenShiftLeftCheckListener(this, target)
    );
    view.setOnClickListener(
      new SplitRadioButtonTapListener(this, target, finder)
    );
    view = finder.findRequiredView(source, R.id.rbCreateOpenShiftRight, "field 'mRightCreateOpenShiftRB', method 'onCreateOpenShiftClickRight', and method 'onRadioButtonClick'");
    target.mRightCreateOpenShiftRB = finder.castView(view, R.id.rbCreateOpenShiftRight, "field 'mRightCreateOpenShiftRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new OpenShiftRightCheckListener(this, target)
    );
    view.setOnClickListener(
      new SplitRadioClickListener(this, target, finder)
    );
    view = finder.findRequiredView(source, R.id.rbTrimShiftLeft, "field 'mLeftTrimShiftRB', method 'onTrimShiftLeftClick', and method 'onRadioButtonClick'");
    target.mLeftTrimShiftRB = finder.castView(view, R.id.rbTrimShiftLeft, "field 'mLeftTrimShiftRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new SplitTrimCheckListener(this, target)
    );
    view.setOnClickListener(
      new SplitRadioButtonListener(this, target, finder)
    );
    view = finder.findRequiredView(source, R.id.rbTrimShiftRight, "field 'mRightTrimShiftRB', method 'onTrimShiftRightClick', and method 'onRadioButtonClick'");
    target.mRightTrimShiftRB = finder.castView(view, R.id.rbTrimShiftRight, "field 'mRightTrimShiftRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new TrimShiftRightCheckListener(this, target)
    );
    view.setOnClickListener(
      new RadioButtonClickListener(this, target, finder)
    );
    view = finder.findRequiredView(source, R.id.split_shift_btn_save, "field 'mSplitShiftSaveBtn' and method 'onSaveClick'");
    target.mSplitShiftSaveBtn = finder.castView(view, R.id.split_shift_btn_save, "field 'mSplitShiftSaveBtn'");
    view.setOnClickListener(
      new SaveClickListener3(this, target)
    );
    view = finder.findRequiredView(source, R.id.split_shift_btn_cancel, "field 'mSplitShiftCancelBtn' and method 'onCancelClick'");
    target.mSplitShiftCancelBtn = finder.castView(view, R.id.split_shift_btn_cancel, "field 'mSplitShiftCancelBtn'");
    view.setOnClickListener(
      new CancelClickListener2(this, target)
    );
    // Bound without listeners; the fragment registers the splitter's update listener itself in
    // onCreateView.
    view = finder.findRequiredView(source, R.id.progressText, "field 'progressText'");
    target.progressText = finder.castView(view, R.id.progressText, "field 'progressText'");
    view = finder.findRequiredView(source, R.id.duration_splitter, "field 'durationSplitter'");
    target.durationSplitter = finder.castView(view, R.id.duration_splitter, "field 'durationSplitter'");
  }

  /**
   * Clears only the fields assigned in bind; the listeners attached to the views are not removed
   * here.
   */
  @Override
  public void unbind(T target) {
    target.mFirstShiftTimeTV = null;
    target.mSecShiftTimeTV = null;
    target.mLeftAssign = null;
    target.mLeftAssignRB = null;
    target.mRightAssign = null;
    target.mRightAssignRB = null;
    target.mLeftCreateOpenShiftRB = null;
    target.mRightCreateOpenShiftRB = null;
    target.mLeftTrimShiftRB = null;
    target.mRightTrimShiftRB = null;
    target.mSplitShiftSaveBtn = null;
    target.mSplitShiftCancelBtn = null;
    target.progressText = null;
    target.durationSplitter = null;
  }
}
