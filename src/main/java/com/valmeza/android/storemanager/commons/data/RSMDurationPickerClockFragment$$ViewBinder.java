/*
 * Connects the duration picker dialog's views to its fields for ButterKnife. bind finds each
 * required view by id in the source, casts it to the field's type and assigns it, and routes both
 * buttons' clicks to onViewClicked through debouncing listeners. unbind clears the same four
 * fields, so the target must be bound again before they are used.
 */
package com.valmeza.android.storemanager.commons.data;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.utils.customviews.DurationPickerClock;

public class RSMDurationPickerClockFragment$$ViewBinder<T extends RSMDurationPickerClockFragment> implements ViewBinder<T> {

  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = (View) finder.findRequiredView(source, R.id.btn_Cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = (TextView) finder.castView(view, R.id.btn_Cancel, "field 'btnCancel'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_save_shift, "field 'btnSaveShift' and method 'onViewClicked'");
    target.btnSaveShift = (TextView) finder.castView(view, R.id.btn_save_shift, "field 'btnSaveShift'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The picker and title are only looked up and cast; they get no click handler.
    view = (View) finder.findRequiredView(source, R.id.durationPicker, "field 'durationPicker'");
    target.durationPicker = (DurationPickerClock) finder.castView(view, R.id.durationPicker, "field 'durationPicker'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_addShift, "field 'tvTitleAddShift'");
    target.tvTitleAddShift = (TextView) finder.castView(view, R.id.tv_title_addShift, "field 'tvTitleAddShift'");
  }

  public void unbind(T target) {
    target.btnCancel = null;
    target.btnSaveShift = null;
    target.durationPicker = null;
    target.tvTitleAddShift = null;
  }
}
