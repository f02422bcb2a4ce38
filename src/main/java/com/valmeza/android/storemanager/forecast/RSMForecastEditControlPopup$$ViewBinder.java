/*
 * Connects RSMForecastEditControlPopup's annotated fields to the views in its inflated layout, and
 * routes two button clicks to the popup's handlers. bind looks up each required view by resource
 * id in source, casts it to the field's declared type and stores it on target. It also attaches
 * debounced click listeners to the set and cancel buttons. unbind later clears those same field
 * references. bind must run before the popup reads any of these fields; the popup starts it
 * through ButterKnife.bind.
 */
package com.valmeza.android.storemanager.forecast;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMForecastEditControlPopup$$ViewBinder<T extends RSMForecastEditControlPopup> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous click listeners below can capture it and call its handlers
   * later. Each findRequiredView call fails with the quoted description when source has no view
   * with that id, so one missing id stops binding before the remaining fields are set. The single
   * view variable is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_text, "field 'tv_title_text'");
    target.tv_title_text = finder.castView(view, R.id.tv_title_text, "field 'tv_title_text'");
    view = finder.findRequiredView(source, R.id.tv_old_forecast_value, "field 'tv_old_forecast_value'");
    target.tv_old_forecast_value = finder.castView(view, R.id.tv_old_forecast_value, "field 'tv_old_forecast_value'");
    view = finder.findRequiredView(source, R.id.tv_system_forecast_value, "field 'tv_system_forecast_value'");
    target.tv_system_forecast_value = finder.castView(view, R.id.tv_system_forecast_value, "field 'tv_system_forecast_value'");
    view = finder.findRequiredView(source, R.id.tv_new_value, "field 'tv_new_value'");
    target.tv_new_value = finder.castView(view, R.id.tv_new_value, "field 'tv_new_value'");
    // This lookup's description names both the field and the handler, because the same view serves
    // both. The listener is attached to view, the same object just stored in btn_set_value.
    view = finder.findRequiredView(source, R.id.btn_set_value, "field 'btn_set_value' and method 'onSetValueClick'");
    target.btn_set_value = finder.castView(view, R.id.btn_set_value, "field 'btn_set_value'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onSetValueClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSetValueClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancelClick'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    // Cancel uses the same debouncing wrapper, so a burst of taps calls onCancelClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // The keypad layouts are bound as fields only; the popup assigns their click listeners itself
    // in setupForecastValues.
    view = finder.findRequiredView(source, R.id.ll_zero, "field 'll_zero'");
    target.ll_zero = finder.castView(view, R.id.ll_zero, "field 'll_zero'");
    view = finder.findRequiredView(source, R.id.ll_dot, "field 'll_dot'");
    target.ll_dot = finder.castView(view, R.id.ll_dot, "field 'll_dot'");
    view = finder.findRequiredView(source, R.id.ll_clear_value, "field 'll_clear_value'");
    target.ll_clear_value = finder.castView(view, R.id.ll_clear_value, "field 'll_clear_value'");
    view = finder.findRequiredView(source, R.id.ll_addition, "field 'll_addition'");
    target.ll_addition = finder.castView(view, R.id.ll_addition, "field 'll_addition'");
    view = finder.findRequiredView(source, R.id.ll_three, "field 'll_three'");
    target.ll_three = finder.castView(view, R.id.ll_three, "field 'll_three'");
    view = finder.findRequiredView(source, R.id.ll_two, "field 'll_two'");
    target.ll_two = finder.castView(view, R.id.ll_two, "field 'll_two'");
    view = finder.findRequiredView(source, R.id.ll_one, "field 'll_one'");
    target.ll_one = finder.castView(view, R.id.ll_one, "field 'll_one'");
    view = finder.findRequiredView(source, R.id.ll_subtraction, "field 'll_subtraction'");
    target.ll_subtraction = finder.castView(view, R.id.ll_subtraction, "field 'll_subtraction'");
    view = finder.findRequiredView(source, R.id.ll_six, "field 'll_six'");
    target.ll_six = finder.castView(view, R.id.ll_six, "field 'll_six'");
    view = finder.findRequiredView(source, R.id.ll_five, "field 'll_five'");
    target.ll_five = finder.castView(view, R.id.ll_five, "field 'll_five'");
    view = finder.findRequiredView(source, R.id.ll_four, "field 'll_four'");
    target.ll_four = finder.castView(view, R.id.ll_four, "field 'll_four'");
    view = finder.findRequiredView(source, R.id.ll_percentage, "field 'll_percentage'");
    target.ll_percentage = finder.castView(view, R.id.ll_percentage, "field 'll_percentage'");
    view = finder.findRequiredView(source, R.id.ll_night, "field 'll_night'");
    target.ll_night = finder.castView(view, R.id.ll_night, "field 'll_night'");
    view = finder.findRequiredView(source, R.id.ll_eight, "field 'll_eight'");
    target.ll_eight = finder.castView(view, R.id.ll_eight, "field 'll_eight'");
    view = finder.findRequiredView(source, R.id.ll_seven, "field 'll_seven'");
    target.ll_seven = finder.castView(view, R.id.ll_seven, "field 'll_seven'");
    view = finder.findRequiredView(source, R.id.ll_equalTo, "field 'll_equalTo'");
    target.ll_equalTo = finder.castView(view, R.id.ll_equalTo, "field 'll_equalTo'");
  }

  /**
   * Clears every field set in bind so the popup no longer holds the views. The click listeners
   * attached to the two buttons stay on those views, and any handler that touches these fields
   * afterwards would see null.
   */
  @Override public void unbind(T target) {
    target.tv_title_text = null;
    target.tv_old_forecast_value = null;
    target.tv_system_forecast_value = null;
    target.tv_new_value = null;
    target.btn_set_value = null;
    target.btn_cancel = null;
    target.ll_zero = null;
    target.ll_dot = null;
    target.ll_clear_value = null;
    target.ll_addition = null;
    target.ll_three = null;
    target.ll_two = null;
    target.ll_one = null;
    target.ll_subtraction = null;
    target.ll_six = null;
    target.ll_five = null;
    target.ll_four = null;
    target.ll_percentage = null;
    target.ll_night = null;
    target.ll_eight = null;
    target.ll_seven = null;
    target.ll_equalTo = null;
  }
}
