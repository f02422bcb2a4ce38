/*
 * Binds the task-picker activity's views. bind looks up four required views by resource id and
 * casts them into the target's fields. It attaches debounced click listeners so the back button
 * calls onBackPressed and the clear icon calls onViewClicked. unbind nulls the same four fields.
 */
package com.valmeza.android.storemanager.openshifts.phone.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;

public class RSMOpenShiftTaskActivity$$ViewBinder<T extends RSMOpenShiftTaskActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string passed to findRequiredView describes the field and method for the error raised
    // when the id is absent. The single view local is reused, so each listener must be attached
    // before the next lookup reassigns it.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onBackPressed'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener routes clicks to doClick and drops rapid repeat taps.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onBackPressed();
        }
      });
    view = finder.findRequiredView(source, R.id.rv_staff_group_list, "field 'rvTaskList'");
    target.rvTaskList = finder.castView(view, R.id.rv_staff_group_list, "field 'rvTaskList'");
    view = finder.findRequiredView(source, R.id.searchValueEdt, "field 'mSearchEditText'");
    target.mSearchEditText = finder.castView(view, R.id.searchValueEdt, "field 'mSearchEditText'");
    view = finder.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = finder.castView(view, R.id.ivClear, "field 'ivClear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onViewClicked();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners stay on the views.
    target.btnBack = null;
    target.rvTaskList = null;
    target.mSearchEditText = null;
    target.ivClear = null;
  }
}
