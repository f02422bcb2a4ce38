/*
 * Connects the schedule alerts filter activity to its layout. bind finds seven views and keeps the
 * two severity checkboxes and one plain view in fields. Clicks on both checkboxes go to one shared
 * handler, and clicks on the four buttons go to the cancel, reset, apply and clear handlers.
 */
package com.valmeza.android.storemanager.mystore;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.valmeza.android.R;

public class RSMScheduleAlertsFilterActivity$$ViewBinder<T extends RSMScheduleAlertsFilterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both checkboxes call setCheckGroupBy with the clicked view, so that handler can tell them
    // apart only by the view it receives.
    view = (View) finder.findRequiredView(source, R.id.cbNonSevere, "field 'cbNonSevere' and method 'setCheckGroupBy'");
    target.cbNonSevere = (CheckBox) finder.castView(view, R.id.cbNonSevere, "field 'cbNonSevere'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.setCheckGroupBy(view);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.cbSevere, "field 'cbSevere' and method 'setCheckGroupBy'");
    target.cbSevere = (CheckBox) finder.castView(view, R.id.cbSevere, "field 'cbSevere'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.setCheckGroupBy(view);
        }
      });
    // view1 is stored as a plain View, with no cast and no listener.
    view = (View) finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    // These four buttons are looked up only to attach listeners, yet a missing id still fails the
    // binding.
    view = (View) finder.findRequiredView(source, R.id.cancel_btn, "method 'onCancelClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onCancelClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.reset_btn, "method 'onResetClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onResetClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.btn_Apply, "method 'onApplyClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onApplyClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.clear_btn, "method 'onClearClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClearClick();
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.cbNonSevere = null;
    target.cbSevere = null;
    target.view1 = null;
  }
}
