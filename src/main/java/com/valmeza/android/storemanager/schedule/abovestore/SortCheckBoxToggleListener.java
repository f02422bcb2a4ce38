/*
 * Forwards each toggle of a checkbox to RSMAboveStoreSchSortFragment.onCheckBoxClick with the box
 * cast to CheckBox, like the other sort checkbox listeners.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

class SortCheckBoxToggleListener implements CheckBox.OnCheckedChangeListener {
  final RSMAboveStoreSchSortFragment$$ViewBinder binder;
  final RSMAboveStoreSchSortFragment target;
  final ButterKnife.Finder finder;

  SortCheckBoxToggleListener (RSMAboveStoreSchSortFragment$$ViewBinder binder, RSMAboveStoreSchSortFragment target, ButterKnife.Finder finder) {
    this.binder = binder;
    this.target = target;
    this.finder = finder;
  }

  /**
   * The new state is not passed, so onCheckBoxClick must call isChecked on the box; castParam
   * throws if the view is not a CheckBox.
   */
  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    
      target.onCheckBoxClick(finder.<CheckBox>castParam(button, "onCheckedChanged", 0, "onCheckBoxClick", 0));
    
  }
}
