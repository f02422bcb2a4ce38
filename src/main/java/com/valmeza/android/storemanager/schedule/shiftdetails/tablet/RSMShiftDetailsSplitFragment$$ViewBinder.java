/*
 * Connects the split-shift fragment's fields to views in its inflated layout, and its click and
 * checked-change handlers to those views. bind looks up each required view in the source by
 * resource id, casts it to the field's type and stores it on the target; for the interactive views
 * it also attaches listener objects that are built from this binder and the target. The six radio
 * buttons each get two listeners, one for checked changes and one for clicks, so a tap can reach
 * two handlers on the fragment. unbind clears the same seventeen fields once the views are no
 * longer needed.
 */
package com.valmeza.android.storemanager.schedule.shiftdetails.tablet;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.customviews.MultiSlider;

/**
 * Typed to the fragment so that the generated code can assign its package-private view fields
 * directly.
 */
public class RSMShiftDetailsSplitFragment$$ViewBinder<T extends RSMShiftDetailsSplitFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached to the view that the
    // lookup just before it returned.
    View view;
    // findRequiredView fails when the id is absent from the layout; the quoted text names the
    // field and handlers so that failure points to the right binding.
    view = finder.findRequiredView(source, R.id.splitFirstShitTime, "field 'mFirstShiftTimeTV'");
    target.mFirstShiftTimeTV = finder.castView(view, R.id.splitFirstShitTime, "field 'mFirstShiftTimeTV'");
    view = finder.findRequiredView(source, R.id.splitSecShitTime, "field 'mSecShiftTimeTV'");
    target.mSecShiftTimeTV = finder.castView(view, R.id.splitSecShitTime, "field 'mSecShiftTimeTV'");
    // This view is both stored in a field and wired to a click handler, so the description names
    // both.
    view = finder.findRequiredView(source, R.id.tvShiftSplitAt, "field 'mSplitShiftTimeTV' and method 'onSplitAtClick'");
    target.mSplitShiftTimeTV = finder.castView(view, R.id.tvShiftSplitAt, "field 'mSplitShiftTimeTV'");
    view.setOnClickListener(new SplitAtClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_left_assign, "field 'mLeftAssign' and method 'onEtLeftAssignClick'");
    target.mLeftAssign = finder.castView(view, R.id.et_left_assign, "field 'mLeftAssign'");
    view.setOnClickListener(new SplitLeftAssignClickListener(this, target));
    // The checked-change listener and the click listener are attached to the same radio button.
    // Click listeners on the radio buttons also receive the finder, unlike the listeners on the
    // text fields and buttons.
    view = finder.findRequiredView(source, R.id.rb_left_assign, "field 'mLeftAssignRB', method 'onLeftAssignRadioBtnClick', and method 'onRadioButtonClick'");
    target.mLeftAssignRB = finder.castView(view, R.id.rb_left_assign, "field 'mLeftAssignRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new SplitLeftAssignRadioListener(this, target));
    view.setOnClickListener(new SplitRadioButtonClickListener3(this, target, finder));
    view = finder.findRequiredView(source, R.id.et_right_assign, "field 'mRightAssign' and method 'onEtRightAssignClick'");
    target.mRightAssign = finder.castView(view, R.id.et_right_assign, "field 'mRightAssign'");
    view.setOnClickListener(new RightAssignClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rb_right_assign, "field 'mRightAssignRB', method 'onRightAssignRadioBtnClick', and method 'onRadioButtonClick'");
    target.mRightAssignRB = finder.castView(view, R.id.rb_right_assign, "field 'mRightAssignRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new RightAssignCheckedListener(this, target));
    view.setOnClickListener(new SplitRadioButtonTapListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.rbCreateOpenShiftLeft, "field 'mLeftCreateOpenShiftRB', method 'onCreateOpenShiftClickLeft', and method 'onRadioButtonClick'");
    target.mLeftCreateOpenShiftRB = finder.castView(view, R.id.rbCreateOpenShiftLeft, "field 'mLeftCreateOpenShiftRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CreateOpenShiftCheckedListener(this, target));
    view.setOnClickListener(new SplitRadioButtonSelectListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.rbCreateOpenShiftRight, "field 'mRightCreateOpenShiftRB', method 'onCreateOpenShiftClickRight', and method 'onRadioButtonClick'");
    target.mRightCreateOpenShiftRB = finder.castView(view, R.id.rbCreateOpenShiftRight, "field 'mRightCreateOpenShiftRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new SplitCreateOpenShiftCheckedListener(this, target));
    view.setOnClickListener(new SplitRadioClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.rbTrimShiftLeft, "field 'mLeftTrimShiftRB', method 'onTrimShiftLeftClick', and method 'onRadioButtonClick'");
    target.mLeftTrimShiftRB = finder.castView(view, R.id.rbTrimShiftLeft, "field 'mLeftTrimShiftRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new SplitTrimLeftCheckedListener(this, target));
    view.setOnClickListener(new SplitRadioButtonClickListener(this, target, finder));
    view = finder.findRequiredView(source, R.id.rbTrimShiftRight, "field 'mRightTrimShiftRB', method 'onTrimShiftRightClick', and method 'onRadioButtonClick'");
    target.mRightTrimShiftRB = finder.castView(view, R.id.rbTrimShiftRight, "field 'mRightTrimShiftRB'");
    ((CompoundButton) view).setOnCheckedChangeListener(new SplitTrimRightCheckListener(this, target));
    view.setOnClickListener(new SplitRadioButtonClickListener2(this, target, finder));
    view = finder.findRequiredView(source, R.id.split_shift_btn_save, "field 'mSplitShiftSaveBtn' and method 'onSaveClick'");
    target.mSplitShiftSaveBtn = finder.castView(view, R.id.split_shift_btn_save, "field 'mSplitShiftSaveBtn'");
    view.setOnClickListener(new SplitSaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.split_shift_btn_cancel, "field 'mSplitShiftCancelBtn' and method 'onCancelClick'");
    target.mSplitShiftCancelBtn = finder.castView(view, R.id.split_shift_btn_cancel, "field 'mSplitShiftCancelBtn'");
    view.setOnClickListener(new SplitCancelClickListener(this, target));
    // From here on, the slider and the three time labels are bound as fields only, with no
    // handlers.
    view = finder.findRequiredView(source, R.id.seekBar, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.seekBar, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.progressText, "field 'progressText'");
    target.progressText = finder.castView(view, R.id.progressText, "field 'progressText'");
    view = finder.findRequiredView(source, R.id.startTimeText, "field 'startTimeText'");
    target.startTimeText = finder.castView(view, R.id.startTimeText, "field 'startTimeText'");
    view = finder.findRequiredView(source, R.id.endTimeText, "field 'endTimeText'");
    target.endTimeText = finder.castView(view, R.id.endTimeText, "field 'endTimeText'");
  }

  @Override
  public void unbind(T target) {
    target.mFirstShiftTimeTV = null;
    target.mSecShiftTimeTV = null;
    target.mSplitShiftTimeTV = null;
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
    target.seekBar = null;
    target.progressText = null;
    target.startTimeText = null;
    target.endTimeText = null;
  }
}
