/*
 * Calls onIncrementEndDurationIVClick on the add/edit template shift fragment; as a
 * DebouncingOnClickListener it drops further taps that arrive before the main thread re-enables
 * clicks.
 */
package com.valmeza.android.storemanager.workpattern.associate_template.template_shift_details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IncrementEndDurationClickListener extends DebouncingOnClickListener {
  final RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder;

  final RSMAddEditTemplateShiftFragment fragment;

  IncrementEndDurationClickListener(
      RSMAddEditTemplateShiftFragment$$ViewBinder viewBinder,
      RSMAddEditTemplateShiftFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed to the fragment.
    fragment.onIncrementEndDurationIVClick();
  }
}
