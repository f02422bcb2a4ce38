/*
 * Forwards radio button check changes to onSortByClick on the sort fragment, passing the button
 * cast to RadioButton.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class SortByCheckedListener2 implements RadioButton.OnCheckedChangeListener {
  final RSMAboveStoreSchSortFragment$$ViewBinder binder;
  final RSMAboveStoreSchSortFragment target;
  final ButterKnife.Finder finder;

  SortByCheckedListener2 (RSMAboveStoreSchSortFragment$$ViewBinder binder, RSMAboveStoreSchSortFragment target, ButterKnife.Finder finder) {
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }

  /**
   * Both checking and unchecking reach the target with the same argument, since isChecked is
   * dropped; castParam throws if the button is not a RadioButton.
   */
  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    
      target.onSortByClick(finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onSortByClick", 0));
    
  }
}
