/*
 * Passes checked-state changes of the radio button it is attached to (rbLongestFirst in
 * RSMScheduleSortPrefFragment$$ViewBinder) to the fragment's onSortByClick.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CompoundButton;

import butterknife.ButterKnife;

class LongestFirstRadioListener implements CompoundButton.OnCheckedChangeListener {
      final RSMScheduleSortPrefFragment$$ViewBinder binder;

      final RSMScheduleSortPrefFragment target;

      final ButterKnife.Finder finder;

      LongestFirstRadioListener(RSMScheduleSortPrefFragment$$ViewBinder binder, RSMScheduleSortPrefFragment target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
      }

      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The shared handler receives the RadioButton itself and no isChecked flag, so it must use
        // the button's identity and state to know what changed.
        target.onSortByClick(
          finder.<android.widget.RadioButton>castParam(button, "onCheckedChanged", 0, "onSortByClick", 0));
      }
    }
