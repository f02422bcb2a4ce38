/*
 * Passes checked-state changes of the radio button it is attached to (rbFullTimersFirst in
 * RSMScheduleSortPrefFragment$$ViewBinder) to the fragment's onSortByClick.
 */
package com.valmeza.android.storemanager.schedule.filter.tablet;

import android.widget.CompoundButton;

import butterknife.ButterKnife;

class FullTimeFirstRadioListener implements CompoundButton.OnCheckedChangeListener {
      final RSMScheduleSortPrefFragment$$ViewBinder binder;

      final RSMScheduleSortPrefFragment target;

      final ButterKnife.Finder finder;

      FullTimeFirstRadioListener(RSMScheduleSortPrefFragment$$ViewBinder binder, RSMScheduleSortPrefFragment target, ButterKnife.Finder finder) {
        this.binder = binder;
        this.target = target;
        this.finder = finder;
      }

      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The button is cast to RadioButton, not CheckBox. isChecked is dropped, so onSortByClick
        // runs on deselection too and must check the button's state itself.
        target.onSortByClick(
          finder.<android.widget.RadioButton>castParam(button, "onCheckedChanged", 0, "onSortByClick", 0));
      }
    }
